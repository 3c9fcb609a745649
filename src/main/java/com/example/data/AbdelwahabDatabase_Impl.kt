package com.example.data

import androidx.room.InvalidationTracker
import androidx.room.RoomDatabase
import androidx.room.RoomOpenDelegate
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.dropFtsSyncTriggers
import androidx.room.util.TableInfo
import androidx.sqlite.execSQL
import androidx.sqlite.SQLiteConnection

import javax.`annotation`.processing.Generated

import kotlin.reflect.KClass

@Generated(value = ["androidx.room.RoomProcessor"])
@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
public class AbdelwahabDatabase_Impl : AbdelwahabDatabase() {
  private val _abdelwahabDao: Lazy<AbdelwahabDao> = lazy {
    AbdelwahabDao_Impl(this)
  }


  protected override fun createOpenDelegate(): RoomOpenDelegate {
    val _openDelegate: RoomOpenDelegate = object : RoomOpenDelegate(1,
        "1a143985f84e0509a54057a5a142ed37", "0aacd884ec0d4bf35070913f0f6285fb") {
      public override fun createAllTables(connection: SQLiteConnection) {
        connection.execSQL("CREATE TABLE IF NOT EXISTS `products` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `arabicSubtitle` TEXT NOT NULL, `category` TEXT NOT NULL, `karat` TEXT NOT NULL, `weightGrams` REAL NOT NULL, `priceEgp` INTEGER NOT NULL, `imageKey` TEXT NOT NULL, `description` TEXT NOT NULL, `craftsmanshipNote` TEXT NOT NULL, `isFeatured` INTEGER NOT NULL, `isNewArrival` INTEGER NOT NULL, `isSaved` INTEGER NOT NULL, `availableSizes` TEXT NOT NULL, PRIMARY KEY(`id`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `social_posts` (`id` TEXT NOT NULL, `platform` TEXT NOT NULL, `postType` TEXT NOT NULL, `authorName` TEXT NOT NULL, `authorHandle` TEXT NOT NULL, `postedAgo` TEXT NOT NULL, `caption` TEXT NOT NULL, `hashtags` TEXT NOT NULL, `imageKey` TEXT NOT NULL, `likesCount` INTEGER NOT NULL, `commentsCount` INTEGER NOT NULL, `sharesCount` INTEGER NOT NULL, `isLiked` INTEGER NOT NULL, `isBookmarked` INTEGER NOT NULL, `linkedProductId` TEXT, `facebookPostUrl` TEXT NOT NULL, PRIMARY KEY(`id`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `cart_items` (`id` TEXT NOT NULL, `productId` TEXT NOT NULL, `selectedSize` TEXT NOT NULL, `quantity` INTEGER NOT NULL, `addedAt` INTEGER NOT NULL, PRIMARY KEY(`id`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `inquiries` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `customerName` TEXT NOT NULL, `contactPhone` TEXT NOT NULL, `inquiryType` TEXT NOT NULL, `preferredBranch` TEXT NOT NULL, `preferredDate` TEXT NOT NULL, `notes` TEXT NOT NULL, `createdAt` INTEGER NOT NULL)")
        connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '1a143985f84e0509a54057a5a142ed37')")
      }

      public override fun dropAllTables(connection: SQLiteConnection) {
        connection.execSQL("DROP TABLE IF EXISTS `products`")
        connection.execSQL("DROP TABLE IF EXISTS `social_posts`")
        connection.execSQL("DROP TABLE IF EXISTS `cart_items`")
        connection.execSQL("DROP TABLE IF EXISTS `inquiries`")
      }

      public override fun onCreate(connection: SQLiteConnection) {
      }

      public override fun onOpen(connection: SQLiteConnection) {
        internalInitInvalidationTracker(connection)
      }

      public override fun onPreMigrate(connection: SQLiteConnection) {
        dropFtsSyncTriggers(connection)
      }

      public override fun onPostMigrate(connection: SQLiteConnection) {
      }

      public override fun onValidateSchema(connection: SQLiteConnection): ValidationResult {
        val _columnsProducts: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsProducts.put("id", TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsProducts.put("name", TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsProducts.put("arabicSubtitle", TableInfo.Column("arabicSubtitle", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsProducts.put("category", TableInfo.Column("category", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsProducts.put("karat", TableInfo.Column("karat", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsProducts.put("weightGrams", TableInfo.Column("weightGrams", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsProducts.put("priceEgp", TableInfo.Column("priceEgp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsProducts.put("imageKey", TableInfo.Column("imageKey", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsProducts.put("description", TableInfo.Column("description", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsProducts.put("craftsmanshipNote", TableInfo.Column("craftsmanshipNote", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsProducts.put("isFeatured", TableInfo.Column("isFeatured", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsProducts.put("isNewArrival", TableInfo.Column("isNewArrival", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsProducts.put("isSaved", TableInfo.Column("isSaved", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsProducts.put("availableSizes", TableInfo.Column("availableSizes", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysProducts: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesProducts: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoProducts: TableInfo = TableInfo("products", _columnsProducts, _foreignKeysProducts,
            _indicesProducts)
        val _existingProducts: TableInfo = TableInfo.read(connection, "products")
        if (!_infoProducts.equals(_existingProducts)) {
          return ValidationResult(false, """
              |products(com.example.data.JewelryProduct).
              | Expected:
              |""".trimMargin() + _infoProducts + """
              |
              | Found:
              |""".trimMargin() + _existingProducts)
        }
        val _columnsSocialPosts: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsSocialPosts.put("id", TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSocialPosts.put("platform", TableInfo.Column("platform", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSocialPosts.put("postType", TableInfo.Column("postType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSocialPosts.put("authorName", TableInfo.Column("authorName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSocialPosts.put("authorHandle", TableInfo.Column("authorHandle", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSocialPosts.put("postedAgo", TableInfo.Column("postedAgo", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSocialPosts.put("caption", TableInfo.Column("caption", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSocialPosts.put("hashtags", TableInfo.Column("hashtags", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSocialPosts.put("imageKey", TableInfo.Column("imageKey", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSocialPosts.put("likesCount", TableInfo.Column("likesCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSocialPosts.put("commentsCount", TableInfo.Column("commentsCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSocialPosts.put("sharesCount", TableInfo.Column("sharesCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSocialPosts.put("isLiked", TableInfo.Column("isLiked", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSocialPosts.put("isBookmarked", TableInfo.Column("isBookmarked", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSocialPosts.put("linkedProductId", TableInfo.Column("linkedProductId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSocialPosts.put("facebookPostUrl", TableInfo.Column("facebookPostUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysSocialPosts: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesSocialPosts: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoSocialPosts: TableInfo = TableInfo("social_posts", _columnsSocialPosts,
            _foreignKeysSocialPosts, _indicesSocialPosts)
        val _existingSocialPosts: TableInfo = TableInfo.read(connection, "social_posts")
        if (!_infoSocialPosts.equals(_existingSocialPosts)) {
          return ValidationResult(false, """
              |social_posts(com.example.data.SocialPost).
              | Expected:
              |""".trimMargin() + _infoSocialPosts + """
              |
              | Found:
              |""".trimMargin() + _existingSocialPosts)
        }
        val _columnsCartItems: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsCartItems.put("id", TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCartItems.put("productId", TableInfo.Column("productId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCartItems.put("selectedSize", TableInfo.Column("selectedSize", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCartItems.put("quantity", TableInfo.Column("quantity", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCartItems.put("addedAt", TableInfo.Column("addedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysCartItems: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesCartItems: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoCartItems: TableInfo = TableInfo("cart_items", _columnsCartItems,
            _foreignKeysCartItems, _indicesCartItems)
        val _existingCartItems: TableInfo = TableInfo.read(connection, "cart_items")
        if (!_infoCartItems.equals(_existingCartItems)) {
          return ValidationResult(false, """
              |cart_items(com.example.data.CartItemEntity).
              | Expected:
              |""".trimMargin() + _infoCartItems + """
              |
              | Found:
              |""".trimMargin() + _existingCartItems)
        }
        val _columnsInquiries: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsInquiries.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsInquiries.put("customerName", TableInfo.Column("customerName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsInquiries.put("contactPhone", TableInfo.Column("contactPhone", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsInquiries.put("inquiryType", TableInfo.Column("inquiryType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsInquiries.put("preferredBranch", TableInfo.Column("preferredBranch", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsInquiries.put("preferredDate", TableInfo.Column("preferredDate", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsInquiries.put("notes", TableInfo.Column("notes", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsInquiries.put("createdAt", TableInfo.Column("createdAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysInquiries: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesInquiries: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoInquiries: TableInfo = TableInfo("inquiries", _columnsInquiries,
            _foreignKeysInquiries, _indicesInquiries)
        val _existingInquiries: TableInfo = TableInfo.read(connection, "inquiries")
        if (!_infoInquiries.equals(_existingInquiries)) {
          return ValidationResult(false, """
              |inquiries(com.example.data.InquiryEntity).
              | Expected:
              |""".trimMargin() + _infoInquiries + """
              |
              | Found:
              |""".trimMargin() + _existingInquiries)
        }
        return ValidationResult(true, null)
      }
    }
    return _openDelegate
  }

  protected override fun createInvalidationTracker(): InvalidationTracker {
    val _shadowTablesMap: MutableMap<String, String> = mutableMapOf()
    val _viewTables: MutableMap<String, Set<String>> = mutableMapOf()
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "products", "social_posts",
        "cart_items", "inquiries")
  }

  public override fun clearAllTables() {
    super.performClear(false, "products", "social_posts", "cart_items", "inquiries")
  }

  protected override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
    val _typeConvertersMap: MutableMap<KClass<*>, List<KClass<*>>> = mutableMapOf()
    _typeConvertersMap.put(AbdelwahabDao::class, AbdelwahabDao_Impl.getRequiredConverters())
    return _typeConvertersMap
  }

  public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
    val _autoMigrationSpecsSet: MutableSet<KClass<out AutoMigrationSpec>> = mutableSetOf()
    return _autoMigrationSpecsSet
  }

  public override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out
      AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
    val _autoMigrations: MutableList<Migration> = mutableListOf()
    return _autoMigrations
  }

  public override fun dao(): AbdelwahabDao = _abdelwahabDao.value
}
