/*
 * Turns a remote image URL's file name into one of four bundled image keys, and turns a key into a
 * drawable id; unmatched input falls back to the hero shabka image.
 */
package com.example.data

import androidx.annotation.DrawableRes
import com.example.R

object JewelryMedia {
    const val KEY_HERO_SHABKA = "hero_shabka"
    const val KEY_RING_SOLITAIRE = "ring_solitaire"
    const val KEY_BRACELET_BANGLES = "bracelet_bangles"
    const val KEY_ATELIER_SHOWCASE = "atelier_showcase"

    /** Maps the file name of a remote image URL to one of the bundled image keys. */
    fun keyForRemoteImage(url: String): String {
        // Only the text after the last slash is matched, case-insensitively, so a path ending in
        // Gold-Ring.JPG yields the ring key.
        val token = url.substringAfterLast('/').lowercase()
        // Branches are tested in order, so a file name containing both "ring" and "bracelet" maps
        // to the ring key.
        return when {
            token.contains("ring") -> KEY_RING_SOLITAIRE
            token.contains("bracelet") || token.contains("bangle") -> KEY_BRACELET_BANGLES
            token.contains("atelier") || token.contains("showcase") -> KEY_ATELIER_SHOWCASE
            token.contains("hero") || token.contains("shabka") -> KEY_HERO_SHABKA
            else -> KEY_HERO_SHABKA
        }
    }

    @DrawableRes
    fun drawableFor(key: String): Int = when (key) {
        KEY_RING_SOLITAIRE -> R.drawable.img_ring_solitaire_1797369301887
        KEY_BRACELET_BANGLES -> R.drawable.img_bracelet_bangles_1797369302239
        KEY_ATELIER_SHOWCASE -> R.drawable.img_atelier_showcase_1797369302889
        KEY_HERO_SHABKA -> R.drawable.img_hero_shabka_1797369302392
        else -> R.drawable.img_hero_shabka_1797369302392
    }
}
