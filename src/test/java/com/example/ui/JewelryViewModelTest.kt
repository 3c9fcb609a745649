/*
 * Tests how JewelryViewModel filters the catalog and the social feed, and when submitting an
 * inquiry clears the bag, running under Robolectric with a real Application. Each test starts from
 * a reset app state, Main swapped to Unconfined, and a fresh model. Each test then calls a setter
 * and blocks on one of the model's flows until it emits the expected value. Assertions therefore
 * check the state that eventually arrives, and a state that never comes fails by timeout.
 */
package com.example.ui.state

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.example.resetAppState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.test.resetMain
import kotlinx.coroutines.test.setMain
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@OptIn(ExperimentalCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
class JewelryViewModelTest {
    private lateinit var model: JewelryViewModel

    @Before
    fun setUp() {
        // Runs before the model is built, so the model starts from reset data and not from what an
        // earlier test left behind.
        resetAppState()
        // Must come before the constructor, so coroutines the model starts on Dispatchers.Main run
        // at once on the calling thread.
        Dispatchers.setMain(Dispatchers.Unconfined)
        model = JewelryViewModel(ApplicationProvider.getApplicationContext<Application>())
    }

    @After
    fun tearDown() {
        Dispatchers.resetMain()
        // Reset again after Main is restored, so state changed here does not leak into the next
        // test class.
        resetAppState()
    }

    /**
     * first(predicate) suspends until a matching emission, and runBlocking holds the test thread
     * meanwhile. withTimeout throws after 10,000 ms, so a state that never appears fails the test
     * instead of hanging it.
     */
    private fun <T> Flow<T>.awaitMatching(predicate: (T) -> Boolean): T =
        runBlocking { withTimeout(10_000) { first(predicate) } }

    private fun catalogIds(): List<String> {
        // The predicate skips non-Ready states and an empty list, so the cast below always
        // succeeds.
        val state = model.catalogUiState.awaitMatching { it is CatalogUiState.Ready && it.products.isNotEmpty() }
        return (state as CatalogUiState.Ready).products.map { it.id }
    }

    @Test
    fun catalogFiltersCombineSearchCategoryAndKarat() {
        // With no filters set, the seeded catalog holds eight products.
        assertEquals(8, catalogIds().size)

        // Search text is trimmed and also matches the Arabic subtitle.
        model.setSearchQuery("  نور ")
        model.catalogUiState.awaitMatching {
            (it as? CatalogUiState.Ready)?.products?.map { p -> p.id } == listOf("prod_solitaire_noor")
        }

        // The query is cleared first, so only category and karat narrow this result.
        model.setSearchQuery("")
        model.setCategoryFilter("Rings")
        model.setKaratFilter("18K & Diamond")
        // The test waits on selectedKarat rather than on products, because the karat echoed in
        // activeFilters shows the latest filter has been applied.
        val rings = model.catalogUiState.awaitMatching {
            (it as? CatalogUiState.Ready)?.activeFilters?.selectedKarat == "18K & Diamond"
        } as CatalogUiState.Ready
        assertEquals(setOf("prod_solitaire_noor", "prod_eternity_band"), rings.products.map { it.id }.toSet())

        model.setKaratFilter("21K Gold")
        val none = model.catalogUiState.awaitMatching {
            (it as? CatalogUiState.Ready)?.activeFilters?.selectedKarat == "21K Gold"
        } as CatalogUiState.Ready
        // Rings combined with 21K Gold matches nothing, yet the state stays Ready with an empty
        // list rather than switching to another state.
        assertEquals(emptyList<String>(), none.products)
        // The private collection comes from the unfiltered list.
        assertEquals("prod_royal_shabka", none.privateCollection?.id)
    }

    @Test
    fun feedFiltersSelectByTypeAndPlatform() {
        // No assertEquals is needed here: if the ids never equal the expected set exactly,
        // awaitMatching times out and fails the test.
        fun assertFeed(filter: String, expected: Set<String>) {
            model.setFeedFilter(filter)
            model.filteredSocialPosts.awaitMatching { posts -> posts.map { it.id }.toSet() == expected }
        }
        val all = setOf("post_01", "post_02", "post_03", "post_04")
        assertFeed("All Posts", all)
        assertFeed("Reels", setOf("post_02"))
        assertFeed("Bridal", setOf("post_01"))
        // "Facebook Reels" counts as a Facebook platform too.
        assertFeed("Facebook", all)
        // Reels after Facebook gives only post_02 again, so each call replaces the filter rather
        // than adding to it.
        assertFeed("Reels", setOf("post_02"))
        // An unknown filter shows every post.
        assertFeed("Unknown", all)
    }

    @Test
    fun reservationClearsTheBagOnlyWhenAsked() {
        model.addToCart("prod_solitaire_noor", "14")
        model.cartLines.awaitMatching { it.size == 1 }

        // The final false asks to keep the bag, so it should still hold its line afterwards.
        model.submitInquiry("Mona", "0100", "Reservation", "Friday", "", false)
        model.inquiries.awaitMatching { it.size == 1 }
        // Here awaitMatching times out if the bag was emptied, so the check proves the line
        // survived.
        assertEquals(1, model.cartLines.awaitMatching { it.size == 1 }.size)

        // The final true clears the bag once the second inquiry is recorded.
        model.submitInquiry("Mona", "0100", "Atelier Visit", "Saturday", "", true)
        model.inquiries.awaitMatching { it.size == 2 }
        model.cartLines.awaitMatching { it.isEmpty() }
    }
}
