/*
 * Pairs a route and label with selected and unselected icons and a test tag.
 */
package com.example

import androidx.compose.ui.graphics.vector.ImageVector

internal data class TopLevelDestination(
    val route: String,
    val label: String,
    val selectedIcon: ImageVector,
    val unselectedIcon: ImageVector,
    val testTag: String,
)
