package com.galvedex.android.hdp.affordability.ui.impl.statebuilder

import com.galvedex.android.anvil.AppScope
import com.galvedex.android.hdp.affordability.domain.AffordabilityDomain
import com.galvedex.android.hdp.affordability.domain.BuyAbilityDomain
import com.galvedex.android.hdp.affordability.ui.BuyAbilityHubState
import com.galvedex.android.hdp.affordability.ui.BuyAbilitySpokeState
import com.galvedex.android.hdp.affordability.ui.BuyAbilityState
import com.galvedex.android.hdp.affordability.ui.BuyAbilityStateBuilder
import com.galvedex.android.hdp.affordability.ui.impl.R as BuyAbilityR
import com.galvedex.android.resource.provider.StringProvider
import com.squareup.anvil.annotations.ContributesBinding
import dagger.internal.Factory
import javax.inject.Inject
import javax.inject.Provider

public class BuyAbilityStateBuilderImpl_Factory(
  private val stringProvider: Provider<StringProvider>,
  private val buyAbilityHubStateBuilder: Provider<BuyAbilityHubStateBuilder>,
  private val buyAbilitySpokeStateBuilder: Provider<BuyAbilitySpokeStateBuilder>,
  private val buyAbilityInlineEnrollmentStateBuilder: Provider<BuyAbilityInlineEnrollmentStateBuilder>,
) : Factory<BuyAbilityStateBuilderImpl> {
  override fun `get`(): BuyAbilityStateBuilderImpl = newInstance(stringProvider.`get`(), buyAbilityHubStateBuilder.`get`(), buyAbilitySpokeStateBuilder.`get`(), buyAbilityInlineEnrollmentStateBuilder.`get`())

  public companion object {
    @JvmStatic
    public fun create(
      stringProvider: Provider<StringProvider>,
      buyAbilityHubStateBuilder: Provider<BuyAbilityHubStateBuilder>,
      buyAbilitySpokeStateBuilder: Provider<BuyAbilitySpokeStateBuilder>,
      buyAbilityInlineEnrollmentStateBuilder: Provider<BuyAbilityInlineEnrollmentStateBuilder>,
    ): BuyAbilityStateBuilderImpl_Factory = BuyAbilityStateBuilderImpl_Factory(stringProvider, buyAbilityHubStateBuilder, buyAbilitySpokeStateBuilder, buyAbilityInlineEnrollmentStateBuilder)

    @JvmStatic
    public fun newInstance(
      stringProvider: StringProvider,
      buyAbilityHubStateBuilder: BuyAbilityHubStateBuilder,
      buyAbilitySpokeStateBuilder: BuyAbilitySpokeStateBuilder,
      buyAbilityInlineEnrollmentStateBuilder: BuyAbilityInlineEnrollmentStateBuilder,
    ): BuyAbilityStateBuilderImpl = BuyAbilityStateBuilderImpl(stringProvider, buyAbilityHubStateBuilder, buyAbilitySpokeStateBuilder, buyAbilityInlineEnrollmentStateBuilder)
  }
}
