/*
 * Shows an upload panel that cross-fades between a busy view (a message and a spinner) and an idle
 * view (the upload deadline, the file status, an upload or view button, the rating and a rating
 * download button), chosen by UploadUiState.isUploading. Both views sit in one centered Box and
 * share one piece of state: the idle view writes its measured height, and the busy view takes that
 * as its own height. Callers get the button presses back through the three callbacks.
 */
package com.synotia.lemon.compose.components

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import com.synotia.lemon.R

/**
 * Stateless apart from the remembered height: every visible value comes from uiState, and the same
 * nullable fields decide both what is shown and which callback a button fires.
 */
@Composable
fun UploadLayout(
    uiState: UploadUiState,
    onUploadClick: () -> Unit,
    onDownloadClick: () -> Unit,
    onDownloadRatingClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Height in dp, kept across recompositions. It starts at 0.dp and stays there until the idle
    // view has been laid out at least once, so a panel that begins in the uploading state gives
    // its busy column no height from this value.
    val fullLayoutHeight = remember { mutableStateOf(0.dp) }
    // Used to turn the pixel height from onSizeChanged into dp, for example 600 px at density 3.0
    // becomes 200.dp.
    val density = LocalDensity.current
    // Both AnimatedVisibility children are centered in the same Box, so during a fade they overlap
    // instead of stacking.
    Box(modifier = modifier, contentAlignment = Alignment.Center) {
        AnimatedVisibility(
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.Center),
            visible = uiState.isUploading,
            enter = fadeIn(),
            exit = fadeOut()
        ) {
            // A fixed height equal to the idle view's last measured height keeps the panel the
            // same size when it switches to uploading.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(fullLayoutHeight.value)
                    .align(Alignment.Center),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {

                OnDialogText(
                    text = stringResource(R.string.upload_currently_uploading_text),
                    modifier = Modifier.fillMaxWidth(),
                    textAlign = TextAlign.Center,
                )
                // The top padding sits inside the 48.dp width modifier chain and separates the
                // spinner from the message. The transparent track shows only the moving arc.
                CircularProgressIndicator(
                    modifier = Modifier
                        .width(48.dp)
                        .padding(top = 32.dp),
                    color = colorResource(id = R.color.kUsedDialogTextColor),
                    trackColor = Color.Transparent
                )
            }
        }
        AnimatedVisibility(
            modifier = Modifier
                .align(Alignment.Center)
                // The uploading view takes over the measured height of this content
                .onSizeChanged { size: IntSize ->
                    fullLayoutHeight.value = with(density) { size.height.toDp() }
                },
            visible = !uiState.isUploading,
            enter = fadeIn(), exit = fadeOut()
        ) {
            Column(
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The deadline line is shown only when uploadPossibleUntil is non-null, and its
                // value is passed as the string's format argument.
                uiState.uploadPossibleUntil?.let {
                    OnDialogText(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(bottom = 12.dp),
                        text = stringResource(R.string.upload_title, it),
                    )
                }
                // The status text follows the same null check on uploadedFileName as the button
                // below, so the text and the button always agree.
                OnDialogText(
                    modifier = Modifier.fillMaxWidth(),
                    text = stringResource(
                        id = if (uiState.uploadedFileName != null) R.string.upload_file_uploaded
                        else R.string.upload_no_file_uploaded
                    )
                )
                // With a file uploaded, the button shows only the "see file" text and stays
                // enabled. Without one, it shows only the upload icon and is enabled only if
                // isUploadPossible. For example, uploadedFileName = null and isUploadPossible =
                // false gives a disabled icon button.
                LemonButton(
                    text = if (uiState.uploadedFileName != null) stringResource(id = R.string.upload_see_file) else null,
                    icon = if (uiState.uploadedFileName == null) R.drawable.upload_56x56 else null,
                    enabled = uiState.uploadedFileName != null || uiState.isUploadPossible,
                    height = R.dimen.generalDialogButtonHeight,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 8.dp),
                    onClick = {
                        if (uiState.uploadedFileName == null)
                            onUploadClick()
                        else
                            onDownloadClick()
                    }
                )
                // SpaceBetween pushes the rating label to the start and the rating value to the
                // end. When rating is null, only the label appears.
                Row(modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 16.dp, bottom = 8.dp),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.Top) {
                    OnDialogText(
                        text = stringResource(id = R.string.uploaded_file_rating)
                    )
                    uiState.rating?.let {
                        OnDialogText(text = it)
                    }
                }
                // The hint appears exactly when the rating value above is absent.
                if (uiState.rating == null)
                    OnDialogText(
                        modifier = Modifier.padding(bottom = 8.dp),
                        text = stringResource(R.string.uploaded_file_no_rating),
                    )
                // Enabled only when a rating exists, so onDownloadRatingClick is never fired while
                // rating is null.
                LemonButton(
                    text = stringResource(id = R.string.download_rating),
                    enabled = uiState.rating != null,
                    height = R.dimen.generalDialogButtonHeight,
                    modifier = Modifier.fillMaxWidth(),
                    onClick = onDownloadRatingClick
                )
            }
        }
    }
}

/**
 * Previews three panels on a blue background: one uploading, and two idle panels with a file and a
 * rating that differ only in isUploadPossible and in the last panel filling the remaining size.
 */
@Preview
@Composable
private fun UploadLayoutPreview() {
    Column(modifier = Modifier
        .fillMaxSize()
        .background(Color.Blue), horizontalAlignment = Alignment.Start) {
        UploadLayout(uiState = UploadUiState(
            uploadPossibleUntil = "27.11.2024",
            isUploading = true,
            uploadedFileName = "www.pdf.de",
            rating = null,
            isUploadPossible = false
        ),
            onUploadClick = {  },
            onDownloadClick = {  },
            onDownloadRatingClick = {  },
            modifier = Modifier.padding(20.dp)
        )

        Spacer(modifier = Modifier.height(8.dp))
        UploadLayout(uiState = UploadUiState(
            uploadPossibleUntil = "27.11.2024",
            isUploading = false,
            rating = "75 %",
            uploadedFileName = "www.pdf.de",
            isUploadPossible = false
        ),
            onUploadClick = {  },
            onDownloadClick = {  },
            onDownloadRatingClick = {  },
            modifier = Modifier.padding(20.dp)
        )

        UploadLayout(uiState = UploadUiState(
            uploadPossibleUntil = "27.11.2024",
            isUploading = false,
            rating = "75 %",
            uploadedFileName = "www.pdf.de",
            isUploadPossible = true
        ),
            onUploadClick = {  },
            onDownloadClick = {  },
            onDownloadRatingClick = {  },
            modifier = Modifier
                .padding(20.dp)
                .fillMaxSize()
        )
    }
}
