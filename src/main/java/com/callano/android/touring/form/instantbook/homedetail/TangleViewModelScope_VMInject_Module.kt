/*
 * Puts ZgTourHdpInstantBookModuleViewModel into TangleViewModelScope's ViewModel map, keyed by its
 * class. The companion provider builds the instance that the binding maps. It wraps the tour
 * analytics contract first in an HDP module tracker and then in the instant-book tracker, and it
 * wraps the telemetry contract in the instant-book telemetry. The one-time event tracker is passed
 * through as it is.
 */
package com.callano.android.touring.form.instantbook.homedetail

import androidx.lifecycle.ViewModel
import com.squareup.anvil.annotations.ContributesTo
import com.galvedex.android.event.tracker.OneTimeEventTracker
import com.galvedex.android.touring.analytics.TourAnalyticsContract
import com.callano.android.touring.form.hdp.HdpTourModuleAnalyticsTracker
import com.callano.android.touring.telemetry.ZgTourTelemetryContract
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap
import tangle.viewmodel.internal.TangleViewModelScope

@ContributesTo(TangleViewModelScope::class)
@Module
public interface TangleViewModelScope_VMInject_Module {
  /**
   * Exposes the provided instance as a ViewModel so that the scope's map can hand it out by class.
   */
  @Binds
  @IntoMap
  @ClassKey(ZgTourHdpInstantBookModuleViewModel::class)
  fun multibind_ZgTourHdpInstantBookModuleViewModel(viewModel: ZgTourHdpInstantBookModuleViewModel): ViewModel

  public companion object {
    /**
     * The module's tracker and telemetry are built here over the app's tour analytics and
     * telemetry contracts.
     */
    @Provides
    public fun provide_ZgTourHdpInstantBookModuleViewModel(
      tourAnalyticsContract: TourAnalyticsContract,
      oneTimeEventTracker: OneTimeEventTracker,
      tourTelemetry: ZgTourTelemetryContract,
    ): ZgTourHdpInstantBookModuleViewModel = ZgTourHdpInstantBookModuleViewModel(
      ZgTourHdpInstantBookModuleAnalyticsTracker(HdpTourModuleAnalyticsTracker(tourAnalyticsContract)),
      oneTimeEventTracker,
      HdpInstantBookModuleTelemetry(tourTelemetry),
    )
  }
}
