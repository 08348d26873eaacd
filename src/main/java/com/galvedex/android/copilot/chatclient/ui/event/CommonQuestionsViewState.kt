/*
 * Pairs a flag for showing common questions with the category list to display, as one immutable
 * value.
 */
package com.galvedex.android.copilot.chatclient.ui.event

import com.galvedex.android.copilot.chatclient.model.CommonQuestionsCategory

data class CommonQuestionsViewState(val showCommonQuestions: Boolean, val commonQuestionsCategories: List<CommonQuestionsCategory>)
