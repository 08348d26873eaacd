/*
 * Dagger factory for the property-type helper. It is a singleton object with no dependencies, and
 * each get() or newInstance() call builds a new helper.
 */
package com.galvedex.android.domain.impl

import dagger.internal.Factory

public object OwnerDashboardPropertyTypeHelperImpl_Factory : Factory<OwnerDashboardPropertyTypeHelperImpl> {
  override fun get(): OwnerDashboardPropertyTypeHelperImpl = newInstance()

  @JvmStatic
  public fun create(): OwnerDashboardPropertyTypeHelperImpl_Factory = this

  @JvmStatic
  public fun newInstance(): OwnerDashboardPropertyTypeHelperImpl = OwnerDashboardPropertyTypeHelperImpl()
}
