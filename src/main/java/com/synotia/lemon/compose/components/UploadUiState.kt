/*
 * An immutable upload state for the UI, in which each string field may be null.
 */
package com.synotia.lemon.compose.components

data class UploadUiState(
    val uploadPossibleUntil: String?,
    val isUploadPossible: Boolean,
    val rating: String?,
    val uploadedFileName: String?,
    val isUploading: Boolean
)
