/*
 * Adapts the module's long value store provider to a Factory. Each get() call takes the DataStore
 * from its Provider and passes it to the module method, so nothing is cached here. Any scoping
 * comes from the DataStore provider.
 */
package com.galvedex.android.home.search.filter.datastore

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import com.galvedex.android.store.ValueStore
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

class HomesFilterDataStoreModule_ProvidesLongValueStoreFactory(
  private val module: HomesFilterDataStoreModule,
  private val dataStore: Provider<DataStore<Preferences>>,
) : Factory<ValueStore<Long>> {

  override fun get(): ValueStore<Long> {
    return providesLongValueStore(module, dataStore.get())
  }

  companion object {
    @JvmStatic
    fun create(
      module: HomesFilterDataStoreModule,
      dataStore: Provider<DataStore<Preferences>>,
    ): HomesFilterDataStoreModule_ProvidesLongValueStoreFactory {
      return HomesFilterDataStoreModule_ProvidesLongValueStoreFactory(module, dataStore)
    }

    @JvmStatic
    fun providesLongValueStore(
      module: HomesFilterDataStoreModule,
      dataStore: DataStore<Preferences>,
    ): ValueStore<Long> {
      // Throws with this message if the module method ever yields null, so callers always receive
      // a non-null store.
      return Preconditions.checkNotNull(
        module.providesLongValueStore(dataStore),
        "Cannot return null from a non-@Nullable @Provides method"
      )
    }
  }
}
