package com.galvedex.android.custom.widget

/** What a custom widget in the chat draws: the widget's data as the copilot sent it. */
data class CustomOmnibarWidgetModel(
    val data: String,
)
