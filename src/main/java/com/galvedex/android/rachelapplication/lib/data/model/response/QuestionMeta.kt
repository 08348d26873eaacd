/*
 * Nests custom questions as categories holding pages holding questions. Each list and each item in
 * it may be null, so every level needs null checks.
 */
package com.galvedex.android.rachelapplication.lib.data.model.response

import androidx.annotation.Keep

/** The listing's own questions, by category, then page. */
@Keep
data class QuestionMeta(
    val categories: List<Category?>?,
) {
    @Keep
    data class Category(
        val id: String?,
        val pages: List<Page?>?,
    )

    @Keep
    data class Page(
        val id: String?,
        val questions: List<Question?>?,
    )

    /**
     * CustomQuestion carries the same data flattened, with non-null question, category and page
     * ids.
     */
    @Keep
    data class Question(
        val id: String?,
        val answerType: AnswerType?,
        val choices: List<QuestionChoice?>?,
        val help: String?,
        val label: String?,
    )
}
