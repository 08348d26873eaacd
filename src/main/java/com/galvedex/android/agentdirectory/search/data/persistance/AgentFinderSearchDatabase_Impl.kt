/*
 * Implements the recent-search database: it creates, drops and validates the single
 * agent_finder_search_history table, tracks that table for invalidation, and hands out one DAO.
 * Room calls createOpenDelegate when it opens the file. createAllTables runs on a fresh database,
 * onValidateSchema compares the live table with the expected columns, and onOpen starts
 * invalidation tracking. The type-converter map tells Room which converter classes the DAO needs
 * supplied.
 */
package com.galvedex.android.agentdirectory.search.data.persistance

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.TableInfo
import androidx.room.util.TableInfo.Companion.read
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL
import com.galvedex.android.agentdirectory.search.data.persistance.dao.AgentFinderSearchHistoryDao
import com.galvedex.android.agentdirectory.search.data.persistance.dao.AgentFinderSearchHistoryDao_Impl
import kotlin.reflect.KClass

/**
 * Room database of the agent finder's recent searches.
 * The identity hash is the MD5 of the table's CREATE statement.
 */
@Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION",
    "REMOVAL")
public class AgentFinderSearchDatabase_Impl : AgentFinderSearchDatabase() {
  /**
   * Kotlin's lazy defaults to synchronized mode, so concurrent first calls still create a single
   * DAO bound to this database.
   */
  private val _agentFinderSearchHistoryDao: Lazy<AgentFinderSearchHistoryDao> = lazy {
    AgentFinderSearchHistoryDao_Impl(this)
  }

  protected override fun createOpenDelegate(): RoomOpenDelegate {
    // The version matches the @Database annotation. Room compares the hash stored in
    // room_master_table with these arguments when it opens an existing file.
    val _openDelegate: RoomOpenDelegate = object : RoomOpenDelegate(1,
        "6c78d7fda1b3ae78df565e610274fa57", "6c78d7fda1b3ae78df565e610274fa57") {
      public override fun createAllTables(connection: SQLiteConnection) {
        // The composite primary key means the same text saved under two different search types
        // makes two rows, while the same text and type can exist only once. regionId is the only
        // nullable column.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `agent_finder_search_history` (`queryText` TEXT NOT NULL, `type` TEXT NOT NULL, `regionId` INTEGER, `timestamp` INTEGER NOT NULL, PRIMARY KEY(`queryText`, `type`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // The fixed id keeps room_master_table to one row, and INSERT OR REPLACE overwrites that
        // row with the current hash.
        connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '6c78d7fda1b3ae78df565e610274fa57')")
      }

      public override fun dropAllTables(connection: SQLiteConnection) {
        // Only the entity table is dropped here; room_master_table is left in place.
        connection.execSQL("DROP TABLE IF EXISTS `agent_finder_search_history`")
      }

      public override fun onCreate(connection: SQLiteConnection) {
      }

      public override fun onOpen(connection: SQLiteConnection) {
        // Invalidation tracking starts on each open, so observers of the table can be told about
        // later writes.
        internalInitInvalidationTracker(connection)
      }

      public override fun onPreMigrate(connection: SQLiteConnection) {
        dropFtsSyncTriggers(connection)
      }

      public override fun onPostMigrate(connection: SQLiteConnection) {
      }

      public override fun onValidateSchema(connection: SQLiteConnection):
          RoomOpenDelegate.ValidationResult {
        val _columns: MutableMap<String, TableInfo.Column> = mutableMapOf()
        // The key positions follow PRIMARY KEY(queryText, type): queryText is 1 and type is 2.
        // Position 0, as on regionId and timestamp, means the column is outside the key.
        _columns.put("queryText", TableInfo.Column("queryText", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columns.put("type", TableInfo.Column("type", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY))
        _columns.put("regionId", TableInfo.Column("regionId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columns.put("timestamp", TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _info: TableInfo = TableInfo("agent_finder_search_history", _columns,
            mutableSetOf<TableInfo.ForeignKey>(), mutableSetOf<TableInfo.Index>())
        val _existing: TableInfo = read(connection, "agent_finder_search_history")
        // Any difference in columns, types, nullability or key positions fails validation. The
        // message shows the expected schema, then the found one.
        if (!_info.equals(_existing)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |agent_finder_search_history(com.galvedex.android.agentdirectory.search.data.persistance.model.AgentFinderSearchHistoryEntity).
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
    // The tracker watches only this table, since the maps of shadow tables and views are empty.
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "agent_finder_search_history")
  }

  public override fun clearAllTables() {
    // The false argument says the table declares no foreign keys, so its rows are cleared without
    // any foreign-key handling.
    super.performClear(false, "agent_finder_search_history")
  }

  protected override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
    val _typeConvertersMap: MutableMap<KClass<*>, List<KClass<*>>> = mutableMapOf()
    // The map is keyed by the DAO class, and its list names the converter classes Room must have
    // before it builds the DAO.
    _typeConvertersMap.put(AgentFinderSearchHistoryDao::class,
        AgentFinderSearchHistoryDao_Impl.getRequiredConverters().map { it.kotlin })
    return _typeConvertersMap
  }

  public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
    val _autoMigrationSpecsSet: MutableSet<KClass<out AutoMigrationSpec>> = mutableSetOf()
    // The set is empty because the database declares no auto-migrations.
    return _autoMigrationSpecsSet
  }

  public override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
    val _autoMigrations: MutableList<Migration> = mutableListOf()
    return _autoMigrations
  }

  public override fun agentFinderSearchHistoryDao(): AgentFinderSearchHistoryDao = _agentFinderSearchHistoryDao.value
}
