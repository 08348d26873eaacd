package com.galvedex.android.miso.questionnaire.data.local.impl

import androidx.room.Dao

/**
 * It declares no members, so it exposes no queries to callers.
 */
@Dao
interface QuestionnaireDao {

}
