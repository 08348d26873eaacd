/*
 * Builds the income-restricted spoke module from a state result and is bound as the app-scope
 * IncomeRestrictedBannerModuleFactory. create() hands HdpSpokeModuleState.create the hub pieces
 * (title, container, hub module factory, hub state) along with the spoke's module list, then wraps
 * the result in an HdpSpokeModule. One id serves both as the spoke's navigation destination and as
 * the payload of the open-spoke event that the expansion link fires, so tapping the link opens
 * this spoke.
 */
package com.galvedex.android.rentalhdp.incomerestricted.ui.impl.factory

import androidx.compose.runtime.Composable
import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.hdp.framework.ui.HdpHubContainerExpansionLinkType
import com.galvedex.android.hdp.framework.ui.ModuleListState
import com.galvedex.android.hdp.framework.ui.compose.HdpModuleTextTitle
import com.galvedex.android.hdp.framework.ui.event.OnOpenSpoke
import com.galvedex.android.hdp.framework.ui.module.HdpSpokeModule
import com.galvedex.android.hdp.framework.ui.module.HdpSpokeModuleState
import com.galvedex.android.hdp.framework.ui.module.Space
import com.galvedex.android.hdp.framework.ui.state.HdpUiStateResult
import com.galvedex.android.rentalhdp.incomerestricted.ui.IncomeRestrictedBannerModuleFactory
import com.galvedex.android.rentalhdp.incomerestricted.ui.IncomeRestrictedState
import com.galvedex.android.rentalhdp.incomerestricted.ui.impl.IncomeRestrictedTableModule
import com.galvedex.android.rentalhdp.incomerestricted.ui.impl.R
import com.galvedex.android.resource.provider.StringProvider
import javax.inject.Inject

@ContributesBinding(AppScope::class)
class IncomeRestrictedBannerModuleFactoryImpl @Inject constructor(
    private val stringProvider: StringProvider,
    private val incomeRestrictedBannerHubModuleFactory: IncomeRestrictedBannerHubModuleFactory
) : IncomeRestrictedBannerModuleFactory {

    companion object {
        /**
         * Both uses below must share this value; changing only one would make the link open a
         * different spoke.
         */
        private const val INCOME_RESTRICTED_ID = "income-restricted-spoke"
    }

    override suspend fun create(
        stateResult: HdpUiStateResult<IncomeRestrictedState>,
    ): HdpSpokeModule {
        val moduleState = HdpSpokeModuleState.create(
            stateResult = stateResult,
            hubTitleProvider = { _, _ ->
                @Composable {
                    // The title string is looked up each time this composable runs, not when the
                    // module is created.
                    HdpModuleTextTitle(text = stringProvider.getString(R.string.ir_requirements))
                }
            },
            hubContainerProvider = IncomeRestrictedHubContainerProvider(stateResult),
            spokeNavigationDestination = INCOME_RESTRICTED_ID,
            expansionLinkType = HdpHubContainerExpansionLinkType.Custom(
                linkText = stringProvider.getString(R.string.ir_nav_text),
                expansionEvent = OnOpenSpoke(INCOME_RESTRICTED_ID),
            ),
            hubModuleTypeFactory = incomeRestrictedBannerHubModuleFactory,
            hubStateProvider = { it.uiState },
            spokeModulesProvider = {
                ModuleListState(
                    listOf(IncomeRestrictedTableModule(state = it.uiState), Space())
                )
            }
        )
        return HdpSpokeModule(moduleState)
    }
}
