/*
 * Shows a popup that lets the user download an asset, download and open it, or stream it, and
 * sends the tapped choice to the matching callback. Video assets get labels that change when the
 * detail page was skipped, and show the download-only and stream buttons only when their flags are
 * set. forceDownload is handed unchanged to both download callbacks.
 */
package com.synotia.lemon.content

import android.view.ViewGroup

import com.synotia.lemon.R
import com.synotia.lemon.dialog.PopupDialog
import com.synotia.lemon.network.model.ContentType
import com.synotia.lemon.persistence.Asset

import timber.log.Timber

fun askForDownloadOption(
	dialogRootView: ViewGroup,
	detailPageWasSkipped: Boolean,
	asset: Asset,
	stream: Boolean,
	forceDownload: Boolean,
	showDownloadOnlyOption: Boolean,
	onDownloadOnly: (Boolean) -> Unit,
	onDownloadAndDisplay: (Boolean) -> Unit,
	onStream: () -> Unit,
) {
	Timber.d("----- askForDownloadOption")
	// These label choices are used only for videos; other content types get the default texts.
	val title =
		if (detailPageWasSkipped)
			R.string.ask_download_skip_detail_page_title
		else
			R.string.ask_download_title
	val info =
		if (detailPageWasSkipped)
			R.string.ask_download_info_skip_detail_page
		else
			R.string.ask_download_info
	val loadAndView =
		if (detailPageWasSkipped)
			R.string.ask_download_load_and_view_skip_detail_page
		else
			R.string.ask_download_load_and_view
	val streamLabel =
		if (detailPageWasSkipped)
			R.string.ask_download_stream_skip_detail_page
		else
			R.string.ask_download_stream

	if (asset.contentType == ContentType.VIDEO) {
		PopupDialog.Builder(dialogRootView.context, dialogRootView)
			.title(title)
			.body(info)
			.secondaryButton(loadAndView) { onDownloadAndDisplay(forceDownload) }
			.apply {
				if (showDownloadOnlyOption) {
					primaryButton(R.string.ask_download_only_load) { onDownloadOnly(forceDownload) }
				}
			}
			.apply {
				if (stream) {
					infoButton(streamLabel, onClick = { onStream() })
				}
			}
			.show()
	} else {
		// Non-video branch ignores stream and showDownloadOnlyOption: both download buttons always
		// appear and streaming is never offered.
		PopupDialog.Builder(dialogRootView.context, dialogRootView)
			.title(R.string.ask_download_title)
			.body(R.string.ask_download_info)
			.primaryButton(R.string.ask_download_only_load) { onDownloadOnly(forceDownload) }
			.secondaryButton(R.string.ask_download_load_and_view) { onDownloadAndDisplay(forceDownload) }
			.show()
	}
}
