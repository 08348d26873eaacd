/*
 * Anvil binds HomesListProviderImpl as the app-scoped HomesListProvider. Its HomesList composable
 * holds no state of its own and passes every argument to HomesListImpl.
 */
package com.galvedex.android.propertylist.ui.list

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.propertycard.PropertyCardCollectionUiEvent
import com.galvedex.android.propertylist.ui.list.state.HomesListState
import javax.inject.Inject

@ContributesBinding(AppScope::class)
class HomesListProviderImpl @Inject constructor() : HomesListProvider {

    @Composable
    override fun HomesList(
        state: HomesListState,
        eventHandler: (PropertyCardCollectionUiEvent) -> Unit,
        modifier: Modifier,
        loadingModuleViewElementTag: Int?,
        disclaimer: (@Composable () -> Unit)?
    ) {
        // Arguments are passed by position in their declared order, and the nullable loading tag
        // and disclaimer go through as given.
        HomesListImpl(state, eventHandler, modifier, loadingModuleViewElementTag, disclaimer)
    }
}
