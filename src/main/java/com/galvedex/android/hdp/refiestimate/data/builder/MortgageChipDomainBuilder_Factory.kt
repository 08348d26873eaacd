/*
 * Dagger factory for MortgageChipDomainBuilder, a concrete class built by its constructor. create
 * stores a provider of PersonalizedCtaDomainBuilder, and each get resolves it and builds a new
 * chip builder through newInstance.
 */
package com.galvedex.android.hdp.refiestimate.data.builder

import androidx.compose.runtime.internal.StabilityInferred
import dagger.internal.Factory
import javax.inject.Provider

@StabilityInferred(parameters = 0)

public class MortgageChipDomainBuilder_Factory(
  private val personalizedCtaDomainBuilder: Provider<PersonalizedCtaDomainBuilder>,
) : Factory<MortgageChipDomainBuilder> {
  /**
   * The provider is resolved on every call, so its scoping decides whether chip builders share a
   * CTA builder.
   */
  public override fun `get`(): MortgageChipDomainBuilder =
      newInstance(personalizedCtaDomainBuilder.`get`())

  public companion object {
    @JvmStatic
    public fun create(personalizedCtaDomainBuilder: Provider<PersonalizedCtaDomainBuilder>):
        MortgageChipDomainBuilder_Factory =
        MortgageChipDomainBuilder_Factory(personalizedCtaDomainBuilder)

    @JvmStatic
    public fun newInstance(personalizedCtaDomainBuilder: PersonalizedCtaDomainBuilder):
        MortgageChipDomainBuilder =
        MortgageChipDomainBuilder(personalizedCtaDomainBuilder)
  }
}
