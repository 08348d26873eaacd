/*
 * A Dagger factory that builds the update DataStore by calling the module's provider with an
 * Application taken from an injected Provider.
 */
package com.galvedex.android.appshell.preferences

import android.app.Application
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

class UpdateValueStoreModule_ProvidesDataStoreFactory(
  private val `module`: UpdateValueStoreModule,
  private val application: Provider<Application>
)
    : Factory<DataStore<Preferences>> {
  /**
   * Each get asks the Provider for an Application and calls the module again; nothing is cached
   * here.
   */
  override fun get(): DataStore<Preferences> = providesDataStore(module, application.get())

  public companion object {
    // JvmStatic lets Java callers use create without going through Companion.
    @JvmStatic
    public fun create(module: UpdateValueStoreModule, application: Provider<Application>):
        UpdateValueStoreModule_ProvidesDataStoreFactory =
        UpdateValueStoreModule_ProvidesDataStoreFactory(module, application)

    // A null result from the module fails here with a clear message instead of spreading further.
    @JvmStatic
    public fun providesDataStore(module: UpdateValueStoreModule, application: Application):
        DataStore<Preferences> = Preconditions.checkNotNull(
        module.providesDataStore(application),
        "Cannot return null from a non-@Nullable @Provides method")
  }
}
