/*
 * Turns an HdpUiStateResult<AffordabilityState> into the affordability spoke module. create hands
 * the state to HdpSpokeModuleState.create together with several pieces: a collapsed header
 * composable, a custom expansion link that emits OnOpenSpoke, the hub factory as root module, and
 * a lambda that builds the spoke's content. getSpokeModuleList produces that content as an ordered
 * list of module objects with Space spacers between them. Buy-ability content and personalized
 * payment content are mutually exclusive, and the presence of buyAbilityState decides which one
 * appears.
 */
package com.galvedex.android.hdp.affordability.ui.impl

import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.hdp.affordability.ui.AffordabilityModuleFactory
import com.galvedex.android.hdp.affordability.ui.AffordabilityState
import com.galvedex.android.hdp.affordability.ui.impl.compose.TextWithTooltip
import com.galvedex.android.hdp.framework.ui.HdpHubContainerExpansionLinkType
import com.galvedex.android.hdp.framework.ui.ModuleListState
import com.galvedex.android.hdp.framework.ui.event.OnOpenSpoke
import com.galvedex.android.hdp.framework.ui.module.HdpSpokeModule
import com.galvedex.android.hdp.framework.ui.module.HdpSpokeModuleState
import com.galvedex.android.hdp.framework.ui.module.Space
import com.galvedex.android.hdp.framework.ui.state.HdpUiStateResult
import com.galvedex.android.resource.provider.StringProvider

import javax.inject.Inject

/**
 * Anvil binds this class as the AffordabilityModuleFactory implementation in AppScope, so callers
 * receive it through the interface.
 */
@ContributesBinding(AppScope::class)
class AffordabilityModuleFactoryImpl @Inject constructor(
    private val affordabilityHubModuleFactory: AffordabilityHubModuleFactory,
    private val monthlyCostCalculatorModuleFactory: MonthlyCostCalculatorModuleFactory,
    private val mortgagePreQualificationModuleFactory: MortgagePreQualificationModuleFactory,
    private val downPaymentAssistanceModuleFactory: DownPaymentAssistanceModuleFactory,
    private val personalizedPaymentModuleFactory: PersonalizedPaymentModuleFactory,
    private val veteransAssistanceModuleFactory: VeteransAssistanceModuleFactory,
    private val stringProvider: StringProvider,
    private val buyAbilityModuleFactory: BuyAbilityModuleFactory
) : AffordabilityModuleFactory {
    override suspend fun create(
        stateResult: HdpUiStateResult<AffordabilityState>
    ): HdpSpokeModule {
        return HdpSpokeModule(
            HdpSpokeModuleState.create(
                uiStateResult = stateResult,
                contentOnly = { result, _ ->
                    {
                        // The second lambda parameter is ignored, so the header depends only on
                        // the current uiState.
                        val uiState = result.uiState
                        // When buy-ability state exists, the header is a plain heading-styled Text
                        // with heading semantics. Otherwise it becomes TextWithTooltip, which also
                        // shows uiState.tooltip.
                        if (uiState.buyAbilityState != null) {
                            Text(
                                text = result.uiState.title,
                                modifier = Modifier.semantics { heading() },
                                style = Constellation.textStyle.headingXS,
                            )
                        } else {
                            TextWithTooltip(
                                text = uiState.title,
                                tooltip = uiState.tooltip,
                            )
                        }
                    }
                },
                analyticsTag = ANALYTICS_TAG,
                isExpanded = false,
                rootModule = HdpHubContainerExpansionLinkType.Custom(
                    text = stringProvider.getString(R.string.affordability_spoke_link_text),
                    OnOpenSpoke(ANALYTICS_TAG, false),
                ),
                rootModuleFactory = affordabilityHubModuleFactory,
                rootModuleStateMapper = { it.uiState },
            ) {
                // The spoke content is rebuilt from each result's uiState through
                // getSpokeModuleList.
                getSpokeModuleList(it.uiState)
            }
        )
    }

    /**
     * Builds the spoke's modules, separating each present module with a [Space].
     */
    private fun getSpokeModuleList(uiState: AffordabilityState): ModuleListState {
        // The list is typed Any because it mixes module objects from different factories with
        // Space items.
        val moduleList = mutableListOf<Any>()
        // If buyAbilityState is non-null but its spokeState is null, neither the personalized
        // payment module nor the buy-ability module is added.
        if (uiState.buyAbilityState == null) {
            uiState.personalizedPaymentState?.let {
                moduleList.add(personalizedPaymentModuleFactory.create(it))
                moduleList.add(Space())
            }
        } else {
            uiState.buyAbilityState?.spokeState?.let {
                moduleList.add(buyAbilityModuleFactory.create(it))
                moduleList.add(Space())
            }
        }
        // The calculator module is always added. Each optional module after it adds its Space
        // before itself, so spacers only ever sit between modules. For example, with only
        // pre-qualification present the list is [calculator, Space, prequalification, Space].
        moduleList.add(monthlyCostCalculatorModuleFactory.create(uiState.monthlyCostCalculatorInputs))
        uiState.mortgagePreQualificationState?.let {
            moduleList.add(Space())
            moduleList.add(mortgagePreQualificationModuleFactory.create(it))
        }
        uiState.downPaymentAssistanceState?.let {
            moduleList.add(Space())
            moduleList.add(downPaymentAssistanceModuleFactory.create(it))
        }
        uiState.veteransAssistanceState?.let {
            moduleList.add(Space())
            moduleList.add(veteransAssistanceModuleFactory.create(it))
        }
        // A trailing Space is always appended, even when the calculator is the only module.
        moduleList.add(Space())

        return ModuleListState(
            items = moduleList
        )
    }

    companion object {
        /**
         * The same tag is used both for the module's analyticsTag and for the OnOpenSpoke event
         * fired by the expansion link.
         */
        private const val ANALYTICS_TAG = "affordability_spoke"
    }
}
