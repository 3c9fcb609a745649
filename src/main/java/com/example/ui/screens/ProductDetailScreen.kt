/*
 * Shows one product in full: image, English and Arabic names, karat, weight, price, description
 * and craftsmanship note, with a size choice taken from the comma-separated availableSizes. The
 * first size is chosen at the start. A null product, such as an unknown id, shows a not-found
 * message with a way back.
 */
package com.example.ui.screens

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material.icons.outlined.FavoriteBorder
import androidx.compose.material3.Button
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import com.example.data.JewelryProduct
import com.example.ui.components.formatEgp
import com.example.ui.components.productPainter

@Composable
fun ProductDetailScreen(
    product: JewelryProduct?,
    onBack: () -> Unit,
    onSave: (String) -> Unit,
    onAddToCart: (String, String) -> Unit,
    onOpenBag: () -> Unit,
    onOpenFacebook: () -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .windowInsetsPadding(WindowInsets.statusBars)
            .verticalScroll(rememberScrollState())
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            IconButton(onClick = onBack) {
                Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Back")
            }
            Spacer(modifier = Modifier.weight(1f))
            if (product != null) {
                IconButton(
                    onClick = { onSave(product.id) },
                    modifier = Modifier.testTag("detail_save")
                ) {
                    Icon(
                        imageVector = if (product.isSaved) Icons.Filled.Favorite else Icons.Outlined.FavoriteBorder,
                        contentDescription = if (product.isSaved) "Unsave" else "Save"
                    )
                }
            }
        }

        if (product == null) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(24.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text("Piece not found", style = MaterialTheme.typography.titleMedium)
                TextButton(onClick = onBack) { Text("Back to Boutique") }
            }
            return@Column
        }

        val sizes = product.availableSizes.split(",").map { it.trim() }.filter { it.isNotEmpty() }
        var selectedSize by rememberSaveable(product.id) { mutableStateOf(sizes.firstOrNull().orEmpty()) }

        Image(
            painter = productPainter(product.imageKey),
            contentDescription = product.name,
            contentScale = ContentScale.Crop,
            modifier = Modifier
                .fillMaxWidth()
                .height(260.dp)
        )
        Column(modifier = Modifier.padding(20.dp)) {
            Text(product.name, style = MaterialTheme.typography.headlineSmall)
            Text(product.arabicSubtitle, style = MaterialTheme.typography.titleMedium, color = MaterialTheme.colorScheme.onSurfaceVariant)
            Spacer(modifier = Modifier.height(8.dp))
            Text("${product.karat} • ${product.weightGrams} g", style = MaterialTheme.typography.labelLarge)
            Text("EGP ${formatEgp(product.priceEgp)}", style = MaterialTheme.typography.titleLarge, color = MaterialTheme.colorScheme.primary)
            Spacer(modifier = Modifier.height(12.dp))
            Text(product.description, style = MaterialTheme.typography.bodyMedium)
            Spacer(modifier = Modifier.height(8.dp))
            Text(product.craftsmanshipNote, style = MaterialTheme.typography.bodySmall, color = MaterialTheme.colorScheme.tertiary)
            Spacer(modifier = Modifier.height(16.dp))

            Text("Size", style = MaterialTheme.typography.titleSmall)
            Row(
                modifier = Modifier.horizontalScroll(rememberScrollState()),
                horizontalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                sizes.forEach { size ->
                    FilterChip(
                        selected = size == selectedSize,
                        onClick = { selectedSize = size },
                        label = { Text(size) },
                        modifier = Modifier.testTag("size_$size")
                    )
                }
            }
            Spacer(modifier = Modifier.height(16.dp))

            Button(
                onClick = { onAddToCart(product.id, selectedSize) },
                modifier = Modifier
                    .fillMaxWidth()
                    .testTag("detail_add_to_bag")
            ) { Text("Add to Bag") }
            OutlinedButton(onClick = onOpenBag, modifier = Modifier.fillMaxWidth()) { Text("View Bag") }
            TextButton(onClick = onOpenFacebook, modifier = Modifier.fillMaxWidth()) { Text("Open Facebook Page") }
        }
    }
}
