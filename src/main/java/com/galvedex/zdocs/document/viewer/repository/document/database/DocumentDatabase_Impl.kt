/*
 * Implements the abstract DocumentDatabase for Room. It hands out one lazily built instance of
 * each Dao, creates and drops the six tables, and checks on every open that each existing table
 * matches the columns it expects. Room obtains the open delegate below when it first opens a
 * connection: createAllTables runs for a file with no schema, onPreMigrate and onPostMigrate wrap
 * migrations, and onValidateSchema compares each table in turn and reports the first mismatch. The
 * invalidation tracker and clearAllTables name the same six tables that createAllTables makes. A
 * column change has to be made in createAllTables, onValidateSchema and the identity hash together
 * with the version, or opening an existing file fails validation.
 */
package com.galvedex.zdocs.document.viewer.repository.document.database

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.TableInfo
import androidx.room.util.TableInfo.Companion.read
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

import kotlin.reflect.KClass

@Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION",
    "REMOVAL")
/**
 * Concrete class behind DocumentDatabase. Room.databaseBuilder in DocumentDatabase.getInstance
 * finds it by the `_Impl` suffix, and getInstance keeps one database per process, so each process
 * also holds one instance of each Dao.
 */
internal class DocumentDatabase_Impl : DocumentDatabase() {
  /**
   * Each Dao is built on first use and then reused for this database instance.
   */
  private val _documentViewerDao: Lazy<DocumentViewerDao> = lazy {
    // The Dao receives this database so that its statements run on this database's connections and
    // inside its transactions.
    DocumentViewerDao_Impl(this)
  }

  private val _documentDraftDao: Lazy<DocumentDraftDao> = lazy {
    DocumentDraftDao_Impl(this)
  }

  /**
   * Kotlin's lazy is synchronized by default, so two threads calling an accessor for the first
   * time at the same moment still share one Dao.
   */
  public override fun documentViewerDao(): DocumentViewerDao = _documentViewerDao.value

  public override fun documentDraftDao(): DocumentDraftDao = _documentDraftDao.value

  /**
   * The delegate drives the file's life cycle. Room calls it to create tables in a new file, to
   * run the hooks around migrations, and to check the schema after opening, using the version and
   * hash given here.
   */
  protected override fun createOpenDelegate(): RoomOpenDelegate {
    // Version 1 must match @Database. The first hash is the schema identity, and it must equal the
    // value written into room_master_table below.
    val _openDelegate: RoomOpenDelegate = object : RoomOpenDelegate(1,
        "5dc27c5125be90459290ea78ab70ffeb", "5dc27c5125be90459290ea78ab70ffeb") {
      // Runs only for a file that has no schema yet, and IF NOT EXISTS keeps each statement
      // harmless if a table is already there. The composite keys matter: fields is keyed on (id,
      // revision_id) and draft_fields on (id, draft_id). So field "f1" can exist once under
      // revision r1 and once under r2 as two separate rows.
      public override fun createAllTables(connection: SQLiteConnection) {
        connection.execSQL("CREATE TABLE IF NOT EXISTS `documents` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, PRIMARY KEY(`id`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `pages` (`id` TEXT NOT NULL, `document_id` TEXT NOT NULL, `width` INTEGER NOT NULL, `height` INTEGER NOT NULL, `page_number` INTEGER NOT NULL, `url` TEXT NOT NULL, `expiration_date` INTEGER NOT NULL, PRIMARY KEY(`id`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `revisions` (`id` TEXT NOT NULL, `document_id` TEXT NOT NULL, `revision` INTEGER NOT NULL, PRIMARY KEY(`id`))")
        // Every signature_* column is nullable, and so are value and the text-style columns.
        // signature_signed_date stores epoch milliseconds, through DocumentDatabaseConverters.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `fields` (`id` TEXT NOT NULL, `revision_id` TEXT NOT NULL, `x` REAL NOT NULL, `y` REAL NOT NULL, `height` REAL NOT NULL, `width` REAL NOT NULL, `page_number` INTEGER NOT NULL, `field_type` TEXT NOT NULL, `value` TEXT, `font_size` REAL, `text_font` TEXT, `text_style` TEXT, `text_color` TEXT, `vertical_align` TEXT, `horizontal_align` TEXT, `is_transparent` INTEGER NOT NULL, `is_read_only` INTEGER NOT NULL, `is_required` INTEGER NOT NULL, `signature_id` TEXT, `signature_signer_name` TEXT, `signature_signer_initials` TEXT, `signature_user_id` TEXT, `signature_signed_date` INTEGER, PRIMARY KEY(`id`, `revision_id`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `drafts` (`id` TEXT NOT NULL, `revision_number` INTEGER NOT NULL, `document_id` TEXT NOT NULL, PRIMARY KEY(`id`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `draft_fields` (`id` TEXT NOT NULL, `draft_id` TEXT NOT NULL, `x` REAL NOT NULL, `y` REAL NOT NULL, `height` REAL NOT NULL, `width` REAL NOT NULL, `page_number` INTEGER NOT NULL, `field_type` TEXT NOT NULL, `value` TEXT, `font_size` REAL, `text_font` TEXT, `text_style` TEXT, `text_color` TEXT, `vertical_align` TEXT, `horizontal_align` TEXT, `is_transparent` INTEGER NOT NULL, `is_read_only` INTEGER NOT NULL, `is_required` INTEGER NOT NULL, `signature_id` TEXT, `signature_signer_name` TEXT, `signature_signer_initials` TEXT, `signature_user_id` TEXT, `signature_signed_date` INTEGER, PRIMARY KEY(`id`, `draft_id`))")
        // room_master_table records the identity hash, so a later open can tell whether the file
        // was built with this schema. INSERT OR REPLACE keeps one row at a fixed id instead of
        // adding a new row on each create.
        connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '5dc27c5125be90459290ea78ab70ffeb')")
      }

      // Drops the six entity tables but leaves room_master_table. Room calls this when it rebuilds
      // the schema destructively, and then calls createAllTables to build it again.
      public override fun dropAllTables(connection: SQLiteConnection) {
        connection.execSQL("DROP TABLE IF EXISTS `documents`")
        connection.execSQL("DROP TABLE IF EXISTS `pages`")
        connection.execSQL("DROP TABLE IF EXISTS `revisions`")
        connection.execSQL("DROP TABLE IF EXISTS `fields`")
        connection.execSQL("DROP TABLE IF EXISTS `drafts`")
        connection.execSQL("DROP TABLE IF EXISTS `draft_fields`")
      }

      // Nothing extra is needed after the tables exist: no seed rows and no triggers.
      public override fun onCreate(connection: SQLiteConnection) {
      }

      public override fun onOpen(connection: SQLiteConnection) {
        // This must run on every open so the invalidation tracker can observe writes to the
        // tables.
        internalInitInvalidationTracker(connection)
      }

      // Removes any FTS sync triggers before a migration runs. createAllTables makes no FTS tables
      // and the shadow-table map below is empty, so this finds nothing to drop.
      public override fun onPreMigrate(connection: SQLiteConnection): Unit {
        dropFtsSyncTriggers(connection)
      }

      // No fix-up is needed after a migration; validation still runs afterwards.
      public override fun onPostMigrate(connection: SQLiteConnection) {
      }

      // Builds the expected TableInfo for each table, reads the live one from the connection with
      // read(), and returns a failed result naming the first table that differs. Success is
      // returned only when all six match. The Column arguments are name, type affinity, not-null,
      // primary-key position and default value. A position of 0 means the column is not in the
      // key, and 1, 2 and so on give its order within the key.
      public override fun onValidateSchema(connection: SQLiteConnection):
          RoomOpenDelegate.ValidationResult {
        val _columnsDocumentEntity: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsDocumentEntity.put("id", TableInfo.Column("id", "TEXT", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsDocumentEntity.put("name", TableInfo.Column("name", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        // The two empty sets are the expected foreign keys and indices; none of the six tables
        // declares either.
        val _infoDocumentEntity: TableInfo = TableInfo("documents", _columnsDocumentEntity, mutableSetOf(), mutableSetOf())
        val _existingDocumentEntity: TableInfo = read(connection, "documents")
        // Comparison covers the table's columns, including each column's type, nullability and key
        // position. A column made nullable, or retyped from INTEGER to TEXT, therefore fails here.
        if (!_infoDocumentEntity.equals(_existingDocumentEntity)) {
          // The message names the table and its entity class, then puts Expected and Found on
          // separate lines. trimMargin strips everything up to each `|` so the text lines up.
          return RoomOpenDelegate.ValidationResult(false, """
              |documents(com.galvedex.zdocs.document.viewer.models.database.entity.DocumentEntity).
              | Expected:
              |""".trimMargin() + _infoDocumentEntity + """
              |
              | Found:
              |""".trimMargin() + _existingDocumentEntity)
        }
        // pages: id is the only key column. expiration_date is a NOT NULL INTEGER because the
        // converters store dates as epoch milliseconds.
        val _columnsDocumentPageEntity: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsDocumentPageEntity.put("id", TableInfo.Column("id", "TEXT", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsDocumentPageEntity.put("document_id", TableInfo.Column("document_id", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsDocumentPageEntity.put("width", TableInfo.Column("width", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsDocumentPageEntity.put("height", TableInfo.Column("height", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsDocumentPageEntity.put("page_number", TableInfo.Column("page_number", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsDocumentPageEntity.put("url", TableInfo.Column("url", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsDocumentPageEntity.put("expiration_date", TableInfo.Column("expiration_date", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        val _infoDocumentPageEntity: TableInfo = TableInfo("pages", _columnsDocumentPageEntity, mutableSetOf(), mutableSetOf())
        val _existingDocumentPageEntity: TableInfo = read(connection, "pages")
        if (!_infoDocumentPageEntity.equals(_existingDocumentPageEntity)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |pages(com.galvedex.zdocs.document.viewer.models.database.entity.DocumentPageEntity).
              | Expected:
              |""".trimMargin() + _infoDocumentPageEntity + """
              |
              | Found:
              |""".trimMargin() + _existingDocumentPageEntity)
        }
        // revisions: id is the key, and document_id and revision are both required.
        val _columnsDocumentRevisionEntity: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsDocumentRevisionEntity.put("id", TableInfo.Column("id", "TEXT", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsDocumentRevisionEntity.put("document_id", TableInfo.Column("document_id", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsDocumentRevisionEntity.put("revision", TableInfo.Column("revision", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        val _infoDocumentRevisionEntity: TableInfo = TableInfo("revisions", _columnsDocumentRevisionEntity, mutableSetOf(), mutableSetOf())
        val _existingDocumentRevisionEntity: TableInfo = read(connection, "revisions")
        if (!_infoDocumentRevisionEntity.equals(_existingDocumentRevisionEntity)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |revisions(com.galvedex.zdocs.document.viewer.models.database.entity.DocumentRevisionEntity).
              | Expected:
              |""".trimMargin() + _infoDocumentRevisionEntity + """
              |
              | Found:
              |""".trimMargin() + _existingDocumentRevisionEntity)
        }
        // fields has a two-column key, with id at position 1 and revision_id at position 2,
        // matching PRIMARY KEY(`id`, `revision_id`). Swapping the positions in either place would
        // fail validation.
        val _columnsDocumentFieldEntity: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsDocumentFieldEntity.put("id", TableInfo.Column("id", "TEXT", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsDocumentFieldEntity.put("revision_id", TableInfo.Column("revision_id", "TEXT", true, 2, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsDocumentFieldEntity.put("x", TableInfo.Column("x", "REAL", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsDocumentFieldEntity.put("y", TableInfo.Column("y", "REAL", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsDocumentFieldEntity.put("height", TableInfo.Column("height", "REAL", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsDocumentFieldEntity.put("width", TableInfo.Column("width", "REAL", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsDocumentFieldEntity.put("page_number", TableInfo.Column("page_number", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsDocumentFieldEntity.put("field_type", TableInfo.Column("field_type", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        // From value onward, false marks the nullable columns. The three is_* flags stay NOT NULL
        // INTEGER and hold booleans as 0 or 1.
        _columnsDocumentFieldEntity.put("value", TableInfo.Column("value", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsDocumentFieldEntity.put("font_size", TableInfo.Column("font_size", "REAL", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsDocumentFieldEntity.put("text_font", TableInfo.Column("text_font", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsDocumentFieldEntity.put("text_style", TableInfo.Column("text_style", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsDocumentFieldEntity.put("text_color", TableInfo.Column("text_color", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsDocumentFieldEntity.put("vertical_align", TableInfo.Column("vertical_align", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsDocumentFieldEntity.put("horizontal_align", TableInfo.Column("horizontal_align", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsDocumentFieldEntity.put("is_transparent", TableInfo.Column("is_transparent", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsDocumentFieldEntity.put("is_read_only", TableInfo.Column("is_read_only", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsDocumentFieldEntity.put("is_required", TableInfo.Column("is_required", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsDocumentFieldEntity.put("signature_id", TableInfo.Column("signature_id", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsDocumentFieldEntity.put("signature_signer_name", TableInfo.Column("signature_signer_name", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsDocumentFieldEntity.put("signature_signer_initials", TableInfo.Column("signature_signer_initials", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsDocumentFieldEntity.put("signature_user_id", TableInfo.Column("signature_user_id", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        // signature_signed_date is nullable, like the other four signature columns, so a field can
        // carry no signature at all.
        _columnsDocumentFieldEntity.put("signature_signed_date", TableInfo.Column("signature_signed_date", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        val _infoDocumentFieldEntity: TableInfo = TableInfo("fields", _columnsDocumentFieldEntity, mutableSetOf(), mutableSetOf())
        val _existingDocumentFieldEntity: TableInfo = read(connection, "fields")
        if (!_infoDocumentFieldEntity.equals(_existingDocumentFieldEntity)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |fields(com.galvedex.zdocs.document.viewer.models.database.entity.DocumentFieldEntity).
              | Expected:
              |""".trimMargin() + _infoDocumentFieldEntity + """
              |
              | Found:
              |""".trimMargin() + _existingDocumentFieldEntity)
        }
        // drafts: id is the key, and revision_number and document_id are required. The draft Dao
        // reads revision_number back as an Int.
        val _columnsDocumentDraftEntity: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsDocumentDraftEntity.put("id", TableInfo.Column("id", "TEXT", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsDocumentDraftEntity.put("revision_number", TableInfo.Column("revision_number", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsDocumentDraftEntity.put("document_id", TableInfo.Column("document_id", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        val _infoDocumentDraftEntity: TableInfo = TableInfo("drafts", _columnsDocumentDraftEntity, mutableSetOf(), mutableSetOf())
        val _existingDocumentDraftEntity: TableInfo = read(connection, "drafts")
        if (!_infoDocumentDraftEntity.equals(_existingDocumentDraftEntity)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |drafts(com.galvedex.zdocs.document.viewer.models.database.entity.DocumentDraftEntity).
              | Expected:
              |""".trimMargin() + _infoDocumentDraftEntity + """
              |
              | Found:
              |""".trimMargin() + _existingDocumentDraftEntity)
        }
        // draft_fields matches fields column for column, but keys on (id, draft_id). A change to
        // one field table's columns must be repeated in the other's create and validation code
        // only if both entities change.
        val _columnsDocumentDraftFieldEntity: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsDocumentDraftFieldEntity.put("id", TableInfo.Column("id", "TEXT", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsDocumentDraftFieldEntity.put("draft_id", TableInfo.Column("draft_id", "TEXT", true, 2, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsDocumentDraftFieldEntity.put("x", TableInfo.Column("x", "REAL", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsDocumentDraftFieldEntity.put("y", TableInfo.Column("y", "REAL", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsDocumentDraftFieldEntity.put("height", TableInfo.Column("height", "REAL", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsDocumentDraftFieldEntity.put("width", TableInfo.Column("width", "REAL", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsDocumentDraftFieldEntity.put("page_number", TableInfo.Column("page_number", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsDocumentDraftFieldEntity.put("field_type", TableInfo.Column("field_type", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsDocumentDraftFieldEntity.put("value", TableInfo.Column("value", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsDocumentDraftFieldEntity.put("font_size", TableInfo.Column("font_size", "REAL", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsDocumentDraftFieldEntity.put("text_font", TableInfo.Column("text_font", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsDocumentDraftFieldEntity.put("text_style", TableInfo.Column("text_style", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsDocumentDraftFieldEntity.put("text_color", TableInfo.Column("text_color", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsDocumentDraftFieldEntity.put("vertical_align", TableInfo.Column("vertical_align", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsDocumentDraftFieldEntity.put("horizontal_align", TableInfo.Column("horizontal_align", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsDocumentDraftFieldEntity.put("is_transparent", TableInfo.Column("is_transparent", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsDocumentDraftFieldEntity.put("is_read_only", TableInfo.Column("is_read_only", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsDocumentDraftFieldEntity.put("is_required", TableInfo.Column("is_required", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsDocumentDraftFieldEntity.put("signature_id", TableInfo.Column("signature_id", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsDocumentDraftFieldEntity.put("signature_signer_name", TableInfo.Column("signature_signer_name", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsDocumentDraftFieldEntity.put("signature_signer_initials", TableInfo.Column("signature_signer_initials", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsDocumentDraftFieldEntity.put("signature_user_id", TableInfo.Column("signature_user_id", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsDocumentDraftFieldEntity.put("signature_signed_date", TableInfo.Column("signature_signed_date", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        val _infoDocumentDraftFieldEntity: TableInfo = TableInfo("draft_fields", _columnsDocumentDraftFieldEntity, mutableSetOf(), mutableSetOf())
        val _existingDocumentDraftFieldEntity: TableInfo = read(connection, "draft_fields")
        if (!_infoDocumentDraftFieldEntity.equals(_existingDocumentDraftFieldEntity)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |draft_fields(com.galvedex.zdocs.document.viewer.models.database.entity.DocumentDraftFieldEntity).
              | Expected:
              |""".trimMargin() + _infoDocumentDraftFieldEntity + """
              |
              | Found:
              |""".trimMargin() + _existingDocumentDraftFieldEntity)
        }
        // Reached only after all six tables pass. The null message marks success.
        return RoomOpenDelegate.ValidationResult(true, null)
      }
    }
    return _openDelegate
  }

  /**
   * The empty maps mean there are no FTS shadow tables and no views. The tracker watches writes to
   * exactly the six tables named.
   */
  protected override fun createInvalidationTracker(): InvalidationTracker {
    val _shadowTablesMap: MutableMap<String, String> = mutableMapOf()
    val _viewTables: MutableMap<String, Set<String>> = mutableMapOf()
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "documents", "pages", "revisions", "fields", "drafts", "draft_fields")
  }

  public override fun clearAllTables() {
    // The false tells performClear that no table has foreign keys, so it deletes rows from the six
    // listed tables without any foreign-key handling.
    super.performClear(false, "documents", "pages", "revisions", "fields", "drafts", "draft_fields")
  }

  /**
   * Maps each Dao to converter classes that the app must supply through the builder. Both lists
   * are empty because each Dao makes its own DocumentDatabaseConverters.
   */
  protected override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
    val _typeConvertersMap: MutableMap<KClass<*>, List<KClass<*>>> = mutableMapOf()
    _typeConvertersMap.put(DocumentViewerDao::class, DocumentViewerDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(DocumentDraftDao::class, DocumentDraftDao_Impl.getRequiredConverters())
    return _typeConvertersMap
  }

  /**
   * No auto-migration specs are needed. getInstance adds no Migration, so raising the version
   * without adding one makes Room throw when it opens an older file.
   */
  public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
    val _autoMigrationSpecsSet: MutableSet<KClass<out AutoMigrationSpec>> = mutableSetOf()
    return _autoMigrationSpecsSet
  }

  public override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>):
      List<Migration> {
    val _autoMigrations: MutableList<Migration> = mutableListOf()
    return _autoMigrations
  }
}
