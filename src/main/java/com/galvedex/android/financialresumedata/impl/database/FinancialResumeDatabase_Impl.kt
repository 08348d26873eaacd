/*
 * Implements the Room database for one table, FinancialResumeEntity, at schema version 3. Room
 * calls createOpenDelegate when opening. On a new file createAllTables builds the table and
 * records the identity hash. On upgrade the auto-migrations for 1→2 and 2→3 run between
 * onPreMigrate and onPostMigrate. onValidateSchema checks the live table against the expected
 * column set, and onOpen starts the invalidation tracker so DAO queries over the table learn of
 * writes.
 */
package com.galvedex.android.financialresumedata.impl.database

import androidx.compose.runtime.internal.StabilityInferred
import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.util.dropFtsSyncTriggers
import androidx.room.util.TableInfo
import androidx.room.util.TableInfo.Companion.read
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

import kotlin.reflect.KClass

@StabilityInferred(parameters = 0)
@Suppress("CAST_NEVER_SUCCEEDS", "ktlint:standard:class-naming", "ktlint:standard:max-line-length", "ktlint:standard:no-multi-spaces")
public class FinancialResumeDatabase_Impl : FinancialResumeDatabase() {
  /**
   * Built on the first financialResumeDao() call and then reused; Kotlin's default lazy is
   * synchronized, so concurrent first calls still share one instance.
   */
  private val _financialResumeDao: Lazy<FinancialResumeDao> = lazy {
    FinancialResumeDao_Impl(this)
  }

  protected override fun createOpenDelegate(): RoomOpenDelegate {
    // Arguments are the schema version, the identity hash stored in room_master_table, and a
    // legacy hash; the version must match the last auto-migration's target (2→3).
    val _openDelegate: RoomOpenDelegate = object : RoomOpenDelegate(3, "13e33a912bbcc96692fed3e7e517f45e", "f37a0115762267dc793e2a74f54d7e16") {
      public override fun createAllTables(connection: SQLiteConnection) {
        // userId and downPayment are NOT NULL; the other five columns accept null. creditScore is
        // TEXT, so its FinancialResumeCreditScore value is stored as text.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `FinancialResumeEntity` (`userId` TEXT NOT NULL, `downPayment` INTEGER NOT NULL, `creditScore` TEXT, `targetListBuyAbility` INTEGER, `targetMonthlyBuyAbility` INTEGER, `maxListBuyAbility` INTEGER, `maxMonthlyBuyAbility` INTEGER, PRIMARY KEY(`userId`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // The fixed id 42 with INSERT OR REPLACE keeps a single row, which later opens compare
        // with the expected hash.
        connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '13e33a912bbcc96692fed3e7e517f45e')")
      }

      public override fun dropAllTables(connection: SQLiteConnection) {
        // Only the entity table is dropped; room_master_table is left in place.
        connection.execSQL("DROP TABLE IF EXISTS `FinancialResumeEntity`")
      }

      public override fun onCreate(connection: SQLiteConnection) {
      }

      public override fun onOpen(connection: SQLiteConnection) {
        internalInitInvalidationTracker(connection)
      }

      public override fun onPreMigrate(connection: SQLiteConnection) {
        // Removes FTS sync triggers before migration so migration statements do not fire them.
        dropFtsSyncTriggers(connection)
      }

      public override fun onPostMigrate(connection: SQLiteConnection) {
      }

      public override fun onValidateSchema(connection: SQLiteConnection): RoomOpenDelegate.ValidationResult {
        val _columnsFinancialResumeEntity: MutableMap<String, TableInfo.Column> = mutableMapOf()
        // Arguments: name, SQL type, notNull, primary-key position (1 means first key column, 0
        // means not in the key), default value and origin.
        _columnsFinancialResumeEntity.put("userId", TableInfo.Column("userId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsFinancialResumeEntity.put("downPayment", TableInfo.Column("downPayment", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsFinancialResumeEntity.put("creditScore", TableInfo.Column("creditScore", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsFinancialResumeEntity.put("targetListBuyAbility", TableInfo.Column("targetListBuyAbility", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsFinancialResumeEntity.put("targetMonthlyBuyAbility", TableInfo.Column("targetMonthlyBuyAbility", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsFinancialResumeEntity.put("maxListBuyAbility", TableInfo.Column("maxListBuyAbility", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsFinancialResumeEntity.put("maxMonthlyBuyAbility", TableInfo.Column("maxMonthlyBuyAbility", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysFinancialResumeEntity: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesFinancialResumeEntity: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoFinancialResumeEntity: TableInfo = TableInfo("FinancialResumeEntity", _columnsFinancialResumeEntity, _foreignKeysFinancialResumeEntity, _indicesFinancialResumeEntity)
        // Reads the table's actual shape from the open connection so it can be compared with the
        // expected TableInfo.
        val _existingFinancialResumeEntity: TableInfo = read(connection, "FinancialResumeEntity")
        // Equality covers columns, foreign keys and indices; any difference returns a failed
        // result whose message shows both shapes.
        if (!_infoFinancialResumeEntity.equals(_existingFinancialResumeEntity)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |FinancialResumeEntity(com.galvedex.android.financialresumedata.impl.database.FinancialResumeEntity).
              | Expected:
              |""".trimMargin() + _infoFinancialResumeEntity + """
              |
              | Found:
              |""".trimMargin() + _existingFinancialResumeEntity)
        }
        return RoomOpenDelegate.ValidationResult(true, null)
      }
    }
    return _openDelegate
  }

  protected override fun createInvalidationTracker(): InvalidationTracker {
    val _shadowTablesMap: MutableMap<String, String> = mutableMapOf()
    val _viewTables: MutableMap<String, Set<String>> = mutableMapOf()
    // There are no shadow or view tables to map, so only writes to FinancialResumeEntity trigger
    // invalidation.
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "FinancialResumeEntity")
  }

  public override fun clearAllTables() {
    // false means the schema has no foreign keys, so deleting rows needs no deferred key checks.
    super.performClear(false, "FinancialResumeEntity")
  }

  protected override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
    val _typeConvertersMap: MutableMap<KClass<*>, List<KClass<*>>> = mutableMapOf()
    // The DAO needs these type converters to read and write values such as creditScore.
    _typeConvertersMap.put(FinancialResumeDao::class, FinancialResumeDao_Impl.getRequiredConverters())
    return _typeConvertersMap
  }

  public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
    val _autoMigrationSpecsSet: MutableSet<KClass<out AutoMigrationSpec>> = mutableSetOf()
    return _autoMigrationSpecsSet
  }

  public override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
    val _autoMigrations: MutableList<Migration> = mutableListOf()
    // Order matters: the 1→2 step must come before the 2→3 step to reach version 3.
    _autoMigrations.add(FinancialResumeDatabase_AutoMigration_1_2_Impl())
    _autoMigrations.add(FinancialResumeDatabase_AutoMigration_2_3_Impl())
    return _autoMigrations
  }

  public override fun financialResumeDao(): FinancialResumeDao = _financialResumeDao.value
}
