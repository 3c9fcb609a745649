package com.example

import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithTag
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    init {
        resetAppState()
    }

    @get:Rule
    val composeRule = createAndroidComposeRule<MainActivity>()

    @Test
    fun launchShowsTheNavigationItems() {
        composeRule.onNodeWithTag("nav_boutique").assertIsDisplayed()
        composeRule.onNodeWithTag("nav_saved").assertIsDisplayed()
        composeRule.onNodeWithTag("nav_bag").assertIsDisplayed()
    }
}
