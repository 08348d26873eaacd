package com.galvedex.android.propertylist.ui.statebuilders

import com.galvedex.android.propertylist.HomesListDomain
import com.galvedex.android.propertylist.ui.list.state.HomesListEmptyState
import com.galvedex.android.propertylist.ui.screen.state.HomesListScreenContentState
import javax.inject.Inject

/**
 * Builds the homes list screen's content: the list itself, what shows when it is empty, and
 * whether the list is being reloaded. The empty view draws its own texts for the known empty
 * types, so the state carries only the type.
 */
class HomesListScreenContentStateBuilder @Inject constructor(
    private val homesListStateBuilder: HomesListStateBuilder,
) {
    fun build(domain: HomesListDomain): HomesListScreenContentState =
        HomesListScreenContentState(
            listState = homesListStateBuilder.build(domain),
            emptyListState = HomesListEmptyState(
                title = "",
                description = "",
                emptyStateType = domain.emptyStateType,
            ),
            isReloading = domain.isReloading,
        )
}
