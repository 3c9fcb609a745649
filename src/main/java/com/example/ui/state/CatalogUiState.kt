/*
 * Models the catalog screen as either loading, or ready with products, an optional featured
 * product and the active filters.
 */
package com.example.ui.state

import com.example.data.JewelryProduct

sealed interface CatalogUiState {
    data object Loading : CatalogUiState
    data class Ready(
        val products: List<JewelryProduct>,
        val privateCollection: JewelryProduct?,
        val activeFilters: StoreFilterState
    ) : CatalogUiState
}
