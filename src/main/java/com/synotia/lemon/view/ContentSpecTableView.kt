package com.synotia.lemon.view

import android.content.Context
import android.util.AttributeSet
import android.widget.TableLayout

/**
 * The content screen's table of specifications, one row each.
 */
class ContentSpecTableView(context: Context, attrs: AttributeSet?) : TableLayout(context, attrs)
