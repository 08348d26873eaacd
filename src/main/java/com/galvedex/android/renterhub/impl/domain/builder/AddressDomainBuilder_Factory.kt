/*
 * Dagger factory for AddressDomainBuilder. Both get and newInstance construct a new builder on
 * each call, while create returns this singleton object.
 */
package com.galvedex.android.renterhub.impl.domain.builder

import dagger.internal.Factory

public object AddressDomainBuilder_Factory : Factory<AddressDomainBuilder> {
  override fun get(): AddressDomainBuilder = newInstance()

  @JvmStatic
  public fun create(): AddressDomainBuilder_Factory = this

  @JvmStatic
  public fun newInstance(): AddressDomainBuilder = AddressDomainBuilder()
}
