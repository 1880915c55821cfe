/*
 * Checks the tenant drop-down. Collapsed, it shows the selected entry inside a placeholder string.
 * Clicking opens every entry, and picking one reports its index and closes the list.
 */
package com.synotia.lemon.profile

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.synotia.lemon.R
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DropDownMenuTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun showsTheSelectedTenantAndReportsTheChosenIndex() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        var chosen = -1
        // Index 1 selects Bravo; the callback stores the chosen index for the assertion.
        activity.setContent { DropDownMenu(listOf("Alpha", "Bravo", "Charlie"), 1) { chosen = it } }

        compose.onNodeWithText(activity.getString(R.string.mandant_placeholder, "Bravo")).assertIsDisplayed().performClick()
        listOf("Alpha", "Bravo", "Charlie").forEach { compose.onNodeWithText(it).assertIsDisplayed() }
        compose.onNodeWithText("Charlie").performClick()

        assertEquals(2, chosen)
        // Alpha appears only in the open list, so its absence shows the list has closed.
        compose.onNodeWithText("Alpha").assertDoesNotExist()
    }
}
