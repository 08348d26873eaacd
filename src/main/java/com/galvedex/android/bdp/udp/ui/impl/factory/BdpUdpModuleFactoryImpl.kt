/*
 * Builds the spoke module for the unit page. create wraps the page's state result in a hub
 * container provider, picks a hub module factory, and passes a producer lambda that turns each
 * successful state into an ordered list of spoke modules. isUnitPickerRefreshEnabled chooses
 * between two module lists. It also chooses between two hub factories, unless the state already
 * carries a unitPickerProvider. The same udpUpdateManager instance goes to the container and to
 * every module built here.
 */
package com.galvedex.android.bdp.udp.ui.impl.factory

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.bdp.listingAttribution.ui.BdpListingAttributionModuleFactory
import com.galvedex.android.bdp.udp.ui.BdpUdpModuleFactory
import com.galvedex.android.bdp.udp.ui.UdpUpdateManager
import com.galvedex.android.bdp.udp.ui.impl.UdpHubContainerProvider
import com.galvedex.android.bdp.udp.ui.impl.factory.v2.UdpHubV2ModuleFactory
import com.galvedex.android.bdp.udp.ui.impl.modules.UdpAvailabilityModule
import com.galvedex.android.bdp.udp.ui.impl.modules.UdpCostsAndFeesModule
import com.galvedex.android.bdp.udp.ui.impl.modules.UdpHubDescriptionModule
import com.galvedex.android.bdp.udp.ui.impl.modules.UdpHubHeaderModule
import com.galvedex.android.bdp.udp.ui.impl.modules.UdpHubHeaderV2Module
import com.galvedex.android.bdp.udp.ui.impl.modules.UdpMediaModuleImpl
import com.galvedex.android.bdp.udp.ui.impl.modules.v2.UdpDescriptionV2Module
import com.galvedex.android.bdp.udp.ui.impl.modules.v2.UdpSimilarUnitsV2Module
import com.galvedex.android.bdp.udp.ui.modules.UdpSpokeModule
import com.galvedex.android.bdp.udp.ui.state.BdpUdpState
import com.galvedex.android.hdp.framework.ui.ModuleListState
import com.galvedex.android.hdp.framework.ui.module.HdpModuleType
import com.galvedex.android.hdp.framework.ui.module.HdpModuleTypeFactory
import com.galvedex.android.hdp.framework.ui.module.HdpSpokeModuleState
import com.galvedex.android.hdp.framework.ui.module.Space
import com.galvedex.android.hdp.framework.ui.state.HdpUiStateResult
import javax.inject.Inject

/**
 * Anvil binds this class as the BdpUdpModuleFactory for AppScope, so injecting the interface
 * yields this implementation.
 */
@ContributesBinding(AppScope::class)
@StabilityInferred(parameters = 0)
class BdpUdpModuleFactoryImpl @Inject constructor(
    private val udpHubModuleFactory: UdpHubModuleFactory,
    private val udpHubV2ModuleFactory: UdpHubV2ModuleFactory,
    private val bdpListingAttributionModuleFactory: BdpListingAttributionModuleFactory,
    private val udpUpdateManager: UdpUpdateManager
) : BdpUdpModuleFactory {
    override suspend fun create(
        stateResult: HdpUiStateResult<BdpUdpState>,
        isUnitPickerRefreshEnabled: Boolean
    ): UdpSpokeModule {
        // The container gets the same state result, flag and update manager as the modules, so all
        // of them see one consistent setup.
        val containerState = UdpHubContainerProvider(stateResult, isUnitPickerRefreshEnabled, udpUpdateManager)
        // The hub factory is chosen once per create call from the state result passed in. A later
        // state does not switch between the standard and V2 hub.
        val hubModule = getHubModuleFactory(isUnitPickerRefreshEnabled, stateResult)
        // The producer only receives Success states. Each call rebuilds the list from empty, so no
        // module instance is reused between states, and the order of the add calls is the order
        // inside ModuleListState.
        val moduleStateProducer: suspend (HdpUiStateResult.Success<BdpUdpState>) -> ModuleListState = { state ->
            val uiState = state.uiState
            val newModules = buildList<HdpModuleType> {
                // The flag is captured from create, so every state produced for this spoke uses
                // the same list layout.
                addHubAndSpokeStyleModules(this, uiState, udpUpdateManager, isUnitPickerRefreshEnabled)
            }
            ModuleListState(newModules)
        }
        // The unit page has no hub or spoke title; its hub module gets the page's state as is.
        val spokeState = HdpSpokeModuleState.create(
            stateResult = stateResult,
            titleProvider = null,
            hubContainerProvider = containerState,
            spokeNavigationDestination = "bdp-udp-spoke",
            hubModuleTypeFactory = hubModule,
            hubStateProvider = { it.uiState },
            spokeModulesProvider = moduleStateProducer,
        )
        // The spoke state is built before the module is returned, so the hub factory and producer
        // are fixed when UdpSpokeModule receives it.
        return UdpSpokeModule(spokeState)
    }

    private fun addHubAndSpokeStyleModules(
        newModules: MutableList<HdpModuleType>,
        it: BdpUdpState,
        udpUpdateManager: UdpUpdateManager,
        isUnitPickerRefreshEnabled: Boolean
    ) {
        // The flag alone picks the list here. Unlike the hub factory choice, a present
        // unitPickerProvider does not matter.
        if (isUnitPickerRefreshEnabled) {
            addV2Modules(newModules, it, udpUpdateManager)
        } else {
            addStandardModules(newModules, it, udpUpdateManager)
        }
    }

    /**
     * The V2 list has no availability module and uses the V2 header and description. It ends with
     * similar units, which come after the attribution block when that block is present.
     */
    private fun addV2Modules(
        newModules: MutableList<HdpModuleType>,
        it: BdpUdpState,
        udpUpdateManager: UdpUpdateManager
    ) {
        newModules.add(UdpHubHeaderV2Module(it, udpUpdateManager))
        newModules.add(UdpMediaModuleImpl(it, udpUpdateManager))
        newModules.add(UdpCostsAndFeesModule(it, udpUpdateManager))
        newModules.add(
            UdpDescriptionV2Module(it, udpUpdateManager)
        )
        // Attribution and its Space are added together only when attribution state is present. A
        // copy marked as the unit page's is passed, so laState itself is not changed.
        it.listingAttributionState?.let { laState ->
            newModules.add(bdpListingAttributionModuleFactory.create(laState.copy(isUdp = true)))
            newModules.add(Space())
        }
        // Similar units are added whether or not attribution state exists, so they are always the
        // last entry of the V2 list.
        newModules.add(UdpSimilarUnitsV2Module(it, udpUpdateManager))
    }

    /**
     * The standard list always holds five modules, with availability between media and costs.
     * Attribution and its Space are appended last when present, for a total of seven.
     */
    private fun addStandardModules(
        newModules: MutableList<HdpModuleType>,
        it: BdpUdpState,
        udpUpdateManager: UdpUpdateManager
    ) {
        newModules.add(UdpHubHeaderModule(it, udpUpdateManager))
        newModules.add(UdpMediaModuleImpl(it, udpUpdateManager))
        // Availability appears only in this standard list.
        newModules.add(UdpAvailabilityModule(it, udpUpdateManager))
        newModules.add(UdpCostsAndFeesModule(it, udpUpdateManager))
        newModules.add(
            UdpHubDescriptionModule(
                it,
                udpUpdateManager
            )
        )

        // The listing attribution module and its spacer are only added when attribution state exists
        it.listingAttributionState?.let { laState ->
            newModules.add(bdpListingAttributionModuleFactory.create(laState.copy(isUdp = true)))
            newModules.add(Space())
        }
    }

    /**
     * Worked cases: a Success state with a non-null unitPickerProvider and the flag true returns
     * udpHubModuleFactory. A non-Success result with the flag true returns udpHubV2ModuleFactory.
     * Any case with the flag false returns udpHubModuleFactory.
     */
    private fun getHubModuleFactory(
        isUnitPickerRefreshEnabled: Boolean,
        stateResult: HdpUiStateResult<BdpUdpState>
    ): HdpModuleTypeFactory<HdpUiStateResult<BdpUdpState>> {
        // A present unitPickerProvider always uses the standard hub factory; otherwise the flag decides
        return if (stateResult is HdpUiStateResult.Success && stateResult.uiState.unitPickerProvider != null) {
            udpHubModuleFactory
        } else {
            if (isUnitPickerRefreshEnabled) {
                udpHubV2ModuleFactory
            } else {
                udpHubModuleFactory
            }
        }
    }

    private companion object
}
