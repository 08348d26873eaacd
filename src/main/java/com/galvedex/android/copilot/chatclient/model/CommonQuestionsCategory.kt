/*
 * Pairs a category title with its list of question strings.
 */
package com.galvedex.android.copilot.chatclient.model

data class CommonQuestionsCategory(
    val title: String,
    val questions: List<String>
)
