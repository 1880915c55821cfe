/*
 * Shows a non-cancellable progress dialog whose title and message come from string resource ids.
 * create stores the ids in the fragment's arguments so they survive recreation, and onCreateDialog
 * reads them back when it builds the dialog.
 */
package com.synotia.lemon.dialog

import android.app.Dialog
import android.app.ProgressDialog
import android.os.Bundle

import androidx.annotation.StringRes
import androidx.fragment.app.DialogFragment

import com.synotia.lemon.R

class GenericProgressDialogFragment : DialogFragment() {

    companion object {
        private const val ARG_TITLE = "arg_title"
        private const val ARG_MESSAGE = "arg_message"

        fun create(
            @StringRes title: Int?,
            @StringRes message: Int
        ): DialogFragment {
            val args = Bundle()

            // A null title leaves the key out, so titleId later reads 0 and no title is set.
            if (title != null) {
                args.putInt(ARG_TITLE, title)
            }
            args.putInt(ARG_MESSAGE, message)

            return GenericProgressDialogFragment().apply {
                isCancelable = false
                arguments = args
            }
        }
    }

    /**
     * Both ids use 0 as "absent": getInt returns 0 for a missing key, and missing arguments also
     * give 0.
     */
    @get:StringRes
    private val messageId: Int
        get() = arguments?.getInt(ARG_MESSAGE) ?: 0

    @get:StringRes
    private val titleId: Int
        get() = arguments?.getInt(ARG_TITLE) ?: 0

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return ProgressDialog(context, R.style.ProgressDialogStyle).apply {
            setCancelable(false)
            if (messageId != 0) {
                setMessage(context.getString(messageId))
            }
            if (titleId != 0) {
                setTitle(titleId)
            }
        }
    }
}
