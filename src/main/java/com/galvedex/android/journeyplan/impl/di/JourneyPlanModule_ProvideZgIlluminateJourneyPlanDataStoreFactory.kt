/*
 * Wraps JourneyPlanModule's DataStore provider in a Dagger Factory. Each get() pulls the
 * Application from its Provider and hands it, with the module instance, to the static provide
 * method. That method calls the module and rejects a null result.
 */
package com.galvedex.android.journeyplan.impl.di

import android.app.Application
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

@Suppress(names = ["KotlinInternal", "KotlinInternalInJava", "RedundantVisibilityModifier", "PrivatePropertyName", "UnnecessaryVariable", "RemoveRedundantQualifierName", "ClassName", "REDUNDANT_PROJECTION", "RedundantSuppression", "ProtectedInFinal", "RedundantModalityModifier", "SpreadOperator"])
public class JourneyPlanModule_ProvideZgIlluminateJourneyPlanDataStoreFactory(
  private val module: JourneyPlanModule,
  private val application: Provider<Application>,
) : Factory<DataStore<Preferences>> {
  /**
   * Each call asks the module again, so no instance is cached here.
   */
  override fun `get`(): DataStore<Preferences> =
      provideZgIlluminateJourneyPlanDataStore(module, application.get())

  public companion object {
    @JvmStatic
    public fun create(module: JourneyPlanModule, application: Provider<Application>):
        JourneyPlanModule_ProvideZgIlluminateJourneyPlanDataStoreFactory =
        JourneyPlanModule_ProvideZgIlluminateJourneyPlanDataStoreFactory(module, application)

    // Preconditions.checkNotNull throws with the given message if the module returns null, since
    // the binding is not marked @Nullable.
    @JvmStatic
    public fun provideZgIlluminateJourneyPlanDataStore(
      module: JourneyPlanModule,
      application: Application,
    ): DataStore<Preferences> =
        Preconditions.checkNotNull(module.provideZgIlluminateJourneyPlanDataStore(application),
          "Cannot return null from a non-@Nullable @Provides method")
  }
}
