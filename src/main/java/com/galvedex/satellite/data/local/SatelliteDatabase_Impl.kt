/*
 * Sets up the Room database for messages, message counts and attachments. It supplies an open
 * delegate that creates, drops and validates the three tables, an invalidation tracker that
 * watches them, and DAO instances built on first use. When Room opens the database it calls the
 * delegate: createAllTables writes the tables and the identity hash row, and onValidateSchema
 * checks each live table against the expected column list. The same three table names appear in
 * createAllTables, dropAllTables, onValidateSchema, createInvalidationTracker and clearAllTables,
 * so adding or renaming a table means changing all five together.
 */
package com.galvedex.satellite.data.local

import androidx.compose.runtime.internal.StabilityInferred
import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.dropFtsSyncTriggers
import androidx.room.util.TableInfo
import androidx.room.util.TableInfo.Companion.read
import androidx.sqlite.execSQL
import androidx.sqlite.SQLiteConnection
import com.emergetools.reaper.ReaperInternal
import kotlin.reflect.KClass

@Suppress("ClassName", "DEPRECATION", "KotlinRedundantDiagnosticSuppress", "LocalVariableName", "REDUNDANT_PROJECTION", "RemoveRedundantQualifierName", "UNCHECKED_CAST", "UNUSED_ANONYMOUS_PARAMETER")
@StabilityInferred(parameters = 0)
public class SatelliteDatabase_Impl : SatelliteDatabase() {
  /**
   * Each new instance calls ReaperInternal.logMethodEntry with a fixed id. The companion block at
   * the end logs the same id once, when the class itself is first initialized.
   */
  init {
    ReaperInternal.logMethodEntry(-2348103593982044000L)
  }

  /**
   * Built on the first messageDao() call and reused afterwards. The default lazy mode is
   * synchronized, so concurrent first calls still produce a single MessageDao_Impl. That instance
   * receives this database.
   */
  private val messageDao: Lazy<MessageDao> = lazy {
    MessageDao_Impl(this)
  }

  /**
   * Same pattern as messageDao: one AttachmentDao_Impl is built on the first attachmentDao() call,
   * then returned every time after.
   */
  private val attachmentDao: Lazy<AttachmentDao> = lazy {
    AttachmentDao_Impl(this)
  }

  /**
   * Returns the delegate Room uses when opening the database. The constructor takes 31 as the
   * schema version plus two hash strings. The first hash is also written into room_master_table by
   * createAllTables, so the two places must stay identical or the stored hash will not match.
   */
  protected override fun createOpenDelegate(): RoomOpenDelegate {
    val _openDelegate: RoomOpenDelegate = object : RoomOpenDelegate(31, "422a77722ac743fc925ded6bf7e1254a", "ffbb68dc6ba3bfe00788b8c828d06718") {
      init {
        ReaperInternal.logMethodEntry(-8153194567837183878L)
      }

      // Runs against a new database. IF NOT EXISTS lets a repeated call pass over tables already
      // present instead of failing.
      public override fun createAllTables(connection: SQLiteConnection) {
        // Composite key: two message rows may share a messageId if their conversationId or
        // listingAlias differ. Every NOT NULL here must match a notNull true in the matching
        // onValidateSchema entry, or the next open reports a mismatch.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `message` (`messageId` TEXT NOT NULL, `senderName` TEXT, `senderEmail` TEXT, `referenceEmail` TEXT NOT NULL, `referenceName` TEXT NOT NULL, `isMessageOwner` INTEGER NOT NULL, `message` TEXT, `messageDate` INTEGER, `messageType` TEXT, `conversationId` TEXT NOT NULL, `inquiryId` TEXT, `listingAlias` TEXT NOT NULL, `listingName` TEXT, `address` TEXT, `lastReadTimestampMs` INTEGER, `status` TEXT, `hasUnreadMessage` INTEGER NOT NULL, `isArchived` INTEGER NOT NULL, `isSpam` INTEGER NOT NULL, `isActive` INTEGER, `messageLinkId` TEXT, `messageLinkUrl` TEXT, `messageLinkText` TEXT, `messageLinkLinkData` TEXT, `title` TEXT, `uiTreatmentType` TEXT, `photoUrl` TEXT, `rentalPrice` TEXT, `beds` TEXT, `numBathroomsLow` TEXT, `numBathroomsHigh` TEXT, `squareFeetLow` TEXT, `squareFeetHigh` TEXT, `landlordName` TEXT, `isMultifamily` INTEGER, `encodedAlias` TEXT NOT NULL, `landlordPhoneNumber` TEXT, `applicationId` TEXT, `isApplicationsAllowed` INTEGER, `isApplicationEnabledByLandlord` INTEGER, `applicationAlreadySentToRenter` INTEGER, `containsApplication` INTEGER, `hasRequestedToApply` INTEGER, `mostRecentMessageTimestampMs` INTEGER, `aiAutoResponseType` TEXT, `isConversationBlockedByZillow` INTEGER, `eliseAIDisclaimer` TEXT, `pricingDisplay` TEXT, PRIMARY KEY(`conversationId`, `listingAlias`, `messageId`))")
        // messagecounts has every column NOT NULL and a single-column key, countsId.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `messagecounts` (`countsId` INTEGER NOT NULL, `lastMessageDateMs` INTEGER NOT NULL, `conversationCount` INTEGER NOT NULL, `unreadConversationCount` INTEGER NOT NULL, `unreadMessageCount` INTEGER NOT NULL, PRIMARY KEY(`countsId`))")
        // The key order docId, messageId, conversationId is the reverse of the column order. The
        // primary-key positions in onValidateSchema follow the key order, not the column order.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `attachment` (`conversationId` TEXT NOT NULL, `messageId` TEXT NOT NULL, `docId` TEXT NOT NULL, `attachmentAddedMs` INTEGER, `attachmentExpirationMs` INTEGER, `attachmentMetadataStatus` TEXT NOT NULL, `downloadUrl` TEXT, `downloadUrlExpirationMs` INTEGER NOT NULL, `fileName` TEXT, `fileSizeBytes` INTEGER NOT NULL, `fileType` TEXT, `isAttachmentExpired` INTEGER NOT NULL, `previewUrl` TEXT, `previewUrlExpirationMs` INTEGER, `sortOrder` INTEGER NOT NULL, `zDocId` TEXT, `isAttachmentDeleted` INTEGER NOT NULL, PRIMARY KEY(`docId`, `messageId`, `conversationId`))")
        // This bookkeeping table is created alongside the data tables, so a fresh database always
        // has a place for the hash row.
        connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // INSERT OR REPLACE on the fixed id keeps a single row. A rerun overwrites the stored hash
        // instead of failing on the primary key. The string must equal the first hash passed to
        // the delegate constructor.
        connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '422a77722ac743fc925ded6bf7e1254a')")
      }

      // Drops only the three data tables. room_master_table stays, and its single row is
      // overwritten by the INSERT OR REPLACE in createAllTables.
      public override fun dropAllTables(connection: SQLiteConnection) {
        connection.execSQL("DROP TABLE IF EXISTS `message`")
        connection.execSQL("DROP TABLE IF EXISTS `messagecounts`")
        connection.execSQL("DROP TABLE IF EXISTS `attachment`")
      }

      public override fun onCreate(connection: SQLiteConnection) {
      }

      // Connects the invalidation tracker to each opened connection, so writes to message,
      // messagecounts or attachment can be reported to observers.
      public override fun onOpen(connection: SQLiteConnection) {
        internalInitInvalidationTracker(connection)
      }

      // Called before migrations run; it clears FTS sync triggers on the connection first.
      public override fun onPreMigrate(connection: SQLiteConnection) {
        dropFtsSyncTriggers(connection)
      }

      public override fun onPostMigrate(connection: SQLiteConnection) {
      }

      // Checks message, then messagecounts, then attachment, and returns at the first mismatch, so
      // a failure names only one table. Each Column takes: name, type affinity, notNull flag,
      // primary-key position (0 means not part of the key) and no default value. Example: message
      // sets conversationId to 1, listingAlias to 2 and messageId to 3. This matches PRIMARY
      // KEY(conversationId, listingAlias, messageId) in createAllTables, even though messageId is
      // declared first.
      public override fun onValidateSchema(connection: SQLiteConnection): RoomOpenDelegate.ValidationResult {
        val _columnsMessage: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsMessage.put("messageId", TableInfo.Column("messageId", "TEXT", true, 3, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMessage.put("senderName", TableInfo.Column("senderName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMessage.put("senderEmail", TableInfo.Column("senderEmail", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMessage.put("referenceEmail", TableInfo.Column("referenceEmail", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMessage.put("referenceName", TableInfo.Column("referenceName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMessage.put("isMessageOwner", TableInfo.Column("isMessageOwner", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMessage.put("message", TableInfo.Column("message", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMessage.put("messageDate", TableInfo.Column("messageDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMessage.put("messageType", TableInfo.Column("messageType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMessage.put("conversationId", TableInfo.Column("conversationId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMessage.put("inquiryId", TableInfo.Column("inquiryId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMessage.put("listingAlias", TableInfo.Column("listingAlias", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMessage.put("listingName", TableInfo.Column("listingName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMessage.put("address", TableInfo.Column("address", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMessage.put("lastReadTimestampMs", TableInfo.Column("lastReadTimestampMs", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMessage.put("status", TableInfo.Column("status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMessage.put("hasUnreadMessage", TableInfo.Column("hasUnreadMessage", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMessage.put("isArchived", TableInfo.Column("isArchived", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMessage.put("isSpam", TableInfo.Column("isSpam", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMessage.put("isActive", TableInfo.Column("isActive", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMessage.put("messageLinkId", TableInfo.Column("messageLinkId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMessage.put("messageLinkUrl", TableInfo.Column("messageLinkUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMessage.put("messageLinkText", TableInfo.Column("messageLinkText", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMessage.put("messageLinkLinkData", TableInfo.Column("messageLinkLinkData", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMessage.put("title", TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMessage.put("uiTreatmentType", TableInfo.Column("uiTreatmentType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMessage.put("photoUrl", TableInfo.Column("photoUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMessage.put("rentalPrice", TableInfo.Column("rentalPrice", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMessage.put("beds", TableInfo.Column("beds", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMessage.put("numBathroomsLow", TableInfo.Column("numBathroomsLow", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMessage.put("numBathroomsHigh", TableInfo.Column("numBathroomsHigh", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMessage.put("squareFeetLow", TableInfo.Column("squareFeetLow", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMessage.put("squareFeetHigh", TableInfo.Column("squareFeetHigh", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMessage.put("landlordName", TableInfo.Column("landlordName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMessage.put("isMultifamily", TableInfo.Column("isMultifamily", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMessage.put("encodedAlias", TableInfo.Column("encodedAlias", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMessage.put("landlordPhoneNumber", TableInfo.Column("landlordPhoneNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMessage.put("applicationId", TableInfo.Column("applicationId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMessage.put("isApplicationsAllowed", TableInfo.Column("isApplicationsAllowed", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMessage.put("isApplicationEnabledByLandlord", TableInfo.Column("isApplicationEnabledByLandlord", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMessage.put("applicationAlreadySentToRenter", TableInfo.Column("applicationAlreadySentToRenter", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMessage.put("containsApplication", TableInfo.Column("containsApplication", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMessage.put("hasRequestedToApply", TableInfo.Column("hasRequestedToApply", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMessage.put("mostRecentMessageTimestampMs", TableInfo.Column("mostRecentMessageTimestampMs", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMessage.put("aiAutoResponseType", TableInfo.Column("aiAutoResponseType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMessage.put("isConversationBlockedByZillow", TableInfo.Column("isConversationBlockedByZillow", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMessage.put("eliseAIDisclaimer", TableInfo.Column("eliseAIDisclaimer", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMessage.put("pricingDisplay", TableInfo.Column("pricingDisplay", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        // Both sets stay empty, so the expected table declares no foreign keys and no indices.
        // Adding either to the entity means adding it here too, or equals will fail.
        val _foreignKeysMessage: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesMessage: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoMessage: TableInfo = TableInfo("message", _columnsMessage, _foreignKeysMessage, _indicesMessage)
        // read builds a TableInfo from the table's live schema on this connection. That result is
        // compared whole against the expected info.
        val _existingMessage: TableInfo = read(connection, "message")
        if (!_infoMessage.equals(_existingMessage)) {
          // The message prints the expected TableInfo and the found TableInfo one after the other,
          // so the differing column can be spotted by comparing the two. The first line gives the
          // table name and its entity class.
          return RoomOpenDelegate.ValidationResult(false, """
              |message(com.galvedex.satellite.data.local.Message).
              | Expected:
              |""".trimMargin() + _infoMessage + """
              |
              | Found:
              |""".trimMargin() + _existingMessage)
        }
        // All five columns are expected with notNull true, matching the DDL. countsId alone
        // carries key position 1.
        val _columnsMessagecounts: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsMessagecounts.put("countsId", TableInfo.Column("countsId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMessagecounts.put("lastMessageDateMs", TableInfo.Column("lastMessageDateMs", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMessagecounts.put("conversationCount", TableInfo.Column("conversationCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMessagecounts.put("unreadConversationCount", TableInfo.Column("unreadConversationCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMessagecounts.put("unreadMessageCount", TableInfo.Column("unreadMessageCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysMessagecounts: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesMessagecounts: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoMessagecounts: TableInfo = TableInfo("messagecounts", _columnsMessagecounts, _foreignKeysMessagecounts, _indicesMessagecounts)
        val _existingMessagecounts: TableInfo = read(connection, "messagecounts")
        if (!_infoMessagecounts.equals(_existingMessagecounts)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |messagecounts(com.galvedex.satellite.data.local.MessageCounts).
              | Expected:
              |""".trimMargin() + _infoMessagecounts + """
              |
              | Found:
              |""".trimMargin() + _existingMessagecounts)
        }
        // Key positions run docId 1, messageId 2, conversationId 3, matching the PRIMARY KEY
        // clause, not the column order. For example, a messageId moved to position 1 in the DDL
        // would fail this check.
        val _columnsAttachment: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsAttachment.put("conversationId", TableInfo.Column("conversationId", "TEXT", true, 3, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAttachment.put("messageId", TableInfo.Column("messageId", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAttachment.put("docId", TableInfo.Column("docId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAttachment.put("attachmentAddedMs", TableInfo.Column("attachmentAddedMs", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAttachment.put("attachmentExpirationMs", TableInfo.Column("attachmentExpirationMs", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAttachment.put("attachmentMetadataStatus", TableInfo.Column("attachmentMetadataStatus", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAttachment.put("downloadUrl", TableInfo.Column("downloadUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAttachment.put("downloadUrlExpirationMs", TableInfo.Column("downloadUrlExpirationMs", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAttachment.put("fileName", TableInfo.Column("fileName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAttachment.put("fileSizeBytes", TableInfo.Column("fileSizeBytes", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAttachment.put("fileType", TableInfo.Column("fileType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAttachment.put("isAttachmentExpired", TableInfo.Column("isAttachmentExpired", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAttachment.put("previewUrl", TableInfo.Column("previewUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAttachment.put("previewUrlExpirationMs", TableInfo.Column("previewUrlExpirationMs", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAttachment.put("sortOrder", TableInfo.Column("sortOrder", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAttachment.put("zDocId", TableInfo.Column("zDocId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAttachment.put("isAttachmentDeleted", TableInfo.Column("isAttachmentDeleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        // As with message, empty sets mean no foreign keys or indices are expected on attachment.
        val _foreignKeysAttachment: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesAttachment: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoAttachment: TableInfo = TableInfo("attachment", _columnsAttachment, _foreignKeysAttachment, _indicesAttachment)
        val _existingAttachment: TableInfo = read(connection, "attachment")
        if (!_infoAttachment.equals(_existingAttachment)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |attachment(com.galvedex.satellite.data.local.Attachment).
              | Expected:
              |""".trimMargin() + _infoAttachment + """
              |
              | Found:
              |""".trimMargin() + _existingAttachment)
        }
        // Reached only when all three tables compared equal; no message is needed on success.
        return RoomOpenDelegate.ValidationResult(true, null)
      }
    }
    return _openDelegate
  }

  /**
   * The shadow-table and view maps are empty, so the tracker follows exactly the three named
   * tables and no derived tables. A write to any of them invalidates observers of that table.
   */
  protected override fun createInvalidationTracker(): InvalidationTracker {
    val _shadowTablesMap: MutableMap<String, String> = mutableMapOf()
    val _viewTables: MutableMap<String, MutableSet<String>> = mutableMapOf()
    // The name list must match the tables created in createAllTables. A table left out here would
    // not trigger invalidation on writes.
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "message", "messagecounts", "attachment")
  }

  /**
   * Deletes rows from all three tables through the base class. The false argument goes with there
   * being no foreign keys in any table, per the empty sets checked in onValidateSchema.
   */
  public override fun clearAllTables() {
    super.performClear(false, "message", "messagecounts", "attachment")
  }

  /**
   * Maps each DAO interface to the converter classes its implementation reports. A new map is
   * built on every call.
   */
  protected override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
    val _typeConvertersMap: MutableMap<KClass<*>, List<KClass<*>>> = mutableMapOf()
    _typeConvertersMap.put(MessageDao::class, MessageDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(AttachmentDao::class, AttachmentDao_Impl.getRequiredConverters())
    return _typeConvertersMap
  }

  /**
   * Returns a new empty set on each call: no auto-migration spec classes are required.
   */
  public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
    val _autoMigrationSpecsSet: MutableSet<KClass<out AutoMigrationSpec>> = mutableSetOf()
    return _autoMigrationSpecsSet
  }

  /**
   * No auto migrations are built, so whatever spec map Room passes in, the result is an empty
   * list.
   */
  public override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
    val _autoMigrations: MutableList<Migration> = mutableListOf()
    return _autoMigrations
  }

  /**
   * Returns the single lazily built MessageDao; the first call constructs it.
   */
  public override fun messageDao(): MessageDao {
    return messageDao.value
  }

  /**
   * Returns the single lazily built AttachmentDao; the first call constructs it.
   */
  public override fun attachmentDao(): AttachmentDao {
    return attachmentDao.value
  }

  /**
   * This block runs once, when the companion is initialized with the class. It logs the same fixed
   * id as the instance block, so both the class load and each construction are recorded.
   */
  public companion object {
    init {
      ReaperInternal.logMethodEntry(-2348103593982044000L)
    }
  }
}
