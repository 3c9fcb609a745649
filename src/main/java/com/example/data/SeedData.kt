/*
 * Supplies built-in storefront content: showroom address and hours, an admin panel link, default
 * 21K and 18K rates, social page identifiers, eight sample products and four sample posts.
 * RemoteSettings starts its rate, address and hours state from these constants, so these are what
 * screens show until a fetched settings map overrides them. Posts point at products through
 * linkedProductId and reuse the product image keys, so the two lists must be kept consistent whenever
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
     * The handle and page URL are shared by every seed post below through authorHandle and facebookPostUrl, so
     * changing them here updates all four posts at once.
     */
    const val FACEBOOK_HANDLE: String = "@crescentatelierofficial"

    /**
     * Seed catalogue of eight products, each with a distinct id that posts refer to. Three are
     * featured (prod_royal_shabka, prod_solitaire_noor, prod_fleming_cascade) and five are best
     * sellers, held in isNewArrival. Products built by RemoteCatalog always set isNewArrival to false. imageKey holds a
     * short key rather than an http URL, and the four keys are each used by two products. Prices
     * are whole EGP as Int and weights are grams as Double. availableSizes is one comma-separated string;
     * for example, "12,14,16,18,20" holds five ring sizes, and "Standard Pair" holds a single
     * option.
     */
    val products = listOf(
        JewelryProduct(
            id = "prod_royal_shabka",
            name = "Alexandria Royal Bridal Shabka",
            arabicSubtitle = "طقم شبكة الملكة • ٢١ قيراط",
            category = "Bridal Sets",
            karat = "21K Gold",
            weightGrams = 58.4,
            priceEgp = 248500,
            imageKey = "hero_shabka",
            description = "Hand-crafted 21K yellow gold bridal collar with articulated filigree lacework, matching drop earrings, and an articulated tennis bracelet.",
            craftsmanshipNote = "Egyptian Assay Hallmarked 875 • Custom collar adjustment included at our Bolkly atelier.",
            isFeatured = true,
            isNewArrival = true,
            availableSizes = "40 cm,42 cm,45 cm"
        ),
        JewelryProduct(
            id = "prod_solitaire_noor",
            name = "Noor Pavé Solitaire Duo",
            arabicSubtitle = "دبلة وسوليتير نور • ١٨ قيراط",
            category = "Rings",
            karat = "18K & Diamond",
            weightGrams = 7.2,
            priceEgp = 74900,
            imageKey = "ring_solitaire",
            description = "Classic four-prong brilliant-cut diamond solitaire paired seamlessly with a micro-pavé eternity wedding band in warm 18K yellow gold.",
            craftsmanshipNote = "VS1–F Natural Diamond • Includes complimentary engraving and lifetime ultrasonic care.",
            isFeatured = true,
            isNewArrival = true,
            availableSizes = "12,14,16,18,20"
        ),
        JewelryProduct(
            id = "prod_pharaonic_cuff",
            name = "Cleopatra Heritage Cuff & Bangles",
            arabicSubtitle = "أساور التراث الفرعوني • ٢١ قيراط",
            category = "Bracelets",
            karat = "21K Gold",
            weightGrams = 42.6,
            priceEgp = 179200,
            imageKey = "bracelet_bangles",
            description = "Sculpted 21K Egyptian gold heritage cuff featuring raised lotus and scarab reliefs, balanced by stackable rope and beaded bangles.",
            craftsmanshipNote = "Hand-chiseled matte gold texture • Individually stamped by Egyptian Stamp & Weights Authority.",
            isFeatured = false,
            isNewArrival = true,
            availableSizes = "58 mm,60 mm,62 mm"
        ),
        JewelryProduct(
            id = "prod_fleming_cascade",
            name = "Fleming Layered Medallion Suite",
            arabicSubtitle = "سلسلة طبقات فلمنج • ١٨ قيراط",
            category = "Necklaces",
            karat = "18K Gold",
            weightGrams = 14.8,
            priceEgp = 56400,
            imageKey = "atelier_showcase",
            description = "Delicate triple-tier 18K yellow gold chains centered with bezel-set solitaire drops and a halo medallion designed for effortless evening layering.",
            craftsmanshipNote = "Italian-link satin finish • Adjustable triple clasp lengths.",
            isFeatured = true,
            isNewArrival = false,
            availableSizes = "42 cm,45 cm,48 cm"
        ),
        JewelryProduct(
            id = "prod_tennis_lumiere",
            name = "Lumière Diamond Tennis Bracelet",
            arabicSubtitle = "انسيال تنس الماس • ١٨ قيراط",
            category = "Bracelets",
            karat = "18K & Diamond",
            weightGrams = 11.5,
            priceEgp = 118000,
            imageKey = "bracelet_bangles",
            description = "Fluid 18K gold articulated line bracelet set with 3.10ct total weight round brilliant diamonds and a double-safety box clasp.",
            craftsmanshipNote = "Certified natural diamonds • Individually inspected at our Alexandria showroom.",
            isFeatured = false,
            isNewArrival = true,
            availableSizes = "16.5 cm,17.5 cm,18.5 cm"
        ),
        JewelryProduct(
            id = "prod_maharani_drops",
            name = "Amina Teardrop Bridal Earrings",
            arabicSubtitle = "حلق عرائس أمينة • ٢١ قيراط",
            category = "Earrings",
            karat = "21K Gold",
            weightGrams = 12.1,
            priceEgp = 52300,
            imageKey = "hero_shabka",
            description = "Luminous 21K gold teardrop chandelier earrings crafted with pierced latticework and micro-beaded borders for light-catching movement.",
            craftsmanshipNote = "Balanced lightweight post-back • Ideal pairing for bridal shabka collars.",
            isFeatured = false,
            isNewArrival = false,
            availableSizes = "Standard Pair"
        ),
        JewelryProduct(
            id = "prod_eternity_band",
            name = "Zahra Half-Pavé Wedding Band",
            arabicSubtitle = "دبلة زهرة مرصعة • ١٨ قيراط",
            category = "Rings",
            karat = "18K & Diamond",
            weightGrams = 3.4,
            priceEgp = 31800,
            imageKey = "ring_solitaire",
            description = "Slender 18K yellow gold wedding band set halfway around with luminous shared-prong diamonds for comfortable everyday sparkle.",
            craftsmanshipNote = "Custom sizing within 24 hours at Fleming showroom.",
            isFeatured = false,
            isNewArrival = false,
            availableSizes = "11,12,14,16,18"
        ),
        JewelryProduct(
            id = "prod_sultan_chain",
            name = "Medallion Signature Necklace",
            arabicSubtitle = "عقد كلاسيكي فاخر • ٢١ قيراط",
            category = "Necklaces",
            karat = "21K Gold",
            weightGrams = 23.0,
            priceEgp = 96500,
            imageKey = "atelier_showcase",
            description = "Architectural 21K gold collar necklace inspired by coastal Alexandria sunsets, featuring mirror-polished beveled links.",
            craftsmanshipNote = "875 Fine Gold hallmark • Available for immediate showroom pickup.",
            isFeatured = false,
            isNewArrival = true,
            availableSizes = "42 cm,45 cm"
        )
    )

    /**
     * Four seed posts, each tied to a product by linkedProductId: post_01 to prod_royal_shabka, post_02
     * to prod_solitaire_noor, post_03 to prod_pharaonic_cuff and post_04 to prod_fleming_cascade.
     * Each imageKey matches that product's imageKey. Likes, comments and shares are fixed
     * counts, and postedAgo is a display string rather than a timestamp, so these values never
     * change at runtime. Renaming a product id above without updating linkedProductId here leaves the
     * post pointing at no seed product.
     */
    val socialPosts = listOf(
        SocialPost(
            id = "post_01",
            platform = "Facebook",
            postType = "Bridal",
            authorName = "Crescent Atelier • أتيليه الهلال",
             authorHandle = FACEBOOK_HANDLE,
            postedAgo = "2 hours ago",
            caption = "New Bridal Shabka Arrival ✨ Presenting the Alexandria Royal 21K Gold Bridal Suite — sculpted filigree latticework crafted for unforgettable wedding nights. Visit us at Seaside Station, 8 Harbour View Rd.",
            hashtags = "#CrescentAtelier #21KGold #BridalShabka #AlexandriaBrides #شبكة_عرائس",
            imageKey = "hero_shabka",
            likesCount = 1284,
            commentsCount = 96,
            sharesCount = 48,
            linkedProductId = "prod_royal_shabka",
             facebookPostUrl = FACEBOOK_PAGE_URL
        ),
        SocialPost(
            id = "post_02",
            platform = "Facebook Reels",
            postType = "Reels",
            authorName = "Crescent Atelier • أتيليه الهلال",
             authorHandle = FACEBOOK_HANDLE,
            postedAgo = "Yesterday",
            caption = "Close-up brilliance: our 18K Noor Solitaire paired with the Zahra Pavé Eternity Band. Book a private ring sizing & diamond consultation directly from the app or message our Facebook page.",
            hashtags = "#EngagementRing #18KGold #Solitaire #AlexandriaJewelry #دبل_خطوبة",
            imageKey = "ring_solitaire",
            likesCount = 2410,
            commentsCount = 164,
            sharesCount = 87,
            linkedProductId = "prod_solitaire_noor",
             facebookPostUrl = FACEBOOK_PAGE_URL
        ),
        SocialPost(
            id = "post_03",
            platform = "Facebook",
            postType = "Facebook",
            authorName = "Crescent Atelier • أتيليه الهلال",
             authorHandle = FACEBOOK_HANDLE,
            postedAgo = "3 days ago",
            caption = "Heritage meets modern stacking. Explore our hand-chiseled 21K Cleopatra Cuffs alongside our 18K Lumière Diamond Tennis Bracelet — fresh from today’s showcase tray.",
            hashtags = "#EgyptianGold #GoldBangles #TennisBracelet #FineJewelry",
            imageKey = "bracelet_bangles",
            likesCount = 945,
            commentsCount = 52,
            sharesCount = 31,
            linkedProductId = "prod_pharaonic_cuff",
             facebookPostUrl = FACEBOOK_PAGE_URL
        ),
        SocialPost(
            id = "post_04",
            platform = "Facebook",
            postType = "Facebook",
            authorName = "Crescent Atelier • أتيليه الهلال",
             authorHandle = FACEBOOK_HANDLE,
            postedAgo = "5 days ago",
            caption = "Inside our Fleming Atelier vitrines today — layered 18K medallions, bridal rings, and daily live gold pricing guidance for couples preparing their Shabka.",
            hashtags = "#FlemingAlexandria #JewelryBoutique #18KLayered #CrescentOfficial",
            imageKey = "atelier_showcase",
            likesCount = 780,
            commentsCount = 41,
            sharesCount = 19,
            linkedProductId = "prod_fleming_cascade",
             facebookPostUrl = FACEBOOK_PAGE_URL
        )
    )
}
