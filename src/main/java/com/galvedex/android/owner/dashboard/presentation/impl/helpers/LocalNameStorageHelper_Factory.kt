/*
 * Dagger factory for LocalNameStorageHelper. The helper has no dependencies, so one shared object
 * acts as the factory, and create returns that object. Every get() still builds a new helper.
 */
package com.galvedex.android.owner.dashboard.presentation.impl.helpers

import dagger.internal.Factory

public object LocalNameStorageHelper_Factory : Factory<LocalNameStorageHelper> {
  override fun get(): LocalNameStorageHelper {
    return newInstance()
  }

  @JvmStatic
  public fun create(): LocalNameStorageHelper_Factory {
    return LocalNameStorageHelper_Factory
  }

  @JvmStatic
  public fun newInstance(): LocalNameStorageHelper {
    return LocalNameStorageHelper()
  }
}
