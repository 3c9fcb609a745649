/*
 * Turns an image key into a Compose painter for either a URL or a bundled image.
 */
package com.example.ui.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import coil.compose.rememberAsyncImagePainter
import com.example.data.JewelryMedia

/** Loads http keys as remote images and any other key as a bundled drawable. */
@Composable
fun productPainter(imageKey: String): Painter {
    // A plain prefix match, so https keys also load remotely.
    return if (imageKey.startsWith("http")) {
        rememberAsyncImagePainter(model = imageKey)
    } else {
        painterResource(JewelryMedia.drawableFor(imageKey))
    }
}
