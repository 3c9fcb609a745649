/*
 * Room row for one cart entry: product id, chosen size, quantity and creation time in epoch
 * milliseconds.
 */
package com.example.data

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "cart_items")
data class CartItemEntity(
    @PrimaryKey val id: String,
    val productId: String,
    val selectedSize: String,
    val quantity: Int,
    val addedAt: Long = System.currentTimeMillis()
)
