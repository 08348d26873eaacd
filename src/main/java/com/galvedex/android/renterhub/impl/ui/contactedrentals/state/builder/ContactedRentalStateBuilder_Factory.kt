/*
 * Dagger factory that builds a ContactedRentalStateBuilder from three providers, one per
 * dependency. create stores the providers, and get calls get on each provider and passes the
 * results, in constructor order, to newInstance, which calls the constructor directly.
 */
package com.galvedex.android.renterhub.impl.ui.contactedrentals.state.builder

import com.galvedex.android.renterhub.impl.ui.contactedrentals.state.builder.propertycard.DataAreaOneSuffixStateBuilder
import com.galvedex.android.renterhub.impl.ui.contactedrentals.state.builder.propertycard.RenterHubPropertyCardStateBuilder
import dagger.internal.Factory
import javax.inject.Provider

public class ContactedRentalStateBuilder_Factory(
  private val renterHubPropertyCardStateBuilder: Provider<RenterHubPropertyCardStateBuilder>,
  private val dataAreaOneSuffixStateBuilder: Provider<DataAreaOneSuffixStateBuilder>,
  private val payPerClickLinkStateBuilder: Provider<PayPerClickLinkStateBuilder>,
) : Factory<ContactedRentalStateBuilder> {
  /**
   * Nothing is cached here, so each call builds a new ContactedRentalStateBuilder; whether its
   * dependencies are shared depends on how the providers are scoped.
   */
  public override fun `get`(): ContactedRentalStateBuilder =
      newInstance(renterHubPropertyCardStateBuilder.`get`(), dataAreaOneSuffixStateBuilder.`get`(),
      payPerClickLinkStateBuilder.`get`())

  public companion object {
    // JvmStatic lets Java callers reach create and newInstance on the class itself, without going
    // through Companion.
    @JvmStatic
    public fun create(
      renterHubPropertyCardStateBuilder: Provider<RenterHubPropertyCardStateBuilder>,
      dataAreaOneSuffixStateBuilder: Provider<DataAreaOneSuffixStateBuilder>,
      payPerClickLinkStateBuilder: Provider<PayPerClickLinkStateBuilder>,
    ): ContactedRentalStateBuilder_Factory = ContactedRentalStateBuilder_Factory(
        renterHubPropertyCardStateBuilder, dataAreaOneSuffixStateBuilder,
        payPerClickLinkStateBuilder)

    // Skips the providers, so a caller that already holds the three builders can construct the
    // state builder directly.
    @JvmStatic
    public fun newInstance(
      renterHubPropertyCardStateBuilder: RenterHubPropertyCardStateBuilder,
      dataAreaOneSuffixStateBuilder: DataAreaOneSuffixStateBuilder,
      payPerClickLinkStateBuilder: PayPerClickLinkStateBuilder,
    ): ContactedRentalStateBuilder = ContactedRentalStateBuilder(renterHubPropertyCardStateBuilder,
        dataAreaOneSuffixStateBuilder, payPerClickLinkStateBuilder)
  }
}
