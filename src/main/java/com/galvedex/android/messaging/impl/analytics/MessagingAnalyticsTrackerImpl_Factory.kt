/*
 * Dagger Factory for MessagingAnalyticsTrackerImpl. create() keeps a Provider of
 * SimpleAnalyticsTracker, and each get() resolves it and passes the tracker to newInstance, which
 * calls the constructor directly.
 */
package com.galvedex.android.messaging.impl.analytics

import com.galvedex.android.illuminate.analytics.SimpleAnalyticsTracker

import dagger.internal.Factory

import javax.inject.Provider

@Suppress("RemoveRedundantQualifierName", "unused", "UNUSED_EXPRESSION")
public class MessagingAnalyticsTrackerImpl_Factory(
  private val analyticsTracker: Provider<SimpleAnalyticsTracker>,
) : Factory<MessagingAnalyticsTrackerImpl> {
  override fun `get`(): MessagingAnalyticsTrackerImpl =
      newInstance(analyticsTracker.get())

  public companion object {
    @JvmStatic
    public fun create(analyticsTracker: Provider<SimpleAnalyticsTracker>):
        MessagingAnalyticsTrackerImpl_Factory = MessagingAnalyticsTrackerImpl_Factory(analyticsTracker)

    // Usable without a Provider when a tracker is already at hand, and it builds a new instance on
    // every call.
    @JvmStatic
    public fun newInstance(analyticsTracker: SimpleAnalyticsTracker):
        MessagingAnalyticsTrackerImpl = MessagingAnalyticsTrackerImpl(analyticsTracker)
  }
}
