/*
 * Adds one BagItemCard per cart line to a lazy list, binding each card's argument-free callbacks
 * to the caller's handlers with the product id or cart item id. The InquiryCardItem class renders
 * the inquiry at a given index as a full-width, rounded, outlined card and hands its contents to
 * InquiryCardContent.
 */
package com.example.ui.screens

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.example.data.CartLineItem
import com.example.data.InquiryEntity

fun LazyListScope.BagItemContent(
    items: List<CartLineItem>,
    onProductClick: (String) -> Unit,
    onUpdateQuantity: (String, Int) -> Unit,
    onRemoveItem: (String) -> Unit
) {
    // Quantity buttons pass the current quantity minus or plus one, so 1 becomes 0 on decrease,
    // and no lower bound is checked here.
    items(
        count = items.size,
        key = BagItemKey({ (it as CartLineItem).cartItem.id }, items),
        contentType = BagItemContentType(NoContentType, items)
    ) { index ->
        val item = items[index]
        BagItemCard(
            item = item,
            onProductClick = { onProductClick(item.product.id) },
            onDecreaseQty = { onUpdateQuantity(item.cartItem.id, item.cartItem.quantity - 1) },
            onIncreaseQty = { onUpdateQuantity(item.cartItem.id, item.cartItem.quantity + 1) },
            onRemove = { onRemoveItem(item.cartItem.id) }
        )
    }
}

class InquiryCardItem(
    private val items: List<InquiryEntity>
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // The index must lie within items; an index outside that range throws
        // IndexOutOfBoundsException.
        val item = items[index]
        // Vertical padding is zero, so cards touch unless the enclosing layout adds spacing. The
        // container color and the 60%-alpha outline come from the current MaterialTheme, so they
        // follow theme changes.
        Card(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 20.dp, vertical = 0.dp),
            shape = RoundedCornerShape(16.dp),
            colors = CardDefaults.cardColors(
                containerColor = MaterialTheme.colorScheme.surfaceContainerLowest
            ),
            border = BorderStroke(1.dp, MaterialTheme.colorScheme.outline.copy(alpha = 0.6f))
        ) {
            InquiryCardContent(inquiry = item)
        }
    }
}
