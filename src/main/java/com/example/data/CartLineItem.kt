/*
 * Pairs a stored cart row with the full product row it refers to.
 */
package com.example.data

data class CartLineItem(
    val cartItem: CartItemEntity,
    val product: JewelryProduct
)
