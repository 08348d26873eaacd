package com.galvedex.android.copilot.richobject.searchmapcard

import androidx.annotation.DrawableRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** The card of a search the copilot ran: its map image, title, summary and the search's highlights. */
interface SearchMapCardProvider {
    @Composable
    fun SearchMapCard(
        modifier: Modifier,
        mapUrl: String,
        @DrawableRes icon: Int?,
        title: String?,
        summary: String?,
        searchHighlights: List<String>,
        onClick: () -> Unit,
    )
}
