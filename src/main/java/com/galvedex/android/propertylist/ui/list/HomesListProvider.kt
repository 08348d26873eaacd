package com.galvedex.android.propertylist.ui.list

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.galvedex.android.propertycard.PropertyCardCollectionUiEvent
import com.galvedex.android.propertylist.ui.list.state.HomesListState

/**
 * Draws the homes list. loadingModuleViewElementTag tags the list for display tracking;
 * disclaimer, when given, is drawn at the head of the list.
 */
interface HomesListProvider {
    @Composable
    fun HomesList(
        state: HomesListState,
        eventHandler: (PropertyCardCollectionUiEvent) -> Unit,
        modifier: Modifier,
        loadingModuleViewElementTag: Int?,
        disclaimer: (@Composable () -> Unit)?,
    )
}
