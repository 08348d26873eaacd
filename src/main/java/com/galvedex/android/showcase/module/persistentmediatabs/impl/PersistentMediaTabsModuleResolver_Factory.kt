/*
 * Dagger factory for PersistentMediaTabsModuleResolver: create returns this singleton object, and
 * both get and newInstance call the no-argument constructor, giving a new resolver each time.
 */
package com.galvedex.android.showcase.module.persistentmediatabs.impl

import dagger.internal.Factory

public object PersistentMediaTabsModuleResolver_Factory : Factory<PersistentMediaTabsModuleResolver>
    {
  override fun `get`(): PersistentMediaTabsModuleResolver = newInstance()

  @JvmStatic
  public fun create(): PersistentMediaTabsModuleResolver_Factory = this

  @JvmStatic
  public fun newInstance(): PersistentMediaTabsModuleResolver = PersistentMediaTabsModuleResolver()
}
