/*
 * Builds BuyAbilityAbadCheckerProviderImpl for Dagger. On each call, get reads the
 * AbadScreenNavigation provider again and passes the result to newInstance, so every get yields a
 * new instance. create wraps a provider into a factory, and newInstance builds the class directly
 * from a dependency that is already available.
 */
package com.galvedex.android.copilot.ingress.buyability

import com.galvedex.android.abad.AbadScreenNavigation
import dagger.internal.Factory
import javax.inject.Provider

public class BuyAbilityAbadCheckerProviderImpl_Factory(
  private val abadScreenNavigation: Provider<AbadScreenNavigation>,
) : Factory<BuyAbilityAbadCheckerProviderImpl> {

  override fun `get`(): BuyAbilityAbadCheckerProviderImpl =
      newInstance(abadScreenNavigation.get())

  public companion object {
    @JvmStatic
    public fun create(
        abadScreenNavigation: Provider<AbadScreenNavigation>,
    ): BuyAbilityAbadCheckerProviderImpl_Factory =
        BuyAbilityAbadCheckerProviderImpl_Factory(abadScreenNavigation)

    @JvmStatic
    public fun newInstance(
        abadScreenNavigation: AbadScreenNavigation,
    ): BuyAbilityAbadCheckerProviderImpl = BuyAbilityAbadCheckerProviderImpl(abadScreenNavigation)
  }
}
