package com.synotia.lemon.dialog

import android.content.Context
import android.text.InputFilter
import android.view.Gravity
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.inputmethod.EditorInfo
import android.widget.RelativeLayout
import com.synotia.lemon.util.getInputViewBackgroundColor
import com.synotia.lemon.view.StyledEditText

/**
 * This is a multi-line popup field. Enter inserts a newline instead of firing an IME action, and
 * input is capped at 512 characters.
 */
fun popupEditText(context: Context) = StyledEditText(context).apply {
    // The fixed height is 512 pixels, not dp.
    layoutParams = RelativeLayout.LayoutParams(MATCH_PARENT, 512)
    editText.imeOptions = EditorInfo.IME_FLAG_NO_ENTER_ACTION
    editText.gravity = Gravity.START
    editText.filters = arrayOf(InputFilter.LengthFilter(512))
    editText.isSingleLine = false
    // The default background is kept when no colour is returned.
    getInputViewBackgroundColor(context)?.let { editText.setBackgroundColor(it) }
}
