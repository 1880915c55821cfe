/*
 * A frame with one full-size text field, built in its constructor.
 */
package com.synotia.lemon.view

import android.content.Context
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.widget.EditText
import android.widget.FrameLayout

/**
 * Holds a text field that fills it; callers style it through editText.
 */
class StyledEditText(context: Context) : FrameLayout(context) {
    /**
     * Attached during construction, so it is in place before any caller reaches it.
     */
    val editText = EditText(context).also { addView(it, MATCH_PARENT, MATCH_PARENT) }
}
