/*
 * Builds the rental listing's neighborhood spoke module from a neighborhood UI state result.
 * `create` passes several things to `HdpSpokeModuleState.create`: a title lambda, the spoke's
 * navigation destination, the hub factory, a hub-state selector and a provider that assembles the
 * spoke's module list. The map, getting-around, schools and legal-protections factories are called
 * only inside that list provider. Each of those sections is added only when its data is present or
 * non-empty, and is followed by a `Space`.
 */
package com.galvedex.android.hdp.neighborhood.ui.impl

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.hdp.framework.ui.ModuleListState
import com.galvedex.android.hdp.framework.ui.compose.HdpModuleTextTitle
import com.galvedex.android.hdp.framework.ui.module.HdpSpokeModule
import com.galvedex.android.hdp.framework.ui.module.HdpSpokeModuleState
import com.galvedex.android.hdp.framework.ui.module.Space
import com.galvedex.android.hdp.framework.ui.state.HdpUiStateResult
import com.galvedex.android.hdp.gettingaround.ui.GettingAroundModuleFactory
import com.galvedex.android.hdp.locallegalprotections.ui.LocalLegalProtectionsModuleFactory
import com.galvedex.android.hdp.mapcard.ElevatedGoogleMapModuleFactory
import com.galvedex.android.hdp.neighborhood.ui.NeighborhoodState
import com.galvedex.android.hdp.neighborhood.ui.RentalNeighborhoodModuleFactory
import javax.inject.Inject

/**
 * Anvil binds this class as the `RentalNeighborhoodModuleFactory` implementation in the `AppScope`
 * graph.
 */
@ContributesBinding(AppScope::class)
class RentalNeighborhoodModuleFactoryImpl @Inject constructor(
    private val neighborhoodHubFactory: NeighborhoodHubModuleFactory,
    private val elevatedGoogleMapModuleFactory: ElevatedGoogleMapModuleFactory,
    private val gettingAroundModuleFactory: GettingAroundModuleFactory,
    private val nearbySchoolsModuleFactory: RentalSpokeNearbySchoolsModuleFactory,
    private val localLegalProtectionsModuleFactory: LocalLegalProtectionsModuleFactory
) : RentalNeighborhoodModuleFactory
{

    // The lambdas below read `it.uiState`, so they work on whatever result `HdpSpokeModuleState`
    // hands them rather than on `stateResult` directly.
    override suspend fun create(stateResult: HdpUiStateResult<NeighborhoodState>): HdpSpokeModule
    {
        return HdpSpokeModule(
            HdpSpokeModuleState.create(
                stateResult = stateResult,
                titleProvider = { result, _ ->
                    {
                        // The outer lambda ignores its second argument and returns an inner lambda
                        // that shows the hub title text.
                        HdpModuleTextTitle(result.uiState.hubState.hubTitle)
                    }
                },
                spokeNavigationDestination = "neighborhood_spoke",
                hubModuleTypeFactory = neighborhoodHubFactory,
                hubStateProvider = { it.uiState.hubState },
                spokeModulesProvider = {
                    buildList {
                        // The order of the `add` calls fixes the section order, and every added
                        // section brings its own trailing `Space`. For example, with a null map,
                        // empty scores, two schools and no legal-protections state, the list is
                        // [schools module, Space].
                        if ( it.uiState.mapState.mapState != null ) {
                            // The factory receives the whole `mapState` wrapper, not the nullable
                            // inner value checked above.
                            add(elevatedGoogleMapModuleFactory.create(it.uiState.mapState))
                            add(Space())
                        }

                        // This section is skipped both when the state is null and when it has no
                        // scores.
                        it.uiState.gettingAroundState?.let { gettingAroundState ->
                            if (gettingAroundState.scores.isNotEmpty()) {
                                add(gettingAroundModuleFactory.create(gettingAroundState))
                                add(Space())
                            }
                        }

                        // The schools come from the hub state; an empty school list skips the
                        // section.
                        if (it.uiState.hubState.nearbySchools.schools.isNotEmpty()) {
                            add(nearbySchoolsModuleFactory.create(it.uiState.hubState.nearbySchools))
                            add(Space())
                        }

                        // Any non-null state is added, with no emptiness check.
                        it.uiState.localLegalProtectionsState?.let { localLegalProtectionsState ->
                            add(localLegalProtectionsModuleFactory.create(localLegalProtectionsState))
                            add(Space())
                        }
                    }.let(::ModuleListState)
                }
            )
        )
    }

    private companion object
}
