/*
 * Dagger factory for the module type: the single object returns itself from create, and get builds
 * a new, dependency-free instance on every call.
 */
package com.galvedex.android.save.homes.empty.state.impl.screen

import dagger.internal.Factory

public object SavedHomesEmptyStateModuleTypeImpl_Factory : Factory<SavedHomesEmptyStateModuleTypeImpl> {
  override fun get(): SavedHomesEmptyStateModuleTypeImpl = newInstance()

  @JvmStatic
  public fun create(): SavedHomesEmptyStateModuleTypeImpl_Factory = this

  @JvmStatic
  public fun newInstance(): SavedHomesEmptyStateModuleTypeImpl = SavedHomesEmptyStateModuleTypeImpl()
}
