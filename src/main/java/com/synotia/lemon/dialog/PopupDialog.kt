/*
 * Builds popups as views laid over an existing ViewGroup rather than in a window. The Builder
 * inflates the layout detached, each setter fills in or reveals one part, and show attaches it. A
 * button click detaches the view before its callback runs. popupEditText separately makes a
 * multi-line text field for such popups.
 */
package com.synotia.lemon.dialog

import android.content.Context
import android.text.InputFilter
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.inputmethod.EditorInfo
import android.widget.Button
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.annotation.IdRes
import androidx.annotation.StringRes
import com.synotia.lemon.R
import com.synotia.lemon.util.getInputViewBackgroundColor
import com.synotia.lemon.view.StyledEditText

fun popupEditText(context: Context) = StyledEditText(context).apply {
    // The height is 512 pixels, not dp, since LayoutParams take raw pixels.
    layoutParams = RelativeLayout.LayoutParams(MATCH_PARENT, 512)
    editText.imeOptions = EditorInfo.IME_FLAG_NO_ENTER_ACTION
    editText.gravity = Gravity.START
    // Input is capped at 512 characters.
    editText.filters = arrayOf(InputFilter.LengthFilter(512))
    editText.isSingleLine = false
    // The background colour is set only when the helper returns one; otherwise the field keeps its
    // default.
    getInputViewBackgroundColor(context)?.let { editText.setBackgroundColor(it) }
}

/**
 * A popup laid over a root view. Only the buttons that were set show; pressing one closes the
 * popup and then runs its callback.
 */
class PopupDialog private constructor() {

    class Builder(context: Context, private val rootView: ViewGroup) {
        /**
         * Inflated against rootView to get matching layout params but not attached; show does
         * that.
         */
        private val view = LayoutInflater.from(context).inflate(R.layout.popup_dialog, rootView, false)

        fun title(@StringRes title: Int) = apply { view.findViewById<TextView>(R.id.popup_title)!!.setText(title) }

        fun body(@StringRes body: Int) = apply { view.findViewById<TextView>(R.id.popup_body)!!.setText(body) }

        fun primaryButton(@StringRes text: Int, onClick: () -> Unit) = button(R.id.popup_primary_button, text, onClick)

        fun secondaryButton(@StringRes text: Int, onClick: () -> Unit) = button(R.id.popup_secondary_button, text, onClick)

        fun infoButton(@StringRes text: Int, onClick: () -> Unit) = button(R.id.popup_info_button, text, onClick)

        private fun button(@IdRes id: Int, @StringRes text: Int, onClick: () -> Unit) = apply {
            val button = view.findViewById<Button>(id)!!
            button.setText(text)
            button.visibility = View.VISIBLE
            button.setOnClickListener {
                // Removed first, so the callback may show another popup on the same root.
                rootView.removeView(view)
                onClick()
            }
        }

        fun show() {
            // Call once per builder, since adding a view that already has a parent throws.
            rootView.addView(view)
        }
    }
}
