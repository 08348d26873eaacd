package com.galvedex.android.rachelapplication.lib.data.model.response

import androidx.annotation.Keep

/** One of the listing's own yes/no questions, with the category and page it belongs to. */
@Keep
data class CustomQuestion(
    val questionId: String,
    val categoryId: String,
    val pageId: String,
    val title: String,
    val description: String,
    val choices: List<QuestionChoice>,
)
