/*
 * Supplies BuyAbilityStateBuilderImpl instances for Dagger from three providers: a string provider
 * and the hub and spoke state builders. get() resolves each provider and hands the values to
 * newInstance, which calls the constructor directly. create wraps the providers into a factory
 * without resolving anything.
 */
package com.galvedex.android.hdp.affordability.ui.impl.statebuilder

import com.galvedex.android.resource.provider.StringProvider
import dagger.internal.Factory
import javax.inject.Provider

@Suppress(
    "KotlinInternal",
    "KotlinInternalInJava",
    "RemoveRedundantQualifierName",
    "cast",
    "RedundantVisibilityModifier",
    "RemoveEmptyPrimaryConstructor",
    "SpellCheckingInspection",
    "CAST_NEVER_SUCCEEDS"
)
public class BuyAbilityStateBuilderImpl_Factory : Factory<BuyAbilityStateBuilderImpl> {
  /**
   * The three providers are held unresolved until get() runs.
   */
  private val stringProvider: Provider<StringProvider>

  private val buyAbilityHubStateBuilder: Provider<BuyAbilityHubStateBuilder>

  private val buyAbilitySpokeStateBuilder: Provider<BuyAbilitySpokeStateBuilder>

  /**
   * Stores each provider as given and fetches nothing during construction.
   */
  public constructor(stringProvider: Provider<StringProvider>,
      buyAbilityHubStateBuilder: Provider<BuyAbilityHubStateBuilder>,
      buyAbilitySpokeStateBuilder: Provider<BuyAbilitySpokeStateBuilder>) {
    this.stringProvider = stringProvider
    this.buyAbilityHubStateBuilder = buyAbilityHubStateBuilder
    this.buyAbilitySpokeStateBuilder = buyAbilitySpokeStateBuilder
  }

  /**
   * Each call resolves all three providers and returns a new BuyAbilityStateBuilderImpl.
   */
  public override fun `get`(): BuyAbilityStateBuilderImpl =
      newInstance(stringProvider.get(), buyAbilityHubStateBuilder.get(),
      buyAbilitySpokeStateBuilder.get())

  public companion object {
    // Static for Java callers; it only wraps the providers into a new factory.
    @JvmStatic
    public fun create(stringProvider: Provider<StringProvider>,
        buyAbilityHubStateBuilder: Provider<BuyAbilityHubStateBuilder>,
        buyAbilitySpokeStateBuilder: Provider<BuyAbilitySpokeStateBuilder>):
        BuyAbilityStateBuilderImpl_Factory = BuyAbilityStateBuilderImpl_Factory(stringProvider,
        buyAbilityHubStateBuilder, buyAbilitySpokeStateBuilder)

    // Builds the state builder from ready values, bypassing providers.
    @JvmStatic
    public fun newInstance(stringProvider: StringProvider,
        buyAbilityHubStateBuilder: BuyAbilityHubStateBuilder,
        buyAbilitySpokeStateBuilder: BuyAbilitySpokeStateBuilder): BuyAbilityStateBuilderImpl =
        BuyAbilityStateBuilderImpl(stringProvider, buyAbilityHubStateBuilder,
        buyAbilitySpokeStateBuilder)
  }
}
