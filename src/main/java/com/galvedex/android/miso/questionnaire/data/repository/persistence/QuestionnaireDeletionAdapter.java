/*
 * Tells Room how to delete a QuestionnaireEntity. The statement matches rows by zpid, so only that
 * field of the entity is bound.
 */
package com.galvedex.android.miso.questionnaire.data.repository.persistence;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.emergetools.reaper.ReaperInternal;

class QuestionnaireDeletionAdapter extends EntityDeletionOrUpdateAdapter<QuestionnaireEntity> {
  final QuestionnaireDao_Impl dao;

  QuestionnaireDeletionAdapter(final QuestionnaireDao_Impl dao, RoomDatabase db) {
    super(db);
    ReaperInternal.logMethodEntry(-6150562606965406613L);
    this.dao = dao;
  }

  @Override
  protected String createQuery() {
    return "DELETE FROM `QuestionnaireEntity` WHERE `zpid` = ?";
  }

  @Override
  protected void bind(final SupportSQLiteStatement statement,
      final QuestionnaireEntity entity) {
    // The single placeholder takes the zpid. The other fields have no effect on which row is
    // deleted.
    statement.bindString(1, entity.getZpid());
  }
}
