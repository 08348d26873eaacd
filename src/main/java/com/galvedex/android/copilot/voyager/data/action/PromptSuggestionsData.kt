package com.galvedex.android.copilot.voyager.data.action

import com.squareup.moshi.JsonClass

//Prompt Suggestions Models
@JsonClass(generateAdapter = true)
data class PromptSuggestionsData(
    val promptSuggestions: List<QuickReplyItem>
)
