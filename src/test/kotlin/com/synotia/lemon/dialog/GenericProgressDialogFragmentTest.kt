/*
 * Shows the progress dialog fragment in a FragmentActivity and collects the visible, non-empty
 * texts of its window. shownTexts builds the fragment with an optional title and a fixed message.
 * It then runs the main looper so the show transaction commits, and presses back to prove the
 * dialog stays up.
 */
package com.synotia.lemon.dialog

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.synotia.lemon.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class GenericProgressDialogFragmentTest {
    private val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()

    private fun shownTexts(title: Int?): Set<String> {
        val fragment = GenericProgressDialogFragment.create(title, R.string.upload_currently_uploading_text)
        fragment.show(activity.supportFragmentManager, "progress")
        // show commits asynchronously; idling the paused main looper runs it, so requireDialog
        // succeeds.
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = fragment.requireDialog()
        dialog.onBackPressed()
        assertTrue(dialog.isShowing)
        return texts(dialog.window!!.decorView)
    }

    /**
     * Walks the view tree recursively and keeps only shown TextViews that have text, so hidden or
     * empty title views drop out.
     */
    private fun texts(view: View): Set<String> = when (view) {
        is TextView -> if (view.isShown && view.text.isNotEmpty()) setOf(view.text.toString()) else emptySet()
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }.toSet()
        else -> emptySet()
    }

    @Test
    fun showsTitleAndMessageAndCannotBeCancelled() {
        assertEquals(
            setOf(activity.getString(R.string.ask_download_title), activity.getString(R.string.upload_currently_uploading_text)),
            shownTexts(R.string.ask_download_title)
        )
    }

    @Test
    fun withoutATitleOnlyTheMessageShows() {
        assertEquals(setOf(activity.getString(R.string.upload_currently_uploading_text)), shownTexts(null))
    }
}
