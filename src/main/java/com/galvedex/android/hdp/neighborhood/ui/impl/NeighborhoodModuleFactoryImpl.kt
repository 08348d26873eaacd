/*
 * Assembles the neighborhood section of the home details screen as an HdpSpokeModule. The hub is
 * built by the injected hub factory from the state's hubState. The spoke is an ordered list of
 * sub-modules, each taken from one part of NeighborhoodState and added only when that part is
 * present. A Space follows each one. Separately, the same state result decides whether the hub
 * gets a "show more" link that opens the spoke; the link is then set on the finished module state.
 */
package com.galvedex.android.hdp.neighborhood.ui.impl

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.hdp.framework.domain.PropertyDomain
import com.galvedex.android.hdp.framework.ui.HdpHubContainerExpansionLinkType
import com.galvedex.android.hdp.framework.ui.ModuleListState
import com.galvedex.android.hdp.framework.ui.compose.HdpModuleTextTitle
import com.galvedex.android.hdp.framework.ui.event.OnOpenSpoke
import com.galvedex.android.hdp.framework.ui.module.hubify
import com.galvedex.android.hdp.framework.ui.module.HdpSpokeModule
import com.galvedex.android.hdp.framework.ui.module.HdpSpokeModuleState
import com.galvedex.android.hdp.framework.ui.module.Space
import com.galvedex.android.hdp.framework.ui.state.HdpUiStateResult
import com.galvedex.android.hdp.gettingaround.ui.GettingAroundModuleFactory
import com.galvedex.android.hdp.localexperts.ui.LocalExpertsModuleFactory
import com.galvedex.android.hdp.locallegalprotections.ui.LocalLegalProtectionsModuleFactory
import com.galvedex.android.hdp.mapcard.ElevatedGoogleMapModuleFactory
import com.galvedex.android.hdp.nearbyhomesspoke.NearbyHomesSpokeModuleFactory
import com.galvedex.android.hdp.neighborhood.ui.NeighborhoodModuleFactory
import com.galvedex.android.hdp.neighborhood.ui.NeighborhoodState
import com.galvedex.android.re.ui.homedetailsscreen.statebuilder.forms.ContactFormModuleTypeBuilder
import com.galvedex.android.touring.models.form.TourFormPlacement
import com.galvedex.android.ui.base.mappable.home.HomeMapItem
import javax.inject.Inject

/**
 * Anvil binds this class as the NeighborhoodModuleFactory implementation in AppScope, so callers
 * get it through injection rather than by constructing it.
 */
@ContributesBinding(AppScope::class)
class NeighborhoodModuleFactoryImpl @Inject constructor(
    private val neighborhoodHubFactory: NeighborhoodHubModuleFactory,
    private val elevatedGoogleMapHdpModuleFactory: ElevatedGoogleMapModuleFactory,
    private val gettingAroundModuleFactory: GettingAroundModuleFactory,
    private val nearbySchoolsModuleFactory: ForSaleSpokeNearbySchoolsModuleFactory,
    private val nearbyHomesSpokeModuleFactory: NearbyHomesSpokeModuleFactory,
    private val localExpertsModuleFactory: LocalExpertsModuleFactory,
    private val localLegalProtectionsModuleFactory: LocalLegalProtectionsModuleFactory,
    private val contactFormModuleBuilder: ContactFormModuleTypeBuilder,
) : NeighborhoodModuleFactory {
    /**
     * The property domain and home map item are used only by the two tour-form builders at the end
     * of the spoke list; everything else is read from stateResult.
     */
    override suspend fun create(
        stateResult: HdpUiStateResult<NeighborhoodState>,
        propertyDomain: PropertyDomain,
        homeMapItem: HomeMapItem
    ): HdpSpokeModule {
        // This is computed before the module is built, because HdpSpokeModuleState.create has no
        // parameter for it. It is applied afterwards by copying the created state with
        // expansionLinkType replaced.
        val expansionType = getExpansionType(stateResult)

        return HdpSpokeModule(
            HdpSpokeModuleState.create(
                stateResult = stateResult,
                titleProvider = { uiStateResult, _ ->
                    {
                        HdpModuleTextTitle(uiStateResult.uiState.hubState.hubTitle)
                    }
                },
                spokeNavigationDestination = NEIGHBORHOOD_SPOKE_ID,
                hubModuleTypeFactory = neighborhoodHubFactory,
                hubStateProvider = { it.uiState.hubState },
                spokeModulesProvider = { state ->
                    ModuleListState(
                        buildList {
                            // The map module is created from the wrapper state, but only when its
                            // inner mapState is non-null.
                            if (state.uiState.mapState.mapState != null) {
                                add(elevatedGoogleMapHdpModuleFactory.create(state.uiState.mapState))
                                add(Space())
                            }
                            val gettingAroundState = state.uiState.gettingAroundState
                            // Getting around is skipped both when its state is absent and when it
                            // has no scores, so an empty scores list shows nothing.
                            if (gettingAroundState != null && gettingAroundState.scores.isNotEmpty()) {
                                add(gettingAroundModuleFactory.create(gettingAroundState))
                                add(Space())
                            }
                            // Nearby schools are read from the hub state rather than from a
                            // spoke-specific field.
                            if (state.uiState.hubState.nearbySchools.schools.isNotEmpty()) {
                                add(nearbySchoolsModuleFactory.create(state.uiState.hubState.nearbySchools))
                                add(Space())
                            }
                            // Nearby homes also need the map state. Even then, the factory can
                            // return null, in which case neither the module nor its Space is
                            // added.
                            if (state.uiState.mapState.mapState != null) {
                                nearbyHomesSpokeModuleFactory.create(
                                    mapState = state.uiState.mapState,
                                    nearbyHomesState = state.uiState.nearbyHomes,
                                )?.let {
                                    add(it)
                                    add(Space())
                                }
                            }
                            state.uiState.localExpertsState?.let {
                                add(localExpertsModuleFactory.create(it))
                                add(Space())
                            }
                            state.uiState.localLegalProtectionsState?.let {
                                add(localLegalProtectionsModuleFactory.create(it))
                                add(Space())
                            }
                            // hubify can yield null; when it does, this form and its trailing
                            // Space are left out.
                            contactFormModuleBuilder.buildMyAgentTourFormModule(
                                propertyDomain
                            ).hubify()?.let {
                                add(it)
                                add(Space())
                            }
                            // The second form is the tour form with the inline hub-and-spoke
                            // placement. Being last, its Space ends the list whenever it is added.
                            contactFormModuleBuilder.buildTourFormModule(
                                propertyDomain = propertyDomain,
                                homeMapItem = homeMapItem,
                                placement = TourFormPlacement.INLINE_HUB_AND_SPOKE,
                            ).hubify()?.let {
                                add(it)
                                add(Space())
                            }
                        }
                    )
                }
            ).copy(expansionLinkType = expansionType)
        )
    }

    private fun getExpansionType(
        stateResult: HdpUiStateResult<NeighborhoodState>
    ): HdpHubContainerExpansionLinkType? {
        // Any result that is not Success gives a null state. Then every this?. check in
        // hasNoRelevantSpokeInfo sees null, and isNullOrEmpty and == null are both true, so no
        // link is shown.
        val state = (stateResult as? HdpUiStateResult.Success<NeighborhoodState>)?.uiState
        return if (state.hasNoRelevantSpokeInfo()) {
            null
        } else {
            HdpHubContainerExpansionLinkType.ShowMore(
                expansionEvent = OnOpenSpoke(
                    destination = NEIGHBORHOOD_SPOKE_ID
                )
            )
        }
    }

    /**
     * True only when getting-around scores are null or empty and nearby homes, local experts and
     * legal protections are all null. Schools, the map and the tour forms are not checked here. So
     * a state with only schools and a map returns true and gets no link, even though the spoke
     * would list those modules.
     */
    private fun NeighborhoodState?.hasNoRelevantSpokeInfo() =
        this?.gettingAroundState?.scores.isNullOrEmpty() &&
            this?.nearbyHomes == null &&
            this?.localExpertsState == null &&
            this?.localLegalProtectionsState == null

    private companion object {
        /**
         * The spoke's navigation destination, which the "show more" link's OnOpenSpoke opens.
         */
        private const val NEIGHBORHOOD_SPOKE_ID = "neighborhood_spoke"
    }
}
