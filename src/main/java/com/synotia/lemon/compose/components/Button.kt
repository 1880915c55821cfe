/*
 * Renders a Material 3 button styled from Android resource ids, which are resolved during
 * composition into one rounded shape, a fixed height and enabled and disabled colours. By default
 * the slot shows an icon or a text label built from the icon and text parameters.
 */
package com.synotia.lemon.compose.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.synotia.lemon.R

@Composable
fun LemonButton(
    text: String?,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    backgroundColor: Int = R.color.kUsedContentStartButtonColor,
    backgroundInactiveColor: Int = R.color.kUsedInactiveColor,
    height: Int = R.dimen.generalButtonHeight,
    radius: Int = R.dimen.cornerRadiusButton,
    icon: Int? = null,
    content: (@Composable () -> Unit)? = {
        // The icon takes precedence over the text; with neither, the button stays empty
        if (icon != null) {
            // The icon uses the same colour resource as the text label below, so both variants
            // look alike.
            Image(painter = painterResource(id = icon), contentDescription = null, colorFilter = ColorFilter.tint(colorResource(id = R.color.kUsedContentRateButtonTextColor)))
        } else if (text != null) {
            OnBackgroundText(text = text, color = R.color.kUsedContentRateButtonTextColor, fontWeight = FontWeight.Normal, fontSize = 13.sp)
        }
    },
    onClick: () -> Unit
) {

    // The clip, the background and the Button all share this one shape, so their corners line up.
    val shape = RoundedCornerShape(dimensionResource(id = radius))

    val overrideModifier = modifier
        .clip(shape)
        .background(
            colorResource(id = backgroundColor),
            shape,
        )
        .height(dimensionResource(id = height))

    // The content colours equal the container colours, so content that inherits the default
    // content colour would blend into the background. Content must set its own colour, as the
    // default content does.
    val colors = ButtonDefaults.buttonColors(
        containerColor = colorResource(id = backgroundColor),
        contentColor = colorResource(id = backgroundColor),
        disabledContainerColor = colorResource(id = backgroundInactiveColor),
        disabledContentColor = colorResource(id = backgroundInactiveColor)
    )

    Button(onClick = onClick, modifier = overrideModifier, enabled = enabled, shape = shape, colors = colors) {
        // A null content leaves the button blank.
        content?.invoke()
    }
}
