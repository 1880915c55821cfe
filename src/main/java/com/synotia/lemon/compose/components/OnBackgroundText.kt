/*
 * Two composables wrap Material3 Text with app defaults: each turns a color resource id into a
 * copy of openSansTextStyle and reads its default font size from a dimension resource.
 */
package com.synotia.lemon.compose.components

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit

import com.synotia.lemon.R
import com.synotia.lemon.compose.font.openSansTextStyle
import com.synotia.lemon.compose.font.spDimensionResource

/**
 * The default style is built from color, so color has no effect once a style is passed, while
 * explicit fontSize and fontWeight still override the style's own values.
 */
@Composable
fun OnBackgroundText(
    text: String,
    modifier: Modifier = Modifier,
    color: Int = R.color.kUsedGlobalTextOnBackgroundColor,
    fontWeight: FontWeight = FontWeight.Normal,
    style: TextStyle = openSansTextStyle.copy(
        color = colorResource(color)
    ),
    fontSize: TextUnit = spDimensionResource(R.dimen.textSizeDescription)
) {
    // Only this variant sets ellipsis overflow; OnDialogText does not.
    Text(
        text = text,
        modifier = modifier,
        fontSize = fontSize,
        fontWeight = fontWeight,
        overflow = TextOverflow.Ellipsis,
        style = style
    )
}

@Composable
fun OnDialogText(
    text: String,
    modifier: Modifier = Modifier,
    color: Int = R.color.kUsedDialogTextColor,
    fontWeight: FontWeight = FontWeight.Normal,
    style: TextStyle = openSansTextStyle.copy(
        color = colorResource(color)
    ),
    fontSize: TextUnit = spDimensionResource(R.dimen.textSizeDialogDescription),
    textAlign: TextAlign? = null
) {
    // A null textAlign sets no alignment here, so the style decides it.
    Text(
        text = text,
        modifier = modifier,
        fontSize = fontSize,
        fontWeight = fontWeight,
        textAlign = textAlign,
        style = style
    )
}
