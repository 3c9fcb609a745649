/*
 * The storefront tab. While the catalog loads it shows a progress indicator; once ready it lists,
 * in one lazy column, the gold-rate ticker, the private collection spotlight, the search field,
 * category and karat chips, the filtered products and a strip of social posts. Search text and
 * chip choices go back to the view model, which sends a new filtered state. Adding a piece to the
 * bag shows a snackbar whose Undo removes that cart line again. Its fixed pieces come from
 * ComposableSingletonsBoutiqueScreen.
 */
package com.example.ui.screens

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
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
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.SnackbarResult
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import com.example.data.JewelryProduct
import com.example.data.SocialPost
import com.example.ui.components.formatEgp
import com.example.ui.components.productPainter
import com.example.ui.state.CatalogUiState
import kotlinx.coroutines.launch

private val BASE_CATEGORIES = listOf("All", "Bridal Sets", "Rings", "Necklaces", "Bracelets", "Earrings")
private val BASE_KARATS = listOf("All", "21K Gold", "18K Gold", "18K & Diamond")

@Composable
fun BoutiqueScreen(
    state: CatalogUiState,
    socialPosts: List<SocialPost>,
    onSaveProduct: (String) -> Unit,
    onAddToCart: (String, String) -> Unit,
    onToggleBookmark: (String) -> Unit,
    onOpenProduct: (String) -> Unit,
    onRemoveFromCart: (String) -> Unit,
    onOpenSocial: () -> Unit,
    onOpenLive: () -> Unit,
    onSearchQueryChange: (String) -> Unit,
    onCategorySelect: (String) -> Unit,
    onKaratSelect: (String) -> Unit,
    modifier: Modifier = Modifier
) {
    val snackbarHostState = remember { SnackbarHostState() }
    val scope = rememberCoroutineScope()

    Box(modifier = modifier.fillMaxSize()) {
        when (state) {
            CatalogUiState.Loading -> CircularProgressIndicator(
                modifier = Modifier
                    .align(Alignment.Center)
                    .testTag("catalog_loading")
            )

            is CatalogUiState.Ready -> {
                val filters = state.activeFilters
                // Chips keep the usual choices and add any that served products bring.
                val categories = (BASE_CATEGORIES + state.products.map { it.category }).distinct()
                val karats = (BASE_KARATS + state.products.map { it.karat }).distinct()
                val categoryChip = CategoryChipItem(categories, filters.selectedCategory, onCategorySelect)
                val karatChip = KaratChipItem(karats, filters.selectedKarat, onKaratSelect)

                // The Undo action removes the line under the id that the repository builds,
                // product id and size joined by "|".
                val addToBag: (JewelryProduct) -> Unit = { product ->
                    val size = product.availableSizes.split(",").first().trim()
                    onAddToCart(product.id, size)
                    scope.launch {
                        val result = snackbarHostState.showSnackbar(
                            message = "${product.name} added to bag",
                            actionLabel = "Undo"
                        )
                        if (result == SnackbarResult.ActionPerformed) {
                            onRemoveFromCart("${product.id}|$size")
                        }
                    }
                }

                LazyColumn(
                    modifier = Modifier
                        .fillMaxSize()
                        .testTag("boutique_list"),
                    contentPadding = PaddingValues(vertical = 16.dp)
                ) {
                    item(content = ComposableSingletonsBoutiqueScreen.goldRateTickerItem)

                    state.privateCollection?.let { featured ->
                        item(key = "private_collection") {
                            PrivateCollectionCard(
                                product = featured,
                                onOpenProduct = onOpenProduct,
                                onOpenSocial = onOpenSocial
                            )
                        }
                    }

                    item(key = "search") {
                        OutlinedTextField(
                            value = filters.searchQuery,
                            onValueChange = onSearchQueryChange,
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(horizontal = 20.dp, vertical = 14.dp)
                                .testTag("search_field"),
                            placeholder = ComposableSingletonsBoutiqueScreen.searchPlaceholder,
                            leadingIcon = ComposableSingletonsBoutiqueScreen.searchIcon,
                            trailingIcon = if (filters.searchQuery.isNotEmpty()) {
                                {
                                    IconButton(
                                        onClick = { onSearchQueryChange("") },
                                        content = ComposableSingletonsBoutiqueScreen.clearSearchIcon
                                    )
                                }
                            } else null,
                            singleLine = true,
                            shape = RoundedCornerShape(14.dp)
                        )
                    }

                    item(key = "category_chips") {
                        LazyRow(
                            contentPadding = PaddingValues(horizontal = 20.dp),
                            horizontalArrangement = Arrangement.spacedBy(8.dp)
                        ) {
                            items(
                                count = categories.size,
                                key = ItemKeyLookup({ it }, categories),
                                contentType = ItemContentTypeLookup({ null }, categories)
                            ) { index -> categoryChip(this, index) }
                        }
                    }

                    item(key = "karat_chips") {
                        LazyRow(
                            contentPadding = PaddingValues(horizontal = 20.dp),
                            horizontalArrangement = Arrangement.spacedBy(8.dp)
                        ) {
                            items(
                                count = karats.size,
                                key = ItemKeyLookup({ it }, karats),
                                contentType = ItemContentTypeLookup({ null }, karats)
                            ) { index -> karatChip(this, index) }
                        }
                    }

                    item(content = ComposableSingletonsBoutiqueScreen.productsSpacerItem)

                    if (state.products.isEmpty()) {
                        item(key = "no_results") {
                            Column(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(24.dp),
                                horizontalAlignment = Alignment.CenterHorizontally
                            ) {
                                Text(
                                    "No pieces match your search",
                                    style = MaterialTheme.typography.titleMedium
                                )
                                Spacer(modifier = Modifier.height(8.dp))
                                TextButton(
                                    onClick = {
                                        onSearchQueryChange("")
                                        onCategorySelect("All")
                                        onKaratSelect("All")
                                    },
                                    content = ComposableSingletonsBoutiqueScreen.showFullCollectionLabel
                                )
                            }
                        }
                    } else {
                        items(state.products, key = { it.id }) { product ->
                            ProductRow(
                                product = product,
                                onOpenProduct = onOpenProduct,
                                onSaveProduct = onSaveProduct,
                                onAddToBag = addToBag
                            )
                        }
                    }

                    item(key = "social_strip") {
                        SocialStrip(
                            posts = socialPosts,
                            onToggleBookmark = onToggleBookmark,
                            onOpenSocial = onOpenSocial,
                            onOpenLive = onOpenLive
                        )
                    }
                }
            }
        }

        SnackbarHost(
            hostState = snackbarHostState,
            modifier = Modifier.align(Alignment.BottomCenter)
        )
    }
}

@Composable
private fun PrivateCollectionCard(
    product: JewelryProduct,
    onOpenProduct: (String) -> Unit,
    onOpenSocial: () -> Unit
) {
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 20.dp)
            .testTag("private_collection"),
        shape = RoundedCornerShape(20.dp),
        colors = CardDefaults.cardColors(containerColor = Color(0xFF2B2118))
    ) {
        Box {
            Image(
                painter = productPainter(product.imageKey),
                contentDescription = product.name,
                contentScale = ContentScale.Crop,
                modifier = Modifier
                    .fillMaxWidth()
                    .height(180.dp)
            )
            Surface(
                modifier = Modifier.padding(12.dp),
                shape = RoundedCornerShape(50),
                color = Color.Black.copy(alpha = 0.55f),
                content = ComposableSingletonsBoutiqueScreen.spotlightBadge
            )
        }
        Column(modifier = Modifier.padding(16.dp)) {
            Text("Private Collection", color = Color(0xFFE8C878), style = MaterialTheme.typography.labelMedium)
            Text(product.name, color = Color.White, style = MaterialTheme.typography.titleLarge)
            Text(product.arabicSubtitle, color = Color.White.copy(alpha = 0.8f), style = MaterialTheme.typography.bodyMedium)
            Spacer(modifier = Modifier.height(12.dp))
            Row(verticalAlignment = Alignment.CenterVertically) {
                Button(
                    onClick = { onOpenProduct(product.id) },
                    content = ComposableSingletonsBoutiqueScreen.exploreButtonContent
                )
                Spacer(modifier = Modifier.width(12.dp))
                Surface(
                    onClick = onOpenSocial,
                    shape = RoundedCornerShape(50),
                    color = Color.White,
                    content = ComposableSingletonsBoutiqueScreen.viewFeedLabel
                )
            }
        }
    }
}

@Composable
private fun ProductRow(
    product: JewelryProduct,
    onOpenProduct: (String) -> Unit,
    onSaveProduct: (String) -> Unit,
    onAddToBag: (JewelryProduct) -> Unit
) {
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 20.dp, vertical = 6.dp)
            .testTag("product_${product.id}"),
        shape = RoundedCornerShape(16.dp)
    ) {
        Row(
            modifier = Modifier
                .clickable { onOpenProduct(product.id) }
                .padding(12.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Image(
                painter = productPainter(product.imageKey),
                contentDescription = null,
                contentScale = ContentScale.Crop,
                modifier = Modifier.size(72.dp)
            )
            Spacer(modifier = Modifier.width(12.dp))
            Column(modifier = Modifier.weight(1f)) {
                Text(product.name, style = MaterialTheme.typography.titleSmall)
                Text("${product.karat} • ${product.weightGrams} g", style = MaterialTheme.typography.bodySmall)
                Text("EGP ${formatEgp(product.priceEgp)}", color = MaterialTheme.colorScheme.primary, style = MaterialTheme.typography.labelLarge)
                OutlinedButton(
                    onClick = { onAddToBag(product) },
                    modifier = Modifier.testTag("add_to_bag_${product.id}")
                ) { Text("Add to Bag") }
            }
            IconButton(
                onClick = { onSaveProduct(product.id) },
                modifier = Modifier.testTag("save_${product.id}")
            ) {
                Icon(
                    imageVector = if (product.isSaved) Icons.Filled.Favorite else Icons.Outlined.FavoriteBorder,
                    contentDescription = if (product.isSaved) "Unsave" else "Save"
                )
            }
        }
    }
}

@Composable
private fun SocialStrip(
    posts: List<SocialPost>,
    onToggleBookmark: (String) -> Unit,
    onOpenSocial: () -> Unit,
    onOpenLive: () -> Unit
) {
    Column(modifier = Modifier.padding(top = 18.dp)) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 20.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text("From Our Feed", style = MaterialTheme.typography.titleMedium, modifier = Modifier.weight(1f))
            TextButton(onClick = onOpenLive) { Text("Watch Live") }
            TextButton(onClick = onOpenSocial) { Text("Open Feed") }
        }
        LazyRow(
            contentPadding = PaddingValues(horizontal = 20.dp),
            horizontalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            items(posts, key = { it.id }) { post ->
                Card(modifier = Modifier.width(200.dp), shape = RoundedCornerShape(14.dp)) {
                    Image(
                        painter = productPainter(post.imageKey),
                        contentDescription = null,
                        contentScale = ContentScale.Crop,
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(110.dp)
                    )
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        Text(
                            post.caption,
                            maxLines = 2,
                            style = MaterialTheme.typography.bodySmall,
                            modifier = Modifier
                                .weight(1f)
                                .padding(start = 10.dp)
                        )
                        IconButton(
                            onClick = { onToggleBookmark(post.id) },
                            modifier = Modifier.testTag("strip_bookmark_${post.id}")
                        ) {
                            Icon(
                                imageVector = if (post.isBookmarked) Icons.Filled.Bookmark else Icons.Outlined.BookmarkBorder,
                                contentDescription = "Bookmark"
                            )
                        }
                    }
                }
            }
        }
    }
}
