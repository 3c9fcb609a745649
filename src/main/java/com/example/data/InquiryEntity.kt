/*
 * Room row for a customer inquiry; Room assigns the id on insert, and the creation time defaults
 * to the current epoch milliseconds.
 */
package com.example.data

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "inquiries")
data class InquiryEntity(
    @PrimaryKey(autoGenerate = true) val id: Int = 0,
    val customerName: String,
    val contactPhone: String,
    val inquiryType: String,
    val preferredBranch: String,
    val preferredDate: String,
    val notes: String,
    val createdAt: Long = System.currentTimeMillis()
)
