/*
 * Dagger factory for EligibleUpsellProvider. create wraps three Provider<UpsellEligibilityChecker>
 * in a factory. get resolves each provider and passes the results to newInstance, which calls the
 * constructor.
 */
package com.galvedex.android.upsell.provider.impl

import com.galvedex.android.upsell.provider.pub.UpsellEligibilityChecker
import dagger.internal.Factory
import javax.inject.Provider

public class EligibleUpsellProvider_Factory(
  private val misoUpsellEligibilityCheckerFactory: Provider<UpsellEligibilityChecker>,
  private val misoShowcaseUpsellEligibilityCheckerFactory: Provider<UpsellEligibilityChecker>,
  private val misoReentryUpsellEligibilityCheckerFactory: Provider<UpsellEligibilityChecker>
) : Factory<EligibleUpsellProvider> {
  /**
   * Each call resolves every provider again and builds a new provider object. Whether the checkers
   * are shared depends on the providers' scope. All three arguments have the same type, so passing
   * them in the wrong order would still compile.
   */
  public override fun `get`(): EligibleUpsellProvider = newInstance(
      misoUpsellEligibilityCheckerFactory.get(), misoShowcaseUpsellEligibilityCheckerFactory.get(),
      misoReentryUpsellEligibilityCheckerFactory.get())

  public companion object {
    // JvmStatic lets Java call create directly on the class.
    @JvmStatic
    public fun create(
      misoUpsellEligibilityCheckerFactory: Provider<UpsellEligibilityChecker>,
      misoShowcaseUpsellEligibilityCheckerFactory: Provider<UpsellEligibilityChecker>,
      misoReentryUpsellEligibilityCheckerFactory: Provider<UpsellEligibilityChecker>
    ): EligibleUpsellProvider_Factory = EligibleUpsellProvider_Factory(
        misoUpsellEligibilityCheckerFactory, misoShowcaseUpsellEligibilityCheckerFactory,
        misoReentryUpsellEligibilityCheckerFactory)

    // Takes already-resolved checkers, so callers can skip the Provider indirection.
    @JvmStatic
    public fun newInstance(
      misoUpsellEligibilityCheckerFactory: UpsellEligibilityChecker,
      misoShowcaseUpsellEligibilityCheckerFactory: UpsellEligibilityChecker,
      misoReentryUpsellEligibilityCheckerFactory: UpsellEligibilityChecker
    ): EligibleUpsellProvider = EligibleUpsellProvider(misoUpsellEligibilityCheckerFactory,
        misoShowcaseUpsellEligibilityCheckerFactory, misoReentryUpsellEligibilityCheckerFactory)
  }
}
