/*
 * Builds AffordabilityStateBuilderImpl for Dagger from seven Providers, one for each constructor
 * argument. create only stores the providers. get resolves each provider and hands the values to
 * newInstance, which calls the constructor directly. The providers are resolved when get runs, not
 * when the factory is created, so the dependencies are built only at that call.
 */
package com.galvedex.android.hdp.affordability.ui.impl.statebuilder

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
import com.squareup.anvil.annotations.ContributesBinding
import dagger.internal.Factory
import javax.inject.Inject
import javax.inject.Provider

/**
 * Each field holds a Provider rather than a value. The fields follow the parameter order of the
 * AffordabilityStateBuilderImpl constructor, and get passes them on in that order.
 */
public class AffordabilityStateBuilderImpl_Factory(
  private val monthlyCostCalculatorInputsBuilder: Provider<MonthlyCostCalculatorInputsBuilder>,
  private val stringProvider: Provider<StringProvider>,
  private val mortgagePreQualificationStateBuilder: Provider<MortgagePreQualificationStateBuilderImpl>,
  private val downPaymentAssistanceStateBuilder: Provider<DownPaymentAssistanceStateBuilderImpl>,
  private val veteransAssistanceStateBuilder: Provider<VeteransAssistanceStateBuilder>,
  private val buyAbilityStateBuilder: Provider<BuyAbilityStateBuilder>,
  private val featureFlagManager: Provider<FeatureFlagManager>,
) : Factory<AffordabilityStateBuilderImpl> {
  /**
   * Calls get on all seven providers, in the constructor's order, on every call and passes the
   * results to newInstance, so each call yields a new AffordabilityStateBuilderImpl. Whether the
   * dependencies themselves are shared between calls depends on how each Provider is bound.
   */
  override fun `get`(): AffordabilityStateBuilderImpl = newInstance(monthlyCostCalculatorInputsBuilder.`get`(), stringProvider.`get`(), mortgagePreQualificationStateBuilder.`get`(), downPaymentAssistanceStateBuilder.`get`(), veteransAssistanceStateBuilder.`get`(), buyAbilityStateBuilder.`get`(), featureFlagManager.`get`())

  public companion object {
    // Only wraps the given providers in a new factory and resolves nothing here. JvmStatic exposes
    // it as a static method on the factory class for Java callers.
    @JvmStatic
    public fun create(
      monthlyCostCalculatorInputsBuilder: Provider<MonthlyCostCalculatorInputsBuilder>,
      stringProvider: Provider<StringProvider>,
      mortgagePreQualificationStateBuilder: Provider<MortgagePreQualificationStateBuilderImpl>,
      downPaymentAssistanceStateBuilder: Provider<DownPaymentAssistanceStateBuilderImpl>,
      veteransAssistanceStateBuilder: Provider<VeteransAssistanceStateBuilder>,
      buyAbilityStateBuilder: Provider<BuyAbilityStateBuilder>,
      featureFlagManager: Provider<FeatureFlagManager>,
    ): AffordabilityStateBuilderImpl_Factory = AffordabilityStateBuilderImpl_Factory(monthlyCostCalculatorInputsBuilder, stringProvider, mortgagePreQualificationStateBuilder, downPaymentAssistanceStateBuilder, veteransAssistanceStateBuilder, buyAbilityStateBuilder, featureFlagManager)

    // Takes dependencies that are already resolved and passes them to the constructor in the same
    // order. Any change to the constructor's parameters must be matched here, in create and in
    // get.
    @JvmStatic
    public fun newInstance(
      monthlyCostCalculatorInputsBuilder: MonthlyCostCalculatorInputsBuilder,
      stringProvider: StringProvider,
      mortgagePreQualificationStateBuilder: MortgagePreQualificationStateBuilderImpl,
      downPaymentAssistanceStateBuilder: DownPaymentAssistanceStateBuilderImpl,
      veteransAssistanceStateBuilder: VeteransAssistanceStateBuilder,
      buyAbilityStateBuilder: BuyAbilityStateBuilder,
      featureFlagManager: FeatureFlagManager,
    ): AffordabilityStateBuilderImpl = AffordabilityStateBuilderImpl(monthlyCostCalculatorInputsBuilder, stringProvider, mortgagePreQualificationStateBuilder, downPaymentAssistanceStateBuilder, veteransAssistanceStateBuilder, buyAbilityStateBuilder, featureFlagManager)
  }
}
