/*
 * Implements the destination database for Room. The open delegate creates, drops and validates the
 * schema and records the identity hash, and the invalidation tracker watches the single table so
 * DAO flows refresh. The DAO is built lazily on first request. When an existing file is opened,
 * Room compares its stored hash and schema with the ones declared here. There are no type
 * converters, foreign keys, indices or auto migrations.
 */
package com.galvedex.android.multicommute.data.impl.database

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
 * Room database of the saved commute destinations. The
 * identity hash is the MD5 of the table's CREATE statement.
 */
@Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION",
    "REMOVAL")
public class CommuteDestinationDatabase_Impl : CommuteDestinationDatabase() {
  /**
   * lazy builds one DAO per database instance on first use, and later calls return the same
   * object.
   */
  private val _commuteDestinationDao: Lazy<CommuteDestinationDao> = lazy {
    CommuteDestinationDao_Impl(this)
  }

  protected override fun createOpenDelegate(): RoomOpenDelegate {
    // Version 1 matches the @Database version. The two hash strings are checked against the hash
    // stored in room_master_table when an existing file is opened.
    val _openDelegate: RoomOpenDelegate = object : RoomOpenDelegate(1,
        "7dec067ced96516c7f83424e99a1e282", "7dec067ced96516c7f83424e99a1e282") {
      public override fun createAllTables(connection: SQLiteConnection) {
        // Column types and NOT NULL flags must agree with onValidateSchema below, or validation
        // fails.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `CommuteDestinationEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `label` TEXT NOT NULL, `customLabel` TEXT, `address` TEXT NOT NULL, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, `travelMode` TEXT NOT NULL, `preferredTravelTimeMinutes` INTEGER NOT NULL, `timeOfDay` TEXT NOT NULL)")
        connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // Row id 42 is fixed, and INSERT OR REPLACE keeps exactly one row holding the current
        // identity hash.
        connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '7dec067ced96516c7f83424e99a1e282')")
      }

      public override fun dropAllTables(connection: SQLiteConnection) {
        connection.execSQL("DROP TABLE IF EXISTS `CommuteDestinationEntity`")
      }

      public override fun onCreate(connection: SQLiteConnection) {
      }

      public override fun onOpen(connection: SQLiteConnection) {
        // Starts change tracking on this connection; the flows from getAll depend on it to hear
        // about writes.
        internalInitInvalidationTracker(connection)
      }

      public override fun onPreMigrate(connection: SQLiteConnection) {
        // Runs before migrations; this schema has no FTS tables.
        dropFtsSyncTriggers(connection)
      }

      public override fun onPostMigrate(connection: SQLiteConnection) {
      }

      public override fun onValidateSchema(connection: SQLiteConnection):
          RoomOpenDelegate.ValidationResult {
        val _columns: MutableMap<String, TableInfo.Column> = mutableMapOf()
        // The fourth argument is the primary key position: 1 for id and 0 for every other column.
        // The boolean is not-null, which is false only for customLabel.
        _columns.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columns.put("label", TableInfo.Column("label", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columns.put("customLabel", TableInfo.Column("customLabel", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columns.put("address", TableInfo.Column("address", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columns.put("latitude", TableInfo.Column("latitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columns.put("longitude", TableInfo.Column("longitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columns.put("travelMode", TableInfo.Column("travelMode", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columns.put("preferredTravelTimeMinutes", TableInfo.Column("preferredTravelTimeMinutes", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columns.put("timeOfDay", TableInfo.Column("timeOfDay", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _info: TableInfo = TableInfo("CommuteDestinationEntity", _columns,
            mutableSetOf<TableInfo.ForeignKey>(), mutableSetOf<TableInfo.Index>())
        val _existing: TableInfo = read(connection, "CommuteDestinationEntity")
        // Any difference in columns, types, nullability or key between the expected table and the
        // one read fails validation, and the message shows both.
        if (!_info.equals(_existing)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |CommuteDestinationEntity(com.galvedex.android.multicommute.data.impl.model.CommuteDestinationEntity).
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
    // There are no shadow or view tables, and only CommuteDestinationEntity is tracked.
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "CommuteDestinationEntity")
  }

  public override fun clearAllTables() {
    // false because there are no foreign keys to handle while clearing the single table.
    super.performClear(false, "CommuteDestinationEntity")
  }

  protected override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
    val _typeConvertersMap: MutableMap<KClass<*>, List<KClass<*>>> = mutableMapOf()
    // The DAO reports an empty list, so no converter instances are required.
    _typeConvertersMap.put(CommuteDestinationDao::class, CommuteDestinationDao_Impl.getRequiredConverters())
    return _typeConvertersMap
  }

  /**
   * No auto-migration specs exist at version 1.
   */
  public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
    val _autoMigrationSpecsSet: MutableSet<KClass<out AutoMigrationSpec>> = mutableSetOf()
    return _autoMigrationSpecsSet
  }

  /**
   * No auto migrations exist at version 1, so the list stays empty.
   */
  public override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
    val _autoMigrations: MutableList<Migration> = mutableListOf()
    return _autoMigrations
  }

  /**
   * Returns the lazily built instance.
   */
  public override fun commuteDestinationDao(): CommuteDestinationDao = _commuteDestinationDao.value
}
