/*
 * Creates MediaHubEventHandler for Dagger from two providers. create stores them, get reads both
 * and passes the results to newInstance, and newInstance calls the constructor. The analytics
 * handler goes first and the action handler second, in the order the constructor declares.
 */
package com.galvedex.android.showcase.module.mediahub.impl.events

import com.galvedex.android.showcase.analytics.ShowcaseAnalyticsEventHandler
import com.galvedex.android.showcase.module.eventing.ShowcaseActionHandler

import dagger.internal.Factory

import javax.inject.Provider

class MediaHubEventHandler_Factory(
  private val showcaseAnalyticsEventHandler: Provider<ShowcaseAnalyticsEventHandler>,
  private val showcaseActionHandler: Provider<ShowcaseActionHandler>,
) : Factory<MediaHubEventHandler> {

  override fun get(): MediaHubEventHandler {
    // Both providers are read on every call, so each call yields a new handler built from the
    // values they return at that moment.
    return newInstance(showcaseAnalyticsEventHandler.get(), showcaseActionHandler.get())
  }

  companion object {
    @JvmStatic
    fun create(
        showcaseAnalyticsEventHandler: Provider<ShowcaseAnalyticsEventHandler>,
        showcaseActionHandler: Provider<ShowcaseActionHandler>): MediaHubEventHandler_Factory {
      return MediaHubEventHandler_Factory(showcaseAnalyticsEventHandler, showcaseActionHandler)
    }

    @JvmStatic
    fun newInstance(
        showcaseAnalyticsEventHandler: ShowcaseAnalyticsEventHandler,
        showcaseActionHandler: ShowcaseActionHandler): MediaHubEventHandler {
      return MediaHubEventHandler(showcaseAnalyticsEventHandler, showcaseActionHandler)
    }
  }
}
