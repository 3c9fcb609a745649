/*
 * Supplies built-in storefront content: showroom address and hours, an admin panel link, default
 * 21K and 18K rates, social page identifiers, eight sample products and four sample posts.
 * RemoteSettings starts its rate, address and hours state from these constants, so these are what
 * screens show until a fetched settings map overrides them. Posts point at products through
 * productId and reuse the product image keys, so the two lists must be kept consistent whenever
 * either is edited.
 */
package com.example.data

/**
 * The const values are compile-time constants that Kotlin inlines at each use site, while products
 * and socialPosts are built once, on first access to the object, as read-only lists.
 */
object SeedData {

    // ── Showroom location & operating details ──────────────────────────────
    const val SHOWROOM_ADDRESS: String =
        "8 Harbour View Rd., Seaside Station, Alexandria"
    /**
     * The address and hours are only fallbacks: RemoteSettings.apply replaces them with non-blank
     * address_en and hours_en values, and keeps these when a fetched value is blank or absent.
     */
    const val SHOWROOM_HOURS: String = "Daily 11:30 AM – 11:00 PM"

    // ── Admin / Business Management Web Panel ──────────────────────────────
    const val PANEL_URL: String = "https://crescent-atelier.example/admin"

    // ── Default gold-rate reference (EGP) ──────────────────────────────────
    const val GOLD_21K_RATE_EGP: Int = 3780
    /**
     * Both rates seed rate21 and rate18 in RemoteSettings as Int values. A fetched rate replaces
     * them only if it parses with toIntOrNull, so a decimal such as "3780.5" leaves these defaults
     * in place.
     */
    const val GOLD_18K_RATE_EGP: Int = 3240

    // ── Official Facebook pages ────────────────────────────────────────────
    const val FACEBOOK_PAGE_URL: String =
        "https://www.facebook.com/crescentatelierofficial"
    /**
     * The handle and page URL are shared by every seed post below through handle and postUrl, so
     * changing them here updates all four posts at once.
     */
    const val FACEBOOK_HANDLE: String = "@crescentatelierofficial"

    /**
     * Seed catalogue of eight products, each with a distinct id that posts refer to. Three are
     * featured (prod_royal_shabka, prod_solitaire_noor, prod_fleming_cascade) and five are best
     * sellers. Products built by RemoteCatalog always set bestSeller to false. imageUrl holds a
     * short key rather than an http URL, and the four keys are each used by two products. Prices
     * are whole EGP as Int and weights are grams as Double. sizes is one comma-separated string;
     * for example, "12,14,16,18,20" holds five ring sizes, and "Standard Pair" holds a single
     * option.
     */
    val products = listOf(
        JewelryProduct(
            id = "prod_royal_shabka",
            name = "Alexandria Royal Bridal Shabka",
            nameAr = "طقم شبكة الملكة • ٢١ قيراط",
            category = "Bridal Sets",
            karat = "21K Gold",
            weightGrams = 58.4,
            priceEgp = 248500,
            imageUrl = "hero_shabka",
            description = "Hand-crafted 21K yellow gold bridal collar with articulated filigree lacework, matching drop earrings, and an articulated tennis bracelet.",
            craftsmanship = "Egyptian Assay Hallmarked 875 • Custom collar adjustment included at our Bolkly atelier.",
            featured = true,
            bestSeller = true,
            sizes = "40 cm,42 cm,45 cm"
        ),
        JewelryProduct(
            id = "prod_solitaire_noor",
            name = "Noor Pavé Solitaire Duo",
            nameAr = "دبلة وسوليتير نور • ١٨ قيراط",
            category = "Rings",
            karat = "18K & Diamond",
            weightGrams = 7.2,
            priceEgp = 74900,
            imageUrl = "ring_solitaire",
            description = "Classic four-prong brilliant-cut diamond solitaire paired seamlessly with a micro-pavé eternity wedding band in warm 18K yellow gold.",
            craftsmanship = "VS1–F Natural Diamond • Includes complimentary engraving and lifetime ultrasonic care.",
            featured = true,
            bestSeller = true,
            sizes = "12,14,16,18,20"
        ),
        JewelryProduct(
            id = "prod_pharaonic_cuff",
            name = "Cleopatra Heritage Cuff & Bangles",
            nameAr = "أساور التراث الفرعوني • ٢١ قيراط",
            category = "Bracelets",
            karat = "21K Gold",
            weightGrams = 42.6,
            priceEgp = 179200,
            imageUrl = "bracelet_bangles",
            description = "Sculpted 21K Egyptian gold heritage cuff featuring raised lotus and scarab reliefs, balanced by stackable rope and beaded bangles.",
            craftsmanship = "Hand-chiseled matte gold texture • Individually stamped by Egyptian Stamp & Weights Authority.",
            featured = false,
            bestSeller = true,
            sizes = "58 mm,60 mm,62 mm"
        ),
        JewelryProduct(
            id = "prod_fleming_cascade",
            name = "Fleming Layered Medallion Suite",
            nameAr = "سلسلة طبقات فلمنج • ١٨ قيراط",
            category = "Necklaces",
            karat = "18K Gold",
            weightGrams = 14.8,
            priceEgp = 56400,
            imageUrl = "atelier_showcase",
            description = "Delicate triple-tier 18K yellow gold chains centered with bezel-set solitaire drops and a halo medallion designed for effortless evening layering.",
            craftsmanship = "Italian-link satin finish • Adjustable triple clasp lengths.",
            featured = true,
            bestSeller = false,
            sizes = "42 cm,45 cm,48 cm"
        ),
        JewelryProduct(
            id = "prod_tennis_lumiere",
            name = "Lumière Diamond Tennis Bracelet",
            nameAr = "انسيال تنس الماس • ١٨ قيراط",
            category = "Bracelets",
            karat = "18K & Diamond",
            weightGrams = 11.5,
            priceEgp = 118000,
            imageUrl = "bracelet_bangles",
            description = "Fluid 18K gold articulated line bracelet set with 3.10ct total weight round brilliant diamonds and a double-safety box clasp.",
            craftsmanship = "Certified natural diamonds • Individually inspected at our Alexandria showroom.",
            featured = false,
            bestSeller = true,
            sizes = "16.5 cm,17.5 cm,18.5 cm"
        ),
        JewelryProduct(
            id = "prod_maharani_drops",
            name = "Amina Teardrop Bridal Earrings",
            nameAr = "حلق عرائس أمينة • ٢١ قيراط",
            category = "Earrings",
            karat = "21K Gold",
            weightGrams = 12.1,
            priceEgp = 52300,
            imageUrl = "hero_shabka",
            description = "Luminous 21K gold teardrop chandelier earrings crafted with pierced latticework and micro-beaded borders for light-catching movement.",
            craftsmanship = "Balanced lightweight post-back • Ideal pairing for bridal shabka collars.",
            featured = false,
            bestSeller = false,
            sizes = "Standard Pair"
        ),
        JewelryProduct(
            id = "prod_eternity_band",
            name = "Zahra Half-Pavé Wedding Band",
            nameAr = "دبلة زهرة مرصعة • ١٨ قيراط",
            category = "Rings",
            karat = "18K & Diamond",
            weightGrams = 3.4,
            priceEgp = 31800,
            imageUrl = "ring_solitaire",
            description = "Slender 18K yellow gold wedding band set halfway around with luminous shared-prong diamonds for comfortable everyday sparkle.",
            craftsmanship = "Custom sizing within 24 hours at Fleming showroom.",
            featured = false,
            bestSeller = false,
            sizes = "11,12,14,16,18"
        ),
        JewelryProduct(
            id = "prod_sultan_chain",
            name = "Medallion Signature Necklace",
            nameAr = "عقد كلاسيكي فاخر • ٢١ قيراط",
            category = "Necklaces",
            karat = "21K Gold",
            weightGrams = 23.0,
            priceEgp = 96500,
            imageUrl = "atelier_showcase",
            description = "Architectural 21K gold collar necklace inspired by coastal Alexandria sunsets, featuring mirror-polished beveled links.",
            craftsmanship = "875 Fine Gold hallmark • Available for immediate showroom pickup.",
            featured = false,
            bestSeller = true,
            sizes = "42 cm,45 cm"
        )
    )

    /**
     * Four seed posts, each tied to a product by productId: post_01 to prod_royal_shabka, post_02
     * to prod_solitaire_noor, post_03 to prod_pharaonic_cuff and post_04 to prod_fleming_cascade.
     * Each mediaImageUrl matches that product's imageUrl key. Likes, comments and shares are fixed
     * counts, and timeAgo is a display string rather than a timestamp, so these values never
     * change at runtime. Renaming a product id above without updating productId here leaves the
     * post pointing at no seed product.
     */
    val socialPosts = listOf(
        SocialPost(
            id = "post_01",
            platform = "Facebook",
            type = "Bridal",
            author = "Crescent Atelier • أتيليه الهلال",
             handle = FACEBOOK_HANDLE,
            timeAgo = "2 hours ago",
            caption = "New Bridal Shabka Arrival ✨ Presenting the Alexandria Royal 21K Gold Bridal Suite — sculpted filigree latticework crafted for unforgettable wedding nights. Visit us at Seaside Station, 8 Harbour View Rd.",
            hashtags = "#CrescentAtelier #21KGold #BridalShabka #AlexandriaBrides #شبكة_عرائس",
            mediaImageUrl = "hero_shabka",
            likes = 1284,
            comments = 96,
            shares = 48,
            productId = "prod_royal_shabka",
             postUrl = FACEBOOK_PAGE_URL
        ),
        SocialPost(
            id = "post_02",
            platform = "Facebook Reels",
            type = "Reels",
            author = "Crescent Atelier • أتيليه الهلال",
             handle = FACEBOOK_HANDLE,
            timeAgo = "Yesterday",
            caption = "Close-up brilliance: our 18K Noor Solitaire paired with the Zahra Pavé Eternity Band. Book a private ring sizing & diamond consultation directly from the app or message our Facebook page.",
            hashtags = "#EngagementRing #18KGold #Solitaire #AlexandriaJewelry #دبل_خطوبة",
            mediaImageUrl = "ring_solitaire",
            likes = 2410,
            comments = 164,
            shares = 87,
            productId = "prod_solitaire_noor",
             postUrl = FACEBOOK_PAGE_URL
        ),
        SocialPost(
            id = "post_03",
            platform = "Facebook",
            type = "Facebook",
            author = "Crescent Atelier • أتيليه الهلال",
             handle = FACEBOOK_HANDLE,
            timeAgo = "3 days ago",
            caption = "Heritage meets modern stacking. Explore our hand-chiseled 21K Cleopatra Cuffs alongside our 18K Lumière Diamond Tennis Bracelet — fresh from today’s showcase tray.",
            hashtags = "#EgyptianGold #GoldBangles #TennisBracelet #FineJewelry",
            mediaImageUrl = "bracelet_bangles",
            likes = 945,
            comments = 52,
            shares = 31,
            productId = "prod_pharaonic_cuff",
             postUrl = FACEBOOK_PAGE_URL
        ),
        SocialPost(
            id = "post_04",
            platform = "Facebook",
            type = "Facebook",
            author = "Crescent Atelier • أتيليه الهلال",
             handle = FACEBOOK_HANDLE,
            timeAgo = "5 days ago",
            caption = "Inside our Fleming Atelier vitrines today — layered 18K medallions, bridal rings, and daily live gold pricing guidance for couples preparing their Shabka.",
            hashtags = "#FlemingAlexandria #JewelryBoutique #18KLayered #CrescentOfficial",
            mediaImageUrl = "atelier_showcase",
            likes = 780,
            comments = 41,
            shares = 19,
            productId = "prod_fleming_cascade",
             postUrl = FACEBOOK_PAGE_URL
        )
    )
}
