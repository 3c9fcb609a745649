/*
 * Exposes the store's repository data to the UI as StateFlows and forwards user actions to the
 * repository in coroutines on viewModelScope. The catalog and social feed lists combine repository
 * flows with in-memory filter state, so changing a filter re-filters the latest stored values
 * without new writes. On creation, the database is seeded and then the catalog is synced. The
 * seeded flag decides when the catalog may stop showing Loading. Actions do not return results;
 * their effects come back only through the observed flows.
 */
package com.example.ui.state

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.example.data.AbdelwahabDatabase
import com.example.data.CartLineItem
import com.example.data.InquiryEntity
import com.example.data.JewelryProduct
import com.example.data.JewelryRepository
import com.example.data.SocialPost
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class JewelryViewModel(application: Application) : AndroidViewModel(application) {

    private val repository = JewelryRepository(
        AbdelwahabDatabase.getInstance(application).dao()
    )

    private val _filterState = MutableStateFlow(StoreFilterState())
    val filterState: StateFlow<StoreFilterState> = _filterState.asStateFlow()

    private val _feedFilter = MutableStateFlow("All Posts")
    val feedFilter: StateFlow<String> = _feedFilter.asStateFlow()

    /**
     * Stays false until ensureSeeded returns. While it is false and no products have arrived,
     * catalogUiState reports Loading instead of an empty Ready.
     */
    private val _isSeeded = MutableStateFlow(false)

    init {
        // Seed local data, mark it as seeded, then sync the catalog.
        viewModelScope.launch {
            repository.ensureSeeded()
            // Set before syncCatalog, so the catalog can leave Loading without waiting for the
            // sync. An empty store after seeding then shows as Ready with no products.
            _isSeeded.value = true
            repository.syncCatalog()
        }
    }

    /**
     * WhileSubscribed(5_000) keeps the upstream running for five seconds after the last collector
     * leaves, so a quick configuration change does not restart the query.
     */
    val allProducts: StateFlow<List<JewelryProduct>> =
        repository.getAllProducts()
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), emptyList())

    val catalogUiState: StateFlow<CatalogUiState> =
        combine(repository.getAllProducts(), _filterState, _isSeeded) { allItems, filters, seeded ->
            when {
                // Once seeded is true, or any product has arrived, the state is Ready, even when
                // filtering leaves no products.
                !seeded && allItems.isEmpty() -> CatalogUiState.Loading
                else -> {
                    // A product must pass all three checks. "All" turns off the category or karat
                    // check. The search text is trimmed and matched case-insensitively as a
                    // substring of name, category, karat or Arabic subtitle, so "  gold " matches
                    // "Rose Gold Ring".
                    val filtered = allItems.filter { product ->
                        val matchesCategory = filters.selectedCategory == "All" || product.category == filters.selectedCategory
                        val matchesKarat = filters.selectedKarat == "All" || product.karat == filters.selectedKarat
                        val matchesSearch = filters.searchQuery.trim().let {
                            it.isEmpty() ||
                                    product.name.contains(it, ignoreCase = true) ||
                                    product.category.contains(it, ignoreCase = true) ||
                                    product.karat.contains(it, ignoreCase = true) ||
                                    product.arabicSubtitle.contains(it, ignoreCase = true)
                        }
                        matchesCategory && matchesKarat && matchesSearch
                    }
                    // privateCollection comes from the unfiltered list: the first featured
                    // product, else the first product, else null when the list is empty.
                    CatalogUiState.Ready(
                        products = filtered,
                        privateCollection = allItems.firstOrNull { it.isFeatured } ?: allItems.firstOrNull(),
                        activeFilters = filters
                    )
                }
            }
        }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), CatalogUiState.Loading)

    /**
     * Unknown filter values fall through to all posts. Bridal also matches hashtags containing
     * "bridal" in any case. Facebook matches by a platform substring.
     */
    val filteredSocialPosts: StateFlow<List<SocialPost>> =
        combine(repository.getSocialPosts(), _feedFilter) { posts, activeFilter ->
            when (activeFilter) {
                "All Posts" -> posts
                "Bridal" -> posts.filter { it.postType == "Bridal" || it.hashtags.contains("Bridal", ignoreCase = true) }
                "Reels" -> posts.filter { it.postType == "Reels" }
                "Facebook" -> posts.filter { it.platform.contains("Facebook", ignoreCase = true) }
                else -> posts
            }
        }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), emptyList())

    val savedProducts: StateFlow<List<JewelryProduct>> =
        repository.getSavedProducts()
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), emptyList())

    val bookmarkedPosts: StateFlow<List<SocialPost>> =
        repository.getBookmarkedPosts()
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), emptyList())

    val cartLines: StateFlow<List<CartLineItem>> =
        repository.getCartLines()
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), emptyList())

    val inquiries: StateFlow<List<InquiryEntity>> =
        repository.getInquiries()
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), emptyList())

    /**
     * Each call builds a separate StateFlow that holds null until the repository emits. Callers
     * keep the returned flow instead of calling this again for the same product.
     */
    fun productFlow(productId: String): StateFlow<JewelryProduct?> {
        return repository.observeProduct(productId)
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), null)
    }

    fun setSearchQuery(query: String) {
        // Only the search text changes; the category and karat choices are kept, and
        // catalogUiState recomputes from the new state.
        _filterState.value = _filterState.value.copy(searchQuery = query)
    }

    fun setCategoryFilter(category: String) {
        _filterState.value = _filterState.value.copy(selectedCategory = category)
    }

    fun setKaratFilter(karat: String) {
        _filterState.value = _filterState.value.copy(selectedKarat = karat)
    }

    fun setFeedFilter(filter: String) {
        _feedFilter.value = filter
    }

    fun toggleSaved(productId: String) {
        viewModelScope.launch { repository.toggleProductSaved(productId) }
    }

    fun togglePostLike(postId: String) {
        viewModelScope.launch { repository.togglePostLike(postId) }
    }

    fun toggleBookmark(postId: String) {
        viewModelScope.launch { repository.togglePostBookmark(postId) }
    }

    fun addToCart(productId: String, selectedSize: String) {
        viewModelScope.launch { repository.addToCart(productId, selectedSize) }
    }

    fun updateQuantity(cartItemId: String, newQuantity: Int) {
        viewModelScope.launch { repository.updateCartQuantity(cartItemId, newQuantity) }
    }

    fun removeFromCart(cartItemId: String) {
        viewModelScope.launch { repository.removeFromCart(cartItemId) }
    }

    fun submitInquiry(
        customerName: String,
        contactPhone: String,
        inquiryType: String,
        preferredDate: String,
        notes: String,
        clearBagAfterSubmit: Boolean
    ) {
        // The inquiry is written first, and the cart is cleared only after submitInquiry returns.
        // If submitInquiry throws, the bag is left as it was.
        viewModelScope.launch {
            repository.submitInquiry(
                customerName = customerName,
                contactPhone = contactPhone,
                inquiryType = inquiryType,
                preferredDate = preferredDate,
                notes = notes
            )
            if (clearBagAfterSubmit) {
                repository.clearCart()
            }
        }
    }
}
