/*
 * Implements the AbdelwahabDao contract on a RoomDatabase, turning each call into one SQL
 * statement against the products, social_posts, cart_items or inquiries tables. Writes go through
 * performSuspending as writable transactions, either through the four insert adapters built in
 * init or through a prepared UPDATE or DELETE statement. One-shot reads run on read-only
 * connections without a transaction. The observe methods return Flows from createFlow that rerun
 * their query whenever Room marks a listed table as changed, so any write here that touches that
 * table makes them emit a fresh result. Reads look up column indexes by name once per query, read
 * text, long or double values row by row, and turn stored 0/1 flags into Boolean; every prepared
 * statement is closed in a finally block.
 */
package com.example.data

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow

/**
 * Holds the database plus one insert adapter per table. The adapters are built once in init and
 * reused by every insert call, so their SQL text and bind order stay fixed for the object's
 * lifetime.
 */
@Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST", "LocalVariableName", "RedundantVisibilityModifier")
public class AbdelwahabDao_Impl(
  __db: RoomDatabase,
) : AbdelwahabDao {
  /**
   * Supplies the connections passed to every query block. Its table invalidations drive the Flows
   * returned by the observe methods.
   */
  private val __db: RoomDatabase

  /**
   * Writes products with REPLACE conflict handling. Inserting a product that clashes on a key
   * swaps in the new row instead of failing.
   */
  private val __insertAdapterOfJewelryProduct: EntityInsertAdapter<JewelryProduct>

  /**
   * Writes social posts with REPLACE conflict handling. insertSocialPosts uses it for whole lists.
   */
  private val __insertAdapterOfSocialPost: EntityInsertAdapter<SocialPost>

  /**
   * Backs upsertCartItem. REPLACE makes a second insert with a clashing key overwrite that row's
   * product, size, quantity and addedAt instead of adding a duplicate row.
   */
  private val __insertAdapterOfCartItemEntity: EntityInsertAdapter<CartItemEntity>

  /**
   * Unlike the other three adapters, this one uses ABORT. A key clash makes insertInquiry throw
   * instead of overwriting an existing inquiry.
   */
  private val __insertAdapterOfInquiryEntity: EntityInsertAdapter<InquiryEntity>
  /**
   * Assigns the fields in declaration order. Each adapter is an anonymous subclass that only
   * supplies its SQL text and a bind method matching that text's placeholder order.
   */
  init {
    this.__db = __db
    this.__insertAdapterOfJewelryProduct = object : EntityInsertAdapter<JewelryProduct>() {
      // The column list and the fourteen placeholders must stay in the same order as the bind
      // calls below. Adding a column means changing both, plus the matching read code in every
      // products query.
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `products` (`id`,`name`,`arabicSubtitle`,`category`,`karat`,`weightGrams`,`priceEgp`,`imageKey`,`description`,`craftsmanshipNote`,`isFeatured`,`isNewArrival`,`isSaved`,`availableSizes`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

      // Placeholders are 1-based. Strings are bound as text, weight as a double, and price as a
      // long widened from Int, so any Int price round-trips exactly.
      protected override fun bind(statement: SQLiteStatement, entity: JewelryProduct) {
        statement.bindText(1, entity.id)
        statement.bindText(2, entity.name)
        statement.bindText(3, entity.arabicSubtitle)
        statement.bindText(4, entity.category)
        statement.bindText(5, entity.karat)
        statement.bindDouble(6, entity.weightGrams)
        statement.bindLong(7, entity.priceEgp.toLong())
        statement.bindText(8, entity.imageKey)
        statement.bindText(9, entity.description)
        statement.bindText(10, entity.craftsmanshipNote)
        // Booleans are stored as integers, with true bound as 1 and false as 0. The isSaved = 1
        // filter and the NOT-based toggles further down rely on that encoding.
        val _tmp: Int = if (entity.isFeatured) 1 else 0
        statement.bindLong(11, _tmp.toLong())
        val _tmp_1: Int = if (entity.isNewArrival) 1 else 0
        statement.bindLong(12, _tmp_1.toLong())
        val _tmp_2: Int = if (entity.isSaved) 1 else 0
        statement.bindLong(13, _tmp_2.toLong())
        statement.bindText(14, entity.availableSizes)
      }
    }
    this.__insertAdapterOfSocialPost = object : EntityInsertAdapter<SocialPost>() {
      // Has sixteen placeholders. linkedProductId at position 15 is the only one that may receive
      // NULL.
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `social_posts` (`id`,`platform`,`postType`,`authorName`,`authorHandle`,`postedAgo`,`caption`,`hashtags`,`imageKey`,`likesCount`,`commentsCount`,`sharesCount`,`isLiked`,`isBookmarked`,`linkedProductId`,`facebookPostUrl`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: SocialPost) {
        statement.bindText(1, entity.id)
        statement.bindText(2, entity.platform)
        statement.bindText(3, entity.postType)
        statement.bindText(4, entity.authorName)
        statement.bindText(5, entity.authorHandle)
        statement.bindText(6, entity.postedAgo)
        statement.bindText(7, entity.caption)
        statement.bindText(8, entity.hashtags)
        statement.bindText(9, entity.imageKey)
        // Counts are Int on the entity and widened to long for binding. togglePostLike later
        // changes likesCount in SQL without going through this adapter.
        statement.bindLong(10, entity.likesCount.toLong())
        statement.bindLong(11, entity.commentsCount.toLong())
        statement.bindLong(12, entity.sharesCount.toLong())
        val _tmp: Int = if (entity.isLiked) 1 else 0
        statement.bindLong(13, _tmp.toLong())
        val _tmp_1: Int = if (entity.isBookmarked) 1 else 0
        statement.bindLong(14, _tmp_1.toLong())
        // linkedProductId is nullable, so it is bound with bindNull when absent. The readers check
        // isNull on this column before reading it as text.
        val _tmpLinkedProductId: String? = entity.linkedProductId
        if (_tmpLinkedProductId == null) {
          statement.bindNull(15)
        } else {
          statement.bindText(15, _tmpLinkedProductId)
        }
        statement.bindText(16, entity.facebookPostUrl)
      }
    }
    this.__insertAdapterOfCartItemEntity = object : EntityInsertAdapter<CartItemEntity>() {
      // Has five columns. addedAt is a Long bound directly, and observeCartItems sorts on it with
      // the newest first.
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `cart_items` (`id`,`productId`,`selectedSize`,`quantity`,`addedAt`) VALUES (?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: CartItemEntity) {
        statement.bindText(1, entity.id)
        statement.bindText(2, entity.productId)
        statement.bindText(3, entity.selectedSize)
        statement.bindLong(4, entity.quantity.toLong())
        statement.bindLong(5, entity.addedAt)
      }
    }
    this.__insertAdapterOfInquiryEntity = object : EntityInsertAdapter<InquiryEntity>() {
      // nullif(?, 0) turns a bound id of 0 into NULL and passes any other value through. For
      // example, id 0 stores NULL while id 7 stores 7. With an integer primary key, a NULL lets
      // SQLite assign the next row id.
      protected override fun createQuery(): String = "INSERT OR ABORT INTO `inquiries` (`id`,`customerName`,`contactPhone`,`inquiryType`,`preferredBranch`,`preferredDate`,`notes`,`createdAt`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: InquiryEntity) {
        // The Int id is widened to long. Binding 0 is how a caller gets a database-chosen id
        // through the nullif above.
        statement.bindLong(1, entity.id.toLong())
        statement.bindText(2, entity.customerName)
        statement.bindText(3, entity.contactPhone)
        statement.bindText(4, entity.inquiryType)
        statement.bindText(5, entity.preferredBranch)
        statement.bindText(6, entity.preferredDate)
        statement.bindText(7, entity.notes)
        // createdAt is stored as a raw long. observeInquiries sorts on it with the newest first.
        statement.bindLong(8, entity.createdAt)
      }
    }
  }

  /**
   * Runs in a writable transaction (read-only false, transaction true), so the adapter writes
   * every product on one connection. A failure partway through rolls back the whole list, and an
   * empty list writes nothing.
   */
  public override suspend fun insertProducts(products: List<JewelryProduct>): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfJewelryProduct.insert(_connection, products)
  }

  /**
   * Performs the same transactional batch insert as insertProducts, for social_posts. Flows
   * watching social_posts re-query after the commit.
   */
  public override suspend fun insertSocialPosts(posts: List<SocialPost>): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfSocialPost.insert(_connection, posts)
  }

  /**
   * Inserts or replaces a single row. A new key adds a cart row and a clashing key overwrites that
   * row, so callers can use it both to add and to rewrite an item.
   */
  public override suspend fun upsertCartItem(item: CartItemEntity): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfCartItemEntity.insert(_connection, item)
  }

  /**
   * Runs in a writable transaction. Because the adapter uses ABORT, inserting an inquiry whose
   * non-zero id already exists throws from here and nothing is written.
   */
  public override suspend fun insertInquiry(inquiry: InquiryEntity): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfInquiryEntity.insert(_connection, inquiry)
  }

  /**
   * Returns a Flow that runs the query on first collection and again each time the products table
   * is invalidated. Each run emits a new list, which is empty when the table has no rows.
   */
  public override fun observeAllProducts(): Flow<List<JewelryProduct>> {
    // Flags are 1 or 0, so DESC puts set flags first: featured items come first, then new
    // arrivals, then order by name. For example, a featured item named Z comes before an
    // unfeatured item named A.
    val _sql: String = "SELECT * FROM products ORDER BY isFeatured DESC, isNewArrival DESC, name ASC"
    // inTransaction is false, so the query runs without a wrapping transaction. The tables array
    // names what this flow watches, so writes to other tables never re-run it.
    return createFlow(__db, false, arrayOf("products")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Indexes are resolved by column name once per run rather than per row, which makes SELECT
        // * independent of the table's physical column order. A missing column throws before any
        // row is read.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfArabicSubtitle: Int = getColumnIndexOrThrow(_stmt, "arabicSubtitle")
        val _columnIndexOfCategory: Int = getColumnIndexOrThrow(_stmt, "category")
        val _columnIndexOfKarat: Int = getColumnIndexOrThrow(_stmt, "karat")
        val _columnIndexOfWeightGrams: Int = getColumnIndexOrThrow(_stmt, "weightGrams")
        val _columnIndexOfPriceEgp: Int = getColumnIndexOrThrow(_stmt, "priceEgp")
        val _columnIndexOfImageKey: Int = getColumnIndexOrThrow(_stmt, "imageKey")
        val _columnIndexOfDescription: Int = getColumnIndexOrThrow(_stmt, "description")
        val _columnIndexOfCraftsmanshipNote: Int = getColumnIndexOrThrow(_stmt, "craftsmanshipNote")
        val _columnIndexOfIsFeatured: Int = getColumnIndexOrThrow(_stmt, "isFeatured")
        val _columnIndexOfIsNewArrival: Int = getColumnIndexOrThrow(_stmt, "isNewArrival")
        val _columnIndexOfIsSaved: Int = getColumnIndexOrThrow(_stmt, "isSaved")
        val _columnIndexOfAvailableSizes: Int = getColumnIndexOrThrow(_stmt, "availableSizes")
        // A new list is allocated on every run, so each emission is a separate list object.
        val _result: MutableList<JewelryProduct> = mutableListOf()
        // step returns true while rows remain, so each pass builds one product from the current
        // row. An empty result skips the loop entirely.
        while (_stmt.step()) {
          val _item: JewelryProduct
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
          val _tmpArabicSubtitle: String
          _tmpArabicSubtitle = _stmt.getText(_columnIndexOfArabicSubtitle)
          val _tmpCategory: String
          _tmpCategory = _stmt.getText(_columnIndexOfCategory)
          val _tmpKarat: String
          _tmpKarat = _stmt.getText(_columnIndexOfKarat)
          val _tmpWeightGrams: Double
          _tmpWeightGrams = _stmt.getDouble(_columnIndexOfWeightGrams)
          val _tmpPriceEgp: Int
          // Price comes back as a long and is narrowed to Int. Values written through the adapter
          // always fit, but a stored value outside Int range would keep only its low 32 bits.
          _tmpPriceEgp = _stmt.getLong(_columnIndexOfPriceEgp).toInt()
          val _tmpImageKey: String
          _tmpImageKey = _stmt.getText(_columnIndexOfImageKey)
          val _tmpDescription: String
          _tmpDescription = _stmt.getText(_columnIndexOfDescription)
          val _tmpCraftsmanshipNote: String
          _tmpCraftsmanshipNote = _stmt.getText(_columnIndexOfCraftsmanshipNote)
          val _tmpIsFeatured: Boolean
          val _tmp: Int
          // Flags decode as nonzero-is-true, so a stored 1 reads true and 0 reads false.
          _tmp = _stmt.getLong(_columnIndexOfIsFeatured).toInt()
          _tmpIsFeatured = _tmp != 0
          val _tmpIsNewArrival: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfIsNewArrival).toInt()
          _tmpIsNewArrival = _tmp_1 != 0
          val _tmpIsSaved: Boolean
          val _tmp_2: Int
          _tmp_2 = _stmt.getLong(_columnIndexOfIsSaved).toInt()
          _tmpIsSaved = _tmp_2 != 0
          val _tmpAvailableSizes: String
          _tmpAvailableSizes = _stmt.getText(_columnIndexOfAvailableSizes)
          // Constructor arguments are positional. Their order must match JewelryProduct's
          // parameter list, not the column lookups above.
          _item = JewelryProduct(_tmpId,_tmpName,_tmpArabicSubtitle,_tmpCategory,_tmpKarat,_tmpWeightGrams,_tmpPriceEgp,_tmpImageKey,_tmpDescription,_tmpCraftsmanshipNote,_tmpIsFeatured,_tmpIsNewArrival,_tmpIsSaved,_tmpAvailableSizes)
          _result.add(_item)
        }
        _result
      } finally {
        // Closing in finally releases the statement even when getColumnIndexOrThrow or a getter
        // throws. The flow prepares a new statement on each re-run.
        _stmt.close()
      }
    }
  }

  /**
   * Uses the same row mapping as observeAllProducts, but filtered. The flow still watches the
   * whole products table, so toggling any product's isSaved or inserting any product re-runs it.
   */
  public override fun observeSavedProducts(): Flow<List<JewelryProduct>> {
    // Only rows storing exactly 1 match. The bind code and the NOT toggle in this class write only
    // 0 or 1 to isSaved, and the result is ordered by name alone.
    val _sql: String = "SELECT * FROM products WHERE isSaved = 1 ORDER BY name ASC"
    return createFlow(__db, false, arrayOf("products")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfArabicSubtitle: Int = getColumnIndexOrThrow(_stmt, "arabicSubtitle")
        val _columnIndexOfCategory: Int = getColumnIndexOrThrow(_stmt, "category")
        val _columnIndexOfKarat: Int = getColumnIndexOrThrow(_stmt, "karat")
        val _columnIndexOfWeightGrams: Int = getColumnIndexOrThrow(_stmt, "weightGrams")
        val _columnIndexOfPriceEgp: Int = getColumnIndexOrThrow(_stmt, "priceEgp")
        val _columnIndexOfImageKey: Int = getColumnIndexOrThrow(_stmt, "imageKey")
        val _columnIndexOfDescription: Int = getColumnIndexOrThrow(_stmt, "description")
        val _columnIndexOfCraftsmanshipNote: Int = getColumnIndexOrThrow(_stmt, "craftsmanshipNote")
        val _columnIndexOfIsFeatured: Int = getColumnIndexOrThrow(_stmt, "isFeatured")
        val _columnIndexOfIsNewArrival: Int = getColumnIndexOrThrow(_stmt, "isNewArrival")
        val _columnIndexOfIsSaved: Int = getColumnIndexOrThrow(_stmt, "isSaved")
        val _columnIndexOfAvailableSizes: Int = getColumnIndexOrThrow(_stmt, "availableSizes")
        val _result: MutableList<JewelryProduct> = mutableListOf()
        while (_stmt.step()) {
          val _item: JewelryProduct
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
          val _tmpArabicSubtitle: String
          _tmpArabicSubtitle = _stmt.getText(_columnIndexOfArabicSubtitle)
          val _tmpCategory: String
          _tmpCategory = _stmt.getText(_columnIndexOfCategory)
          val _tmpKarat: String
          _tmpKarat = _stmt.getText(_columnIndexOfKarat)
          val _tmpWeightGrams: Double
          _tmpWeightGrams = _stmt.getDouble(_columnIndexOfWeightGrams)
          val _tmpPriceEgp: Int
          _tmpPriceEgp = _stmt.getLong(_columnIndexOfPriceEgp).toInt()
          val _tmpImageKey: String
          _tmpImageKey = _stmt.getText(_columnIndexOfImageKey)
          val _tmpDescription: String
          _tmpDescription = _stmt.getText(_columnIndexOfDescription)
          val _tmpCraftsmanshipNote: String
          _tmpCraftsmanshipNote = _stmt.getText(_columnIndexOfCraftsmanshipNote)
          val _tmpIsFeatured: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfIsFeatured).toInt()
          _tmpIsFeatured = _tmp != 0
          val _tmpIsNewArrival: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfIsNewArrival).toInt()
          _tmpIsNewArrival = _tmp_1 != 0
          val _tmpIsSaved: Boolean
          val _tmp_2: Int
          _tmp_2 = _stmt.getLong(_columnIndexOfIsSaved).toInt()
          _tmpIsSaved = _tmp_2 != 0
          val _tmpAvailableSizes: String
          _tmpAvailableSizes = _stmt.getText(_columnIndexOfAvailableSizes)
          _item = JewelryProduct(_tmpId,_tmpName,_tmpArabicSubtitle,_tmpCategory,_tmpKarat,_tmpWeightGrams,_tmpPriceEgp,_tmpImageKey,_tmpDescription,_tmpCraftsmanshipNote,_tmpIsFeatured,_tmpIsNewArrival,_tmpIsSaved,_tmpAvailableSizes)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Emits null when no product has the id. It re-emits on every products change, even when that
   * row is untouched, so collectors can receive the same product several times.
   */
  public override fun observeProductById(productId: String): Flow<JewelryProduct?> {
    // LIMIT 1 stops after the first match. productId is bound as text to the single placeholder.
    val _sql: String = "SELECT * FROM products WHERE id = ? LIMIT 1"
    return createFlow(__db, false, arrayOf("products")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, productId)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfArabicSubtitle: Int = getColumnIndexOrThrow(_stmt, "arabicSubtitle")
        val _columnIndexOfCategory: Int = getColumnIndexOrThrow(_stmt, "category")
        val _columnIndexOfKarat: Int = getColumnIndexOrThrow(_stmt, "karat")
        val _columnIndexOfWeightGrams: Int = getColumnIndexOrThrow(_stmt, "weightGrams")
        val _columnIndexOfPriceEgp: Int = getColumnIndexOrThrow(_stmt, "priceEgp")
        val _columnIndexOfImageKey: Int = getColumnIndexOrThrow(_stmt, "imageKey")
        val _columnIndexOfDescription: Int = getColumnIndexOrThrow(_stmt, "description")
        val _columnIndexOfCraftsmanshipNote: Int = getColumnIndexOrThrow(_stmt, "craftsmanshipNote")
        val _columnIndexOfIsFeatured: Int = getColumnIndexOrThrow(_stmt, "isFeatured")
        val _columnIndexOfIsNewArrival: Int = getColumnIndexOrThrow(_stmt, "isNewArrival")
        val _columnIndexOfIsSaved: Int = getColumnIndexOrThrow(_stmt, "isSaved")
        val _columnIndexOfAvailableSizes: Int = getColumnIndexOrThrow(_stmt, "availableSizes")
        val _result: JewelryProduct?
        if (_stmt.step()) {
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
          val _tmpArabicSubtitle: String
          _tmpArabicSubtitle = _stmt.getText(_columnIndexOfArabicSubtitle)
          val _tmpCategory: String
          _tmpCategory = _stmt.getText(_columnIndexOfCategory)
          val _tmpKarat: String
          _tmpKarat = _stmt.getText(_columnIndexOfKarat)
          val _tmpWeightGrams: Double
          _tmpWeightGrams = _stmt.getDouble(_columnIndexOfWeightGrams)
          val _tmpPriceEgp: Int
          _tmpPriceEgp = _stmt.getLong(_columnIndexOfPriceEgp).toInt()
          val _tmpImageKey: String
          _tmpImageKey = _stmt.getText(_columnIndexOfImageKey)
          val _tmpDescription: String
          _tmpDescription = _stmt.getText(_columnIndexOfDescription)
          val _tmpCraftsmanshipNote: String
          _tmpCraftsmanshipNote = _stmt.getText(_columnIndexOfCraftsmanshipNote)
          val _tmpIsFeatured: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfIsFeatured).toInt()
          _tmpIsFeatured = _tmp != 0
          val _tmpIsNewArrival: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfIsNewArrival).toInt()
          _tmpIsNewArrival = _tmp_1 != 0
          val _tmpIsSaved: Boolean
          val _tmp_2: Int
          _tmp_2 = _stmt.getLong(_columnIndexOfIsSaved).toInt()
          _tmpIsSaved = _tmp_2 != 0
          val _tmpAvailableSizes: String
          _tmpAvailableSizes = _stmt.getText(_columnIndexOfAvailableSizes)
          _result = JewelryProduct(_tmpId,_tmpName,_tmpArabicSubtitle,_tmpCategory,_tmpKarat,_tmpWeightGrams,_tmpPriceEgp,_tmpImageKey,_tmpDescription,_tmpCraftsmanshipNote,_tmpIsFeatured,_tmpIsNewArrival,_tmpIsSaved,_tmpAvailableSizes)
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * One-shot read with no ORDER BY, so the row order is not defined and callers must not rely on
   * it. It returns an empty list for an empty table.
   */
  public override suspend fun getAllProductsOnce(): List<JewelryProduct> {
    val _sql: String = "SELECT * FROM products"
    // performSuspending with read-only true and transaction false runs this query once on a read
    // connection, without observing later changes.
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfArabicSubtitle: Int = getColumnIndexOrThrow(_stmt, "arabicSubtitle")
        val _columnIndexOfCategory: Int = getColumnIndexOrThrow(_stmt, "category")
        val _columnIndexOfKarat: Int = getColumnIndexOrThrow(_stmt, "karat")
        val _columnIndexOfWeightGrams: Int = getColumnIndexOrThrow(_stmt, "weightGrams")
        val _columnIndexOfPriceEgp: Int = getColumnIndexOrThrow(_stmt, "priceEgp")
        val _columnIndexOfImageKey: Int = getColumnIndexOrThrow(_stmt, "imageKey")
        val _columnIndexOfDescription: Int = getColumnIndexOrThrow(_stmt, "description")
        val _columnIndexOfCraftsmanshipNote: Int = getColumnIndexOrThrow(_stmt, "craftsmanshipNote")
        val _columnIndexOfIsFeatured: Int = getColumnIndexOrThrow(_stmt, "isFeatured")
        val _columnIndexOfIsNewArrival: Int = getColumnIndexOrThrow(_stmt, "isNewArrival")
        val _columnIndexOfIsSaved: Int = getColumnIndexOrThrow(_stmt, "isSaved")
        val _columnIndexOfAvailableSizes: Int = getColumnIndexOrThrow(_stmt, "availableSizes")
        val _result: MutableList<JewelryProduct> = mutableListOf()
        while (_stmt.step()) {
          val _item: JewelryProduct
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
          val _tmpArabicSubtitle: String
          _tmpArabicSubtitle = _stmt.getText(_columnIndexOfArabicSubtitle)
          val _tmpCategory: String
          _tmpCategory = _stmt.getText(_columnIndexOfCategory)
          val _tmpKarat: String
          _tmpKarat = _stmt.getText(_columnIndexOfKarat)
          val _tmpWeightGrams: Double
          _tmpWeightGrams = _stmt.getDouble(_columnIndexOfWeightGrams)
          val _tmpPriceEgp: Int
          _tmpPriceEgp = _stmt.getLong(_columnIndexOfPriceEgp).toInt()
          val _tmpImageKey: String
          _tmpImageKey = _stmt.getText(_columnIndexOfImageKey)
          val _tmpDescription: String
          _tmpDescription = _stmt.getText(_columnIndexOfDescription)
          val _tmpCraftsmanshipNote: String
          _tmpCraftsmanshipNote = _stmt.getText(_columnIndexOfCraftsmanshipNote)
          val _tmpIsFeatured: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfIsFeatured).toInt()
          _tmpIsFeatured = _tmp != 0
          val _tmpIsNewArrival: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfIsNewArrival).toInt()
          _tmpIsNewArrival = _tmp_1 != 0
          val _tmpIsSaved: Boolean
          val _tmp_2: Int
          _tmp_2 = _stmt.getLong(_columnIndexOfIsSaved).toInt()
          _tmpIsSaved = _tmp_2 != 0
          val _tmpAvailableSizes: String
          _tmpAvailableSizes = _stmt.getText(_columnIndexOfAvailableSizes)
          _item = JewelryProduct(_tmpId,_tmpName,_tmpArabicSubtitle,_tmpCategory,_tmpKarat,_tmpWeightGrams,_tmpPriceEgp,_tmpImageKey,_tmpDescription,_tmpCraftsmanshipNote,_tmpIsFeatured,_tmpIsNewArrival,_tmpIsSaved,_tmpAvailableSizes)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * COUNT(*) produces one row even on an empty table, where it gives 0. The 0 fallback therefore
   * matches what an empty table yields anyway.
   */
  public override suspend fun getProductCount(): Int {
    val _sql: String = "SELECT COUNT(*) FROM products"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _result: Int
        if (_stmt.step()) {
          val _tmp: Int
          // Column 0 is read by position because the result has a single aggregate column.
          _tmp = _stmt.getLong(0).toInt()
          _result = _tmp
        } else {
          _result = 0
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Watches only social_posts. The ids are strings, so ascending order is text order; for example,
   * p10 sorts before p2.
   */
  public override fun observeSocialPosts(): Flow<List<SocialPost>> {
    val _sql: String = "SELECT * FROM social_posts ORDER BY id ASC"
    return createFlow(__db, false, arrayOf("social_posts")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfPlatform: Int = getColumnIndexOrThrow(_stmt, "platform")
        val _columnIndexOfPostType: Int = getColumnIndexOrThrow(_stmt, "postType")
        val _columnIndexOfAuthorName: Int = getColumnIndexOrThrow(_stmt, "authorName")
        val _columnIndexOfAuthorHandle: Int = getColumnIndexOrThrow(_stmt, "authorHandle")
        val _columnIndexOfPostedAgo: Int = getColumnIndexOrThrow(_stmt, "postedAgo")
        val _columnIndexOfCaption: Int = getColumnIndexOrThrow(_stmt, "caption")
        val _columnIndexOfHashtags: Int = getColumnIndexOrThrow(_stmt, "hashtags")
        val _columnIndexOfImageKey: Int = getColumnIndexOrThrow(_stmt, "imageKey")
        val _columnIndexOfLikesCount: Int = getColumnIndexOrThrow(_stmt, "likesCount")
        val _columnIndexOfCommentsCount: Int = getColumnIndexOrThrow(_stmt, "commentsCount")
        val _columnIndexOfSharesCount: Int = getColumnIndexOrThrow(_stmt, "sharesCount")
        val _columnIndexOfIsLiked: Int = getColumnIndexOrThrow(_stmt, "isLiked")
        val _columnIndexOfIsBookmarked: Int = getColumnIndexOrThrow(_stmt, "isBookmarked")
        val _columnIndexOfLinkedProductId: Int = getColumnIndexOrThrow(_stmt, "linkedProductId")
        val _columnIndexOfFacebookPostUrl: Int = getColumnIndexOrThrow(_stmt, "facebookPostUrl")
        val _result: MutableList<SocialPost> = mutableListOf()
        while (_stmt.step()) {
          val _item: SocialPost
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpPlatform: String
          _tmpPlatform = _stmt.getText(_columnIndexOfPlatform)
          val _tmpPostType: String
          _tmpPostType = _stmt.getText(_columnIndexOfPostType)
          val _tmpAuthorName: String
          _tmpAuthorName = _stmt.getText(_columnIndexOfAuthorName)
          val _tmpAuthorHandle: String
          _tmpAuthorHandle = _stmt.getText(_columnIndexOfAuthorHandle)
          val _tmpPostedAgo: String
          _tmpPostedAgo = _stmt.getText(_columnIndexOfPostedAgo)
          val _tmpCaption: String
          _tmpCaption = _stmt.getText(_columnIndexOfCaption)
          val _tmpHashtags: String
          _tmpHashtags = _stmt.getText(_columnIndexOfHashtags)
          val _tmpImageKey: String
          _tmpImageKey = _stmt.getText(_columnIndexOfImageKey)
          val _tmpLikesCount: Int
          _tmpLikesCount = _stmt.getLong(_columnIndexOfLikesCount).toInt()
          val _tmpCommentsCount: Int
          _tmpCommentsCount = _stmt.getLong(_columnIndexOfCommentsCount).toInt()
          val _tmpSharesCount: Int
          _tmpSharesCount = _stmt.getLong(_columnIndexOfSharesCount).toInt()
          val _tmpIsLiked: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfIsLiked).toInt()
          _tmpIsLiked = _tmp != 0
          val _tmpIsBookmarked: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfIsBookmarked).toInt()
          _tmpIsBookmarked = _tmp_1 != 0
          val _tmpLinkedProductId: String?
          if (_stmt.isNull(_columnIndexOfLinkedProductId)) {
            _tmpLinkedProductId = null
          } else {
            _tmpLinkedProductId = _stmt.getText(_columnIndexOfLinkedProductId)
          }
          val _tmpFacebookPostUrl: String
          _tmpFacebookPostUrl = _stmt.getText(_columnIndexOfFacebookPostUrl)
          // Arguments are positional and must follow SocialPost's parameter order. The nullable
          // linkedProductId sits fifteenth.
          _item = SocialPost(_tmpId,_tmpPlatform,_tmpPostType,_tmpAuthorName,_tmpAuthorHandle,_tmpPostedAgo,_tmpCaption,_tmpHashtags,_tmpImageKey,_tmpLikesCount,_tmpCommentsCount,_tmpSharesCount,_tmpIsLiked,_tmpIsBookmarked,_tmpLinkedProductId,_tmpFacebookPostUrl)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Uses the same mapping as observeSocialPosts with an isBookmarked = 1 filter. Invalidation
   * works per table, so liking or bookmarking any post re-runs it.
   */
  public override fun observeBookmarkedPosts(): Flow<List<SocialPost>> {
    val _sql: String = "SELECT * FROM social_posts WHERE isBookmarked = 1 ORDER BY id ASC"
    return createFlow(__db, false, arrayOf("social_posts")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfPlatform: Int = getColumnIndexOrThrow(_stmt, "platform")
        val _columnIndexOfPostType: Int = getColumnIndexOrThrow(_stmt, "postType")
        val _columnIndexOfAuthorName: Int = getColumnIndexOrThrow(_stmt, "authorName")
        val _columnIndexOfAuthorHandle: Int = getColumnIndexOrThrow(_stmt, "authorHandle")
        val _columnIndexOfPostedAgo: Int = getColumnIndexOrThrow(_stmt, "postedAgo")
        val _columnIndexOfCaption: Int = getColumnIndexOrThrow(_stmt, "caption")
        val _columnIndexOfHashtags: Int = getColumnIndexOrThrow(_stmt, "hashtags")
        val _columnIndexOfImageKey: Int = getColumnIndexOrThrow(_stmt, "imageKey")
        val _columnIndexOfLikesCount: Int = getColumnIndexOrThrow(_stmt, "likesCount")
        val _columnIndexOfCommentsCount: Int = getColumnIndexOrThrow(_stmt, "commentsCount")
        val _columnIndexOfSharesCount: Int = getColumnIndexOrThrow(_stmt, "sharesCount")
        val _columnIndexOfIsLiked: Int = getColumnIndexOrThrow(_stmt, "isLiked")
        val _columnIndexOfIsBookmarked: Int = getColumnIndexOrThrow(_stmt, "isBookmarked")
        val _columnIndexOfLinkedProductId: Int = getColumnIndexOrThrow(_stmt, "linkedProductId")
        val _columnIndexOfFacebookPostUrl: Int = getColumnIndexOrThrow(_stmt, "facebookPostUrl")
        val _result: MutableList<SocialPost> = mutableListOf()
        while (_stmt.step()) {
          val _item: SocialPost
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpPlatform: String
          _tmpPlatform = _stmt.getText(_columnIndexOfPlatform)
          val _tmpPostType: String
          _tmpPostType = _stmt.getText(_columnIndexOfPostType)
          val _tmpAuthorName: String
          _tmpAuthorName = _stmt.getText(_columnIndexOfAuthorName)
          val _tmpAuthorHandle: String
          _tmpAuthorHandle = _stmt.getText(_columnIndexOfAuthorHandle)
          val _tmpPostedAgo: String
          _tmpPostedAgo = _stmt.getText(_columnIndexOfPostedAgo)
          val _tmpCaption: String
          _tmpCaption = _stmt.getText(_columnIndexOfCaption)
          val _tmpHashtags: String
          _tmpHashtags = _stmt.getText(_columnIndexOfHashtags)
          val _tmpImageKey: String
          _tmpImageKey = _stmt.getText(_columnIndexOfImageKey)
          val _tmpLikesCount: Int
          _tmpLikesCount = _stmt.getLong(_columnIndexOfLikesCount).toInt()
          val _tmpCommentsCount: Int
          _tmpCommentsCount = _stmt.getLong(_columnIndexOfCommentsCount).toInt()
          val _tmpSharesCount: Int
          _tmpSharesCount = _stmt.getLong(_columnIndexOfSharesCount).toInt()
          val _tmpIsLiked: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfIsLiked).toInt()
          _tmpIsLiked = _tmp != 0
          val _tmpIsBookmarked: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfIsBookmarked).toInt()
          _tmpIsBookmarked = _tmp_1 != 0
          val _tmpLinkedProductId: String?
          if (_stmt.isNull(_columnIndexOfLinkedProductId)) {
            _tmpLinkedProductId = null
          } else {
            _tmpLinkedProductId = _stmt.getText(_columnIndexOfLinkedProductId)
          }
          val _tmpFacebookPostUrl: String
          _tmpFacebookPostUrl = _stmt.getText(_columnIndexOfFacebookPostUrl)
          _item = SocialPost(_tmpId,_tmpPlatform,_tmpPostType,_tmpAuthorName,_tmpAuthorHandle,_tmpPostedAgo,_tmpCaption,_tmpHashtags,_tmpImageKey,_tmpLikesCount,_tmpCommentsCount,_tmpSharesCount,_tmpIsLiked,_tmpIsBookmarked,_tmpLinkedProductId,_tmpFacebookPostUrl)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Mirrors getProductCount for social_posts: one COUNT row, giving 0 for an empty table.
   */
  public override suspend fun getSocialPostCount(): Int {
    val _sql: String = "SELECT COUNT(*) FROM social_posts"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _result: Int
        if (_stmt.step()) {
          val _tmp: Int
          _tmp = _stmt.getLong(0).toInt()
          _result = _tmp
        } else {
          _result = 0
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Emits the cart with the newest addedAt first. upsertCartItem on an existing id replaces the
   * row, so that item's position follows whatever addedAt it was rewritten with.
   */
  public override fun observeCartItems(): Flow<List<CartItemEntity>> {
    val _sql: String = "SELECT * FROM cart_items ORDER BY addedAt DESC"
    return createFlow(__db, false, arrayOf("cart_items")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfProductId: Int = getColumnIndexOrThrow(_stmt, "productId")
        val _columnIndexOfSelectedSize: Int = getColumnIndexOrThrow(_stmt, "selectedSize")
        val _columnIndexOfQuantity: Int = getColumnIndexOrThrow(_stmt, "quantity")
        val _columnIndexOfAddedAt: Int = getColumnIndexOrThrow(_stmt, "addedAt")
        val _result: MutableList<CartItemEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: CartItemEntity
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpProductId: String
          _tmpProductId = _stmt.getText(_columnIndexOfProductId)
          val _tmpSelectedSize: String
          _tmpSelectedSize = _stmt.getText(_columnIndexOfSelectedSize)
          val _tmpQuantity: Int
          _tmpQuantity = _stmt.getLong(_columnIndexOfQuantity).toInt()
          val _tmpAddedAt: Long
          _tmpAddedAt = _stmt.getLong(_columnIndexOfAddedAt)
          _item = CartItemEntity(_tmpId,_tmpProductId,_tmpSelectedSize,_tmpQuantity,_tmpAddedAt)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * One-shot lookup on a read-only connection outside a transaction. It returns null for an
   * unknown id and gives a single snapshot rather than a stream.
   */
  public override suspend fun getCartItemById(id: String): CartItemEntity? {
    val _sql: String = "SELECT * FROM cart_items WHERE id = ? LIMIT 1"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, id)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfProductId: Int = getColumnIndexOrThrow(_stmt, "productId")
        val _columnIndexOfSelectedSize: Int = getColumnIndexOrThrow(_stmt, "selectedSize")
        val _columnIndexOfQuantity: Int = getColumnIndexOrThrow(_stmt, "quantity")
        val _columnIndexOfAddedAt: Int = getColumnIndexOrThrow(_stmt, "addedAt")
        val _result: CartItemEntity?
        if (_stmt.step()) {
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpProductId: String
          _tmpProductId = _stmt.getText(_columnIndexOfProductId)
          val _tmpSelectedSize: String
          _tmpSelectedSize = _stmt.getText(_columnIndexOfSelectedSize)
          val _tmpQuantity: Int
          _tmpQuantity = _stmt.getLong(_columnIndexOfQuantity).toInt()
          val _tmpAddedAt: Long
          _tmpAddedAt = _stmt.getLong(_columnIndexOfAddedAt)
          _result = CartItemEntity(_tmpId,_tmpProductId,_tmpSelectedSize,_tmpQuantity,_tmpAddedAt)
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Puts the newest inquiries first by createdAt. Rows that share a createdAt value have no
   * defined order between them.
   */
  public override fun observeInquiries(): Flow<List<InquiryEntity>> {
    val _sql: String = "SELECT * FROM inquiries ORDER BY createdAt DESC"
    return createFlow(__db, false, arrayOf("inquiries")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfCustomerName: Int = getColumnIndexOrThrow(_stmt, "customerName")
        val _columnIndexOfContactPhone: Int = getColumnIndexOrThrow(_stmt, "contactPhone")
        val _columnIndexOfInquiryType: Int = getColumnIndexOrThrow(_stmt, "inquiryType")
        val _columnIndexOfPreferredBranch: Int = getColumnIndexOrThrow(_stmt, "preferredBranch")
        val _columnIndexOfPreferredDate: Int = getColumnIndexOrThrow(_stmt, "preferredDate")
        val _columnIndexOfNotes: Int = getColumnIndexOrThrow(_stmt, "notes")
        val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "createdAt")
        val _result: MutableList<InquiryEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: InquiryEntity
          val _tmpId: Int
          // id is read as a long and narrowed to Int, mirroring the widening done on insert.
          _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
          val _tmpCustomerName: String
          _tmpCustomerName = _stmt.getText(_columnIndexOfCustomerName)
          val _tmpContactPhone: String
          _tmpContactPhone = _stmt.getText(_columnIndexOfContactPhone)
          val _tmpInquiryType: String
          _tmpInquiryType = _stmt.getText(_columnIndexOfInquiryType)
          val _tmpPreferredBranch: String
          _tmpPreferredBranch = _stmt.getText(_columnIndexOfPreferredBranch)
          val _tmpPreferredDate: String
          _tmpPreferredDate = _stmt.getText(_columnIndexOfPreferredDate)
          val _tmpNotes: String
          _tmpNotes = _stmt.getText(_columnIndexOfNotes)
          val _tmpCreatedAt: Long
          _tmpCreatedAt = _stmt.getLong(_columnIndexOfCreatedAt)
          _item = InquiryEntity(_tmpId,_tmpCustomerName,_tmpContactPhone,_tmpInquiryType,_tmpPreferredBranch,_tmpPreferredDate,_tmpNotes,_tmpCreatedAt)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * NOT isSaved flips 1 to 0 and 0 to 1 inside SQL, so no prior read is needed. An unknown id
   * updates zero rows and returns without error. After the write transaction commits, the products
   * flows re-query.
   */
  public override suspend fun toggleProductSaved(productId: String): Unit {
    val _sql: String = "UPDATE products SET isSaved = NOT isSaved WHERE id = ?"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, productId)
        // A single step executes the UPDATE. Its return value is ignored because UPDATE yields no
        // rows.
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun togglePostLike(postId: String): Unit {
    // In an SQLite UPDATE, every right-hand expression sees the row's old values, so the CASE
    // tests isLiked before it flips. For example, liked 0 with 10 likes becomes liked 1 with 11,
    // and toggling again gives 0 with 10. trimMargin strips up to each bar and drops the blank
    // first and last lines.
    val _sql: String = """
        |
        |    UPDATE social_posts
        |    SET isLiked = NOT isLiked,
        |        likesCount = CASE WHEN isLiked = 1 THEN likesCount - 1 ELSE likesCount + 1 END
        |    WHERE id = ?
        |    
        """.trimMargin()
    // The flag and the count change in one statement inside one transaction. A single call
    // therefore commits both together or neither.
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, postId)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Flips isBookmarked only; unlike togglePostLike, no counter moves. An unknown postId matches no
   * row and is ignored.
   */
  public override suspend fun togglePostBookmark(postId: String): Unit {
    val _sql: String = "UPDATE social_posts SET isBookmarked = NOT isBookmarked WHERE id = ?"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, postId)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Stores the given quantity as-is, including 0 or a negative number. The row stays in the table,
   * so removing an item takes deleteCartItem.
   */
  public override suspend fun updateCartQuantity(id: String, quantity: Int): Unit {
    val _sql: String = "UPDATE cart_items SET quantity = ? WHERE id = ?"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, quantity.toLong())
        // Placeholder numbers follow their position in the SQL: quantity is 1 and the id in the
        // WHERE clause is 2. Swapping them would bind the id text to quantity.
        _argIndex = 2
        _stmt.bindText(_argIndex, id)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Removes the row with that id. An unknown id is a no-op, and observeCartItems re-emits without
   * the removed item.
   */
  public override suspend fun deleteCartItem(id: String): Unit {
    val _sql: String = "DELETE FROM cart_items WHERE id = ?"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, id)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Removes every cart row in one statement inside a transaction, after which observeCartItems
   * emits an empty list.
   */
  public override suspend fun clearCart(): Unit {
    val _sql: String = "DELETE FROM cart_items"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public companion object {
    /**
     * Returns an empty list because every column here is text, an integer or a double that the
     * statement binders and getters handle directly. Booleans are converted inline as 0 or 1.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
