/*
 * Room implementation of NCSettingsDao: prebuilt insertion and
 * update adapters, queries bound with ? parameters, suspend calls through CoroutinesRoom.execute
 * and observed queries through CoroutinesRoom.createFlow over the tables they read. Enums are
 * stored by name.
 */
package com.galvedex.android.notificationcenter.data.local

import android.database.Cursor
import androidx.room.CoroutinesRoom
import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.util.appendPlaceholders
import androidx.room.util.createCancellationSignal
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import androidx.sqlite.db.SupportSQLiteStatement
import com.galvedex.android.notificationcenter.data.local.entity.CategoryEntity
import com.galvedex.android.notificationcenter.data.local.entity.CategorySettingEntity
import com.galvedex.android.notificationcenter.data.local.entity.GlobalSettingEntity
import com.galvedex.android.notifications.data.model.CategoryType
import com.galvedex.android.notifications.data.model.NotificationChannel
import com.galvedex.android.notifications.data.model.NotificationChannelFrequency
import com.galvedex.android.notifications.data.model.NotificationChannelSetting
import java.util.concurrent.Callable
import kotlinx.coroutines.flow.Flow

/**
 * Wraps one RoomDatabase. The adapters below are built once per instance and reused by every call,
 * while each read acquires its own RoomSQLiteQuery from Room's pool.
 */
class NCSettingsDao_Impl(private val __db: RoomDatabase) : NCSettingsDao {

    /**
     * The Category table has a single column, so REPLACE turns a repeated insert of the same
     * category into a swap of the row, not an error.
     */
    private val __insertionAdapterOfCategoryEntity = object : EntityInsertionAdapter<CategoryEntity>(__db) {
        override fun createQuery(): String = "INSERT OR REPLACE INTO `Category` (`category`) VALUES (?)"

        override fun bind(statement: SupportSQLiteStatement, entity: CategoryEntity) {
            // SQLite parameters are 1-based. The enum's name is what gets stored, so renaming a
            // constant leaves rows that valueOf can no longer read back.
            statement.bindString(1, entity.type.name)
        }
    }

    private val __insertionAdapterOfCategorySettingEntity = object : EntityInsertionAdapter<CategorySettingEntity>(__db) {
        override fun createQuery(): String =
            "INSERT OR REPLACE INTO `CategorySetting` (`categoryId`,`channel`,`channelSetting`,`frequency`) VALUES (?,?,?,?)"

        // The binding order must follow the column list in the query: category, channel, setting,
        // frequency.
        override fun bind(statement: SupportSQLiteStatement, entity: CategorySettingEntity) {
            statement.bindString(1, entity.type.name)
            statement.bindString(2, entity.channel.name)
            statement.bindString(3, entity.channelSetting.name)
            statement.bindString(4, entity.frequency.name)
        }
    }

    private val __insertionAdapterOfGlobalSettingEntity = object : EntityInsertionAdapter<GlobalSettingEntity>(__db) {
        override fun createQuery(): String =
            "INSERT OR REPLACE INTO `GlobalSetting` (`channel`,`channelSetting`) VALUES (?,?)"

        override fun bind(statement: SupportSQLiteStatement, entity: GlobalSettingEntity) {
            statement.bindString(1, entity.channel.name)
            statement.bindString(2, entity.channelSetting.name)
        }
    }

    /**
     * Writes all four columns and finds the row by categoryId and channel, so those two are bound
     * twice: as new values at 1 and 2, and again for the WHERE clause at 5 and 6. Because both
     * come from the same entity, the key columns are rewritten with their own values and never
     * change.
     */
    private val __updateAdapterOfCategorySettingEntity = object : EntityDeletionOrUpdateAdapter<CategorySettingEntity>(__db) {
        // OR ABORT makes a constraint violation fail this statement and undo its change, instead
        // of replacing other rows.
        override fun createQuery(): String =
            "UPDATE OR ABORT `CategorySetting` SET `categoryId` = ?,`channel` = ?,`channelSetting` = ?,`frequency` = ? WHERE `categoryId` = ? AND `channel` = ?"

        override fun bind(statement: SupportSQLiteStatement, entity: CategorySettingEntity) {
            statement.bindString(1, entity.type.name)
            statement.bindString(2, entity.channel.name)
            statement.bindString(3, entity.channelSetting.name)
            statement.bindString(4, entity.frequency.name)
            statement.bindString(5, entity.type.name)
            statement.bindString(6, entity.channel.name)
        }
    }

    private val __updateAdapterOfGlobalSettingEntity = object : EntityDeletionOrUpdateAdapter<GlobalSettingEntity>(__db) {
        override fun createQuery(): String =
            "UPDATE OR ABORT `GlobalSetting` SET `channel` = ?,`channelSetting` = ? WHERE `channel` = ?"

        // Same shape as the category update, keyed by channel. Position 3 repeats the channel for
        // the WHERE clause, so the key is rewritten with itself.
        override fun bind(statement: SupportSQLiteStatement, entity: GlobalSettingEntity) {
            statement.bindString(1, entity.channel.name)
            statement.bindString(2, entity.channelSetting.name)
            statement.bindString(3, entity.channel.name)
        }
    }

    /**
     * Returns a Flow that reruns the query each time Room marks the GlobalSetting table as
     * changed, emitting the whole list each time.
     */
    override fun getAllGlobalSettings(): Flow<List<GlobalSettingEntity>> {
        // The statement takes no arguments. It is acquired once for the Flow and reused by every
        // rerun, so it can't be released at the end of a run.
        val _statement = RoomSQLiteQuery.acquire("SELECT * FROM GlobalSetting", 0)
        // false means the query doesn't run inside a transaction; the table array is what ties the
        // reruns to GlobalSetting writes.
        return CoroutinesRoom.createFlow(__db, false, arrayOf("GlobalSetting"), object : Callable<List<GlobalSettingEntity>> {
            override fun call(): List<GlobalSettingEntity> {
                val _cursor = query(__db, _statement, false, null)
                try {
                    // Column indexes are looked up by name once per run, before the loop; a
                    // missing column throws IllegalArgumentException.
                    val _cursorIndexOfChannel = getColumnIndexOrThrow(_cursor, "channel")
                    val _cursorIndexOfChannelSetting = getColumnIndexOrThrow(_cursor, "channelSetting")
                    // The list is sized to the row count, so it doesn't grow while rows are read.
                    val _result = ArrayList<GlobalSettingEntity>(_cursor.count)
                    while (_cursor.moveToNext()) {
                        _result.add(
                            GlobalSettingEntity(
                                channel = NotificationChannel.valueOf(_cursor.getString(_cursorIndexOfChannel)),
                                channelSetting = NotificationChannelSetting.valueOf(_cursor.getString(_cursorIndexOfChannelSetting)),
                            )
                        )
                    }
                    return _result
                } finally {
                    // Only the cursor is closed per run; the statement stays available for the
                    // next rerun.
                    _cursor.close()
                }
            }

            // Release is tied to garbage collection of the Callable, because the Flow may rerun
            // the statement for as long as it is collected.
            protected fun finalize() {
                _statement.release()
            }
        })
    }

    /**
     * Reads every category's rows through the same grouping and observed table as the filtered
     * read.
     */
    override fun getAllCategorySettings(): Flow<Map<CategoryType, List<CategorySettingEntity>>> {
        val _statement = RoomSQLiteQuery.acquire("SELECT * FROM CategorySetting", 0)
        return categorySettingsFlow(_statement)
    }

    /**
     * Builds IN with one placeholder per category and binds the names in list order, starting at
     * 1. For example, [SAVED_HOMES, MESSAGES] gives IN (?,?), with SAVED_HOMES bound at 1 and
     * MESSAGES at 2. The binding happens once, before the Flow exists, and every rerun reuses it.
     */
    override fun getCategorySettings(categories: List<CategoryType>): Flow<Map<CategoryType, List<CategorySettingEntity>>> {
        val _stringBuilder = StringBuilder()
        _stringBuilder.append("SELECT * FROM CategorySetting WHERE categoryId IN (")
        appendPlaceholders(_stringBuilder, categories.size)
        _stringBuilder.append(")")
        // The argument count passed to acquire must equal the placeholder count appended above.
        val _statement = RoomSQLiteQuery.acquire(_stringBuilder.toString(), categories.size)
        var _argIndex = 1
        for (_item in categories) {
            _statement.bindString(_argIndex, _item.name)
            _argIndex++
        }
        return categorySettingsFlow(_statement)
    }

    /**
     * Groups the rows by their categoryId column, keeping the row order within each category.
     */
    private fun categorySettingsFlow(_statement: RoomSQLiteQuery): Flow<Map<CategoryType, List<CategorySettingEntity>>> =
        CoroutinesRoom.createFlow(__db, false, arrayOf("CategorySetting"), object : Callable<Map<CategoryType, List<CategorySettingEntity>>> {
            override fun call(): Map<CategoryType, List<CategorySettingEntity>> {
                val _cursor = query(__db, _statement, false, null)
                try {
                    // LinkedHashMap keeps categories in the order their first row appears, and
                    // getOrPut creates a category's list on its first row. For example, rows
                    // (MESSAGES, a), (SAVED_HOMES, b), (MESSAGES, c) give {MESSAGES: [a, c],
                    // SAVED_HOMES: [b]}.
                    val _result = LinkedHashMap<CategoryType, MutableList<CategorySettingEntity>>()
                    while (_cursor.moveToNext()) {
                        val _item = _cursor.toCategorySettingEntity()
                        _result.getOrPut(_item.type) { ArrayList() }.add(_item)
                    }
                    return _result
                } finally {
                    _cursor.close()
                }
            }

            protected fun finalize() {
                _statement.release()
            }
        })

    /**
     * Unlike the global read, this looks up every column index again for each row, and it reads
     * all four enums by name.
     */
    private fun Cursor.toCategorySettingEntity(): CategorySettingEntity =
        CategorySettingEntity(
            type = CategoryType.valueOf(getString(getColumnIndexOrThrow(this, "categoryId"))),
            channel = NotificationChannel.valueOf(getString(getColumnIndexOrThrow(this, "channel"))),
            channelSetting = NotificationChannelSetting.valueOf(getString(getColumnIndexOrThrow(this, "channelSetting"))),
            frequency = NotificationChannelFrequency.valueOf(getString(getColumnIndexOrThrow(this, "frequency"))),
        )

    /**
     * Runs as a write through Room's transaction path. The statement is compiled inside the
     * Callable, so its placeholder count matches this call's array.
     */
    override suspend fun deleteCategorySettings(categories: Array<CategoryType>) {
        CoroutinesRoom.execute(__db, true, Callable {
            val _stringBuilder = StringBuilder()
            _stringBuilder.append("DELETE FROM CategorySetting WHERE categoryId IN (")
            appendPlaceholders(_stringBuilder, categories.size)
            _stringBuilder.append(")")
            val _stmt = __db.compileStatement(_stringBuilder.toString())
            var _argIndex = 1
            for (_item in categories) {
                _stmt.bindString(_argIndex, _item.name)
                _argIndex++
            }
            // The delete commits only if setTransactionSuccessful is reached; if
            // executeUpdateDelete throws, endTransaction rolls it back.
            __db.beginTransaction()
            try {
                // The deleted-row count is dropped, because the interface returns Unit.
                _stmt.executeUpdateDelete()
                __db.setTransactionSuccessful()
            } finally {
                __db.endTransaction()
            }
        })
    }

    override suspend fun insertCategory(vararg category: CategoryEntity) {
        CoroutinesRoom.execute(__db, true, Callable {
            __db.beginTransaction()
            try {
                // Every entity in the vararg is written in one transaction, so a failure partway
                // leaves none of them written.
                __insertionAdapterOfCategoryEntity.insert(category)
                __db.setTransactionSuccessful()
            } finally {
                __db.endTransaction()
            }
        })
    }

    override suspend fun getCategorySettingsNumber(categoryType: CategoryType, channel: NotificationChannel): Long {
        // Category and channel are bound by name, matching how the insertion adapters store them.
        val _statement = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM CategorySetting WHERE categoryId = ? AND channel = ?", 2)
        _statement.bindString(1, categoryType.name)
        _statement.bindString(2, channel.name)
        return countQuery(_statement)
    }

    override suspend fun getGlobalSettingsNumber(channel: NotificationChannel): Long {
        val _statement = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM GlobalSetting WHERE channel = ?", 1)
        _statement.bindString(1, channel.name)
        return countQuery(_statement)
    }

    /**
     * Runs a one-shot read through Room's execute. COUNT(*) always yields one row, and the 0L
     * fallback only covers a cursor that has none.
     */
    private suspend fun countQuery(_statement: RoomSQLiteQuery): Long {
        val _cancellationSignal = createCancellationSignal()
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, Callable {
            val _cursor = query(__db, _statement, false, null)
            try {
                if (_cursor.moveToFirst()) _cursor.getLong(0) else 0L
            } finally {
                _cursor.close()
                // Unlike the Flow reads, a one-shot statement is released right after its single
                // run, in the same finally that closes the cursor.
                _statement.release()
            }
        })
    }

    /**
     * Returns one row id per entity, in vararg order, with all of them inserted in one
     * transaction.
     */
    override suspend fun insertCategorySetting(vararg setting: CategorySettingEntity): List<Long> =
        CoroutinesRoom.execute(__db, true, Callable {
            __db.beginTransaction()
            try {
                val _result = __insertionAdapterOfCategorySettingEntity.insertAndReturnIdsList(setting)
                __db.setTransactionSuccessful()
                _result
            } finally {
                __db.endTransaction()
            }
        })

    override suspend fun updateCategorySetting(setting: CategorySettingEntity): Int =
        CoroutinesRoom.execute(__db, true, Callable {
            __db.beginTransaction()
            try {
                // handle returns the number of rows the UPDATE changed, which is 0 when no row has
                // this categoryId and channel.
                val _total = __updateAdapterOfCategorySettingEntity.handle(setting)
                __db.setTransactionSuccessful()
                _total
            } finally {
                __db.endTransaction()
            }
        })

    override suspend fun insertGlobalSetting(vararg setting: GlobalSettingEntity): List<Long> =
        CoroutinesRoom.execute(__db, true, Callable {
            __db.beginTransaction()
            try {
                val _result = __insertionAdapterOfGlobalSettingEntity.insertAndReturnIdsList(setting)
                __db.setTransactionSuccessful()
                _result
            } finally {
                __db.endTransaction()
            }
        })

    /**
     * Same pattern as the category update, keyed by channel; it returns 0 when that channel has no
     * row yet.
     */
    override suspend fun updateGlobalSetting(setting: GlobalSettingEntity): Int =
        CoroutinesRoom.execute(__db, true, Callable {
            __db.beginTransaction()
            try {
                val _total = __updateAdapterOfGlobalSettingEntity.handle(setting)
                __db.setTransactionSuccessful()
                _total
            } finally {
                __db.endTransaction()
            }
        })

    companion object {
        // No type converters are registered: every enum column goes through the name and valueOf
        // calls in this class.
        @JvmStatic
        fun getRequiredConverters(): List<Class<*>> = emptyList()
    }
}
