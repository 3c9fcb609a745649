/*
 * Lists the saved products and the bookmarked posts, each with a button that takes it off the
 * list again. With nothing in either list it shows an empty state with links to the Boutique,
 * the feed and the live page.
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
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Bookmark
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.example.R
import com.example.data.JewelryProduct
import com.example.data.SocialPost
import com.example.ui.components.formatEgp
import com.example.ui.components.productPainter

@Composable
fun SavedScreen(
    products: List<JewelryProduct>,
    bookmarks: List<SocialPost>,
    onOpenProduct: (String) -> Unit,
    onToggleSave: (String) -> Unit,
    onToggleBookmark: (String) -> Unit,
    onOpenBoutique: () -> Unit,
    onOpenSocial: () -> Unit,
    onOpenLive: () -> Unit,
    modifier: Modifier = Modifier
) {
    if (products.isEmpty() && bookmarks.isEmpty()) {
        Column(
            modifier = modifier
                .fillMaxSize()
                .padding(32.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(stringResource(R.string.empty_saved_title), style = MaterialTheme.typography.titleLarge)
            Text(stringResource(R.string.empty_saved_subtitle), style = MaterialTheme.typography.bodyMedium)
            Spacer(modifier = Modifier.height(16.dp))
            Button(onClick = onOpenBoutique) { Text("Browse Boutique") }
            OutlinedButton(onClick = onOpenSocial) { Text("Open Feed") }
            OutlinedButton(onClick = onOpenLive) { Text("Watch Live") }
        }
        return
    }

    LazyColumn(
        modifier = modifier.fillMaxSize(),
        contentPadding = PaddingValues(20.dp),
        verticalArrangement = Arrangement.spacedBy(10.dp)
    ) {
        item { Text("Saved Pieces (${products.size})", style = MaterialTheme.typography.titleMedium) }
        items(products, key = { it.id }) { product ->
            SavedRow(
                imageKey = product.imageKey,
                title = product.name,
                detail = "EGP ${formatEgp(product.priceEgp)}",
                onOpen = { onOpenProduct(product.id) },
                removeTag = "unsave_${product.id}",
                removeIcon = Icons.Filled.Favorite,
                removeDescription = "Remove from saved",
                onRemove = { onToggleSave(product.id) }
            )
        }
        item { Text("Bookmarked Posts (${bookmarks.size})", style = MaterialTheme.typography.titleMedium) }
        items(bookmarks, key = { it.id }) { post ->
            SavedRow(
                imageKey = post.imageKey,
                title = post.caption,
                detail = post.postedAgo,
                onOpen = onOpenSocial,
                removeTag = "unbookmark_${post.id}",
                removeIcon = Icons.Filled.Bookmark,
                removeDescription = "Remove bookmark",
                onRemove = { onToggleBookmark(post.id) }
            )
        }
    }
}

@Composable
private fun SavedRow(
    imageKey: String,
    title: String,
    detail: String,
    onOpen: () -> Unit,
    removeTag: String,
    removeIcon: ImageVector,
    removeDescription: String,
    onRemove: () -> Unit
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onOpen),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(
            painter = productPainter(imageKey),
            contentDescription = null,
            contentScale = ContentScale.Crop,
            modifier = Modifier.size(56.dp)
        )
        Column(
            modifier = Modifier
                .weight(1f)
                .padding(horizontal = 12.dp)
        ) {
            Text(title, maxLines = 2, style = MaterialTheme.typography.titleSmall)
            Text(detail, style = MaterialTheme.typography.bodySmall)
        }
        IconButton(onClick = onRemove, modifier = Modifier.testTag(removeTag)) {
            Icon(removeIcon, contentDescription = removeDescription)
        }
    }
}
