/*
 * Supplies the treatment-version ValueStore to Dagger. It calls
 * PushOptInModule.providesVersionTreatmentValueStore with the module instance it holds and with a
 * DataStore taken from its provider on each get(). No result is cached, so each call gets whatever
 * that module method returns.
 */
package com.galvedex.android.pushoptin

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import com.galvedex.android.store.ValueStore
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

public class PushOptInModule_ProvidesVersionTreatmentValueStoreFactory(
    private val module: PushOptInModule,
    private val dataStore: Provider<DataStore<Preferences>>
) : Factory<ValueStore<String>> {
    /**
     * dataStore.get() is evaluated on every call, so the DataStore's lifetime follows that
     * provider's scoping.
     */
    override fun `get`(): ValueStore<String> = providesVersionTreatmentValueStore(module,
        dataStore.get())

    public companion object {
        @JvmStatic
        public fun create(
            module: PushOptInModule,
            dataStore: Provider<DataStore<Preferences>>
        ): PushOptInModule_ProvidesVersionTreatmentValueStoreFactory =
                PushOptInModule_ProvidesVersionTreatmentValueStoreFactory(module, dataStore)

        // checkNotNull turns a null from the module method into a NullPointerException carrying
        // this message, so a null store never reaches the code that uses it.
        @JvmStatic
        public fun providesVersionTreatmentValueStore(module: PushOptInModule,
                dataStore: DataStore<Preferences>): ValueStore<String> =
                Preconditions.checkNotNull(module.providesVersionTreatmentValueStore(dataStore),
            "Cannot return null from a non-@Nullable @Provides method")
    }
}
