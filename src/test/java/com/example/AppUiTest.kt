/*
 * Base for UI tests: launches MainActivity, whose AbdelwahabApp runs on the real view model and a
 * fresh database, on a tall screen so most of a list is composed at once.
 */
package com.example

import androidx.compose.ui.test.SemanticsMatcher
import androidx.lifecycle.ViewModelProvider
import com.example.ui.state.JewelryViewModel
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.performScrollToNode
import org.junit.Rule
import org.junit.rules.ExternalResource
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h2400dp")
abstract class AppUiTest {
    val composeRule = createAndroidComposeRule<MainActivity>()

    // The reset runs inside the test's Robolectric environment and before the activity starts.
    @get:Rule
    val rules: RuleChain = RuleChain
        .outerRule(object : ExternalResource() { override fun before() = resetAppState() })
        .around(composeRule)

    // A match in either tree counts: a tab's badge merges into its item, a text with its own tag
    // stands alone only in the unmerged tree.
    private fun found(matcher: SemanticsMatcher) = listOf(false, true).any {
        composeRule.onAllNodes(matcher, useUnmergedTree = it).fetchSemanticsNodes().isNotEmpty()
    }

    fun waitFor(matcher: SemanticsMatcher) = composeRule.waitUntil(10_000) { found(matcher) }

    fun waitForNo(matcher: SemanticsMatcher) = composeRule.waitUntil(10_000) { !found(matcher) }

    // The tab badges leave no semantics (a labelled navigation item clears its icon's), so tests
    // read the counts that AbdelwahabApp computes them from, on the view model the app uses.
    private val model by lazy { ViewModelProvider(composeRule.activity)[JewelryViewModel::class.java] }

    // Robolectric runs the main looper on the test thread: waitForIdle lets it deliver updates.
    private fun waitForModel(condition: JewelryViewModel.() -> Boolean) = composeRule.waitUntil(10_000) {
        composeRule.waitForIdle()
        model.condition()
    }

    fun waitForBagBadge(units: Int) = waitForModel { cartLines.value.sumOf { it.cartItem.quantity } == units }

    fun waitForSavedBadge(count: Int) = waitForModel { savedProducts.value.size + bookmarkedPosts.value.size == count }

    fun scrollBoutiqueTo(matcher: SemanticsMatcher) {
        waitFor(hasTestTag("product_prod_royal_shabka"))
        // The posts can arrive after the products; the feed strip holds them before the scroll.
        waitForModel { filteredSocialPosts.value.isNotEmpty() }
        composeRule.onNodeWithTag("boutique_list").performScrollToNode(matcher)
    }
}
