package com.galvedex.android.search.results.page.list.drawer.sortsaveheader

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.galvedex.android.search.results.page.list.drawer.SortSaveHeaderState
import com.galvedex.android.search.results.page.list.drawer.event.OnHomesListUiEventHandler

/**
 * Draws the sort and save search header above the homes list; its clicks go to the list's event
 * handler.
 */
interface SortSaveHeaderProvider {
    @Composable
    fun SortSaveHeaderContent(
        modifier: Modifier,
        state: SortSaveHeaderState,
        onHomesListUiEvent: OnHomesListUiEventHandler,
    )
}
