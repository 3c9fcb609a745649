/*
 * Shared set-up for tests: each test starts from a fresh app database and default settings, and
 * the catalog URL points at this machine instead of the outside server.
 */
package com.example

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import kotlin.concurrent.thread
import com.example.data.AbdelwahabDatabase
import com.example.data.RemoteCatalog
import com.example.data.RemoteSettings
import com.example.data.SeedData

/** A loopback address where nothing listens, so a sync fails fast unless a test serves one. */
const val UNREACHABLE_CATALOG_URL = "http://localhost:9/api/catalog"

fun resetAppState() {
    // The database singleton would otherwise carry rows from one test to the next.
    val field = AbdelwahabDatabase::class.java.getDeclaredField("INSTANCE").apply { isAccessible = true }
    (field.get(null) as AbdelwahabDatabase?)?.close()
    field.set(null, null)
    // Room refuses this on the main thread, which under Robolectric is the test's own.
    val database = AbdelwahabDatabase.getInstance(ApplicationProvider.getApplicationContext<Context>())
    thread { database.clearAllTables() }.join()
    RemoteCatalog.catalogUrl = UNREACHABLE_CATALOG_URL
    RemoteSettings.rate21 = SeedData.GOLD_21K_RATE_EGP
    RemoteSettings.rate18 = SeedData.GOLD_18K_RATE_EGP
    RemoteSettings.address = SeedData.SHOWROOM_ADDRESS
    RemoteSettings.hours = SeedData.SHOWROOM_HOURS
}
