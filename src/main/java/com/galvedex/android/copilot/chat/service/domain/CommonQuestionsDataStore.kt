/*
 * Loads common prompt questions, wrapped in a Result of nullable query data.
 */
package com.galvedex.android.copilot.chat.service.domain

import com.galvedex.android.apollo.v1.zggraph.CommonPromptsQuery

interface CommonQuestionsDataStore {
    suspend fun getCommonQuestions(): Result<CommonPromptsQuery.Data?>
}
