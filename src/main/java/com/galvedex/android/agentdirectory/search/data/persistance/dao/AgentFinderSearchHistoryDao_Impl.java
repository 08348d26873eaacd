/*
 * Stores and reads recent search history rows in the agent_finder_search_history table through
 * Room. Every public method takes a Continuation and hands a Callable to CoroutinesRoom.execute,
 * which runs the database work away from the caller and resumes it with the result. Writes use a
 * prebuilt insertion adapter and one shared DELETE statement. Reads bind a fresh query on each
 * call. The search type is always stored and matched as the string from one converter, so inserts,
 * deletes and lookups for the same SearchType hit the same rows.
 */
package com.galvedex.android.agentdirectory.search.data.persistance.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.galvedex.android.agentdirectory.search.data.persistance.model.AgentFinderSearchHistoryEntity;
import com.galvedex.android.agentdirectory.search.data.persistance.typeconverter.AgentFinderSearchTypeConverter;
import com.galvedex.android.agentdirectory.search.domain.model.search.SearchType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings("unchecked")
public final class AgentFinderSearchHistoryDao_Impl implements AgentFinderSearchHistoryDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<AgentFinderSearchHistoryEntity> __insertionAdapterOfAgentFinderSearchHistoryEntity;

  /**
   * Shared by the bind and read paths; the stored string must turn back into the same SearchType,
   * or type = ? filters will miss rows.
   */
  private final AgentFinderSearchTypeConverter __agentFinderSearchTypeConverter = new AgentFinderSearchTypeConverter();

  /**
   * One compiled DELETE reused across calls; each use must pair acquire with release.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteByNameAndType;

  public AgentFinderSearchHistoryDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAgentFinderSearchHistoryEntity = new EntityInsertionAdapter<AgentFinderSearchHistoryEntity>(__db) {
      @Override
      protected String createQuery() {
        // OR REPLACE means a row that collides with an existing key replaces the old row instead
        // of raising a conflict error.
        return "INSERT OR REPLACE INTO `agent_finder_search_history` (`queryText`,`type`,`regionId`,`timestamp`) VALUES (?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, AgentFinderSearchHistoryEntity value) {
        // Bind positions 1 to 4 follow the column order written in the INSERT text above.
        stmt.bindString(1, value.getQueryText());
        stmt.bindString(2, __agentFinderSearchTypeConverter.fromSearchType(value.getType()));
        // A missing regionId is stored as SQL NULL; the read paths turn NULL back into null.
        if (value.getRegionId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getRegionId());
        }
        stmt.bindLong(4, value.getTimestamp());
      }
    };
    this.__preparedStmtOfDeleteByNameAndType = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM agent_finder_search_history WHERE queryText = ? AND type = ?";
        return _query;
      }
    };
  }

  @Override
  public Object insert(final AgentFinderSearchHistoryEntity search,
      Continuation<? super Unit> p1) {
    // The true flag asks Room to run this Callable as a write inside a transaction context.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Marking success before endTransaction commits the insert; if insert throws, that step is
        // skipped and endTransaction rolls the change back.
        __db.beginTransaction();
        try {
          __insertionAdapterOfAgentFinderSearchHistoryEntity.insert(search);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, p1);
  }

  @Override
  public Object deleteByNameAndType(final String name, final SearchType type,
      Continuation<? super Unit> p2) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Arguments are bound before the transaction opens; both come from the method parameters,
        // so nothing is read from the database first.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByNameAndType.acquire();
        int _argIndex = 1;
        _stmt.bindString(_argIndex, name);
        _argIndex = 2;
        _stmt.bindString(_argIndex, __agentFinderSearchTypeConverter.fromSearchType(type));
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
          // Release sits in the outer finally, so the shared statement is handed back even when
          // the delete or the transaction throws.
          __preparedStmtOfDeleteByNameAndType.release(_stmt);
        }
      }
    }, p2);
  }

  @Override
  public Object getRecentSearches(final SearchType type, final int limit,
      Continuation<? super List<AgentFinderSearchHistoryEntity>> p2) {
    final String _sql = "SELECT * FROM agent_finder_search_history WHERE type = ? ORDER BY timestamp DESC LIMIT ?";
    // Two is the number of ? placeholders in the SQL; both must be bound before the query runs.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindString(_argIndex, __agentFinderSearchTypeConverter.fromSearchType(type));
    _argIndex = 2;
    // Caps the rows returned, e.g. limit 5 gives at most the five newest rows of that type, newest
    // first.
    _statement.bindLong(_argIndex, limit);
    // Lets cancelling the calling coroutine abort the running query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // False marks this as a read outside a transaction.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<AgentFinderSearchHistoryEntity>>() {
      @Override
      public List<AgentFinderSearchHistoryEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up once by name, so the order of SELECT * does not matter;
          // a missing column throws instead of reading wrong data.
          final int _cursorIndexOfQueryText = CursorUtil.getColumnIndexOrThrow(_cursor, "queryText");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfRegionId = CursorUtil.getColumnIndexOrThrow(_cursor, "regionId");
          final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
          // Sized from the row count up front so the list does not grow while rows are added.
          final List<AgentFinderSearchHistoryEntity> _result = new ArrayList<AgentFinderSearchHistoryEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final AgentFinderSearchHistoryEntity _item;
            final String _tmpQueryText;
            _tmpQueryText = _cursor.getString(_cursorIndexOfQueryText);
            final SearchType _tmpType;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfType);
            _tmpType = __agentFinderSearchTypeConverter.toSearchType(_tmp);
            final Integer _tmpRegionId;
            // Checked first because getInt would turn a NULL into 0, which could not be told apart
            // from a real region id.
            if (_cursor.isNull(_cursorIndexOfRegionId)) {
              _tmpRegionId = null;
            } else {
              _tmpRegionId = _cursor.getInt(_cursorIndexOfRegionId);
            }
            final long _tmpTimestamp;
            _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
            _item = new AgentFinderSearchHistoryEntity(_tmpQueryText,_tmpType,_tmpRegionId,_tmpTimestamp);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The statement was acquired outside the Callable, so it is released here together with
          // the cursor, even if mapping a row throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, p2);
  }

  @Override
  public Object getOldestSearch(final SearchType type,
      Continuation<? super AgentFinderSearchHistoryEntity> p1) {
    // Ascending order with LIMIT 1 picks the earliest timestamp, e.g. rows stamped 100, 250 and
    // 400 yield the one stamped 100.
    final String _sql = "SELECT * FROM agent_finder_search_history WHERE type = ? ORDER BY timestamp ASC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, __agentFinderSearchTypeConverter.fromSearchType(type));
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<AgentFinderSearchHistoryEntity>() {
      @Override
      public AgentFinderSearchHistoryEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfQueryText = CursorUtil.getColumnIndexOrThrow(_cursor, "queryText");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfRegionId = CursorUtil.getColumnIndexOrThrow(_cursor, "regionId");
          final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
          final AgentFinderSearchHistoryEntity _result;
          // moveToFirst is false when no row of that type exists, and the method then returns null
          // rather than throwing.
          if(_cursor.moveToFirst()) {
            final String _tmpQueryText;
            _tmpQueryText = _cursor.getString(_cursorIndexOfQueryText);
            final SearchType _tmpType;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfType);
            _tmpType = __agentFinderSearchTypeConverter.toSearchType(_tmp);
            final Integer _tmpRegionId;
            if (_cursor.isNull(_cursorIndexOfRegionId)) {
              _tmpRegionId = null;
            } else {
              _tmpRegionId = _cursor.getInt(_cursorIndexOfRegionId);
            }
            final long _tmpTimestamp;
            _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
            _result = new AgentFinderSearchHistoryEntity(_tmpQueryText,_tmpType,_tmpRegionId,_tmpTimestamp);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, p1);
  }

  /**
   * Returns an empty list; the only converter used here is created directly as a field.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
