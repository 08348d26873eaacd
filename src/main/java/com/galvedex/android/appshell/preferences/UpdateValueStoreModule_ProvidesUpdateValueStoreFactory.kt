/*
 * A Dagger factory that produces the Long update-time value store by passing a DataStore, resolved
 * from its Provider, to the module's provider method.
 */
package com.galvedex.android.appshell.preferences

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import com.galvedex.android.store.ValueStore
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

class UpdateValueStoreModule_ProvidesUpdateValueStoreFactory(
  private val `module`: UpdateValueStoreModule,
  private val dataStore: Provider<DataStore<Preferences>>
)
    : Factory<ValueStore<Long>> {
  /**
   * The DataStore is fetched from the Provider on each get, so whether instances are shared
   * depends on how that Provider is bound.
   */
  override fun get(): ValueStore<Long> = providesUpdateValueStore(module, dataStore.get())

  public companion object {
    @JvmStatic
    public fun create(module: UpdateValueStoreModule,
        dataStore: Provider<DataStore<Preferences>>):
        UpdateValueStoreModule_ProvidesUpdateValueStoreFactory =
        UpdateValueStoreModule_ProvidesUpdateValueStoreFactory(module, dataStore)

    // checkNotNull turns a null module result into a NullPointerException whose message names the
    // broken non-nullable contract.
    @JvmStatic
    public fun providesUpdateValueStore(module: UpdateValueStoreModule,
        dataStore: DataStore<Preferences>): ValueStore<Long> =
        Preconditions.checkNotNull(module.providesUpdateValueStore(dataStore),
            "Cannot return null from a non-@Nullable @Provides method")
  }
}
