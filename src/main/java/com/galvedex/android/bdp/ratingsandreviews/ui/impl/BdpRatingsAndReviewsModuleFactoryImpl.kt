/*
 * Builds the spoke module for the ratings and reviews screen from a UI state result. create hands
 * HdpSpokeModuleState.create the state, a title provider, a container shown while empty or
 * loading, the navigation key, the injected hub factory and a hub state selector. Its trailing
 * lambda builds the module list shown once state exists, and the finished state is wrapped in an
 * HdpSpokeModule.
 */
package com.galvedex.android.bdp.ratingsandreviews.ui.impl

import androidx.compose.ui.res.stringResource
import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.bdp.ratingsandreviews.ui.BdpRatingsAndReviewsModuleFactory
import com.galvedex.android.bdp.ratingsandreviews.ui.RatingsAndReviewsHubState
import com.galvedex.android.bdp.ratingsandreviews.ui.impl.builder.BdpRatingsModuleTypeFactory
import com.galvedex.android.bdp.ratingsandreviews.ui.impl.builder.BdpReviewsModuleTypeFactory
import com.galvedex.android.bdp.ratingsandreviews.ui.impl.builder.EmptyLoadingHubContainerProvider
import com.galvedex.android.hdp.framework.ui.ModuleListState
import com.galvedex.android.hdp.framework.ui.compose.HdpModuleTextTitle
import com.galvedex.android.hdp.framework.ui.module.HdpSpokeModule
import com.galvedex.android.hdp.framework.ui.module.HdpSpokeModuleState
import com.galvedex.android.hdp.framework.ui.module.Space
import com.galvedex.android.hdp.framework.ui.state.HdpUiStateResult
import javax.inject.Inject

@ContributesBinding(scope = AppScope::class)
class BdpRatingsAndReviewsModuleFactoryImpl @Inject constructor(
    private val bdpRatingsAndReviewsHubFactory: BdpRatingsAndReviewModuleTypeFactory
) : BdpRatingsAndReviewsModuleFactory {
    override suspend fun create(stateResult: HdpUiStateResult<RatingsAndReviewsHubState>): HdpSpokeModule {
        val spokeModuleState = HdpSpokeModuleState.create(
            stateResult = stateResult,
            titleProvider = { state, useLoadingTitle ->
                {
                    // The outer lambda returns an inner lambda because stringResource can only be
                    // called during composition. While loading, the title comes from a resource;
                    // otherwise it is the title carried in the state.
                    if (useLoadingTitle) {
                        HdpModuleTextTitle(stringResource(R.string.bdp_ratingsAndReviews_spoke_title))
                    } else {
                        HdpModuleTextTitle(state.uiState.title)
                    }
                }
            },
            hubContainerProvider = EmptyLoadingHubContainerProvider(stateResult),
            spokeNavigationDestination = SpokeModuleKey,
            hubModuleTypeFactory = bdpRatingsAndReviewsHubFactory,
            hubStateProvider = { it.uiState },
        ) {
            // The list always holds, in order, a ratings module, a Space, a reviews module and a
            // Space. Both module factories read the same uiState.
            ModuleListState(
                moduleList = buildList {
                    add(BdpRatingsModuleTypeFactory(it.uiState))
                    add(Space())
                    add(BdpReviewsModuleTypeFactory(it.uiState))
                    add(Space())
                }
            )
        }
        return HdpSpokeModule(spokeModuleState = spokeModuleState)
    }

    companion object {
        /**
         * Passed as spokeNavigationDestination, so changing this value changes the key under which
         * the spoke is reached.
         */
        private const val SpokeModuleKey = "bdp-ratings-and-reviews-spoke"
    }
}
