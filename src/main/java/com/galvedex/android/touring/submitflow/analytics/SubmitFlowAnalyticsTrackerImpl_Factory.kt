/*
 * Dagger factory for SubmitFlowAnalyticsTrackerImpl. create wraps a provider of
 * TourAnalyticsContract. Each get() pulls a contract from that provider and passes it to
 * newInstance, so every get() builds a new tracker whose session and form state start empty.
 */
package com.galvedex.android.touring.submitflow.analytics

import com.galvedex.android.touring.analytics.TourAnalyticsContract

import dagger.internal.Factory

import javax.inject.Provider

@Suppress(
    names = ["KotlinInternal", "KotlinInternalInJava", "cast", "deprecation"]
)
public class SubmitFlowAnalyticsTrackerImpl_Factory(
  private val analyticsContract: Provider<TourAnalyticsContract>
) : Factory<SubmitFlowAnalyticsTrackerImpl> {
  public override fun `get`(): SubmitFlowAnalyticsTrackerImpl =
      newInstance(analyticsContract.`get`())

  public companion object {
    @JvmStatic
    public fun create(analyticsContract: Provider<TourAnalyticsContract>):
        SubmitFlowAnalyticsTrackerImpl_Factory =
        SubmitFlowAnalyticsTrackerImpl_Factory(analyticsContract)

    @JvmStatic
    public fun newInstance(analyticsContract: TourAnalyticsContract):
        SubmitFlowAnalyticsTrackerImpl = SubmitFlowAnalyticsTrackerImpl(analyticsContract)
  }
}
