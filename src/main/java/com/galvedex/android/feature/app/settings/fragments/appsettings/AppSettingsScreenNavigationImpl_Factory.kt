/*
 * Builds AppSettingsScreenNavigationImpl for Dagger from two providers: the analytics interface
 * and the slide transition animation. Each get call resolves both providers again and passes the
 * values to newInstance, so nothing is cached here.
 */
package com.galvedex.android.feature.app.settings.fragments.appsettings

import com.galvedex.android.analytics.ZillowAnalyticsInterface
import com.galvedex.android.navigation.jvm.pub.TransitionAnimation
import dagger.internal.Factory
import javax.inject.Provider

public class AppSettingsScreenNavigationImpl_Factory(
  private val analytics: Provider<ZillowAnalyticsInterface>,
  private val slideAnimation: Provider<TransitionAnimation>,
) : Factory<AppSettingsScreenNavigationImpl> {
  /**
   * The providers are read in constructor order, analytics first and then slideAnimation.
   */
  public override fun `get`(): AppSettingsScreenNavigationImpl =
      newInstance(analytics.get(), slideAnimation.get())

  public companion object {
    @JvmStatic
    public fun create(analytics: Provider<ZillowAnalyticsInterface>,
        slideAnimation: Provider<TransitionAnimation>): AppSettingsScreenNavigationImpl_Factory =
        AppSettingsScreenNavigationImpl_Factory(analytics, slideAnimation)

    @JvmStatic
    public fun newInstance(analytics: ZillowAnalyticsInterface, slideAnimation: TransitionAnimation):
        AppSettingsScreenNavigationImpl = AppSettingsScreenNavigationImpl(analytics, slideAnimation)
  }
}
