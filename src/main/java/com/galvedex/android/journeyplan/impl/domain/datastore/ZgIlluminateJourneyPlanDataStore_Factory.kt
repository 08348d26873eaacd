/*
 * Dagger Factory for ZgIlluminateJourneyPlanDataStore. create() stores Providers for the DataStore
 * and the auth contract. Each get() resolves both and builds an instance through newInstance,
 * which just calls the constructor.
 */
package com.galvedex.android.journeyplan.impl.domain.datastore

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import com.galvedex.android.illuminate.network.auth.ZgIlluminateAuthContract
import dagger.internal.Factory
import javax.inject.Provider

@Suppress(names = ["KotlinInternal", "KotlinInternalInJava", "RedundantVisibilityModifier", "PrivatePropertyName", "UnnecessaryVariable", "RemoveRedundantQualifierName", "ClassName", "REDUNDANT_PROJECTION", "RedundantSuppression", "ProtectedInFinal", "RedundantModalityModifier", "SpreadOperator"])
public class ZgIlluminateJourneyPlanDataStore_Factory(
  private val dataStore: Provider<DataStore<Preferences>>,
  private val authContract: Provider<ZgIlluminateAuthContract>,
) : Factory<ZgIlluminateJourneyPlanDataStore> {
  /**
   * Builds a new object on every call.
   */
  override fun `get`(): ZgIlluminateJourneyPlanDataStore = newInstance(dataStore.get(),
      authContract.get())

  public companion object {
    // Only captures the Providers; nothing is resolved until get() runs.
    @JvmStatic
    public fun create(dataStore: Provider<DataStore<Preferences>>,
        authContract: Provider<ZgIlluminateAuthContract>): ZgIlluminateJourneyPlanDataStore_Factory
        = ZgIlluminateJourneyPlanDataStore_Factory(dataStore, authContract)

    // Takes dependencies that are already resolved, so callers that hold the instances can build
    // the class without Providers.
    @JvmStatic
    public fun newInstance(dataStore: DataStore<Preferences>, authContract:
        ZgIlluminateAuthContract): ZgIlluminateJourneyPlanDataStore =
        ZgIlluminateJourneyPlanDataStore(dataStore, authContract)
  }
}
