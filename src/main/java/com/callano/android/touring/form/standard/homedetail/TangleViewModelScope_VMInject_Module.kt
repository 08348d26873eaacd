/*
 * Tells Tangle how to build the standard tour module's view model in its view model scope. The
 * @Binds entry maps the class key to the instance, and the companion's provider builds that
 * instance from four injected dependencies.
 */
package com.callano.android.touring.form.standard.homedetail

import androidx.lifecycle.ViewModel
import com.squareup.anvil.annotations.ContributesTo
import com.galvedex.android.event.tracker.OneTimeEventTracker
import com.galvedex.android.touring.analytics.TourAnalyticsContract
import com.callano.android.touring.form.di.InlineModuleRepo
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
   * Keyed by the view model class, so a map lookup by that class returns the instance the
   * companion's provider builds.
   */
  @Binds
  @IntoMap
  @ClassKey(HdpStandardTourModuleViewModel::class)
  fun multibind_HdpStandardTourModuleViewModel(viewModel: HdpStandardTourModuleViewModel): ViewModel

  public companion object {
    /**
     * The module's tracker and telemetry are built here over the app's tour analytics and
     * telemetry contracts.
     */
    @Provides
    public fun provide_HdpStandardTourModuleViewModel(
      tourAnalyticsContract: TourAnalyticsContract,
      oneTimeEventTracker: OneTimeEventTracker,
      tourTelemetry: ZgTourTelemetryContract,
      inlineModuleRepo: InlineModuleRepo,
    ): HdpStandardTourModuleViewModel = HdpStandardTourModuleViewModel(
      HdpStandardTourModuleAnalyticsTracker(HdpTourModuleAnalyticsTracker(tourAnalyticsContract)),
      oneTimeEventTracker,
      HdpStandardTourModuleTelemetry(tourTelemetry),
      inlineModuleRepo,
    )
  }
}
