/*
 * Builds BuyAbilityModuleFactoryImpl objects for Dagger from six module-factory providers and a
 * StringProvider. create stores the providers in a factory instance, and get resolves every
 * provider at call time. get then hands the results to newInstance, which calls the
 * BuyAbilityModuleFactoryImpl constructor directly. Nothing is cached here, so each get() call
 * yields a new BuyAbilityModuleFactoryImpl.
 */
package com.galvedex.android.hdp.affordability.ui.impl

import com.emergetools.reaper.ReaperInternal
import com.galvedex.android.resource.provider.StringProvider
import dagger.internal.Factory
import javax.inject.Provider

public class BuyAbilityModuleFactoryImpl_Factory(
    private val buyAbilityHubModuleFactory: Provider<BuyAbilityHubModuleFactory>,
    private val monthlyCostCalculatorModuleFactory: Provider<MonthlyCostCalculatorV2ModuleFactory>,
    private val mortgagePreQualificationModuleFactory: Provider<MortgagePreQualificationModuleFactory>,
    private val downPaymentAssistanceModuleFactory: Provider<DownPaymentAssistanceModuleFactory>,
    private val veteransAssistanceModuleFactory: Provider<VeteransAssistanceModuleFactory>,
    private val stringProvider: Provider<StringProvider>,
    private val buyAbilityModuleFactory: Provider<BuyAbilityV2ModuleFactory>,
) : Factory<BuyAbilityModuleFactoryImpl> {
  /**
   * Logs the creation of each factory instance through ReaperInternal under a fixed identifier.
   */
  init {
    ReaperInternal.logMethodEntry(-9175739390146927796L)
  }

  /**
   * The providers are resolved on each call rather than in the constructor. Whatever scoping their
   * Dagger bindings carry decides whether the same dependency objects come back.
   */
  override fun `get`(): BuyAbilityModuleFactoryImpl {
    return newInstance(buyAbilityHubModuleFactory.get(), monthlyCostCalculatorModuleFactory.get(),
        mortgagePreQualificationModuleFactory.get(), downPaymentAssistanceModuleFactory.get(),
        veteransAssistanceModuleFactory.get(), stringProvider.get(), buyAbilityModuleFactory.get())
  }

  public companion object {
    /**
     * This runs once, when the companion object is first initialized, and it is separate from the
     * per-instance logging in the class init block.
     */
    init {
      ReaperInternal.logMethodEntry(-9175739390146927796L)
      ReaperInternal.logMethodEntry(-8376181822241644426L)
    }

    /**
     * Only stores the providers and calls none of them, so no dependency is built until get()
     * runs.
     */
    @JvmStatic
    public fun create(buyAbilityHubModuleFactory: Provider<BuyAbilityHubModuleFactory>,
        monthlyCostCalculatorModuleFactory: Provider<MonthlyCostCalculatorV2ModuleFactory>,
        mortgagePreQualificationModuleFactory: Provider<MortgagePreQualificationModuleFactory>,
        downPaymentAssistanceModuleFactory: Provider<DownPaymentAssistanceModuleFactory>,
        veteransAssistanceModuleFactory: Provider<VeteransAssistanceModuleFactory>,
        stringProvider: Provider<StringProvider>, buyAbilityModuleFactory:
        Provider<BuyAbilityV2ModuleFactory>): BuyAbilityModuleFactoryImpl_Factory {
      return BuyAbilityModuleFactoryImpl_Factory(buyAbilityHubModuleFactory,
          monthlyCostCalculatorModuleFactory, mortgagePreQualificationModuleFactory,
          downPaymentAssistanceModuleFactory, veteransAssistanceModuleFactory, stringProvider,
          buyAbilityModuleFactory)
    }

    /**
     * Serves callers that already hold resolved dependencies and skips the providers. The argument
     * order matches the positional order of the BuyAbilityModuleFactoryImpl constructor.
     */
    @JvmStatic
    public fun newInstance(buyAbilityHubModuleFactory: BuyAbilityHubModuleFactory,
        monthlyCostCalculatorModuleFactory: MonthlyCostCalculatorV2ModuleFactory,
        mortgagePreQualificationModuleFactory: MortgagePreQualificationModuleFactory,
        downPaymentAssistanceModuleFactory: DownPaymentAssistanceModuleFactory,
        veteransAssistanceModuleFactory: VeteransAssistanceModuleFactory,
        stringProvider: StringProvider, buyAbilityModuleFactory: BuyAbilityV2ModuleFactory):
        BuyAbilityModuleFactoryImpl {
      return BuyAbilityModuleFactoryImpl(buyAbilityHubModuleFactory,
          monthlyCostCalculatorModuleFactory, mortgagePreQualificationModuleFactory,
          downPaymentAssistanceModuleFactory, veteransAssistanceModuleFactory, stringProvider,
          buyAbilityModuleFactory)
    }
  }
}
