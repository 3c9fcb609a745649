/*
 * Lists the store's social posts under filter chips for the view model's feed filters. Each post
 * shows its author, handle, time, image, caption and counts, with like and bookmark toggles; a
 * post linked to a product shows that product, which can be saved or opened.
 */
package com.example.ui.screens

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Bookmark
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material.icons.outlined.BookmarkBorder
import androidx.compose.material.icons.outlined.FavoriteBorder
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import com.example.data.JewelryProduct
import com.example.data.SocialPost
import com.example.ui.components.formatEgp
import com.example.ui.components.productPainter

/** The filter values that JewelryViewModel.filteredSocialPosts understands. */
private val FEED_FILTERS = listOf("All Posts", "Bridal", "Reels", "Facebook")

@Composable
fun SocialFeedScreen(
    posts: List<SocialPost>,
    relatedProducts: List<JewelryProduct>,
    activeFilter: String,
    onFilterChange: (String) -> Unit,
    onToggleBookmark: (String) -> Unit,
    onToggleSave: (String) -> Unit,
    onOpenProduct: (String) -> Unit,
    onOpenLive: () -> Unit,
    onToggleLike: (String) -> Unit,
    modifier: Modifier = Modifier
) {
    val productsById = relatedProducts.associateBy { it.id }
    val openLinkedProduct: (SocialPost) -> Unit = { post -> post.linkedProductId?.let(onOpenProduct) }

    LazyColumn(
        modifier = modifier
            .fillMaxSize()
            .testTag("social_feed"),
        contentPadding = PaddingValues(vertical = 16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        item(key = "header") {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 20.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text("Social Feed", style = MaterialTheme.typography.headlineSmall, modifier = Modifier.weight(1f))
                Button(onClick = onOpenLive) { Text("Watch Live") }
            }
        }
        item(key = "filters") {
            LazyRow(
                contentPadding = PaddingValues(horizontal = 20.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                items(FEED_FILTERS) { filter ->
                    FilterChip(
                        selected = filter == activeFilter,
                        onClick = { onFilterChange(filter) },
                        label = { Text(filter) },
                        modifier = Modifier.testTag("feed_filter_$filter")
                    )
                }
            }
        }
        if (posts.isEmpty()) {
            item(key = "empty") {
                Text(
                    "No posts for this filter yet",
                    modifier = Modifier.padding(horizontal = 20.dp),
                    style = MaterialTheme.typography.bodyMedium
                )
            }
        }
        items(posts, key = { it.id }) { post ->
            Card(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 20.dp)
                    .testTag("post_${post.id}"),
                shape = RoundedCornerShape(16.dp)
            ) {
                Column(modifier = Modifier.padding(14.dp)) {
                    Text(post.authorName, style = MaterialTheme.typography.titleSmall)
                    Text(
                        "${post.authorHandle} • ${post.postedAgo} • ${post.platform}",
                        style = MaterialTheme.typography.bodySmall,
                        color = MaterialTheme.colorScheme.onSurfaceVariant
                    )
                    Spacer(modifier = Modifier.height(8.dp))
                    Image(
                        painter = productPainter(post.imageKey),
                        contentDescription = null,
                        contentScale = ContentScale.Crop,
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(200.dp)
                    )
                    Spacer(modifier = Modifier.height(8.dp))
                    Text(post.caption, style = MaterialTheme.typography.bodyMedium)
                    Text(post.hashtags, style = MaterialTheme.typography.bodySmall, color = MaterialTheme.colorScheme.primary)
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        IconButton(
                            onClick = { onToggleLike(post.id) },
                            modifier = Modifier.testTag("like_${post.id}")
                        ) {
                            Icon(
                                imageVector = if (post.isLiked) Icons.Filled.Favorite else Icons.Outlined.FavoriteBorder,
                                contentDescription = if (post.isLiked) "Unlike" else "Like"
                            )
                        }
                        Text("${post.likesCount}", modifier = Modifier.testTag("likes_${post.id}"))
                        Spacer(modifier = Modifier.width(12.dp))
                        Text("${post.commentsCount} comments • ${post.sharesCount} shares", style = MaterialTheme.typography.bodySmall)
                        Spacer(modifier = Modifier.weight(1f))
                        IconButton(
                            onClick = { onToggleBookmark(post.id) },
                            modifier = Modifier.testTag("bookmark_${post.id}")
                        ) {
                            Icon(
                                imageVector = if (post.isBookmarked) Icons.Filled.Bookmark else Icons.Outlined.BookmarkBorder,
                                contentDescription = if (post.isBookmarked) "Remove bookmark" else "Bookmark"
                            )
                        }
                    }
                    post.linkedProductId?.let(productsById::get)?.let { product ->
                        Surface(
                            shape = RoundedCornerShape(12.dp),
                            color = MaterialTheme.colorScheme.surfaceVariant,
                            modifier = Modifier.fillMaxWidth()
                        ) {
                            Row(
                                modifier = Modifier
                                    .clickable(onClick = PostProductClick(openLinkedProduct, post))
                                    .padding(8.dp)
                                    .testTag("post_product_${post.id}"),
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                Image(
                                    painter = productPainter(product.imageKey),
                                    contentDescription = null,
                                    contentScale = ContentScale.Crop,
                                    modifier = Modifier.size(48.dp)
                                )
                                Column(
                                    modifier = Modifier
                                        .weight(1f)
                                        .padding(horizontal = 10.dp)
                                ) {
                                    Text("Shop This Look: ${product.name}", style = MaterialTheme.typography.labelLarge)
                                    Text("EGP ${formatEgp(product.priceEgp)}", style = MaterialTheme.typography.bodySmall)
                                }
                                IconButton(
                                    onClick = { onToggleSave(product.id) },
                                    modifier = Modifier.testTag("post_save_${post.id}")
                                ) {
                                    Icon(
                                        imageVector = if (product.isSaved) Icons.Filled.Favorite else Icons.Outlined.FavoriteBorder,
                                        contentDescription = if (product.isSaved) "Unsave" else "Save"
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
