/*
 * Fetches common prompt data from a data store on an IO-dispatched scope and publishes it as
 * categories through a state flow. The flow starts as an empty list. Each loadCommonQuestions call
 * launches a coroutine that fetches, converts through processCommonQuestions, and overwrites the
 * flow value.
 */
package com.galvedex.android.copilot.chat.commonquestions.repository

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.apollo.v1.zggraph.CommonPromptsQuery
import com.galvedex.android.concurrency.pub.CoroutineDispatcherProvider
import com.galvedex.android.copilot.chat.service.domain.CommonQuestionsDataStore
import com.galvedex.android.copilot.chatclient.model.CommonQuestionsCategory
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@ContributesBinding(AppScope::class)
class CommonQuestionsRepositoryImpl @Inject constructor(
    private val dispatcherProvider: CoroutineDispatcherProvider,
    val commonQuestionsDataSource: CommonQuestionsDataStore
) : CommonQuestionsRepository {

    /**
     * SupervisorJob keeps one failed load from cancelling the scope, so later loadCommonQuestions
     * calls can still launch.
     */
    private val repositoryScope = CoroutineScope(dispatcherProvider.io + SupervisorJob())

    private val _commonQuestionsStream = MutableStateFlow<List<CommonQuestionsCategory>>(emptyList())
    // Public StateFlow for UI to collect
    override val commonQuestionsStream: StateFlow<List<CommonQuestionsCategory>> = _commonQuestionsStream.asStateFlow()

    override fun loadCommonQuestions() {
        repositoryScope.launch {
            val result = commonQuestionsDataSource.getCommonQuestions()
            // When getOrNull yields null, the flow is reset to an empty list rather than keeping
            // an earlier loaded list.
            _commonQuestionsStream.value = result.getOrNull()?.let {
                processCommonQuestions(it)
            } ?: emptyList()
        }
    }

    /**
     * Hydrates common questions [CommonPromptsQuery.Data] to Common questions [CommonQuestionsCategory]
     */
    internal fun processCommonQuestions(data: CommonPromptsQuery.Data): List<CommonQuestionsCategory>{
        // Missing onConvAICommonPrompts or categories gives an empty list. Otherwise category
        // order is kept and prompts are reduced to their text, so two categories of three prompts
        // each become two entries of three strings.
        return data.convAICommonPrompts.onConvAICommonPrompts?.categories?.map { category ->
            val prompts = category.prompts.map { promptsList ->
                promptsList.text
            }
            CommonQuestionsCategory(category.name, prompts)
        } ?: emptyList()
    }
}
