/*
 * Stores and reads financial-resume rows in the Room table FinancialResumeEntity, with one set of
 * seven columns per userId. set writes through the insert adapter, and setFilters writes through
 * the upsert adapter. get reads one row by userId, getFlow reads the whole table as a stream, and
 * clear deletes every row. Each write runs through performSuspending with a writable connection
 * inside a transaction. The credit-score enum is stored as text and turned back into the enum by
 * the two private helpers, which must stay in sync with each other and with the enum.
 */
package com.galvedex.android.financialresumedata.impl.database

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.EntityUpsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.galvedex.android.data.FinancialResumeCreditScore
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow

/**
 * The database passed in here supplies the connection for every query in this class, through
 * performSuspending or createFlow.
 */
internal class FinancialResumeDao_Impl(
  __db: RoomDatabase,
) : FinancialResumeDao {
  private val __db: RoomDatabase

  /**
   * Used only by set; it writes a FinancialResumeEntity into the seven columns in a fixed order.
   */
  private val __insertAdapterOfFinancialResumeEntity: EntityInsertAdapter<FinancialResumeEntity>

  /**
   * Used only by setFilters; it pairs an insert adapter with an update adapter for
   * FinancialResumeFiltersInput, which carries the same seven fields and lands in the same table.
   */
  private val __upsertAdapterOfFinancialResumeFiltersInputAsFinancialResumeEntity:
      EntityUpsertAdapter<FinancialResumeFiltersInput>
  init {
    this.__db = __db
    this.__insertAdapterOfFinancialResumeEntity = object : EntityInsertAdapter<FinancialResumeEntity>() {
      // With INSERT OR REPLACE, SQLite deletes any existing row that would break a uniqueness
      // constraint before inserting, so such a collision overwrites that row instead of failing.
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `FinancialResumeEntity` (`userId`,`downPayment`,`creditScore`,`targetListBuyAbility`,`targetMonthlyBuyAbility`,`maxListBuyAbility`,`maxMonthlyBuyAbility`) VALUES (?,?,?,?,?,?,?)"

      // Placeholders are 1-based and follow the column list: 1 is userId, 2 is downPayment, 3 is
      // creditScore, and 4 to 7 are the four buy-ability values.
      protected override fun bind(statement: SQLiteStatement, entity: FinancialResumeEntity) {
        statement.bindText(1, entity.userId)
        statement.bindLong(2, entity.downPayment.toLong())
        // A nullable field binds SQL NULL when it is absent; for example, a null creditScore gives
        // bindNull(3), and CS_620_659 binds the text "CS_620_659".
        val _tmpCreditScore: FinancialResumeCreditScore? = entity.creditScore
        if (_tmpCreditScore == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, __FinancialResumeCreditScore_enumToString(_tmpCreditScore))
        }
        // Int values are widened to Long for binding; for example, a targetListBuyAbility of
        // 300000 binds 300000L at index 4, and the read paths narrow it back with toInt().
        val _tmpTargetListBuyAbility: Int? = entity.targetListBuyAbility
        if (_tmpTargetListBuyAbility == null) {
          statement.bindNull(4)
        } else {
          statement.bindLong(4, _tmpTargetListBuyAbility.toLong())
        }
        val _tmpTargetMonthlyBuyAbility: Int? = entity.targetMonthlyBuyAbility
        if (_tmpTargetMonthlyBuyAbility == null) {
          statement.bindNull(5)
        } else {
          statement.bindLong(5, _tmpTargetMonthlyBuyAbility.toLong())
        }
        val _tmpMaxListBuyAbility: Int? = entity.maxListBuyAbility
        if (_tmpMaxListBuyAbility == null) {
          statement.bindNull(6)
        } else {
          statement.bindLong(6, _tmpMaxListBuyAbility.toLong())
        }
        val _tmpMaxMonthlyBuyAbility: Int? = entity.maxMonthlyBuyAbility
        if (_tmpMaxMonthlyBuyAbility == null) {
          statement.bindNull(7)
        } else {
          statement.bindLong(7, _tmpMaxMonthlyBuyAbility.toLong())
        }
      }
    }
    this.__upsertAdapterOfFinancialResumeFiltersInputAsFinancialResumeEntity = EntityUpsertAdapter<FinancialResumeFiltersInput>(object : EntityInsertAdapter<FinancialResumeFiltersInput>() {
      // Same statement and binding order as the entity adapter; when a column changes, both must
      // change together.
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `FinancialResumeEntity` (`userId`,`downPayment`,`creditScore`,`targetListBuyAbility`,`targetMonthlyBuyAbility`,`maxListBuyAbility`,`maxMonthlyBuyAbility`) VALUES (?,?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: FinancialResumeFiltersInput) {
        statement.bindText(1, entity.userId)
        statement.bindLong(2, entity.downPayment.toLong())
        val _tmpCreditScore: FinancialResumeCreditScore? = entity.creditScore
        if (_tmpCreditScore == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, __FinancialResumeCreditScore_enumToString(_tmpCreditScore))
        }
        val _tmpTargetListBuyAbility: Int? = entity.targetListBuyAbility
        if (_tmpTargetListBuyAbility == null) {
          statement.bindNull(4)
        } else {
          statement.bindLong(4, _tmpTargetListBuyAbility.toLong())
        }
        val _tmpTargetMonthlyBuyAbility: Int? = entity.targetMonthlyBuyAbility
        if (_tmpTargetMonthlyBuyAbility == null) {
          statement.bindNull(5)
        } else {
          statement.bindLong(5, _tmpTargetMonthlyBuyAbility.toLong())
        }
        val _tmpMaxListBuyAbility: Int? = entity.maxListBuyAbility
        if (_tmpMaxListBuyAbility == null) {
          statement.bindNull(6)
        } else {
          statement.bindLong(6, _tmpMaxListBuyAbility.toLong())
        }
        val _tmpMaxMonthlyBuyAbility: Int? = entity.maxMonthlyBuyAbility
        if (_tmpMaxMonthlyBuyAbility == null) {
          statement.bindNull(7)
        } else {
          statement.bindLong(7, _tmpMaxMonthlyBuyAbility.toLong())
        }
      }
    }, object : EntityDeleteOrUpdateAdapter<FinancialResumeFiltersInput>() {
      // The update half of the upsert sets all seven columns and reuses the input's userId for the
      // eighth placeholder, so the row found by its key keeps that same key.
      protected override fun createQuery(): String = "UPDATE `FinancialResumeEntity` SET `userId` = ?,`downPayment` = ?,`creditScore` = ?,`targetListBuyAbility` = ?,`targetMonthlyBuyAbility` = ?,`maxListBuyAbility` = ?,`maxMonthlyBuyAbility` = ? WHERE `userId` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: FinancialResumeFiltersInput) {
        statement.bindText(1, entity.userId)
        statement.bindLong(2, entity.downPayment.toLong())
        val _tmpCreditScore: FinancialResumeCreditScore? = entity.creditScore
        if (_tmpCreditScore == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, __FinancialResumeCreditScore_enumToString(_tmpCreditScore))
        }
        val _tmpTargetListBuyAbility: Int? = entity.targetListBuyAbility
        if (_tmpTargetListBuyAbility == null) {
          statement.bindNull(4)
        } else {
          statement.bindLong(4, _tmpTargetListBuyAbility.toLong())
        }
        val _tmpTargetMonthlyBuyAbility: Int? = entity.targetMonthlyBuyAbility
        if (_tmpTargetMonthlyBuyAbility == null) {
          statement.bindNull(5)
        } else {
          statement.bindLong(5, _tmpTargetMonthlyBuyAbility.toLong())
        }
        val _tmpMaxListBuyAbility: Int? = entity.maxListBuyAbility
        if (_tmpMaxListBuyAbility == null) {
          statement.bindNull(6)
        } else {
          statement.bindLong(6, _tmpMaxListBuyAbility.toLong())
        }
        val _tmpMaxMonthlyBuyAbility: Int? = entity.maxMonthlyBuyAbility
        if (_tmpMaxMonthlyBuyAbility == null) {
          statement.bindNull(7)
        } else {
          statement.bindLong(7, _tmpMaxMonthlyBuyAbility.toLong())
        }
        // Placeholder 8 is the WHERE key, so the update touches only rows whose userId equals the
        // input's.
        statement.bindText(8, entity.userId)
      }
    })
  }

  /**
   * The flags are readOnly=false and inTransaction=true, so the insert runs on a writable
   * connection inside a transaction.
   */
  public override suspend fun set(data: FinancialResumeEntity): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfFinancialResumeEntity.insert(_connection, data)
  }

  /**
   * upsert first runs the insert statement and runs the update statement only when the insert
   * reports a unique-constraint conflict.
   */
  public override suspend fun setFilters(input: FinancialResumeFiltersInput): Unit = performSuspending(__db, false, true) { _connection ->
    __upsertAdapterOfFinancialResumeFiltersInputAsFinancialResumeEntity.upsert(_connection, input)
  }

  /**
   * Returns the row for userId, or null when no row matches; the read uses readOnly=true and no
   * transaction.
   */
  public override suspend fun get(userId: String): FinancialResumeEntity? {
    val _sql: String = "SELECT * FROM FinancialResumeEntity WHERE userId = ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, userId)
        // Column positions are looked up by name after preparing SELECT *, so they do not depend
        // on the table's column order; a missing column throws here before any row is read.
        val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "userId")
        val _columnIndexOfDownPayment: Int = getColumnIndexOrThrow(_stmt, "downPayment")
        val _columnIndexOfCreditScore: Int = getColumnIndexOrThrow(_stmt, "creditScore")
        val _columnIndexOfTargetListBuyAbility: Int = getColumnIndexOrThrow(_stmt, "targetListBuyAbility")
        val _columnIndexOfTargetMonthlyBuyAbility: Int = getColumnIndexOrThrow(_stmt, "targetMonthlyBuyAbility")
        val _columnIndexOfMaxListBuyAbility: Int = getColumnIndexOrThrow(_stmt, "maxListBuyAbility")
        val _columnIndexOfMaxMonthlyBuyAbility: Int = getColumnIndexOrThrow(_stmt, "maxMonthlyBuyAbility")
        val _result: FinancialResumeEntity?
        if (_stmt.step()) {
          val _tmpUserId: String
          _tmpUserId = _stmt.getText(_columnIndexOfUserId)
          val _tmpDownPayment: Int
          // getLong is narrowed with toInt(), which matches the Int values that the adapters wrote
          // as Long.
          _tmpDownPayment = _stmt.getLong(_columnIndexOfDownPayment).toInt()
          val _tmpCreditScore: FinancialResumeCreditScore?
          if (_stmt.isNull(_columnIndexOfCreditScore)) {
            _tmpCreditScore = null
          } else {
            val _tmp: String
            _tmp = _stmt.getText(_columnIndexOfCreditScore)
            // Unknown text throws IllegalArgumentException, which escapes the block and fails the
            // whole read.
            _tmpCreditScore = __FinancialResumeCreditScore_stringToEnum(_tmp)
          }
          val _tmpTargetListBuyAbility: Int?
          if (_stmt.isNull(_columnIndexOfTargetListBuyAbility)) {
            _tmpTargetListBuyAbility = null
          } else {
            _tmpTargetListBuyAbility = _stmt.getLong(_columnIndexOfTargetListBuyAbility).toInt()
          }
          val _tmpTargetMonthlyBuyAbility: Int?
          if (_stmt.isNull(_columnIndexOfTargetMonthlyBuyAbility)) {
            _tmpTargetMonthlyBuyAbility = null
          } else {
            _tmpTargetMonthlyBuyAbility = _stmt.getLong(_columnIndexOfTargetMonthlyBuyAbility).toInt()
          }
          val _tmpMaxListBuyAbility: Int?
          if (_stmt.isNull(_columnIndexOfMaxListBuyAbility)) {
            _tmpMaxListBuyAbility = null
          } else {
            _tmpMaxListBuyAbility = _stmt.getLong(_columnIndexOfMaxListBuyAbility).toInt()
          }
          val _tmpMaxMonthlyBuyAbility: Int?
          if (_stmt.isNull(_columnIndexOfMaxMonthlyBuyAbility)) {
            _tmpMaxMonthlyBuyAbility = null
          } else {
            _tmpMaxMonthlyBuyAbility = _stmt.getLong(_columnIndexOfMaxMonthlyBuyAbility).toInt()
          }
          _result = FinancialResumeEntity(_tmpUserId,_tmpDownPayment,_tmpCreditScore,_tmpTargetListBuyAbility,_tmpTargetMonthlyBuyAbility,_tmpMaxListBuyAbility,_tmpMaxMonthlyBuyAbility)
        } else {
          _result = null
        }
        _result
      } finally {
        // Closing the statement in finally releases it even when a column lookup or the enum
        // conversion throws.
        _stmt.close()
      }
    }
  }

  /**
   * Unlike get, this query has no userId filter, and each emission holds every row in the table.
   */
  public override fun getFlow(): Flow<List<FinancialResumeEntity>> {
    val _sql: String = "SELECT * FROM FinancialResumeEntity"
    // Re-runs the query and emits the whole table whenever FinancialResumeEntity is invalidated,
    // an empty list when there are no rows.
    return createFlow(__db, false, arrayOf("FinancialResumeEntity")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "userId")
        val _columnIndexOfDownPayment: Int = getColumnIndexOrThrow(_stmt, "downPayment")
        val _columnIndexOfCreditScore: Int = getColumnIndexOrThrow(_stmt, "creditScore")
        val _columnIndexOfTargetListBuyAbility: Int = getColumnIndexOrThrow(_stmt, "targetListBuyAbility")
        val _columnIndexOfTargetMonthlyBuyAbility: Int = getColumnIndexOrThrow(_stmt, "targetMonthlyBuyAbility")
        val _columnIndexOfMaxListBuyAbility: Int = getColumnIndexOrThrow(_stmt, "maxListBuyAbility")
        val _columnIndexOfMaxMonthlyBuyAbility: Int = getColumnIndexOrThrow(_stmt, "maxMonthlyBuyAbility")
        val _result: MutableList<FinancialResumeEntity> = mutableListOf<FinancialResumeEntity>()
        // Each step() advances one row and builds one entity; the query has no ORDER BY, so the
        // list keeps whatever order SQLite returns.
        while (_stmt.step()) {
          val _item: FinancialResumeEntity
          val _tmpUserId: String
          _tmpUserId = _stmt.getText(_columnIndexOfUserId)
          val _tmpDownPayment: Int
          _tmpDownPayment = _stmt.getLong(_columnIndexOfDownPayment).toInt()
          val _tmpCreditScore: FinancialResumeCreditScore?
          if (_stmt.isNull(_columnIndexOfCreditScore)) {
            _tmpCreditScore = null
          } else {
            val _tmp: String
            _tmp = _stmt.getText(_columnIndexOfCreditScore)
            _tmpCreditScore = __FinancialResumeCreditScore_stringToEnum(_tmp)
          }
          val _tmpTargetListBuyAbility: Int?
          if (_stmt.isNull(_columnIndexOfTargetListBuyAbility)) {
            _tmpTargetListBuyAbility = null
          } else {
            _tmpTargetListBuyAbility = _stmt.getLong(_columnIndexOfTargetListBuyAbility).toInt()
          }
          val _tmpTargetMonthlyBuyAbility: Int?
          if (_stmt.isNull(_columnIndexOfTargetMonthlyBuyAbility)) {
            _tmpTargetMonthlyBuyAbility = null
          } else {
            _tmpTargetMonthlyBuyAbility = _stmt.getLong(_columnIndexOfTargetMonthlyBuyAbility).toInt()
          }
          val _tmpMaxListBuyAbility: Int?
          if (_stmt.isNull(_columnIndexOfMaxListBuyAbility)) {
            _tmpMaxListBuyAbility = null
          } else {
            _tmpMaxListBuyAbility = _stmt.getLong(_columnIndexOfMaxListBuyAbility).toInt()
          }
          val _tmpMaxMonthlyBuyAbility: Int?
          if (_stmt.isNull(_columnIndexOfMaxMonthlyBuyAbility)) {
            _tmpMaxMonthlyBuyAbility = null
          } else {
            _tmpMaxMonthlyBuyAbility = _stmt.getLong(_columnIndexOfMaxMonthlyBuyAbility).toInt()
          }
          _item = FinancialResumeEntity(_tmpUserId,_tmpDownPayment,_tmpCreditScore,_tmpTargetListBuyAbility,_tmpTargetMonthlyBuyAbility,_tmpMaxListBuyAbility,_tmpMaxMonthlyBuyAbility)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Removes every row in one statement; because the table is invalidated, getFlow collectors then
   * receive an empty list.
   */
  public override suspend fun clear(): Unit {
    val _sql: String = "DELETE FROM FinancialResumeEntity"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // A single step() executes the DELETE; the statement returns no rows, so no loop is
        // needed.
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * The when has no else branch, so it must cover every constant; a new enum constant stops
   * compilation until it is given a stored name here and in stringToEnum.
   */
  private fun __FinancialResumeCreditScore_enumToString(_value: FinancialResumeCreditScore): String {
    return when (_value) {
      FinancialResumeCreditScore.CS_579_AND_BELOW -> "CS_579_AND_BELOW"
      FinancialResumeCreditScore.CS_580_619 -> "CS_580_619"
      FinancialResumeCreditScore.CS_620_659 -> "CS_620_659"
      FinancialResumeCreditScore.CS_660_719 -> "CS_660_719"
      FinancialResumeCreditScore.CS_720_AND_ABOVE -> "CS_720_AND_ABOVE"
    }
  }

  /**
   * This is the inverse of enumToString, and its strings must match that function exactly; stored
   * text outside the five names, such as "CS_700", throws.
   */
  private fun __FinancialResumeCreditScore_stringToEnum(_value: String): FinancialResumeCreditScore {
    when (_value) {
      "CS_579_AND_BELOW" -> return FinancialResumeCreditScore.CS_579_AND_BELOW
      "CS_580_619" -> return FinancialResumeCreditScore.CS_580_619
      "CS_620_659" -> return FinancialResumeCreditScore.CS_620_659
      "CS_660_719" -> return FinancialResumeCreditScore.CS_660_719
      "CS_720_AND_ABOVE" -> return FinancialResumeCreditScore.CS_720_AND_ABOVE
      else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: $_value")
    }
  }

  public companion object {
    /**
     * The list is empty because the only non-primitive column, the credit-score enum, is converted
     * by the private helpers above rather than by a registered converter.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
