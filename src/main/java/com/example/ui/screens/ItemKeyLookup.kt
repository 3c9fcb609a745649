/*
 * Maps a list index to the key computed for that item.
 */
package com.example.ui.screens

class ItemKeyLookup(
    private val key: (String) -> Any,
    private val items: List<String>,
) : (Int) -> Any {
    override fun invoke(index: Int): Any {
        return key(items[index])
    }
}
