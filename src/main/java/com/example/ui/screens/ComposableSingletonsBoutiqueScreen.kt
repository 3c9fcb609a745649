/*
 * Keeps fixed pieces of the boutique screen's interface as composable lambdas stored in object
 * fields, so each lambda is built once and the same instance is reused on every composition. None
 * of them reads parameters or outside state; they depend only on the current MaterialTheme and on
 * constant strings, sizes and icons. The receiver type of each field decides where it can run:
 * LazyItemScope fields only inside a lazy list item, RowScope fields only inside a row-scoped
 * content slot, and the rest anywhere.
 */
package com.example.ui.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowForward
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material.icons.filled.Search
import androidx.compose.material.icons.outlined.AutoAwesome
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.example.ui.components.GoldRateTickerBar

internal object ComposableSingletonsBoutiqueScreen {
  /**
   * Places the gold rate ticker with a 14 dp gap under it, so the next item starts below that gap.
   */
  internal val goldRateTickerItem: @Composable LazyItemScope.() -> Unit = @Composable {
  GoldRateTickerBar()
  Spacer(modifier = Modifier.height(14.dp))
}

  internal val productsSpacerItem: @Composable LazyItemScope.() -> Unit = @Composable {
  Spacer(modifier = Modifier.height(18.dp))
}

  internal val spotlightBadge: @Composable () -> Unit = @Composable {
  // The icon and label are tinted white whatever the theme, so their contrast depends on the
  // background behind this content.
  Row(
    modifier = Modifier.padding(horizontal = 10.dp, vertical = 5.dp),
    horizontalArrangement = Arrangement.Start,
    verticalAlignment = Alignment.CenterVertically,
  ) {
    // A null contentDescription makes screen readers skip the icon and announce only the label
    // text.
    Icon(imageVector = Icons.Outlined.AutoAwesome, contentDescription = null, modifier = Modifier.size(14.dp), tint = Color.White)
    Spacer(modifier = Modifier.width(5.dp))
    Text(text = "BRIDAL SHABKA SPOTLIGHT", color = Color.White, style = MaterialTheme.typography.labelSmall)
  }
}

  internal val exploreButtonContent: @Composable RowScope.() -> Unit = @Composable {
  Text(text = "Explore", style = MaterialTheme.typography.labelLarge)
  Spacer(modifier = Modifier.width(4.dp))
  // The auto-mirrored arrow flips direction in right-to-left layouts.
  Icon(imageVector = Icons.AutoMirrored.Filled.ArrowForward, contentDescription = null, modifier = Modifier.size(16.dp))
}

  internal val viewFeedLabel: @Composable () -> Unit = @Composable {
  Text(text = "View Feed", modifier = Modifier.padding(horizontal = 12.dp, vertical = 8.dp), color = MaterialTheme.colorScheme.primary, style = MaterialTheme.typography.labelLarge)
}

  internal val searchPlaceholder: @Composable () -> Unit = @Composable {
  Text(text = "Search shabka, solitaire, 21K gold...", style = MaterialTheme.typography.bodyMedium)
}

  internal val searchIcon: @Composable () -> Unit = @Composable {
  // This icon sets its tint to onSurfaceVariant, while the clear icon below keeps the default
  // content color.
  Icon(imageVector = Icons.Filled.Search, contentDescription = "Search jewelry", tint = MaterialTheme.colorScheme.onSurfaceVariant)
}

  internal val clearSearchIcon: @Composable () -> Unit = @Composable {
  Icon(imageVector = Icons.Filled.Clear, contentDescription = "Clear search")
}

  internal val showFullCollectionLabel: @Composable RowScope.() -> Unit = @Composable {
  Text(text = "Show Full Collection")
}
}
