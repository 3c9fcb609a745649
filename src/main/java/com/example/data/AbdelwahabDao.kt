/*
 * Declares the Room queries over four tables: products, social posts, cart items and inquiries.
 * Flow-returning reads re-emit whenever their table changes, so writes made through the suspend
 * methods here reach observers without a manual refresh. Toggle methods flip a stored flag in
 * place with one UPDATE, and inserts replace any row with the same primary key.
 */
package com.example.data

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import kotlinx.coroutines.flow.Flow

@Dao
interface AbdelwahabDao {
    /**
     * Featured products come first, then names alphabetically; isFeatured is stored as 0 or 1, so
     * DESC puts 1 first.
     */
    @Query("SELECT * FROM products ORDER BY isFeatured DESC, name ASC")
    fun observeAllProducts(): Flow<List<JewelryProduct>>

    @Query("SELECT * FROM products ORDER BY isFeatured DESC, name ASC")
    suspend fun getAllProductsOnce(): List<JewelryProduct>

    @Query("SELECT COUNT(*) FROM products")
    suspend fun getProductCount(): Int

    /**
     * Emits null while no row has this id, for example when an unknown id is passed.
     */
    @Query("SELECT * FROM products WHERE id = :productId LIMIT 1")
    fun observeProductById(productId: String): Flow<JewelryProduct?>

    @Query("SELECT * FROM products WHERE isSaved = 1 ORDER BY name ASC")
    fun observeSavedProducts(): Flow<List<JewelryProduct>>

    /**
     * An unknown id updates no rows and throws nothing.
     */
    @Query("UPDATE products SET isSaved = NOT isSaved WHERE id = :productId")
    suspend fun toggleProductSaved(productId: String)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertProducts(products: List<JewelryProduct>)

    @Query("SELECT * FROM social_posts ORDER BY likesCount DESC, postedAgo DESC")
    fun observeSocialPosts(): Flow<List<SocialPost>>

    @Query("SELECT COUNT(*) FROM social_posts")
    suspend fun getSocialPostCount(): Int

    /**
     * SQLite evaluates every SET expression against the old row, so the CASE sees isLiked before
     * the flip: a liked post with 10 likes becomes unliked with 9.
     */
    @Query("UPDATE social_posts SET isLiked = NOT isLiked, likesCount = likesCount + CASE WHEN isLiked = 1 THEN -1 ELSE 1 END WHERE id = :postId")
    suspend fun togglePostLike(postId: String)

    @Query("UPDATE social_posts SET isBookmarked = NOT isBookmarked WHERE id = :postId")
    suspend fun togglePostBookmark(postId: String)

    @Query("SELECT * FROM social_posts WHERE isBookmarked = 1")
    fun observeBookmarkedPosts(): Flow<List<SocialPost>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertSocialPosts(posts: List<SocialPost>)

    @Query("SELECT * FROM cart_items ORDER BY addedAt DESC")
    fun observeCartItems(): Flow<List<CartItemEntity>>

    @Query("SELECT * FROM cart_items WHERE id = :id LIMIT 1")
    suspend fun getCartItemById(id: String): CartItemEntity?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun upsertCartItem(item: CartItemEntity)

    /**
     * Sets the quantity to the given value rather than adding to it.
     */
    @Query("UPDATE cart_items SET quantity = :quantity WHERE id = :id")
    suspend fun updateCartQuantity(id: String, quantity: Int)

    @Query("DELETE FROM cart_items WHERE id = :id")
    suspend fun deleteCartItem(id: String)

    @Query("DELETE FROM cart_items")
    suspend fun clearCart()

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertInquiry(inquiry: InquiryEntity)

    @Query("SELECT * FROM inquiries ORDER BY createdAt DESC")
    fun observeInquiries(): Flow<List<InquiryEntity>>
}
