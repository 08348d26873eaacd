package com.galvedex.android.miso.questionnaire.data.local.impl

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.galvedex.android.miso.questionnaire.data.local.pub.QuestionnaireEntity

/**
 * The stored questionnaires, one row per zpid.
 */
@Dao
interface QuestionnaireDao {
    @Query("SELECT * FROM QuestionnaireEntity WHERE zpid = :zpid")
    fun getQuestionnaireEntity(zpid: String): QuestionnaireEntity?

    /**
     * A questionnaire stored again for the same zpid replaces the earlier one.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(questionnaireEntity: QuestionnaireEntity)
}
