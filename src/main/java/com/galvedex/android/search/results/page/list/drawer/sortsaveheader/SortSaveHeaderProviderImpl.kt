/*
 * Binds the sort-and-save header renderer into the app-scope graph. Each call forwards to the
 * SortSaveHeader composable along with the injected sort dialog content and sort order helper, so
 * callers only supply the modifier, the state and the event handler.
 */
package com.galvedex.android.search.results.page.list.drawer.sortsaveheader

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.dialogs.property.sort.SortDialogContent
import com.galvedex.android.search.results.page.list.drawer.SortSaveHeaderState
import com.galvedex.android.search.results.page.list.drawer.event.OnHomesListUiEventHandler
import com.galvedex.android.ui.base.util.SortOrderUtil

import javax.inject.Inject

@ContributesBinding(AppScope::class)
class SortSaveHeaderProviderImpl @Inject constructor(
    private val sortDialogContent: SortDialogContent,
    private val sortOrderUtil: SortOrderUtil,
) : SortSaveHeaderProvider {

    @Composable
    override fun SortSaveHeaderContent(
        modifier: Modifier,
        state: SortSaveHeaderState,
        onHomesListUiEvent: OnHomesListUiEventHandler,
    ) {
        // Passes the caller's state and handler through unchanged; the two injected collaborators
        // are the only inputs added here.
        SortSaveHeader(
            modifier = modifier,
            state = state,
            sortOrderUtil = sortOrderUtil,
            onHomesListUiEvent = onHomesListUiEvent,
            sortDialogContent = sortDialogContent

        )
    }
}
