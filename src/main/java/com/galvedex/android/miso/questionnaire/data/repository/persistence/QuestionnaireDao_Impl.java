/*
 * Room data access for questionnaire rows. It writes whole entities through
 * QuestionnaireInsertionAdapter inside a transaction, and reads one entity back by zpid with a raw
 * cursor mapped into QuestionnaireEntity. Both adapters are created once in the constructor and
 * bound to the same RoomDatabase. That database handles transactions and queries for every method
 * here. All six columns are plain strings, so no type converters are involved.
 */
package com.galvedex.android.miso.questionnaire.data.repository.persistence;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.emergetools.reaper.ReaperInternal;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class QuestionnaireDao_Impl implements QuestionnaireDao {
  private final RoomDatabase __db;

  // Built once and reused. It compiles the INSERT OR REPLACE statement and binds each entity's six
  // fields.
  private final EntityInsertionAdapter<QuestionnaireEntity> __insertionAdapterOfQuestionnaireEntity;

  // Prepared with the delete-by-zpid statement, bound to the same database as the insertion
  // adapter.
  private final EntityDeletionOrUpdateAdapter<QuestionnaireEntity> __deletionAdapterOfQuestionnaireEntity;

  public QuestionnaireDao_Impl(final RoomDatabase __db) {
    ReaperInternal.logMethodEntry(700566453978207023L);
    this.__db = __db;
    this.__insertionAdapterOfQuestionnaireEntity = new QuestionnaireInsertionAdapter(this, __db);
    this.__deletionAdapterOfQuestionnaireEntity = new QuestionnaireDeletionAdapter(this, __db);
  }

  @Override
  public void insertEntity(final QuestionnaireEntity questionnaireEntity) {
    // Room's guard against running this blocking call inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfQuestionnaireEntity.insert(questionnaireEntity);
      __db.setTransactionSuccessful();
    } finally {
      // Runs whether or not insert threw. Without the setTransactionSuccessful call above, ending
      // the transaction rolls the insert back.
      __db.endTransaction();
    }
  }

  @Override
  public QuestionnaireEntity getByZpid(final String zpid) {
    // The table name differs in case from the insert statement, which SQLite accepts. LIKE treats
    // the bound zpid as a pattern: with no % or _ in it, the pattern matches only the whole value,
    // ignoring ASCII letter case.
    final String _sql = "SELECT * FROM questionnaireEntity WHERE zpid LIKE ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, zpid);
    __db.assertNotSuspendingTransaction();
    // Runs outside any explicit transaction and without a cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are found by name, so the mapping survives column reordering, but a missing column
      // throws here.
      final int _cursorIndexOfZpid = CursorUtil.getColumnIndexOrThrow(_cursor, "zpid");
      final int _cursorIndexOfSchemaVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "schema_version");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfZipCode = CursorUtil.getColumnIndexOrThrow(_cursor, "zip_code");
      final int _cursorIndexOfStoredAnswers = CursorUtil.getColumnIndexOrThrow(_cursor, "stored_answers");
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final QuestionnaireEntity _result;
      // Only the first matching row is read. Any further matches are ignored, and an empty result
      // returns null.
      if(_cursor.moveToFirst()) {
        final String _tmpZpid;
        _tmpZpid = _cursor.getString(_cursorIndexOfZpid);
        final String _tmpSchemaVersion;
        _tmpSchemaVersion = _cursor.getString(_cursorIndexOfSchemaVersion);
        final String _tmpAddress;
        _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        final String _tmpZipCode;
        _tmpZipCode = _cursor.getString(_cursorIndexOfZipCode);
        final String _tmpStoredAnswers;
        _tmpStoredAnswers = _cursor.getString(_cursorIndexOfStoredAnswers);
        final String _tmpUuid;
        _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
        _result = new QuestionnaireEntity(_tmpZpid,_tmpSchemaVersion,_tmpAddress,_tmpZipCode,_tmpStoredAnswers,_tmpUuid);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Both run on every exit path. The cursor is closed, and the pooled statement acquired above
      // is released for reuse.
      _cursor.close();
      _statement.release();
    }
  }

  // Empty because every column maps to a String directly.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
