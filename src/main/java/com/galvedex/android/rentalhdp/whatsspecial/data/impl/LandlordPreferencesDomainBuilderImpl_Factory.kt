/*
 * Supplies LandlordPreferencesDomainBuilderImpl to Dagger through a stateless singleton factory
 * that needs no inputs, and each get() call constructs a new builder.
 */
package com.galvedex.android.rentalhdp.whatsspecial.data.impl

import dagger.internal.Factory

public object LandlordPreferencesDomainBuilderImpl_Factory : Factory<LandlordPreferencesDomainBuilderImpl> {
  override fun get(): LandlordPreferencesDomainBuilderImpl = newInstance()

  @JvmStatic
  public fun create(): LandlordPreferencesDomainBuilderImpl_Factory = this

  @JvmStatic
  public fun newInstance(): LandlordPreferencesDomainBuilderImpl = LandlordPreferencesDomainBuilderImpl()
}
