package com.galvedex.android.miso.questionnaire.data.local.impl

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.SQLiteStatement

import com.galvedex.android.miso.questionnaire.data.local.pub.QuestionnaireEntity

import kotlin.reflect.KClass

@Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST")
public class QuestionnaireDao_Impl(
  __db: RoomDatabase,
) : QuestionnaireDao {
  private val __db: RoomDatabase

  private val __insertAdapterOfQuestionnaireEntity: EntityInsertAdapter<QuestionnaireEntity>

  private val __deleteAdapterOfQuestionnaireEntity: EntityDeleteOrUpdateAdapter<QuestionnaireEntity>
  init {
    this.__db = __db
    this.__insertAdapterOfQuestionnaireEntity = object : EntityInsertAdapter<QuestionnaireEntity>()
        {
      // INSERT OR REPLACE means an entity whose id already exists overwrites that row instead of
      // failing on the primary key.
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `QuestionnaireEntity` (`id`) VALUES (?)"

      protected override fun bind(statement: SQLiteStatement, entity: QuestionnaireEntity) {
        // Index 1 is the single ? placeholder, since SQLite bind indexes start at 1.
        statement.bindLong(1, entity.id)
      }
    }
    this.__deleteAdapterOfQuestionnaireEntity = object :
        EntityDeleteOrUpdateAdapter<QuestionnaireEntity>() {
      // Deleting an id with no matching row changes nothing and raises no error.
      protected override fun createQuery(): String = "DELETE FROM `QuestionnaireEntity` WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: QuestionnaireEntity) {
        statement.bindLong(1, entity.id)
      }
    }
  }

  public companion object {
    /**
     * The list is empty because the entity holds only a Long id, so no type converters are needed.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
