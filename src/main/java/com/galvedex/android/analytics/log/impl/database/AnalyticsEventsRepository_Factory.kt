/*
 * Builds AnalyticsEventsRepository objects for Dagger. Each get() reads a PreferenceUtil and a
 * Converters from their providers and passes them to newInstance.
 */
package com.galvedex.android.analytics.log.impl.database

import com.galvedex.android.util.PreferenceUtil
import dagger.internal.Factory
import javax.inject.Provider

/** Creates a new [AnalyticsEventsRepository] instance with the provided dependencies. */
public class AnalyticsEventsRepository_Factory(
  private val preferenceUtil: Provider<PreferenceUtil>,
  private val converter: Provider<Converters>,
) : Factory<AnalyticsEventsRepository> {
  /**
   * Every call constructs a new repository. Whether the dependencies are shared or fresh depends
   * on the providers, not on this factory.
   */
  public override fun `get`(): AnalyticsEventsRepository =
    newInstance(preferenceUtil.get(), converter.get())

  public companion object {
    @JvmStatic
    public fun create(
      preferenceUtil: Provider<PreferenceUtil>,
      converter: Provider<Converters>,
    ): AnalyticsEventsRepository_Factory = AnalyticsEventsRepository_Factory(
        preferenceUtil, 
        converter
    )

    // Calls the constructor directly, for callers that already hold both dependencies.
    public fun newInstance(preferenceUtil: PreferenceUtil, converter: Converters):
        AnalyticsEventsRepository = AnalyticsEventsRepository(
        preferenceUtil, 
        converter
    )
  }
}
