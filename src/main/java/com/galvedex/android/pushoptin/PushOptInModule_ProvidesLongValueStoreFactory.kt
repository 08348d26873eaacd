/*
 * Dagger Factory for the module's ValueStore<Long>, built from the preferences DataStore. Each
 * get() resolves the DataStore from its Provider and calls providesLongValueStore on the module,
 * with no caching in this class. Its layout matches the click-source factory, but it returns a
 * Long store.
 */
package com.galvedex.android.pushoptin

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences

import com.galvedex.android.store.ValueStore

import dagger.internal.Factory
import dagger.internal.Preconditions

import javax.inject.Provider

public class PushOptInModule_ProvidesLongValueStoreFactory(`module`: PushOptInModule, dataStore: Provider<DataStore<Preferences>>) : Factory<ValueStore<Long>> {
  private val dataStore: Provider<DataStore<Preferences>>

  private val `module`: PushOptInModule

  init {
    this.`module` = `module`
    this.dataStore = dataStore
  }

  /**
   * Every call resolves the Provider and calls the module again, so a new store is built each time
   * unless the module reuses one.
   */
  override fun `get`(): ValueStore<Long> = Companion.providesLongValueStore(`module`, dataStore.get())

  public companion object {
    @JvmStatic
    public fun create(`module`: PushOptInModule, dataStore: Provider<DataStore<Preferences>>): PushOptInModule_ProvidesLongValueStoreFactory = PushOptInModule_ProvidesLongValueStoreFactory(`module`, dataStore)

    @JvmStatic
    public fun providesLongValueStore(`module`: PushOptInModule, dataStore: DataStore<Preferences>):
        ValueStore<Long> = Preconditions.checkNotNull(`module`.providesLongValueStore(dataStore), "Cannot return null from a non-@Nullable @Provides method")
  }
}
