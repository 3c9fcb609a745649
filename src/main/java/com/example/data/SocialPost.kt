/*
 * Holds one social post's display data as immutable values; the like and bookmark flags default to
 * false and the linked product id to null.
 */
package com.example.data

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "social_posts")
data class SocialPost(
    @PrimaryKey val id: String,
    val platform: String,
    val postType: String,
    val authorName: String,
    val authorHandle: String,
    val postedAgo: String,
    val caption: String,
    val hashtags: String,
    val imageKey: String,
    val likesCount: Int,
    val commentsCount: Int,
    val sharesCount: Int,
    val isLiked: Boolean = false,
    val isBookmarked: Boolean = false,
    val linkedProductId: String? = null,
    val facebookPostUrl: String = "https://www.facebook.com/sampleshoppage"
)
