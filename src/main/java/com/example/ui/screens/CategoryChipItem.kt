/*
 * Draws one category of a list as a Material 3 filter chip, filled with the theme's secondary
 * color when its text equals the selected category. Tapping the chip passes that category's text
 * to the stored callback.
 */
package com.example.ui.screens

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.FilterChip
import androidx.compose.material3.FilterChipDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag

class CategoryChipItem(
    private val items: List<String>,
    private val selectedCategory: String,
    private val onCategorySelect: (String) -> Unit,
) {
    @Composable
    operator fun invoke(
        scope: LazyItemScope,
        index: Int,
    ) {
        // The index must lie within items, or the list lookup throws IndexOutOfBoundsException.
        val category = items[index]
        // Selection is plain string equality, so every entry equal to the selection shows as
        // selected.
        val isSelected = category == selectedCategory
        val chipColors = FilterChipDefaults
            .filterChipColors(
                selectedContainerColor = MaterialTheme
                    .colorScheme.secondary,
                selectedLabelColor = MaterialTheme
                    .colorScheme.onSecondary,
            )
        FilterChip(
            selected = isSelected,
            onClick = remember(onCategorySelect, category) { { onCategorySelect(category) } },
            label = { Text(category) },
            modifier = Modifier.testTag("category_chip_$category"),
            colors = chipColors,
        )
    }
}
