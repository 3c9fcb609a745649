/*
 * Draws one karat value of a list as a Material 3 filter chip, filled with the theme's primary
 * container color when its text equals the selected karat. Tapping the chip passes that value to
 * the stored callback.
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

class KaratChipItem(
    private val items: List<String>,
    private val selectedKarat: String,
    private val onKaratSelect: (String) -> Unit,
) {
    @Composable
    operator fun invoke(
        scope: LazyItemScope,
        index: Int,
    ) {
        // The index must lie within items, or the list lookup throws IndexOutOfBoundsException.
        val karat = items[index]
        // Selection is plain string equality, so every entry equal to the selection shows as
        // selected.
        val isSelected = karat == selectedKarat
        val chipColors = FilterChipDefaults
            .filterChipColors(
                selectedContainerColor = MaterialTheme
                    .colorScheme.primaryContainer,
                selectedLabelColor = MaterialTheme
                    .colorScheme.onPrimaryContainer,
            )
        FilterChip(
            selected = isSelected,
            onClick = remember(onKaratSelect, karat) { { onKaratSelect(karat) } },
            label = { Text(karat) },
            modifier = Modifier.testTag("karat_chip_$karat"),
            colors = chipColors,
        )
    }
}
