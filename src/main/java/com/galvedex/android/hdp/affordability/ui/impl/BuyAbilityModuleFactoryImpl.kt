/*
 * Builds the affordability hub-and-spoke module from an affordability UI state result. create
 * first picks the expansion link text, then passes HdpSpokeModuleState.create lambdas that draw
 * the hub and spoke titles from the module state, plus a provider that builds the spoke's child
 * modules. getSpokeModuleList fixes the order of those children: the calculator and a trailing
 * Space are always there, and the other modules appear only when their state exists. All fallback
 * strings come through the injected StringProvider.
 */
package com.galvedex.android.hdp.affordability.ui.impl

import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.hdp.affordability.ui.AffordabilityState
import com.galvedex.android.hdp.affordability.ui.BuyAbilityModuleFactory
import com.galvedex.android.hdp.affordability.ui.LinkTooltip
import com.galvedex.android.hdp.affordability.ui.impl.compose.TextWithTooltip
import com.galvedex.android.hdp.framework.ui.HdpHubContainerExpansionLinkType
import com.galvedex.android.hdp.framework.ui.ModuleListState
import com.galvedex.android.hdp.framework.ui.event.OnOpenSpoke
import com.galvedex.android.hdp.framework.ui.module.HdpModuleType
import com.galvedex.android.hdp.framework.ui.module.HdpSpokeModule
import com.galvedex.android.hdp.framework.ui.module.HdpSpokeModuleState
import com.galvedex.android.hdp.framework.ui.module.Space
import com.galvedex.android.hdp.framework.ui.state.HdpUiStateResult
import com.galvedex.android.resource.provider.StringProvider
import javax.inject.Inject

/**
 * Anvil binds this class as the BuyAbilityModuleFactory implementation in AppScope.
 */
@ContributesBinding(AppScope::class)
class BuyAbilityModuleFactoryImpl @Inject constructor(
    private val buyAbilityHubModuleFactory: BuyAbilityHubModuleFactory,
    private val monthlyCostCalculatorModuleFactory: MonthlyCostCalculatorV2ModuleFactory,
    private val mortgagePreQualificationModuleFactory: MortgagePreQualificationModuleFactory,
    private val downPaymentAssistanceModuleFactory: DownPaymentAssistanceModuleFactory,
    private val veteransAssistanceModuleFactory: VeteransAssistanceModuleFactory,
    private val stringProvider: StringProvider,
    private val buyAbilityModuleFactory: BuyAbilityV2ModuleFactory
) : BuyAbilityModuleFactory {
    /**
     * Returns the hub CTA button text when it is present and non-empty. A null chain or an empty
     * string falls back to the affordability spoke link string resource.
     */
    private fun getCtaTextFromAffordabilityStateSuccess(stateResult: HdpUiStateResult.Success<AffordabilityState>): String {
        return stateResult.uiState.buyAbilityState?.hubState?.ctaButton
            ?.takeIf { it.isNotEmpty() }
            ?: stringProvider.getString(R.string.affordability_spoke_link_text)
    }

    /**
     * Create spoke module for affordability
     */
    override suspend fun create(
        stateResult: HdpUiStateResult<AffordabilityState>
    ): HdpSpokeModule {
        // A Success with inline enrollment enabled gets the default link string. A Success with
        // the flag off, or with no buyAbilityState, gets the CTA text, which still has its own
        // fallback. Any non-Success result gets the default string.
        val linktext = when (stateResult) {
            is HdpUiStateResult.Success -> {
                stateResult.uiState.buyAbilityState?.let {
                    if (it.isBuyAbilityInlineEnrollmentEnabled) {
                        stringProvider.getString(R.string.affordability_spoke_link_text)
                    } else {
                        getCtaTextFromAffordabilityStateSuccess(stateResult)
                    }
                } ?: getCtaTextFromAffordabilityStateSuccess(stateResult)
            }

            else -> {
                stringProvider.getString(R.string.affordability_spoke_link_text)
            }
        }
        return HdpSpokeModule(
            HdpSpokeModuleState.create(
                stateResult = stateResult,
                hubTitleProvider = { modulestate, _ ->
                    {
                        // Uses the buy-ability hub title, marked as a heading for accessibility,
                        // when present. Otherwise it shows the affordability title and tooltip.
                        modulestate.uiState.buyAbilityState?.hubState?.title
                            ?.let {
                                Text(
                                    text = it,
                                    style = Constellation.textStyle.headingXS,
                                    modifier = Modifier.semantics {
                                        heading()
                                    }
                                )
                            }
                            ?: TextWithTooltip(
                                text = modulestate.uiState.title,
                                tooltip = modulestate.uiState.tooltip
                            )
                    }
                },
                spokeTitleProvider = { modulestate, _ ->
                    {
                        // Draws nothing when buyAbilityState is null, so the spoke title is empty
                        // in that case.
                        modulestate.uiState.buyAbilityState?.let {
                            val titleTooltip = it.spokeState?.titleTooltip
                            // A title tooltip selects the tooltip variant. There, a missing spoke
                            // title becomes an empty string and a missing tooltip body becomes
                            // empty body copy.
                            if (titleTooltip != null) {
                                TextWithTooltip(
                                    text = it.spokeState?.title
                                        .orEmpty(),
                                    tooltip = LinkTooltip(
                                        title = titleTooltip.title,
                                        bodyCopy = titleTooltip.body.orEmpty()
                                    )
                                )
                            } else {
                                // Without a tooltip, a null spoke title falls back to the
                                // buy-ability hub title resource.
                                Text(
                                    text = it.spokeState?.title
                                        ?: stringProvider.getString(R.string.buyability_hub_title),
                                    style = Constellation.textStyle.headingXS,
                                    modifier = Modifier.semantics {
                                        heading()
                                    }
                                )
                            }
                        }
                    }
                },
                spokeNavigationDestination = AFFORDABILITY_SPOKE_NAME,
                expansionLinkType = HdpHubContainerExpansionLinkType.Custom(
                    linktext,
                    OnOpenSpoke(AFFORDABILITY_SPOKE_NAME, false)
                ),
                hubModuleTypeFactory = buyAbilityHubModuleFactory,
                hubStateProvider = { it.uiState },
                spokeModulesProvider = { state ->
                    getSpokeModuleList(state.uiState)
                }
            )
        )
    }

    /**
     * Builds the ordered spoke content. For example, if only down-payment state is present, the
     * result is calculator, Space, down payment, Space.
     */
    private fun getSpokeModuleList(
        affordabilityState: AffordabilityState
    ): ModuleListState {
        val modules = mutableListOf<HdpModuleType>()

        // Copies the buy-ability spoke state with headerTooltip replaced by the affordability
        // tooltip, so that module shows the parent's tooltip.
        affordabilityState.buyAbilityState?.spokeState?.let { buyAbilityState ->
            modules.add(buyAbilityModuleFactory.create(buyAbilityState.copy(
                headerTooltip = affordabilityState.tooltip
            )))
        }

        // The calculator is added unconditionally, so the list is never empty.
        modules.add(monthlyCostCalculatorModuleFactory.create(affordabilityState.monthlyCostCalculatorInputs))

        affordabilityState.mortgagePreQualificationState?.let {
            // Each optional module is preceded by a Space, which separates it from whatever came
            // before.
            modules.add(Space())
            modules.add(mortgagePreQualificationModuleFactory.create(it))
        }

        affordabilityState.downPaymentAssistanceState?.let {
            modules.add(Space())
            modules.add(downPaymentAssistanceModuleFactory.create(it))
        }

        affordabilityState.veteransAssistanceState?.let {
            modules.add(Space())
            modules.add(veteransAssistanceModuleFactory.create(it))
        }

        // A final Space always follows the last module.
        modules.add(Space())

        return ModuleListState(modules)
    }

    companion object {
        /**
         * Shared by the navigation destination and the expansion link's OnOpenSpoke event.
         */
        private const val AFFORDABILITY_SPOKE_NAME = "affordability_spoke"
    }
}
