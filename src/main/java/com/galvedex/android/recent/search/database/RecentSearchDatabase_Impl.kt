/*
 * Implements RecentSearchDatabase for Room. The open delegate creates, drops and checks the single
 * RecentSearchInfo table, the invalidation tracker watches that table, and the DAO is built once,
 * on first use. Room compares the delegate's version and identity hash with the row in
 * room_master_table to decide whether tables must be created, migrated or only checked. No
 * auto-migrations or auto-migration specs are declared.
 */
package com.galvedex.android.recent.search.database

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

/**
 * Room database of the recent searches. The identity
 * hash is the MD5 of the table's CREATE statement.
 */
@Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION",
    "REMOVAL")
public class RecentSearchDatabase_Impl : RecentSearchDatabase() {
  /**
   * Lazy, so a single RecentSearchDao_Impl per database instance is made, and only when
   * recentSearchDao() is first called; Kotlin's default lazy is synchronized, so concurrent first
   * calls still share one instance.
   */
  private val _recentSearchDao: Lazy<RecentSearchDao> = lazy {
    RecentSearchDao_Impl(this)
  }

  protected override fun createOpenDelegate(): RoomOpenDelegate {
    // Version 1 must match the @Database version; the same hash is passed as identity and legacy
    // identity hash and is written into room_master_table below, so changing one without the
    // others makes Room reject the stored schema.
    val _openDelegate: RoomOpenDelegate = object : RoomOpenDelegate(1,
        "d8fbe3efc005f6f627c2826d5c1877ad", "d8fbe3efc005f6f627c2826d5c1877ad") {
      public override fun createAllTables(connection: SQLiteConnection) {
        // Columns and nullability here must equal what onValidateSchema expects; query is the
        // primary key, so a second row with the same query conflicts, which the DAO's REPLACE
        // turns into an overwrite.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `RecentSearchInfo` (`query` TEXT NOT NULL, `type` TEXT NOT NULL, `description` TEXT, `name` TEXT, `timestamp` INTEGER NOT NULL, `isSpellCorrected` INTEGER NOT NULL, `regionIds` TEXT NOT NULL, PRIMARY KEY(`query`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // INSERT OR REPLACE on the fixed id keeps one row, however often the tables are created.
        connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'd8fbe3efc005f6f627c2826d5c1877ad')")
      }

      public override fun dropAllTables(connection: SQLiteConnection) {
        // Drops only the entity table; room_master_table stays and is rewritten when
        // createAllTables runs again.
        connection.execSQL("DROP TABLE IF EXISTS `RecentSearchInfo`")
      }

      public override fun onCreate(connection: SQLiteConnection) {
      }

      public override fun onOpen(connection: SQLiteConnection) {
        // Registers the invalidation tracker on each opened connection, so observers of
        // RecentSearchInfo learn of writes.
        internalInitInvalidationTracker(connection)
      }

      public override fun onPreMigrate(connection: SQLiteConnection) {
        // Removes full-text-search sync triggers before a migration runs.
        dropFtsSyncTriggers(connection)
      }

      public override fun onPostMigrate(connection: SQLiteConnection) {
      }

      public override fun onValidateSchema(connection: SQLiteConnection):
          RoomOpenDelegate.ValidationResult {
        // The expected schema, built column by column: the third argument is NOT NULL and the
        // fourth is the primary-key position, 1 only for query and 0 for the rest, matching the
        // CREATE statement.
        val _columns: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columns.put("query", TableInfo.Column("query", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columns.put("type", TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columns.put("description", TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columns.put("name", TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columns.put("timestamp", TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columns.put("isSpellCorrected", TableInfo.Column("isSpellCorrected", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columns.put("regionIds", TableInfo.Column("regionIds", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _info: TableInfo = TableInfo("RecentSearchInfo", _columns,
            mutableSetOf<TableInfo.ForeignKey>(), mutableSetOf<TableInfo.Index>())
        // Reads the table as it exists on disk; any difference in columns, types, nullability,
        // keys or indices fails validation, and Room then refuses to open with a message quoting
        // both forms.
        val _existing: TableInfo = read(connection, "RecentSearchInfo")
        if (!_info.equals(_existing)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |RecentSearchInfo(com.galvedex.android.recent.search.database.data.RecentSearchInfo).
              | Expected:
              |""".trimMargin() + _info + """
              |
              | Found:
              |""".trimMargin() + _existing)
        }
        return RoomOpenDelegate.ValidationResult(true, null)
      }
    }
    return _openDelegate
  }

  protected override fun createInvalidationTracker(): InvalidationTracker {
    val _shadowTablesMap: MutableMap<String, String> = mutableMapOf()
    val _viewTables: MutableMap<String, Set<String>> = mutableMapOf()
    // Only RecentSearchInfo is tracked; no shadow tables or views map onto it.
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "RecentSearchInfo")
  }

  public override fun clearAllTables() {
    // False because no entity declares foreign keys.
    super.performClear(false, "RecentSearchInfo")
  }

  protected override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
    val _typeConvertersMap: MutableMap<KClass<*>, List<KClass<*>>> = mutableMapOf()
    // Lists, per DAO, the type converter classes it needs, as declared by RecentSearchDao_Impl.
    _typeConvertersMap.put(RecentSearchDao::class, RecentSearchDao_Impl.requiredConverters)
    return _typeConvertersMap
  }

  public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
    val _autoMigrationSpecsSet: MutableSet<KClass<out AutoMigrationSpec>> = mutableSetOf()
    return _autoMigrationSpecsSet
  }

  public override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
    val _autoMigrations: MutableList<Migration> = mutableListOf()
    return _autoMigrations
  }

  /**
   * Returns the same instance on each call.
   */
  public override fun recentSearchDao(): RecentSearchDao = _recentSearchDao.value
}
