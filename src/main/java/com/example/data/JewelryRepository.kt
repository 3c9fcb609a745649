/*
 * Wraps a DAO so that the catalog, saved products, social posts, inquiries and cart are exposed as
 * Flows, and writes go through suspend functions. The cart flow rejoins cart rows with products
 * whenever either table emits. Seeding and remote sync both write products through the same insert
 * call. Cart rows are keyed by product and size, so adding the same pair again raises the
 * quantity.
 */
package com.example.data

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

class JewelryRepository(private val dao: AbdelwahabDao) {

    fun getAllProducts(): Flow<List<JewelryProduct>> = dao.observeAllProducts()
    fun getSavedProducts(): Flow<List<JewelryProduct>> = dao.observeSavedProducts()
    fun getSocialPosts(): Flow<List<SocialPost>> = dao.observeSocialPosts()
    fun getBookmarkedPosts(): Flow<List<SocialPost>> = dao.observeBookmarkedPosts()
    fun getInquiries(): Flow<List<InquiryEntity>> = dao.observeInquiries()

    fun observeProduct(productId: String): Flow<JewelryProduct?> {
        return dao.observeProductById(productId)
    }

    // Cart items whose product is no longer in the catalog are dropped.
    fun getCartLines(): Flow<List<CartLineItem>> = dao.observeCartItems().combine(dao.observeAllProducts()) { cartItems, products ->
        val productMap = products.associateBy { it.id }
        // A product missing from the map makes the let block return null, which mapNotNull filters
        // out.
        cartItems.mapNotNull { item ->
            productMap[item.productId]?.let { product ->
                CartLineItem(cartItem = item, product = product)
            }
        }
    }

    suspend fun ensureSeeded() {
        // Each table is seeded only while it is empty, so repeated calls do nothing once rows
        // exist.
        if (dao.getProductCount() == 0) {
            dao.insertProducts(SeedData.products)
        }
        if (dao.getSocialPostCount() == 0) {
            dao.insertSocialPosts(SeedData.socialPosts)
        }
    }

    // Fetches the remote catalog and stores its products locally, keeping the user's saved flags.
    // Returns false when nothing was fetched.
    suspend fun syncCatalog(): Boolean {
        val snapshot = RemoteCatalog.fetch() ?: return false
        // Saved ids are read before the insert because the copy below overrides each remote
        // product's isSaved.
        val savedIds = dao.getAllProductsOnce().filter { it.isSaved }.map { it.id }.toSet()
        dao.insertProducts(snapshot.products.map { it.copy(isSaved = it.id in savedIds) })
        RemoteSettings.apply(snapshot.settings)
        return true
    }

    suspend fun toggleProductSaved(productId: String) {
        dao.toggleProductSaved(productId)
    }

    suspend fun togglePostLike(postId: String) {
        dao.togglePostLike(postId)
    }

    suspend fun togglePostBookmark(postId: String) {
        dao.togglePostBookmark(postId)
    }

    suspend fun addToCart(productId: String, selectedSize: String) {
        // Product "p1" in size "7" gives id "p1|7". The same product in size "8" becomes a
        // separate cart line.
        val id = "$productId|$selectedSize"
        val existing = dao.getCartItemById(id)
        if (existing != null) {
            dao.updateCartQuantity(id, existing.quantity + 1)
        } else {
            dao.upsertCartItem(
                CartItemEntity(
                    id = id,
                    productId = productId,
                    selectedSize = selectedSize,
                    quantity = 1
                )
            )
        }
    }

    suspend fun updateCartQuantity(cartItemId: String, newQuantity: Int) {
        // Zero or negative quantities delete the row, so decrementing from 1 removes the item.
        if (newQuantity <= 0) {
            dao.deleteCartItem(cartItemId)
        } else {
            dao.updateCartQuantity(cartItemId, newQuantity)
        }
    }

    suspend fun removeFromCart(cartItemId: String) {
        dao.deleteCartItem(cartItemId)
    }

    suspend fun clearCart() {
        dao.clearCart()
    }

    suspend fun submitInquiry(
        customerName: String,
        contactPhone: String,
        inquiryType: String,
        preferredDate: String,
        notes: String
    ) {
        // Free-text fields are trimmed before storage, while inquiryType is stored as given and
        // the preferred branch is fixed.
        dao.insertInquiry(
            InquiryEntity(
                customerName = customerName.trim(),
                contactPhone = contactPhone.trim(),
                inquiryType = inquiryType,
                preferredBranch = "12 Sample Road, Demo Quarter, Testville",
                preferredDate = preferredDate.trim(),
                notes = notes.trim()
            )
        )
    }
}
