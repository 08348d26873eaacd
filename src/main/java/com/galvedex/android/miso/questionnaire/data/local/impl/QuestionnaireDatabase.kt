/*
 * Declares the Room database at schema version 1, with QuestionnaireEntity as its only table,
 * reached through questionnaireDao.
 */
package com.galvedex.android.miso.questionnaire.data.local.impl

import androidx.room.Database
import androidx.room.RoomDatabase

import com.galvedex.android.miso.questionnaire.data.local.pub.QuestionnaireEntity

@Database(
    version = 1,
    entities = [QuestionnaireEntity::class]
)
abstract class QuestionnaireDatabase : RoomDatabase() {
    abstract fun questionnaireDao(): QuestionnaireDao

    companion object
}
