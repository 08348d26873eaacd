/*
 * Dagger factory object for ContactedRentalCardTypeBuilder. create returns the single object
 * itself, and get and newInstance each build a new builder, which needs no dependencies.
 */
package com.galvedex.android.renterhub.impl.domain.builder

import dagger.internal.Factory

public object ContactedRentalCardTypeBuilder_Factory : Factory<ContactedRentalCardTypeBuilder> {
  public override fun `get`(): ContactedRentalCardTypeBuilder = newInstance()

  @JvmStatic
  public fun create(): ContactedRentalCardTypeBuilder_Factory = this

  @JvmStatic
  public fun newInstance(): ContactedRentalCardTypeBuilder = ContactedRentalCardTypeBuilder()
}
