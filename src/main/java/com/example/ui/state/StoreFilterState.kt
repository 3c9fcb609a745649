/*
 * Holds the store search and filter selections; by default the query is empty and both category
 * and karat are "All".
 */
package com.example.ui.state

data class StoreFilterState(
    val searchQuery: String = "",
    val selectedCategory: String = "All",
    val selectedKarat: String = "All"
)
