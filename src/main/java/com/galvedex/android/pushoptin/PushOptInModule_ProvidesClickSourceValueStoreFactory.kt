/*
 * Dagger Factory that supplies the ValueStore<String> used for the push opt-in click source. It
 * keeps the module and a Provider of the preferences DataStore, and on each get() it resolves the
 * DataStore and asks the module for a new store. Nothing is cached here, so each get() calls the
 * module method again.
 */
package com.galvedex.android.pushoptin

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences

import com.galvedex.android.store.ValueStore

import dagger.internal.Factory
import dagger.internal.Preconditions

import javax.inject.Provider

public class PushOptInModule_ProvidesClickSourceValueStoreFactory(`module`: PushOptInModule, dataStore: Provider<DataStore<Preferences>>) : Factory<ValueStore<String>> {
  private val dataStore: Provider<DataStore<Preferences>>

  private val `module`: PushOptInModule

  init {
    this.`module` = `module`
    this.dataStore = dataStore
  }

  /**
   * The DataStore is fetched from its Provider only when a store is requested, not when the
   * factory is built.
   */
  override fun `get`(): ValueStore<String> = Companion.providesClickSourceValueStore(`module`, dataStore.get())

  public companion object {
    @JvmStatic
    public fun create(`module`: PushOptInModule, dataStore: Provider<DataStore<Preferences>>): PushOptInModule_ProvidesClickSourceValueStoreFactory = PushOptInModule_ProvidesClickSourceValueStoreFactory(`module`, dataStore)

    @JvmStatic
    public fun
        // Static path that other code can call directly. A null result from the module method
        // throws NullPointerException with the given message.
        providesClickSourceValueStore(`module`: PushOptInModule,
        dataStore: DataStore<Preferences>): ValueStore<String> =
        Preconditions.checkNotNull(`module`.providesClickSourceValueStore(dataStore), "Cannot return null from a non-@Nullable @Provides method")
  }
}
