/*
 * Defines navigation route strings and builds product-detail routes from a product id.
 */
package com.example

object AppRoutes {
    const val BOUTIQUE = "boutique"
    const val FEED = "social_feed"
    const val SAVED = "saved"
    const val BAG = "bag"
    const val PRODUCT_DETAIL = "product_detail"
    const val PRODUCT_ARG = "productId"

    const val FACEBOOK_LIVE = "facebook_live"

    /**
     * For example, "p7" becomes "product_detail/p7".
     */
    fun productDetail(productId: String) = "$PRODUCT_DETAIL/$productId"
}
