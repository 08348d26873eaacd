/*
 * Implements region caching over a single RegionEntity table through Room. The writes that return
 * Object run as suspending work via CoroutinesRoom inside a transaction. updateTimestamp and the
 * two finders run synchronously on the caller's thread and refuse to run inside a suspending
 * transaction. Reusable statements for insert, pruning and timestamp updates are built once in the
 * constructor and shared. The two column converters are fetched lazily from the database and
 * cached, and both the reads and the insert adapter go through them, so stored text and objects
 * convert the same way in both directions.
 */
package com.galvedex.android.data.persistence;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.emergetools.reaper.ReaperInternal;
import com.galvedex.android.data.RegionType;
import com.galvedex.android.data.persistence.converter.RegionTypeConverter;
import com.galvedex.android.data.persistence.converter.ZGeoRectConverter;
import com.galvedex.android.util.ZGeoRect;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class RegionDao_Impl implements RegionDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<RegionEntity> __insertionAdapterOfRegionEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteExpiredEntriesOrIfOverLimit;

  private final SharedSQLiteStatement __preparedStmtOfUpdateTimestamp;

  // Null until first use; filled by __regionTypeConverter() and never reset.
  private RegionTypeConverter __regionTypeConverter;

  private ZGeoRectConverter __zGeoRectConverter;

  public RegionDao_Impl(RoomDatabase __db) {
    ReaperInternal.logMethodEntry(-8654640085962716629L);
    this.__db = __db;
    // The insert adapter receives this DAO so that it can reach the lazily loaded converters when
    // binding.
    // Binds a RegionEntity to the INSERT OR REPLACE statement used by the DAO's insert. Because
    // regionId is the primary key, inserting an id that already exists replaces that row rather than
    // failing.
    this.__insertionAdapterOfRegionEntity = new EntityInsertionAdapter<RegionEntity>(__db) {
      {
        ReaperInternal.logMethodEntry(-6920997376790772360L);
      }

      @Override // androidx.room.SharedSQLiteStatement
      protected String createQuery() {
          return "INSERT OR REPLACE INTO `RegionEntity` (`regionId`,`regionType`,`matchedText`,`rect`,`created`,`timestamp`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, RegionEntity entity) {
          // Indexes 1 to 6 match the column order in createQuery.
          stmt.bindLong(1, entity.getRegionId());
          stmt.bindString(2, __regionTypeConverter().fromRegionType(entity.getRegionType()));
          if (entity.getMatchedText() == null) {
              stmt.bindNull(3);
          } else {
              stmt.bindString(3, entity.getMatchedText());
          }
          // A null rect skips the converter, and a null from either path binds SQL NULL to the rect
          // column.
          String tmp = entity.getRect() == null ? null : __zGeoRectConverter().fromZGeoRect(entity.getRect());
          if (tmp == null) {
              stmt.bindNull(4);
          } else {
              stmt.bindString(4, tmp);
          }
          // created and timestamp are bound as plain longs with no conversion.
          stmt.bindLong(5, entity.getCreated());
          stmt.bindLong(6, entity.getTimestamp());
      }
    };
    // Holds the pruning statement. It keeps only the 20 rows with the latest timestamp among those
    // created after the bound cutoff and deletes every other row. The cutoff is its only placeholder.
    this.__preparedStmtOfDeleteExpiredEntriesOrIfOverLimit = new SharedSQLiteStatement(__db) {
      {
        ReaperInternal.logMethodEntry(-564094165794055680L);
      }

      @Override // androidx.room.SharedSQLiteStatement
      public String createQuery() {
          return "DELETE FROM RegionEntity WHERE regionId NOT IN (SELECT regionId FROM RegionEntity WHERE created > ?  ORDER BY timestamp DESC LIMIT 20)";
      }
    };
    // Holds the statement that sets one region's timestamp. Placeholder 1 is the new timestamp and
    // placeholder 2 the regionId, which is the order the DAO binds them in. An unknown regionId
    // updates no row.
    this.__preparedStmtOfUpdateTimestamp = new SharedSQLiteStatement(__db) {
      {
        ReaperInternal.logMethodEntry(6151737538810103908L);
      }

      @Override // androidx.room.SharedSQLiteStatement
      public String createQuery() {
          return "UPDATE RegionEntity SET timestamp = ? WHERE regionId = ?";
      }
    };
  }

  @Override
  public Object insertOrUpdateRegionEntity(final RegionEntity regionEntity,
      final Continuation<? super Unit> $completion) {
    // The flag marks the call as transactional for CoroutinesRoom. The callable still brackets the
    // insert with begin and end, so it commits only when insert returns without throwing.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      {
        ReaperInternal.logMethodEntry(-4427497879591234854L);
      }

      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfRegionEntity.insert(regionEntity);
          // Marking success before endTransaction is what commits; an exception from insert skips
          // this line and the finally block rolls the change back.
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteExpiredEntriesOrIfOverLimit(final long expireDate,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      {
        ReaperInternal.logMethodEntry(-5063047534891236425L);
      }

      @Override
      @NonNull
      public Unit call() throws Exception {
        // The shared statement is acquired and bound before the transaction starts. The outer
        // finally releases it even when the delete throws, so the next call can reuse it.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteExpiredEntriesOrIfOverLimit.acquire();
        int _argIndex = 1;
        // expireDate fills the only placeholder, the created cutoff. Rows created at or before it
        // are always removed, and of the newer rows only the 20 with the highest timestamp
        // survive; for example, 25 newer rows leave 20, and any older rows are removed too.
        _stmt.bindLong(_argIndex, expireDate);
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteExpiredEntriesOrIfOverLimit.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public void updateTimestamp(final int regionId, final long timestamp) {
    // This is the blocking variant: Room's check rejects calls made while a suspending transaction
    // is active.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateTimestamp.acquire();
    int _argIndex = 1;
    // Bind order follows the SQL: timestamp fills the first placeholder and regionId the second,
    // and swapping them would update the wrong row.
    _stmt.bindLong(_argIndex, timestamp);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, regionId);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfUpdateTimestamp.release(_stmt);
    }
  }

  @Override
  public RegionEntity findByRegionId(final int regionId) {
    // A primary-key match yields at most one row; an empty result makes this method return null.
    final String _sql = "SELECT * FROM RegionEntity WHERE regionId = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, regionId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are resolved by name once per query; a renamed column throws here rather
      // than returning wrong data.
      final int _cursorIndexOfRegionId = CursorUtil.getColumnIndexOrThrow(_cursor, "regionId");
      final int _cursorIndexOfRegionType = CursorUtil.getColumnIndexOrThrow(_cursor, "regionType");
      final int _cursorIndexOfMatchedText = CursorUtil.getColumnIndexOrThrow(_cursor, "matchedText");
      final int _cursorIndexOfRect = CursorUtil.getColumnIndexOrThrow(_cursor, "rect");
      final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final RegionEntity _result;
      if(_cursor.moveToFirst()) {
        final int _tmpRegionId;
        _tmpRegionId = _cursor.getInt(_cursorIndexOfRegionId);
        final RegionType _tmpRegionType;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfRegionType);
        // regionType is NOT NULL in the table, so it goes straight to the converter without a null
        // check.
        _tmpRegionType = __regionTypeConverter().toRegionType(_tmp);
        final String _tmpMatchedText;
        if (_cursor.isNull(_cursorIndexOfMatchedText)) {
          _tmpMatchedText = null;
        } else {
          _tmpMatchedText = _cursor.getString(_cursorIndexOfMatchedText);
        }
        final ZGeoRect _tmpRect;
        final String _tmp_1;
        // rect may be null. The converter is called only for stored text, so a null column becomes
        // a null ZGeoRect.
        if (_cursor.isNull(_cursorIndexOfRect)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfRect);
        }
        if (_tmp_1 == null) {
          _tmpRect = null;
        } else {
          _tmpRect = __zGeoRectConverter().toZGeoRect(_tmp_1);
        }
        final long _tmpCreated;
        _tmpCreated = _cursor.getLong(_cursorIndexOfCreated);
        final long _tmpTimestamp;
        _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
        _result = new RegionEntity(_tmpRegionId,_tmpRegionType,_tmpMatchedText,_tmpRect,_tmpCreated,_tmpTimestamp);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query released on every path, including exceptions
      // thrown by the converters.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public RegionEntity findByRegionMatchedText(final String matchedText) {
    // Uses the same row mapping as findByRegionId, keyed by matchedText instead; if several rows
    // share the text, the row SQLite returns first wins.
    final String _sql = "SELECT * FROM RegionEntity WHERE matchedText = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, matchedText);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfRegionId = CursorUtil.getColumnIndexOrThrow(_cursor, "regionId");
      final int _cursorIndexOfRegionType = CursorUtil.getColumnIndexOrThrow(_cursor, "regionType");
      final int _cursorIndexOfMatchedText = CursorUtil.getColumnIndexOrThrow(_cursor, "matchedText");
      final int _cursorIndexOfRect = CursorUtil.getColumnIndexOrThrow(_cursor, "rect");
      final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final RegionEntity _result;
      if(_cursor.moveToFirst()) {
        final int _tmpRegionId;
        _tmpRegionId = _cursor.getInt(_cursorIndexOfRegionId);
        final RegionType _tmpRegionType;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfRegionType);
        _tmpRegionType = __regionTypeConverter().toRegionType(_tmp);
        final String _tmpMatchedText;
        if (_cursor.isNull(_cursorIndexOfMatchedText)) {
          _tmpMatchedText = null;
        } else {
          _tmpMatchedText = _cursor.getString(_cursorIndexOfMatchedText);
        }
        final ZGeoRect _tmpRect;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfRect)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfRect);
        }
        if (_tmp_1 == null) {
          _tmpRect = null;
        } else {
          _tmpRect = __zGeoRectConverter().toZGeoRect(_tmp_1);
        }
        final long _tmpCreated;
        _tmpCreated = _cursor.getLong(_cursorIndexOfCreated);
        final long _tmpTimestamp;
        _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
        _result = new RegionEntity(_tmpRegionId,_tmpRegionType,_tmpMatchedText,_tmpRect,_tmpCreated,_tmpTimestamp);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    // Lists the converter classes this DAO needs; the database reports them under RegionDao.
    return Arrays.<Class<?>>asList(RegionTypeConverter.class, ZGeoRectConverter.class);
  }

  // Synchronized so that concurrent first calls do not race on the cached field; later calls
  // return the cached instance.
  final synchronized RegionTypeConverter __regionTypeConverter() {
    if (__regionTypeConverter == null) {
      __regionTypeConverter = __db.getTypeConverter(RegionTypeConverter.class);
    }
    return __regionTypeConverter;
  }

  // Uses the same lazy caching as the region type converter; it serves both reading rects and
  // binding them for insert.
  final synchronized ZGeoRectConverter __zGeoRectConverter() {
    if (__zGeoRectConverter == null) {
      __zGeoRectConverter = __db.getTypeConverter(ZGeoRectConverter.class);
    }
    return __zGeoRectConverter;
  }
}
