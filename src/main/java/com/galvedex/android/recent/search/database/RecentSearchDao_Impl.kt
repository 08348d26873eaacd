/*
 * Stores, reads and clears recent search entries in the RecentSearchInfo table through Room's
 * SQLite connection API, with every method running inside performSuspending. Writes go through one
 * insert adapter built in init, which binds seven columns per row: the type enum as its name, the
 * boolean as 0 or 1, and the region id list as text through a lazily fetched ListConverter. getAll
 * reverses each of those conversions column by column and returns rows newest first. clear deletes
 * every row.
 */
package com.galvedex.android.recent.search.database

import androidx.compose.runtime.internal.StabilityInferred
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement

import com.galvedex.android.data.persistence.converter.ListConverter
import com.galvedex.android.recent.search.database.data.RecentSearchInfo
import com.galvedex.android.recent.search.database.data.RecentSearchType

import kotlin.reflect.KClass

@StabilityInferred(parameters = 0)
@Suppress("ktlint", "DEPRECATION")
class RecentSearchDao_Impl(
	__db: RoomDatabase,
) : RecentSearchDao {
	private val __db: RoomDatabase

	private val __insertAdapterOfRecentSearchInfo: EntityInsertAdapter<RecentSearchInfo>

	/**
	 * Fetched from the database on first use, not at construction. If no ListConverter is
	 * registered, the first insert or read throws IllegalStateException.
	 */
	private val __listConverter: Lazy<ListConverter> =
		lazy {
			__db.getTypeConverter(ListConverter::class)
				?: error("Required value was null.")
		}

	init {
		this.__db = __db
		// Binds every column of a RecentSearchInfo row for insertion
		this.__insertAdapterOfRecentSearchInfo =
			object : EntityInsertAdapter<RecentSearchInfo>() {
				// With OR REPLACE, a row whose key conflicts with an existing row replaces that
				// row instead of failing the insert.
				protected override fun createQuery(): String =
					"INSERT OR REPLACE INTO `RecentSearchInfo` (`query`,`type`,`description`,`name`,`timestamp`,`isSpellCorrected`,`regionIds`) VALUES (?,?,?,?,?,?,?)"

				protected override fun bind(
					statement: SQLiteStatement,
					entity: RecentSearchInfo,
				) {
					// Placeholder indices are 1-based and must match the column order written in
					// createQuery.
					statement.bindText(1, entity.query)
					statement.bindText(2, __RecentSearchType_enumToString(entity.type))
					// Nullable description and name are bound as SQL NULL, not as empty text, so
					// getAll's isNull checks can restore them as null.
					val _tmpDescription: String? = entity.description
					if (_tmpDescription == null) {
						statement.bindNull(3)
					} else {
						statement.bindText(3, _tmpDescription)
					}
					val _tmpName: String? = entity.name
					if (_tmpName == null) {
						statement.bindNull(4)
					} else {
						statement.bindText(4, _tmpName)
					}
					statement.bindLong(5, entity.timestamp)
					// SQLite has no boolean type, so true is stored as 1 and false as 0. getAll
					// treats any non-zero value as true.
					val _tmp: Int = if (entity.isSpellCorrected) 1 else 0
					statement.bindLong(6, _tmp.toLong())
					// The whole list is kept in one text column. Its format belongs to
					// ListConverter and must round-trip through toListOfInts.
					val _tmp_1: String = __listConverter().fromListOfInts(entity.regionIds)
					statement.bindText(7, _tmp_1)
				}
			}
	}

	override suspend fun addAll(recentSearches: List<RecentSearchInfo>) {
		// Runs as a write inside a single transaction, so the whole list is inserted within one
		// transaction. An empty list inserts nothing.
		return performSuspending(__db, false, true) { _connection ->
			__insertAdapterOfRecentSearchInfo.insert(_connection, recentSearches)
		}
	}

	override suspend fun getAll(): List<RecentSearchInfo> {
		val _sql: String = "SELECT * FROM RecentSearchInfo ORDER BY timestamp DESC"
		// Runs read-only and outside a transaction.
		return performSuspending(__db, true, false) { _connection ->
			val _stmt: SQLiteStatement = _connection.prepare(_sql)
			try {
				// Each index is looked up by name once, before stepping. A missing column throws
				// here instead of reading the wrong slot.
				val _columnIndexOfQuery: Int = getColumnIndexOrThrow(_stmt, "query")
				val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
				val _columnIndexOfDescription: Int = getColumnIndexOrThrow(_stmt, "description")
				val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
				val _columnIndexOfTimestamp: Int = getColumnIndexOrThrow(_stmt, "timestamp")
				val _columnIndexOfIsSpellCorrected: Int = getColumnIndexOrThrow(_stmt, "isSpellCorrected")
				val _columnIndexOfRegionIds: Int = getColumnIndexOrThrow(_stmt, "regionIds")
				val _result: MutableList<RecentSearchInfo> = mutableListOf()
				// step returns false once the rows run out, so an empty table yields an empty
				// list.
				while (_stmt.step()) {
					val _tmpQuery: String
					_tmpQuery = _stmt.getText(_columnIndexOfQuery)
					val _tmpType: RecentSearchType
					// An unrecognised stored type string throws IllegalArgumentException and
					// aborts the whole read.
					_tmpType = __RecentSearchType_stringToEnum(_stmt.getText(_columnIndexOfType))
					val _tmpDescription: String?
					if (_stmt.isNull(_columnIndexOfDescription)) {
						_tmpDescription = null
					} else {
						_tmpDescription = _stmt.getText(_columnIndexOfDescription)
					}
					val _tmpName: String?
					if (_stmt.isNull(_columnIndexOfName)) {
						_tmpName = null
					} else {
						_tmpName = _stmt.getText(_columnIndexOfName)
					}
					val _tmpTimestamp: Long
					_tmpTimestamp = _stmt.getLong(_columnIndexOfTimestamp)
					val _tmpIsSpellCorrected: Boolean
					val _tmp: Int
					// For example, a stored 1 becomes true and a stored 0 becomes false.
					_tmp = _stmt.getLong(_columnIndexOfIsSpellCorrected).toInt()
					_tmpIsSpellCorrected = _tmp != 0
					val _tmpRegionIds: List<Int>
					val _tmp_1: String
					_tmp_1 = _stmt.getText(_columnIndexOfRegionIds)
					_tmpRegionIds = __listConverter().toListOfInts(_tmp_1)
					_result.add(
						RecentSearchInfo(
							query =
								_tmpQuery,
							type = _tmpType,
							description = _tmpDescription,
							name = _tmpName,
							timestamp = _tmpTimestamp,
							isSpellCorrected = _tmpIsSpellCorrected,
							regionIds = _tmpRegionIds,
						),
					)
				}
				_result
			} finally {
				// Closing in finally releases the statement even if a conversion throws partway
				// through the rows.
				_stmt.close()
			}
		}
	}

	override suspend fun clear() {
		val _sql: String = "DELETE FROM RecentSearchInfo"
		return performSuspending(__db, false, true) { _connection ->
			val _stmt: SQLiteStatement = _connection.prepare(_sql)
			try {
				// A single step executes the DELETE, since it returns no rows to read.
				_stmt.step()
			} finally {
				_stmt.close()
			}
		}
	}

	/**
	 * Each constant is stored by its name. Renaming a constant stops older rows from reading back
	 * unless stringToEnum still accepts the old name.
	 */
	private fun __RecentSearchType_enumToString(_value: RecentSearchType): String =
		when (_value) {
			RecentSearchType.TEXT -> "TEXT"
			RecentSearchType.SCHOOL -> "SCHOOL"
			RecentSearchType.SCHOOL_DISTRICT -> "SCHOOL_DISTRICT"
			RecentSearchType.POINT_OF_INTEREST -> "POINT_OF_INTEREST"
		}

	private fun __listConverter(): ListConverter = __listConverter.value

	private fun __RecentSearchType_stringToEnum(_value: String): RecentSearchType =
		when (_value) {
			"TEXT" -> RecentSearchType.TEXT
			"SCHOOL" -> RecentSearchType.SCHOOL
			"SCHOOL_DISTRICT" -> RecentSearchType.SCHOOL_DISTRICT
			"POINT_OF_INTEREST" -> RecentSearchType.POINT_OF_INTEREST
			else -> {
				throw IllegalArgumentException("Can't convert value to enum, unknown value: $_value")
			}
		}

	public companion object {
		/**
		 * Names the type converter this DAO expects the database to supply, which is the one the
		 * lazy lookup above fetches.
		 */
		public val requiredConverters: List<KClass<*>>
			get() = listOf(ListConverter::class)
	}
}
