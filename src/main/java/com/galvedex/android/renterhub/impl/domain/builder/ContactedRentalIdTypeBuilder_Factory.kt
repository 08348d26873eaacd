/*
 * Dagger factory object for ContactedRentalIdTypeBuilder. create hands back the object itself,
 * while get and newInstance construct a fresh builder with no dependencies on every call.
 */
package com.galvedex.android.renterhub.impl.domain.builder

import dagger.internal.Factory

public object ContactedRentalIdTypeBuilder_Factory : Factory<ContactedRentalIdTypeBuilder> {
  public override fun `get`(): ContactedRentalIdTypeBuilder = newInstance()

  @JvmStatic
  public fun create(): ContactedRentalIdTypeBuilder_Factory = this

  @JvmStatic
  public fun newInstance(): ContactedRentalIdTypeBuilder = ContactedRentalIdTypeBuilder()
}
