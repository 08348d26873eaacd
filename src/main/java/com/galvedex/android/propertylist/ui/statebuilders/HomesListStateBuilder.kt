package com.galvedex.android.propertylist.ui.statebuilders

import com.galvedex.android.propertycard.similarhomes.SeeSimilarContentState
import com.galvedex.android.propertycard.SeeSimilarDomain
import com.galvedex.android.propertylist.HomesListDomain
import com.galvedex.android.propertylist.ui.list.state.HomesListState

/**
 * A builder which takes a [HomesListDomain] and returns the [HomesListState].
 * The state is the basis from to building UI from which the caller should use to build the content composable for the
 * homes list screen.
 */
interface HomesListStateBuilder {
    /**
     * Builds the [HomesListState] from a domain. This function contains the specific logic on how
     * a homes list domain is transformed into a uniform homes list state that is used directly to
     * build the homes list content composable.
     *
     * @param domain The domain from which the data for the state should be built from.
     * @return a new [HomesListState] to be consumed when building the ui content.
     */
    fun build(domain: HomesListDomain): HomesListState

    /**
     * Builds the [SeeSimilarContentState] from the specified [SeeSimilarDomain]. This function contains the specific logic
     * on how a see similar domain is transformed into a uniform [SeeSimilarContentState] that is used directly to
     * build the see similar content section.
     *
     * @param seeSimilarDomain The domain from which the data for the state should be built from.
     * @return [SeeSimilarContentState] built from [SeeSimilarDomain], to be consumed in UI
     */
    fun buildSeeSimilarContentState(
        seeSimilarDomain: SeeSimilarDomain
    ): SeeSimilarContentState
}
