/*
 * Drives the upload card composable in a Robolectric activity and checks what it shows and which
 * callback each button fires. A snapshot-state field holds the UI state, so reassigning it
 * recomposes content that is already set. show assigns the state and sets the content once per
 * test. Clicks are recorded as labels in order, so a test can assert both which callbacks ran and
 * in what sequence.
 */
package com.synotia.lemon.compose.components

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.semantics.ProgressBarRangeInfo
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasProgressBarRangeInfo
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.synotia.lemon.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class UploadLayoutTest {
    @get:Rule
    val compose = createEmptyComposeRule()
    /**
     * The empty compose rule launches no activity of its own, so a plain activity is built here to
     * host the content.
     */
    private val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
    private val clicks = mutableListOf<String>()
    /**
     * Starts as a state where upload is possible, with a date string and no file, rating or
     * running upload. Tests derive variants from it with copy.
     */
    private var state by mutableStateOf(UploadUiState("27.11.2024", isUploadPossible = true, rating = null, uploadedFileName = null, isUploading = false))

    private fun show(uiState: UploadUiState) {
        state = uiState
        // The lambda reads state, so later assignments recompose it without calling setContent
        // again.
        activity.setContent {
            UploadLayout(state, onUploadClick = { clicks += "upload" }, onDownloadClick = { clicks += "file" }, onDownloadRatingClick = { clicks += "rating" })
        }
    }

    /**
     * Waiting for idle lets queued recomposition finish before the rule tears down.
     */
    @After
    fun finishPendingWork() {
        compose.waitForIdle()
    }

    private fun node(id: Int, vararg args: Any) = compose.onNodeWithText(activity.getString(id, *args))

    /**
     * Relies on the upload button being the first clickable node in the tree.
     */
    private fun uploadButton() = compose.onAllNodes(hasClickAction())[0]

    @Test
    fun withoutAFileItOffersTheUploadAndNoRating() {
        show(state)

        node(R.string.upload_title, "27.11.2024").assertIsDisplayed()
        node(R.string.upload_no_file_uploaded).assertIsDisplayed()
        node(R.string.uploaded_file_rating).assertIsDisplayed()
        node(R.string.uploaded_file_no_rating).assertIsDisplayed()
        // With no rating, the download-rating button is still present but disabled.
        node(R.string.download_rating).assertIsNotEnabled()
        uploadButton().assertIsEnabled().performClick()
        assertEquals(listOf("upload"), clicks)
    }

    @Test
    fun aRatedFileIsOpenedAndItsRatingDownloaded() {
        show(state.copy(isUploadPossible = false, rating = "75 %", uploadedFileName = "a.pdf"))

        node(R.string.upload_file_uploaded).assertIsDisplayed()
        compose.onNodeWithText("75 %").assertIsDisplayed()
        node(R.string.uploaded_file_no_rating).assertDoesNotExist()
        node(R.string.upload_see_file).performClick()
        node(R.string.download_rating).assertIsEnabled().performClick()
        assertEquals(listOf("file", "rating"), clicks)
    }

    @Test
    fun uploadIsDisabledWhenNotPossibleAndASpinnerShowsWhileUploading() {
        show(state.copy(isUploadPossible = false))
        uploadButton().assertIsNotEnabled()

        // Assigning the state alone triggers recomposition; the spinner then replaces the no-file
        // text.
        state = state.copy(isUploading = true)
        node(R.string.upload_currently_uploading_text).assertIsDisplayed()
        compose.onNode(hasProgressBarRangeInfo(ProgressBarRangeInfo.Indeterminate)).assertIsDisplayed()
        node(R.string.upload_no_file_uploaded).assertDoesNotExist()
    }
}
