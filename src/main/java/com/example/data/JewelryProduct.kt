/*
 * Room row for a catalog item, with weight in grams, an integer price, an image key string, flags
 * for featured, new and saved, and the available sizes held in a single string.
 */
package com.example.data

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "products")
data class JewelryProduct(
    @PrimaryKey val id: String,
    val name: String,
    val arabicSubtitle: String,
    val category: String,
    val karat: String,
    val weightGrams: Double,
    val priceEgp: Int,
    val imageKey: String,
    val description: String,
    val craftsmanshipNote: String,
    val isFeatured: Boolean = false,
    val isNewArrival: Boolean = false,
    val isSaved: Boolean = false,
    val availableSizes: String
)
