package com.synotia.lemon.generic

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView

/**
 * The grid of a course's assets.
 */
class GenericGridView(context: Context, attrs: AttributeSet?) : RecyclerView(context, attrs)
