/*
 * Builds the affordability section's UI state from a domain part result. It reads one feature
 * flag, then converts the result through toHdpUiStateResult, whose lambda gets the
 * AffordabilityDomain and hands it to five sub-builders, each filling one part of
 * AffordabilityState, beside a title and tooltip taken from string resources. Only the BuyAbility
 * builder also gets the flag, the property type and the inline-enrollment switch.
 */
package com.galvedex.android.hdp.affordability.ui.impl.statebuilder

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.experimentation.FeatureFlagManager
import com.galvedex.android.featureflags.ZHLFeatureFlags
import com.galvedex.android.hdp.affordability.domain.AffordabilityDomain
import com.galvedex.android.hdp.affordability.ui.AffordabilityState
import com.galvedex.android.hdp.affordability.ui.AffordabilityStateBuilder
import com.galvedex.android.hdp.affordability.ui.BuyAbilityStateBuilder
import com.galvedex.android.hdp.affordability.ui.LinkTooltip
import com.galvedex.android.hdp.affordability.ui.MonthlyCostCalculatorInputsBuilder
import com.galvedex.android.hdp.affordability.ui.impl.R
import com.galvedex.android.hdp.framework.domain.DomainPartResult
import com.galvedex.android.hdp.framework.ui.state.HdpUiStateResult
import com.galvedex.android.hdp.framework.ui.state.toHdpUiStateResult
import com.galvedex.android.resource.provider.StringProvider
import javax.inject.Inject

/**
 * Anvil contributes this class as the AppScope binding for AffordabilityStateBuilder, so code that
 * injects the interface receives this implementation.
 */
@ContributesBinding(AppScope::class)
class AffordabilityStateBuilderImpl @Inject constructor(
    private val monthlyCostCalculatorInputsBuilder: MonthlyCostCalculatorInputsBuilder,
    private val stringProvider: StringProvider,
    private val mortgagePreQualificationStateBuilder: MortgagePreQualificationStateBuilderImpl,
    private val downPaymentAssistanceStateBuilder: DownPaymentAssistanceStateBuilderImpl,
    private val veteransAssistanceStateBuilder: VeteransAssistanceStateBuilder,
    private val buyAbilityStateBuilder: BuyAbilityStateBuilder,
    private val featureFlagManager: FeatureFlagManager
) : AffordabilityStateBuilder {
    /**
     * propertyType and isBuyAbilityInlineEnrollmentEnabled are used by no other sub-builder; both
     * pass straight through to the BuyAbility builder.
     */
    override suspend fun build(
        domainPartResult: DomainPartResult<AffordabilityDomain>,
        propertyType: String,
        isBuyAbilityInlineEnrollmentEnabled: Boolean
    ): HdpUiStateResult<AffordabilityState> {
        // Read once, before the conversion, so the BuyAbility builder receives the value from this
        // single lookup.
        val isSimplifiedCoreFlowEnabled = featureFlagManager.getFeatureFlag<Boolean>(ZHLFeatureFlags.ANDROID_BUYABILITY_SIMPLIFIED_CORE)
        // Inside the lambda, it is the unwrapped AffordabilityDomain, and that same value feeds
        // every sub-builder below.
        return domainPartResult.toHdpUiStateResult {
            // LinkTooltip takes the banner body first and the title second; both are strings, so
            // swapping them would still compile but show them the wrong way round.
            AffordabilityState(
                title = stringProvider.getString(R.string.buyability_hub_title),
                tooltip = LinkTooltip(
                    stringProvider.getString(R.string.buyability_estimated_banner_body),
                    stringProvider.getString(R.string.buyability_estimated_banner_title)
                ),
                monthlyCostCalculatorInputs = monthlyCostCalculatorInputsBuilder.build(it),
                mortgagePreQualificationState = mortgagePreQualificationStateBuilder.build(it),
                downPaymentAssistanceState = downPaymentAssistanceStateBuilder.build(it),
                veteransAssistanceState = veteransAssistanceStateBuilder.build(it),
                buyAbilityState = buyAbilityStateBuilder.build(
                    affordabilityDomain = it,
                    isBuyAbilityCore2Enabled = isSimplifiedCoreFlowEnabled,
                    propertyType = propertyType,
                    isBuyAbilityInlineEnrollmentEnabled = isBuyAbilityInlineEnrollmentEnabled
                )
            )
        }
    }
}
