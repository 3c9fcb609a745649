package com.example.data

import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import catalog.CatalogServer
import com.example.resetAppState
import java.nio.file.Path
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class JewelryRepositoryTest {
    private lateinit var database: AbdelwahabDatabase
    private lateinit var dao: AbdelwahabDao
    private lateinit var repository: JewelryRepository

    @Before
    fun setUp() {
        resetAppState()
        database = Room.inMemoryDatabaseBuilder(
            ApplicationProvider.getApplicationContext(),
            AbdelwahabDatabase::class.java
        ).build()
        dao = database.dao()
        repository = JewelryRepository(dao)
    }

    @After
    fun tearDown() {
        database.close()
        resetAppState()
    }

    @Test
    fun seedingFillsEachTableOnce() = runBlocking {
        repository.ensureSeeded()
        repository.toggleProductSaved("prod_royal_shabka")
        repository.ensureSeeded()

        assertEquals(8, dao.getProductCount())
        assertEquals(4, dao.getSocialPostCount())
        // A second call does not write the seed rows again over the user's changes.
        assertEquals(listOf("prod_royal_shabka"), repository.getSavedProducts().first().map { it.id })
    }

    @Test
    fun syncWithTheStandInStoresServedProductsKeepsSavedFlagsAndAppliesSettings() = runBlocking {
        repository.ensureSeeded()
        repository.toggleProductSaved("prod_royal_shabka")
        val server = CatalogServer.start(0, Path.of("stubs/catalog/catalog.json"))
        try {
            RemoteCatalog.catalogUrl = "http://localhost:${server.address.port}/api/catalog"
            assertTrue(repository.syncCatalog())
        } finally {
            server.stop(0)
        }

        val shabka = dao.observeProductById("prod_royal_shabka").first()!!
        assertEquals("Alexandria Royal Bridal Shabka (Atelier Edition)", shabka.name)
        assertEquals(256900, shabka.priceEgp)
        assertTrue(shabka.isSaved)
        val pendant = dao.observeProductById("prod_layla_pendant").first()!!
        assertEquals(JewelryMedia.KEY_ATELIER_SHOWCASE, pendant.imageKey)
        // A blank desc_en falls back to the note.
        assertEquals(pendant.craftsmanshipNote, pendant.description)
        assertNull(dao.observeProductById("prod_retired_bangle").first())
        assertEquals(3925, RemoteSettings.rate21)
        assertEquals(3365, RemoteSettings.rate18)
        assertEquals("14 Corniche Rd., Stanley, Alexandria", RemoteSettings.address)
    }

    @Test
    fun failedFetchReturnsFalseAndChangesNothing() = runBlocking {
        repository.ensureSeeded()
        val before = dao.getAllProductsOnce()

        assertFalse(repository.syncCatalog())

        assertEquals(before, dao.getAllProductsOnce())
        assertEquals(SeedData.GOLD_21K_RATE_EGP, RemoteSettings.rate21)
    }

    @Test
    fun cartMergesTheSameSizeKeepsSizesApartAndDropsZeroQuantities() = runBlocking {
        repository.ensureSeeded()
        repository.addToCart("prod_solitaire_noor", "14")
        repository.addToCart("prod_solitaire_noor", "14")
        repository.addToCart("prod_solitaire_noor", "16")

        val lines = repository.getCartLines().first().associate { it.cartItem.id to it.cartItem.quantity }
        assertEquals(mapOf("prod_solitaire_noor|14" to 2, "prod_solitaire_noor|16" to 1), lines)

        repository.updateCartQuantity("prod_solitaire_noor|14", 0)
        assertEquals(listOf("prod_solitaire_noor|16"), repository.getCartLines().first().map { it.cartItem.id })
    }

    @Test
    fun inquiryIsTrimmedAndGetsTheShowroomBranch() = runBlocking {
        repository.submitInquiry("  Mona ", " 0100 ", "Reservation", " Friday ", "  ")

        val inquiry = repository.getInquiries().first().single()
        assertEquals("Mona", inquiry.customerName)
        assertEquals("0100", inquiry.contactPhone)
        assertEquals("Friday", inquiry.preferredDate)
        assertEquals("12 Sample Road, Demo Quarter, Testville", inquiry.preferredBranch)
    }
}
