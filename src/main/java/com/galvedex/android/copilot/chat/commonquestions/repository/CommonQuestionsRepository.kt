/*
 * Exposes categorized common questions as a flow, beside a load call that returns nothing, so
 * callers observe results only through the flow.
 */
package com.galvedex.android.copilot.chat.commonquestions.repository

import com.galvedex.android.copilot.chatclient.model.CommonQuestionsCategory
import kotlinx.coroutines.flow.Flow

/**
 * Repository to manage the common questions
 */
interface CommonQuestionsRepository {
    val commonQuestionsStream: Flow<List<CommonQuestionsCategory>>
    fun loadCommonQuestions()
}
