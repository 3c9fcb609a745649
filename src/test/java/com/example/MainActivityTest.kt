package com.example

import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.onNodeWithTag
import org.junit.Test

class MainActivityTest : AppUiTest() {

    @Test
    fun launchShowsTheNavigationItems() {
        composeRule.onNodeWithTag("nav_boutique").assertIsDisplayed()
        composeRule.onNodeWithTag("nav_saved").assertIsDisplayed()
        composeRule.onNodeWithTag("nav_bag").assertIsDisplayed()
    }
}
