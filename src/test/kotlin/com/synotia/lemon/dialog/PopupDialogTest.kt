/*
 * Tests the in-layout popups: the download-choice popup, the locked-item popup and the multi-line
 * popup text field. Popups are added to a FrameLayout that is set as the activity content. Helpers
 * read texts by id, list the buttons that are shown, and click a button by its label. Each
 * button's callback is recorded in calls, and a press must also remove the popup, leaving the root
 * empty.
 */
package com.synotia.lemon.dialog

import android.app.Activity
import android.graphics.drawable.ColorDrawable
import android.text.InputType
import android.widget.Button
import android.widget.FrameLayout
import android.widget.TextView
import com.synotia.lemon.R
import com.synotia.lemon.content.askForDownloadOption
import com.synotia.lemon.home.adapter.showForcedOrderDialog
import com.synotia.lemon.network.model.ContentType
import com.synotia.lemon.persistence.Content
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PopupDialogTest {
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    private val root = FrameLayout(activity).also { activity.setContentView(it) }
    private val calls = mutableListOf<String>()

    /**
     * Always passes forceDownload as true and content id 1. The download callbacks record the
     * value they receive, so tests can see what each one was given.
     */
    private fun ask(type: ContentType, detailPageWasSkipped: Boolean, stream: Boolean, showDownloadOnlyOption: Boolean) =
        askForDownloadOption(root, detailPageWasSkipped, Content(1, type), stream, forceDownload = true, showDownloadOnlyOption,
            onDownloadOnly = { calls += "only $it" }, onDownloadAndDisplay = { calls += "view $it" }, onStream = { calls += "stream" })

    private fun text(id: Int) = root.requireViewById<TextView>(id).text.toString()

    private fun buttons() = listOf(R.id.popup_primary_button, R.id.popup_secondary_button, R.id.popup_info_button)
        .map { root.requireViewById<Button>(it) }

    private fun shownButtons() = buttons().filter { it.isShown }.map { it.text.toString() }

    /**
     * Matches on the visible label; if no button carries that text, first throws
     * NoSuchElementException.
     */
    private fun press(label: Int) = buttons().first { it.text.toString() == activity.getString(label) }.performClick()

    @Test
    fun videoOffersEveryOptionAndEachButtonAnswersAndCloses() {
        val labels = listOf(R.string.ask_download_only_load, R.string.ask_download_load_and_view_skip_detail_page, R.string.ask_download_stream_skip_detail_page)
        // Each round opens a fresh popup, since pressing any button closes the previous one.
        for (label in labels) {
            ask(ContentType.VIDEO, detailPageWasSkipped = true, stream = true, showDownloadOnlyOption = true)
            assertEquals(activity.getString(R.string.ask_download_skip_detail_page_title), text(R.id.popup_title))
            assertEquals(activity.getString(R.string.ask_download_info_skip_detail_page), text(R.id.popup_body))
            assertEquals(labels.map { activity.getString(it) }, shownButtons())
            press(label)
            assertEquals(0, root.childCount)
        }
        // Each label fired exactly its own callback, once, in the order pressed.
        assertEquals(listOf("only true", "view true", "stream"), calls)
    }

    @Test
    fun optionsFollowTheContentTypeAndTheFlags() {
        // With no skipped detail page, no streaming and no download-only option, a video offers
        // only load-and-view under the plain title.
        ask(ContentType.VIDEO, detailPageWasSkipped = false, stream = false, showDownloadOnlyOption = false)
        assertEquals(activity.getString(R.string.ask_download_title), text(R.id.popup_title))
        assertEquals(listOf(activity.getString(R.string.ask_download_load_and_view)), shownButtons())
        // This popup was not closed by a press, so it is cleared by hand before the next one.
        root.removeAllViews()

        // For a seminar reference, stream is true yet no stream button appears. A download-only
        // button appears even though showDownloadOnlyOption is false, and the title stays plain
        // despite the skipped detail page.
        ask(ContentType.SEMINAR_REFERENCE, detailPageWasSkipped = true, stream = true, showDownloadOnlyOption = false)
        assertEquals(activity.getString(R.string.ask_download_title), text(R.id.popup_title))
        assertEquals(activity.getString(R.string.ask_download_info), text(R.id.popup_body))
        assertEquals(listOf(R.string.ask_download_only_load, R.string.ask_download_load_and_view).map { activity.getString(it) }, shownButtons())
        press(R.string.ask_download_only_load)
        assertEquals(listOf("only true"), calls)
    }

    @Test
    fun lockedItemDialogClosesOnOk() {
        root.showForcedOrderDialog()

        assertEquals(activity.getString(R.string.dialog_search_item_locked_title), text(R.id.popup_title))
        assertEquals(activity.getString(R.string.dialog_search_item_locked_description), text(R.id.popup_body))
        press(R.string.button_ok)
        assertEquals(0, root.childCount)
    }

    @Test
    fun popupTextFieldTakesSeveralLinesOfAtMost512Characters() {
        val editText = popupEditText(activity).editText
        editText.setText("x".repeat(600))

        // 600 characters set in code come back as 512, so the limit applies to setText as well as
        // to typing.
        assertEquals(512, editText.text.length)
        assertTrue(editText.inputType and InputType.TYPE_TEXT_FLAG_MULTI_LINE != 0)
        assertEquals(activity.getColor(R.color.kUsedInputViewBackgroundColor), (editText.background as ColorDrawable).color)
    }
}
