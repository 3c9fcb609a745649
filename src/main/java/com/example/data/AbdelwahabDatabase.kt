/*
 * Declares the Room database over the four entity tables and hands out one shared instance, built
 * lazily on first request.
 */
package com.example.data

import android.content.Context

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase

@Database(
    entities = [
        JewelryProduct::class,
        SocialPost::class,
        CartItemEntity::class,
        InquiryEntity::class,
    ],
    version = 1,
    exportSchema = false,
)
abstract class AbdelwahabDatabase : RoomDatabase() {
    abstract fun dao(): AbdelwahabDao

    companion object {
        @Volatile
        private var INSTANCE: AbdelwahabDatabase? = null

        fun getInstance(context: Context): AbdelwahabDatabase {
            // The volatile read skips the lock once the database is built, and the second check
            // inside synchronized stops two threads from each building a database.
            return INSTANCE ?: synchronized(this) {
                INSTANCE ?: Room.databaseBuilder(
                    context.applicationContext,
                    AbdelwahabDatabase::class.java,
                    "shop_catalog.db",
                )
                    .build()
                    .also { INSTANCE = it }
            }
        }
    }
}
