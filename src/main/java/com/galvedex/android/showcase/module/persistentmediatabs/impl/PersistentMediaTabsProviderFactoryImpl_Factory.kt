/*
 * Builds PersistentMediaTabsProviderFactoryImpl instances for Dagger, resolving the
 * ShowcaseActionHandler from an injected Provider each time one is requested.
 */
package com.galvedex.android.showcase.module.persistentmediatabs.impl

import com.galvedex.android.showcase.module.eventing.ShowcaseActionHandler
import dagger.internal.Factory
import javax.inject.Provider

class PersistentMediaTabsProviderFactoryImpl_Factory(
  private val showcaseActionHandler: Provider<ShowcaseActionHandler>
) : Factory<PersistentMediaTabsProviderFactoryImpl> {
  /**
   * Each call resolves the Provider again and constructs a new instance; any reuse of the handler
   * depends on that Provider.
   */
  override fun get(): PersistentMediaTabsProviderFactoryImpl =
      newInstance(showcaseActionHandler.get())

  companion object {
    @JvmStatic
    fun create(showcaseActionHandler: Provider<ShowcaseActionHandler>):
        PersistentMediaTabsProviderFactoryImpl_Factory =
        PersistentMediaTabsProviderFactoryImpl_Factory(showcaseActionHandler)

    // Constructs directly from an already resolved handler, without going through a Provider.
    @JvmStatic
    fun newInstance(showcaseActionHandler: ShowcaseActionHandler):
        PersistentMediaTabsProviderFactoryImpl =
        PersistentMediaTabsProviderFactoryImpl(showcaseActionHandler)
  }
}
