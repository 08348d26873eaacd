package com.galvedex.android.hdp.affordability.ui.impl.statebuilder

import androidx.compose.runtime.internal.StabilityInferred
import com.galvedex.android.experimentation.FeatureFlagManager
import com.galvedex.android.hdp.affordability.ui.BuyAbilityStateBuilder
import com.galvedex.android.hdp.affordability.ui.MonthlyCostCalculatorInputsBuilder
import com.galvedex.android.resource.provider.StringProvider
import dagger.internal.Factory
import javax.inject.Provider

@StabilityInferred(
    parameters = 0
)
@Suppress(
    names = ["KotlinInternal", "KotlinInternalInJava", "cast", "deprecation", "nullness:initialization.field.uninitialized"]
)
/**
 * Holds providers rather than instances, so no dependency is resolved until get() is called.
 */
public class AffordabilityStateBuilderImpl_Factory(
  private val monthlyCostCalculatorInputsBuilder: Provider<MonthlyCostCalculatorInputsBuilder>,
  private val stringProvider: Provider<StringProvider>,
  private val mortgagePreQualificationStateBuilder: Provider<MortgagePreQualificationStateBuilderImpl>,
  private val downPaymentAssistanceStateBuilder: Provider<DownPaymentAssistanceStateBuilderImpl>,
  private val veteransAssistanceStateBuilder: Provider<VeteransAssistanceStateBuilder>,
  private val buyAbilityStateBuilder: Provider<BuyAbilityStateBuilder>,
  private val featureFlagManager: Provider<FeatureFlagManager>
) : Factory<AffordabilityStateBuilderImpl> {
  /**
   * Each call pulls a fresh value from every provider and builds a new
   * AffordabilityStateBuilderImpl. Whether a dependency is shared between calls depends on that
   * provider's scope. Arguments are passed by position, so their order must match newInstance.
   */
  public override fun `get`(): AffordabilityStateBuilderImpl = newInstance(
      monthlyCostCalculatorInputsBuilder.get(),
      stringProvider.get(),
      mortgagePreQualificationStateBuilder.get(),
      downPaymentAssistanceStateBuilder.get(),
      veteransAssistanceStateBuilder.get(),
      buyAbilityStateBuilder.get(),
      featureFlagManager.get()
      )

  public companion object {
    // Lets Java callers call create on the class itself rather than through Companion.
    @JvmStatic
    public fun create(
      monthlyCostCalculatorInputsBuilder: Provider<MonthlyCostCalculatorInputsBuilder>,
      stringProvider: Provider<StringProvider>,
      mortgagePreQualificationStateBuilder: Provider<MortgagePreQualificationStateBuilderImpl>,
      downPaymentAssistanceStateBuilder: Provider<DownPaymentAssistanceStateBuilderImpl>,
      veteransAssistanceStateBuilder: Provider<VeteransAssistanceStateBuilder>,
      buyAbilityStateBuilder: Provider<BuyAbilityStateBuilder>,
      featureFlagManager: Provider<FeatureFlagManager>
    ): AffordabilityStateBuilderImpl_Factory = AffordabilityStateBuilderImpl_Factory(
        monthlyCostCalculatorInputsBuilder,
        stringProvider,
        mortgagePreQualificationStateBuilder,
        downPaymentAssistanceStateBuilder,
        veteransAssistanceStateBuilder,
        buyAbilityStateBuilder,
        featureFlagManager
    )

    // Builds from ready instances and skips the providers. Arguments are passed by position, so
    // reordering the AffordabilityStateBuilderImpl constructor parameters needs the same change
    // here.
    @JvmStatic
    public fun newInstance(
      monthlyCostCalculatorInputsBuilder: MonthlyCostCalculatorInputsBuilder,
      stringProvider: StringProvider,
      mortgagePreQualificationStateBuilder: MortgagePreQualificationStateBuilderImpl,
      downPaymentAssistanceStateBuilder: DownPaymentAssistanceStateBuilderImpl,
      veteransAssistanceStateBuilder: VeteransAssistanceStateBuilder,
      buyAbilityStateBuilder: BuyAbilityStateBuilder,
      featureFlagManager: FeatureFlagManager
    ): AffordabilityStateBuilderImpl = AffordabilityStateBuilderImpl(
        monthlyCostCalculatorInputsBuilder,
        stringProvider,
        mortgagePreQualificationStateBuilder,
        downPaymentAssistanceStateBuilder,
        veteransAssistanceStateBuilder,
        buyAbilityStateBuilder,
        featureFlagManager
    )
  }
}
