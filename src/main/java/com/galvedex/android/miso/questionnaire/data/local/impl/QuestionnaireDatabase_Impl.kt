/*
 * Backs QuestionnaireDatabase through Room's open delegate. On a fresh file it creates the table
 * and the master row, on open it checks that the stored table has the expected shape, and it sets
 * up change tracking for the one table. The DAO is built lazily and shared for the life of this
 * object. The type converters, auto-migration specs and auto-migrations are all empty here.
 */
package com.galvedex.android.miso.questionnaire.data.local.impl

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
public class QuestionnaireDatabase_Impl : QuestionnaireDatabase() {
  /**
   * Kotlin's default lazy is synchronized, so even concurrent first calls produce one
   * QuestionnaireDao_Impl, and every later call returns it.
   */
  private val _questionnaireDao: Lazy<QuestionnaireDao> = lazy {
    QuestionnaireDao_Impl(this)
  }

  public override fun questionnaireDao(): QuestionnaireDao = _questionnaireDao.value

  protected override fun createOpenDelegate(): RoomOpenDelegate {
    // Version 1 must match the @Database annotation. The first string is the same value that
    // createAllTables writes as identity_hash.
    val _openDelegate: RoomOpenDelegate = object : RoomOpenDelegate(1,
        "b882d62e7ff514b81e59dafc2abd50f4", "894b3554d4557da6e7f79a3e49d162d2") {
      public override fun createAllTables(connection: SQLiteConnection) {
        // The column types, NOT NULL flags and primary key here must agree with the expected
        // TableInfo in onValidateSchema, or opening fails validation.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `QuestionnaireEntity` (`zpid` TEXT NOT NULL, `schema_version` TEXT NOT NULL, `address` TEXT NOT NULL, `zip_code` TEXT NOT NULL, `stored_answers` TEXT NOT NULL, `uuid` TEXT NOT NULL, PRIMARY KEY(`zpid`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // The fixed id 42 and INSERT OR REPLACE keep exactly one master row, however often this
        // runs.
        connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'b882d62e7ff514b81e59dafc2abd50f4')")
      }

      public override fun dropAllTables(connection: SQLiteConnection) {
        // Only the entity table is dropped. room_master_table is left in place.
        connection.execSQL("DROP TABLE IF EXISTS `QuestionnaireEntity`")
      }

      public override fun onCreate(connection: SQLiteConnection) {
      }

      public override fun onOpen(connection: SQLiteConnection) {
        // Runs on every open so the invalidation tracker is ready before any query reports
        // changes.
        internalInitInvalidationTracker(connection)
      }

      public override fun onPreMigrate(connection: SQLiteConnection): Unit {
        dropFtsSyncTriggers(connection)
      }

      public override fun onPostMigrate(connection: SQLiteConnection) {
      }

      public override fun onValidateSchema(connection: SQLiteConnection):
          RoomOpenDelegate.ValidationResult {
        // The expected shape is built column by column and then compared with what read() finds in
        // the actual file.
        val columnsQuestionnaireEntity: MutableMap<String, TableInfo.Column> = mutableMapOf()
        // zpid is the primary key (position 1); every column is TEXT, not null, with no default
        // value.
        columnsQuestionnaireEntity.put("zpid", TableInfo.Column("zpid", "TEXT", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        columnsQuestionnaireEntity.put("schema_version", TableInfo.Column("schema_version", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        columnsQuestionnaireEntity.put("address", TableInfo.Column("address", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        columnsQuestionnaireEntity.put("zip_code", TableInfo.Column("zip_code", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        columnsQuestionnaireEntity.put("stored_answers", TableInfo.Column("stored_answers", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        columnsQuestionnaireEntity.put("uuid", TableInfo.Column("uuid", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        val foreignKeysQuestionnaireEntity: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val indicesQuestionnaireEntity: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoQuestionnaireEntity: TableInfo = TableInfo("QuestionnaireEntity",
            columnsQuestionnaireEntity, foreignKeysQuestionnaireEntity, indicesQuestionnaireEntity)
        val _existingQuestionnaireEntity: TableInfo = read(connection, "QuestionnaireEntity")
        // TableInfo equality covers columns, foreign keys and indices. Any difference fails
        // validation, and the message shows the expected and the found table side by side.
        if (!_infoQuestionnaireEntity.equals(_existingQuestionnaireEntity)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |QuestionnaireEntity(com.galvedex.android.miso.questionnaire.data.local.pub.QuestionnaireEntity).
              | Expected:
              |""".trimMargin() + _infoQuestionnaireEntity + """
              |
              | Found:
              |""".trimMargin() + _existingQuestionnaireEntity)
        }
        return RoomOpenDelegate.ValidationResult(true, null)
      }
    }
    return _openDelegate
  }

  protected override fun createInvalidationTracker(): InvalidationTracker {
    // There are no shadow tables and no views, so the tracker watches only QuestionnaireEntity.
    val _shadowTablesMap: MutableMap<String, String> = mutableMapOf()
    val _viewTables: MutableMap<String, Set<String>> = mutableMapOf()
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "QuestionnaireEntity")
  }

  public override fun clearAllTables() {
    // false is passed because the table declares no foreign keys.
    super.performClear(false, "QuestionnaireEntity")
  }

  protected override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
    val _typeConvertersMap: MutableMap<KClass<*>, List<KClass<*>>> = mutableMapOf()
    // The DAO is listed with its own converter list, which is empty.
    _typeConvertersMap.put(QuestionnaireDao::class, QuestionnaireDao_Impl.getRequiredConverters())
    return _typeConvertersMap
  }

  public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
    val _autoMigrationSpecsSet: MutableSet<KClass<out AutoMigrationSpec>> = mutableSetOf()
    return _autoMigrationSpecsSet
  }

  public override
      /**
       * Always returns an empty list and ignores the autoMigrationSpecs argument, so this class
       * adds no migrations.
       */
      fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>):
      List<Migration> {
    val _autoMigrations: MutableList<Migration> = mutableListOf()
    return _autoMigrations
  }
}
