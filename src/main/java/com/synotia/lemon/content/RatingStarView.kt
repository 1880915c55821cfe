package com.synotia.lemon.content

import android.content.Context
import android.util.AttributeSet
import android.widget.RatingBar

/**
 * The content screen's row of rating stars.
 */
class RatingStarView(context: Context, attrs: AttributeSet?) : RatingBar(context, attrs)
