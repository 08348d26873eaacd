/*
 * Tells Room how to write a QuestionnaireEntity. createQuery gives the INSERT OR REPLACE
 * statement, and bind fills its six placeholders from the entity's getters. If the new row
 * conflicts on a key or unique column, the existing row is replaced instead of the insert failing.
 */
package com.galvedex.android.miso.questionnaire.data.repository.persistence;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.emergetools.reaper.ReaperInternal;

class QuestionnaireInsertionAdapter extends EntityInsertionAdapter<QuestionnaireEntity> {
  final QuestionnaireDao_Impl dao;

  QuestionnaireInsertionAdapter(final QuestionnaireDao_Impl dao, RoomDatabase db) {
    super(db);
    ReaperInternal.logMethodEntry(3940805522923374697L);
    this.dao = dao;
  }

  @Override
  protected String createQuery() {
    return "INSERT OR REPLACE INTO `QuestionnaireEntity` (`zpid`,`schema_version`,`address`,`zip_code`,`stored_answers`,`uuid`) VALUES (?,?,?,?,?,?)";
  }

  @Override
  protected void bind(final SupportSQLiteStatement statement,
      final QuestionnaireEntity entity) {
    // Indices start at 1 and must follow the column list in createQuery. Reordering one without
    // the other would store fields in the wrong columns.
    statement.bindString(1, entity.getZpid());
    statement.bindString(2, entity.getSchemaVersion());
    statement.bindString(3, entity.getAddress());
    statement.bindString(4, entity.getZipCode());
    statement.bindString(5, entity.getStoredAnswers());
    statement.bindString(6, entity.getUuid());
  }
}
