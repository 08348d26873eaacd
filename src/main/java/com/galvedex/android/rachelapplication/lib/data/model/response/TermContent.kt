package com.galvedex.android.rachelapplication.lib.data.model.response

import androidx.annotation.Keep

/** What a term shows: a titled link to the full text, or the text itself. */
@Keep
sealed class TermContent {
    @Keep
    data class LinkContent(
        val renterUrl: String,
        val title: String,
    ) : TermContent()

    @Keep
    data class TextContent(
        val text: String,
    ) : TermContent()
}
