/*
 * Drives the boutique screen through the app's Compose UI: browsing, search, categories, the bag,
 * product detail and the rate ticker. composeRule and the wait helpers are inherited from
 * AppUiTest. Each test first waits for a seeded product node, because the list fills
 * asynchronously. It then types or clicks and waits for the nodes or badge counts that should
 * follow. Tags carry ids, such as product_<id>, and bag lines join the product id and size with
 * "|".
 */
package com.example.ui.screens

import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import com.example.AppUiTest
import com.example.data.RemoteSettings
import org.junit.Test

class BoutiqueScreensTest : AppUiTest() {

    @Test
    fun boutiqueListsSeededProductsAndFiltersBySearchAndCategory() {
        // Waiting first ensures the catalog has loaded, otherwise the absence check below could
        // pass before any product appeared.
        waitFor(hasTestTag("product_prod_royal_shabka"))
        composeRule.onNodeWithTag("search_field").performTextInput("solitaire")
        // waitForNo polls until the node leaves, because the filtered list recomposes after the
        // query changes.
        waitForNo(hasTestTag("product_prod_royal_shabka"))
        composeRule.onNodeWithTag("product_prod_solitaire_noor").assertExists()

        // Clearing the search first makes the Bracelets chip the only filter, which leaves the
        // cuff and the tennis bracelet.
        composeRule.onNodeWithContentDescription("Clear search").performClick()
        composeRule.onNodeWithTag("category_chip_Bracelets").performClick()
        waitForNo(hasTestTag("product_prod_solitaire_noor"))
        composeRule.onNodeWithTag("product_prod_pharaonic_cuff").assertExists()
        composeRule.onNodeWithTag("product_prod_tennis_lumiere").assertExists()
    }

    @Test
    fun searchWithoutMatchesShowsMessageAndShowFullCollectionRestores() {
        waitFor(hasTestTag("product_prod_royal_shabka"))
        composeRule.onNodeWithTag("search_field").performTextInput("platinum")
        // No seeded piece matches "platinum", so the empty-result message shows instead of a list.
        waitFor(hasText("No pieces match your search"))

        composeRule.onNodeWithText("Show Full Collection").performClick()
        waitFor(hasTestTag("product_prod_royal_shabka"))
        // The restore button also clears the typed query, so the text no longer shows in the
        // field.
        composeRule.onNodeWithText("platinum").assertDoesNotExist()
    }

    @Test
    fun addToBagRaisesTheBagBadgeAndUndoTakesItBack() {
        waitFor(hasTestTag("add_to_bag_prod_solitaire_noor"))
        composeRule.onNodeWithTag("add_to_bag_prod_solitaire_noor").performClick()
        waitForBagBadge(1)

        composeRule.onNodeWithText("Undo").performClick()
        waitForBagBadge(0)
    }

    @Test
    fun productDetailAddsTheChosenSizeAndSaves() {
        waitFor(hasTestTag("product_prod_solitaire_noor"))
        // useUnmergedTree targets the title Text node itself rather than a merged parent node.
        composeRule.onNodeWithText("Noor Pavé Solitaire Duo", useUnmergedTree = true).performClick()
        waitFor(hasTestTag("size_16"))

        composeRule.onNodeWithTag("size_16").performClick()
        composeRule.onNodeWithTag("detail_add_to_bag").performClick()
        composeRule.onNodeWithTag("detail_save").performClick()
        // Waiting for the Unsave description confirms the save landed before the bag is changed
        // again.
        waitFor(hasTestTag("detail_save") and hasContentDescriptionUnsave())
        // The screen keeps its product and chosen size after the bag and saved lists change.
        composeRule.onNodeWithTag("detail_add_to_bag").performClick()
        // Two adds of size 16 give a badge of 2 but a single bag line,
        // quantity_prod_solitaire_noor|16, showing 2.
        waitForBagBadge(2)

        composeRule.onNodeWithText("View Bag").performClick()
        waitFor(hasTestTag("quantity_prod_solitaire_noor|16") and hasText("2"))
        composeRule.onNodeWithText("Size: 16", useUnmergedTree = true).assertExists()
        waitForSavedBadge(1)
    }

    @Test
    fun tickerShowsNewRatesWhenSettingsChange() {
        // Rates are shown with two spaces after the karat and a thousands separator.
        waitFor(hasText("21K  EGP 3,780/g"))
        composeRule.runOnUiThread {
            // "4010" parses, so 21K shows as 4,010. "3,400" contains a comma, so 18K keeps 3,240.
            RemoteSettings.apply(mapOf("rate21" to "4010", "rate18" to "3,400", "address_en" to "5 Nile St."))
        }
        waitFor(hasText("21K  EGP 4,010/g"))
        // A rate that does not parse as a whole number keeps the old one.
        composeRule.onNodeWithText("18K  EGP 3,240/g").assertExists()
        composeRule.onNodeWithText("5 Nile St.").assertExists()
    }

    /**
     * Wrapped so it can be combined with hasTestTag through `and`.
     */
    private fun hasContentDescriptionUnsave() =
        androidx.compose.ui.test.hasContentDescription("Unsave")
}
