/*
 * Covers the screens reached from the boutique, namely the feed, saved, bag, inquiry form and live
 * view, through the same inherited compose rule and wait helpers. Tests reach controls lower on
 * the boutique list through scrollBoutiqueTo, and reach tabs through the nav_ tags. After each
 * action a test waits for the text, tag or badge that proves the change, rather than asserting at
 * once. Bag lines are keyed "productId|size", and adding from the list puts in size 12.
 */
package com.example.ui.screens

import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.assertTextEquals
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import com.example.AppUiTest
import org.junit.Test

class SecondaryScreensTest : AppUiTest() {

    @Test
    fun feedReelsChipShowsOnlyReelsAndLikeChangesTheCount() {
        // Open Feed sits below the first screen of the list, so it is scrolled into view before
        // the click.
        scrollBoutiqueTo(hasText("Open Feed"))
        composeRule.onNodeWithText("Open Feed").performClick()
        // Feed post tags are "post_" plus the post id, hence the doubled prefix.
        waitFor(hasTestTag("post_post_01"))

        composeRule.onNodeWithTag("feed_filter_Reels").performClick()
        waitForNo(hasTestTag("post_post_01"))
        composeRule.onNodeWithTag("post_post_03").assertDoesNotExist()
        // Like counts show without grouping, so 2410 and not 2,410.
        composeRule.onNodeWithTag("likes_post_02").assertTextEquals("2410")

        composeRule.onNodeWithTag("like_post_02").performClick()
        // One tap on like raises the count by exactly one.
        waitFor(hasTestTag("likes_post_02") and hasText("2411"))
    }

    @Test
    fun savedListsSavedPiecesAndBookmarksUntilTheyAreRemoved() {
        scrollBoutiqueTo(hasTestTag("strip_bookmark_post_01"))
        composeRule.onNodeWithTag("strip_bookmark_post_01").performClick()
        scrollBoutiqueTo(hasTestTag("save_prod_royal_shabka"))
        composeRule.onNodeWithTag("save_prod_royal_shabka").performClick()
        // The saved badge counts bookmarked posts and saved pieces together: 1 + 1 = 2.
        waitForSavedBadge(2)

        composeRule.onNodeWithTag("nav_saved").performClick()
        waitFor(hasText("Saved Pieces (1)"))
        composeRule.onNodeWithText("Bookmarked Posts (1)").assertExists()
        composeRule.onNodeWithTag("unsave_prod_royal_shabka").performClick()
        composeRule.onNodeWithTag("unbookmark_post_01").performClick()
        // The message appears only after both the piece and the bookmark are removed.
        waitFor(hasText("Nothing saved yet"))
    }

    @Test
    fun bagButtonsChangeQuantityAndBadgeAndRemoveEmptiesTheBag() {
        waitFor(hasTestTag("add_to_bag_prod_solitaire_noor"))
        composeRule.onNodeWithTag("add_to_bag_prod_solitaire_noor").performClick()
        composeRule.onNodeWithTag("nav_bag").performClick()
        // Adding from the list chose size 12, so that is the line key used in every tag below.
        val line = "prod_solitaire_noor|12"
        waitFor(hasTestTag("quantity_$line") and hasText("1"))

        composeRule.onNodeWithTag("increase_$line").performClick()
        waitFor(hasTestTag("quantity_$line") and hasText("2"))
        // The bag badge sums quantities, so one line of quantity 2 shows 2.
        waitForBagBadge(2)
        composeRule.onNodeWithTag("decrease_$line").performClick()
        waitFor(hasTestTag("quantity_$line") and hasText("1"))

        // Removing drops the whole line regardless of its quantity, which empties the bag.
        composeRule.onNodeWithTag("remove_$line").performClick()
        waitFor(hasText("Your bag is empty"))
        waitForBagBadge(0)
    }

    @Test
    fun reservationNeedsNameAndPhoneThenListsTheInquiryAndClearsTheBag() {
        waitFor(hasTestTag("add_to_bag_prod_solitaire_noor"))
        composeRule.onNodeWithTag("add_to_bag_prod_solitaire_noor").performClick()
        composeRule.onNodeWithTag("nav_bag").performClick()
        waitFor(hasTestTag("bag_item_prod_solitaire_noor|12"))

        // Only the phone is filled, so the submit is refused and no inquiries section appears.
        composeRule.onNodeWithTag("inquiry_phone").performTextInput("0100 000 0000")
        composeRule.onNodeWithTag("inquiry_submit").performClick()
        composeRule.onNodeWithText("Please enter your name and phone number.").assertExists()
        composeRule.onNodeWithText("Your Inquiries").assertDoesNotExist()

        composeRule.onNodeWithTag("inquiry_name").performTextInput("Mona Adel")
        composeRule.onNodeWithTag("inquiry_date").performTextInput("Friday")
        composeRule.onNodeWithTag("inquiry_submit").performClick()
        // A listed inquiry joins the name and phone with " • ".
        waitFor(hasText("Mona Adel • 0100 000 0000"))
        // A reservation from the bag form also empties the bag.
        waitFor(hasText("Your bag is empty"))
    }

    @Test
    fun liveScreenOpensAndBackReturns() {
        scrollBoutiqueTo(hasText("Watch Live"))
        composeRule.onNodeWithText("Watch Live").performClick()
        // The live screen is recognised by its web view tag.
        waitFor(hasTestTag("facebook_webview"))

        composeRule.onNodeWithContentDescription("Back").performClick()
        // Back returns to the boutique list and drops the web view from the tree.
        waitFor(hasTestTag("boutique_list"))
        composeRule.onNodeWithTag("facebook_webview").assertDoesNotExist()
    }
}
