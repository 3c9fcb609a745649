/*
 * Adds one BagItemCard per cart line to a lazy list, binding each card's argument-free callbacks
 * to the caller's handlers with the product id or cart item id.
 */
package com.example.ui.screens

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items

import com.example.data.CartLineItem

fun LazyListScope.BagItemContent(
    items: List<CartLineItem>,
    onProductClick: (String) -> Unit,
    onUpdateQuantity: (String, Int) -> Unit,
    onRemoveItem: (String) -> Unit
) {
    // Quantity buttons pass the current quantity minus or plus one, so 1 becomes 0 on decrease,
    // and no lower bound is checked here.
    items(items) { item ->
        BagItemCard(
            item = item,
            onProductClick = { onProductClick(item.product.id) },
            onDecreaseQty = { onUpdateQuantity(item.cartItem.id, item.cartItem.quantity - 1) },
            onIncreaseQty = { onUpdateQuantity(item.cartItem.id, item.cartItem.quantity + 1) },
            onRemove = { onRemoveItem(item.cartItem.id) }
        )
    }
}
