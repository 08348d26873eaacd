/*
 * Builds AnalyticsEventsRepository objects for Dagger. Each get() reads an Application and a
 * Converters from their providers and passes them to newInstance.
 */
package com.galvedex.android.analytics.log.impl.database

import android.app.Application
import dagger.internal.Factory
import javax.inject.Provider

/** Creates a new [AnalyticsEventsRepository] instance with the provided dependencies. */
public class AnalyticsEventsRepository_Factory(
  private val application: Provider<Application>,
  private val converter: Provider<Converters>,
) : Factory<AnalyticsEventsRepository> {
  /**
   * Every call constructs a new repository. Whether the dependencies are shared or fresh depends
   * on the providers, not on this factory.
   */
  public override fun `get`(): AnalyticsEventsRepository =
    newInstance(application.get(), converter.get())

  public companion object {
    @JvmStatic
    public fun create(
      application: Provider<Application>,
      converter: Provider<Converters>,
    ): AnalyticsEventsRepository_Factory = AnalyticsEventsRepository_Factory(
        application, 
        converter
    )

    // Calls the constructor directly, for callers that already hold both dependencies.
    @JvmStatic
    public fun newInstance(application: Application, converter: Converters):
        AnalyticsEventsRepository = AnalyticsEventsRepository(
        application, 
        converter
    )
  }
}
