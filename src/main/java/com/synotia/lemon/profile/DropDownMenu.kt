/*
 * Renders a selector that shows the current item in a rounded, tinted row with a down arrow, and
 * opens a menu of all items when the row is tapped. The open state and the measured row width are
 * remembered locally. The selected index is owned by the caller. Picking an entry reports its
 * index through onClick and closes the menu. The label changes only when the caller passes a new
 * selectedIndex back in.
 */
package com.synotia.lemon.profile

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.synotia.lemon.R
import com.synotia.lemon.compose.components.OnBackgroundText
import com.synotia.lemon.compose.font.openSansTextStyle
import com.synotia.lemon.compose.font.spDimensionResource

/**
 * selectedIndex must lie within 0 until items.size, because the label reads items[selectedIndex]
 * directly; an empty list or an out-of-range index throws during composition.
 */
@Composable
fun DropDownMenu(items: List<String>, selectedIndex: Int, onClick: (Int) -> Unit){
    var expanded by remember { mutableStateOf(false) }
    // Holds 0.dp until the first layout pass, so the menu may start at zero width; after that it
    // holds the row width, for example 300 px at density 2.0 becomes 150.dp.
    var selectedItemTextWidth by remember { mutableStateOf(0.dp) }

    Box(
        contentAlignment = Alignment.TopStart,
        modifier = Modifier
            .fillMaxSize()
            .padding(top = 12.dp, bottom = 4.dp)
            .clip(RoundedCornerShape(dimensionResource(R.dimen.cornerRadiusButton)))
            .background(colorResource(id = R.color.kUsedProfilNormalButtonColor))
            .wrapContentSize(Alignment.TopStart)
    ) {

        // Density is read here in composition because the onSizeChanged callback reports pixels
        // and runs where the composition local cannot be read.
        val density = LocalDensity.current
        //Text Selected Item
        Row(
            modifier = Modifier
                .onSizeChanged {
                    // Remember the row's width so the menu can match it.
                    selectedItemTextWidth = with(density) { it.width.toDp() }
                }
                .padding(horizontal = 12.dp, vertical = 4.dp)
                .fillMaxWidth()
                .clickable {
                    // The click only opens the menu; it is closed by onDismissRequest or by
                    // choosing an entry.
                    expanded = true
                },
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ){
            // The selected item is inserted into a formatted string resource rather than shown
            // raw.
            DropDownText(stringResource(R.string.mandant_placeholder, items[selectedIndex]), R.color.kUsedProfilNormalButtonTextColor)
            Image(
                painter = painterResource(id = R.drawable.ic_arrow_down),
                contentDescription = null,
                colorFilter = ColorFilter.tint(color = colorResource(id = R.color.kUsedProfilNormalButtonTextColor))
            )
        }

        //DropDownMenu
        DropdownMenu(
            expanded = expanded,
            onDismissRequest = {
                expanded = false
            },
            modifier = Modifier
                .width(selectedItemTextWidth)
                .background(colorResource(id = R.color.kUsedContentBackViewsColor))
        ) {
            // Each entry reports its position in items, which uses the same indexing as
            // selectedIndex, so the caller can pass it straight back.
            items.forEachIndexed { index, item ->
                DropdownMenuItem(
                    text = {
                        OnBackgroundText(text = item, fontWeight = FontWeight.Bold)
                    },
                    onClick = {
                        onClick(index)
                        expanded = false
                    }
                )
            }
        }
    }
}

/**
 * colorRes must be a color resource id, since it is resolved with colorResource and merged into a
 * copy of openSansTextStyle.
 */
@Composable
private fun DropDownText(text: String, colorRes: Int, modifier: Modifier = Modifier){
    Text(
        text = text,
        modifier = modifier,
        fontSize = spDimensionResource(id = R.dimen.textSizeButtonMax),
        fontWeight = FontWeight.Bold,
        style = openSansTextStyle.copy(color = colorResource(id = colorRes)),
    )
}

@Preview
@Composable
private fun DropDownPreview(){
    // The first item is selected and the callback does nothing, so choosing an entry in the
    // preview leaves the label unchanged.
    DropDownMenu(listOf("Alpha","Bravo", "Charlie"), 0, {})
}
