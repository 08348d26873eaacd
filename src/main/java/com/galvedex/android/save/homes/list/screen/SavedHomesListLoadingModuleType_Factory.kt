/*
 * Dagger factory for the loading module type, which has no dependencies.
 */
package com.galvedex.android.save.homes.list.screen

import dagger.internal.Factory

/**
 * As a singleton object, create returns this same factory, while get and newInstance build a new
 * instance on each call.
 */
public object SavedHomesListLoadingModuleType_Factory : Factory<SavedHomesListLoadingModuleType> {
  public override fun get(): SavedHomesListLoadingModuleType = newInstance()

  @JvmStatic
  public fun create(): SavedHomesListLoadingModuleType_Factory = this

  @JvmStatic
  public fun newInstance(): SavedHomesListLoadingModuleType = SavedHomesListLoadingModuleType()
}
