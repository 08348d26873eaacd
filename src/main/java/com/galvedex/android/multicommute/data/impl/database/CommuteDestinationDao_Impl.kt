/*
 * Runs the table's SQL over Room's connection API. insert binds each field of an entity to a
 * prepared INSERT, getAll wraps a SELECT in a Flow that Room reruns when the table changes, and
 * deleteById binds the id into a DELETE. Enum fields are written as their names and read back with
 * valueOf, and customLabel is the only column that may be NULL. Every statement is closed in a
 * finally block after use.
 */
package com.galvedex.android.multicommute.data.impl.database

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.galvedex.android.multicommute.`data`.impl.model.CommuteDestinationEntity
import com.galvedex.android.multicommute.`data`.model.DestinationLabel
import com.galvedex.android.multicommute.`data`.model.TimeOfDay
import com.galvedex.android.multicommute.`data`.model.TravelMode
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow

/**
 * Room DAO for the CommuteDestinationEntity table. An id
 * of 0 is bound as NULL on insert, so SQLite assigns the next id.
 */
internal class CommuteDestinationDao_Impl(
  __db: RoomDatabase,
) : CommuteDestinationDao {
  private val __db: RoomDatabase

  /**
   * Built once in init and reused for every insert. Its createQuery and bind must list the same
   * nine columns in the same order.
   */
  private val __insertAdapterOfCommuteDestinationEntity: EntityInsertAdapter<CommuteDestinationEntity>
  init {
    this.__db = __db
    this.__insertAdapterOfCommuteDestinationEntity = object : EntityInsertAdapter<CommuteDestinationEntity>() {
      // OR ABORT makes an insert whose non-zero id already exists fail with a constraint error
      // instead of replacing the row.
      protected override fun createQuery(): String = "INSERT OR ABORT INTO `CommuteDestinationEntity` (`id`,`label`,`customLabel`,`address`,`latitude`,`longitude`,`travelMode`,`preferredTravelTimeMinutes`,`timeOfDay`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: CommuteDestinationEntity) {
        statement.bindLong(1, entity.id)
        // Stored by name, not ordinal, so reordering enum constants leaves stored rows valid, but
        // renaming one does not.
        statement.bindText(2, entity.label.name)
        val _tmpCustomLabel: String? = entity.customLabel
        // A null customLabel becomes SQL NULL, which the nullable column accepts.
        if (_tmpCustomLabel == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, _tmpCustomLabel)
        }
        statement.bindText(4, entity.address)
        statement.bindDouble(5, entity.latitude)
        statement.bindDouble(6, entity.longitude)
        statement.bindText(7, entity.travelMode.name)
        // The Int is widened to Long here and narrowed back with toInt when read.
        statement.bindLong(8, entity.preferredTravelTimeMinutes.toLong())
        statement.bindText(9, entity.timeOfDay.name)
      }
    }
  }

  /**
   * performSuspending with read-only false and in-transaction true runs the insert inside a write
   * transaction.
   */
  public override suspend fun insert(entity: CommuteDestinationEntity): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfCommuteDestinationEntity.insert(_connection, entity)
  }

  public override fun getAll(): Flow<List<CommuteDestinationEntity>> {
    val _sql: String = "SELECT * FROM CommuteDestinationEntity ORDER BY id"
    // createFlow observes CommuteDestinationEntity, so any insert or delete through this database
    // makes the query run again and emit a new list.
    return createFlow(__db, false, arrayOf("CommuteDestinationEntity")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Column indices are looked up by name once per run, and a missing column throws.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfLabel: Int = getColumnIndexOrThrow(_stmt, "label")
        val _columnIndexOfCustomLabel: Int = getColumnIndexOrThrow(_stmt, "customLabel")
        val _columnIndexOfAddress: Int = getColumnIndexOrThrow(_stmt, "address")
        val _columnIndexOfLatitude: Int = getColumnIndexOrThrow(_stmt, "latitude")
        val _columnIndexOfLongitude: Int = getColumnIndexOrThrow(_stmt, "longitude")
        val _columnIndexOfTravelMode: Int = getColumnIndexOrThrow(_stmt, "travelMode")
        val _columnIndexOfPreferredTravelTimeMinutes: Int = getColumnIndexOrThrow(_stmt, "preferredTravelTimeMinutes")
        val _columnIndexOfTimeOfDay: Int = getColumnIndexOrThrow(_stmt, "timeOfDay")
        val _result: MutableList<CommuteDestinationEntity> = mutableListOf<CommuteDestinationEntity>()
        // step returns false after the last row, so an empty table emits an empty list.
        while (_stmt.step()) {
          val _tmpCustomLabel: String?
          if (_stmt.isNull(_columnIndexOfCustomLabel)) {
            _tmpCustomLabel = null
          } else {
            _tmpCustomLabel = _stmt.getText(_columnIndexOfCustomLabel)
          }
          // valueOf throws for a stored name with no matching constant, which makes the whole read
          // fail.
          val _item: CommuteDestinationEntity = CommuteDestinationEntity(
            _stmt.getLong(_columnIndexOfId),
            DestinationLabel.valueOf(_stmt.getText(_columnIndexOfLabel)),
            _tmpCustomLabel,
            _stmt.getText(_columnIndexOfAddress),
            _stmt.getDouble(_columnIndexOfLatitude),
            _stmt.getDouble(_columnIndexOfLongitude),
            TravelMode.valueOf(_stmt.getText(_columnIndexOfTravelMode)),
            _stmt.getLong(_columnIndexOfPreferredTravelTimeMinutes).toInt(),
            TimeOfDay.valueOf(_stmt.getText(_columnIndexOfTimeOfDay)),
          )
          _result.add(_item)
        }
        _result
      } finally {
        // Closing in finally releases the statement even when reading a row throws.
        _stmt.close()
      }
    }
  }

  public override suspend fun deleteById(id: Long) {
    val _sql: String = "DELETE FROM CommuteDestinationEntity WHERE id = ?"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindLong(1, id)
        // A single step executes the DELETE; no row count is returned.
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public companion object {
    /**
     * No type converters are needed because the enums are mapped by name above.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
