/*
 * Downloads the catalogue JSON with a GET on the IO dispatcher, maps its products array to
 * JewelryProduct values and its settings object to a string map, and returns both in a Snapshot.
 * Any thrown error, a missing products array or no usable product gives null instead, so a caller
 * can keep the data it already has.
 */
package com.example.data

import android.util.Log
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

/**
 * Fetch the live storefront data (products + settings) from the backend catalogue endpoint.
 */
object RemoteCatalog {

    const val CATALOG_URL = "https://crescent-atelier.example/api/catalog"

    /**
     * Address that fetch reads; CATALOG_URL unless the catalog.url system property points it at
     * another server, such as the stand-in in stubs/catalog.
     */
    var catalogUrl: String = System.getProperty("catalog.url") ?: CATALOG_URL

    /**
     * Settings values stay strings, so whoever reads them must parse numeric entries itself.
     */
    data class Snapshot(val products: List<JewelryProduct>, val settings: Map<String, String>)

    /** Null on any failure or when the catalogue has no active products. */
    suspend fun fetch(): Snapshot? = withContext(Dispatchers.IO) {
        /**
         * Declared outside try so finally can disconnect it even when opening or reading fails.
         */
        var conn: HttpURLConnection? = null
        try {
            conn = (URL(catalogUrl).openConnection() as HttpURLConnection).apply {
                requestMethod = "GET"
                connectTimeout = 8000
                readTimeout = 8000
                setRequestProperty("accept", "application/json")
            }
            // HttpURLConnection throws here for HTTP error statuses, which reaches the catch and
            // returns null.
            val body = conn.inputStream.bufferedReader().use { it.readText() }
            val root = JSONObject(body)

            val arr = root.optJSONArray("products") ?: return@withContext null
            val products = buildList {
                for (i in 0 until arr.length()) {
                    // getJSONObject throws if an element is not an object, which fails the whole
                    // fetch rather than skipping that element.
                    val o = arr.getJSONObject(i)
                    // A missing active flag counts as active; only an explicit false skips the
                    // item.
                    if (!o.optBoolean("active", true)) continue
                    // The continue inside ifBlank jumps to the next element, so entries with no id
                    // or a blank id are dropped.
                    val id = o.optString("id").ifBlank { continue }
                    add(
                        JewelryProduct(
                            id = id,
                            name = o.optString("name_en").ifBlank { o.optString("name_ar") },
                            arabicSubtitle = o.optString("name_ar"),
                            category = o.optString("category"),
                            karat = o.optString("karat"),
                            weightGrams = o.optDouble("weight", 0.0),
                            priceEgp = o.optInt("price", 0),
                            imageKey = o.optString("image").let { img ->
                                if (img.startsWith("http")) img
                                else JewelryMedia.keyForRemoteImage(img)
                            },
                            description = o.optString("desc_en").ifBlank { o.optString("note_en") },
                            craftsmanshipNote = o.optString("note_en"),
                            isFeatured = o.optBoolean("featured", false),
                            isNewArrival = false,
                            availableSizes = o.optString("sizes"),
                        ),
                    )
                }
            }

            val settings = HashMap<String, String>()
            root.optJSONObject("settings")?.let { obj ->
                val keys = obj.keys()
                while (keys.hasNext()) {
                    val k = keys.next()
                    settings[k] = obj.optString(k)
                }
            }
            // Settings alone are not enough: a payload with settings but zero usable products
            // returns null.
            if (products.isEmpty()) null else Snapshot(products, settings)
        } catch (t: Throwable) {
            Log.w("RemoteCatalog", "catalogue sync failed: ${t.message}")
            null
        } finally {
            conn?.disconnect()
        }
    }
}
