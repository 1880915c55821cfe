/*
 * Builds and shows a popup from this view group and its context, with the locked-item title and
 * description and an OK button whose action is empty.
 */
package com.synotia.lemon.home.adapter

import android.view.ViewGroup
import com.synotia.lemon.R
import com.synotia.lemon.dialog.PopupDialog

fun ViewGroup.showForcedOrderDialog() {
    PopupDialog.Builder(context, this).
            title(R.string.dialog_search_item_locked_title).
            body(R.string.dialog_search_item_locked_description).
            primaryButton(R.string.button_ok) { }.
            show()
}
