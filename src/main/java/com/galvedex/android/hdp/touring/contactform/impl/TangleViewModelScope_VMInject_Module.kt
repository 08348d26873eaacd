/*
 * Tells the view-model-scoped graph how to build InlineContactFormViewModel. The companion's
 * provider constructs it from the three injected touring dependencies, and the @Binds entry puts
 * it into the map of ViewModel keyed by class, where Tangle looks view models up.
 */
package com.galvedex.android.hdp.touring.contactform.impl

import androidx.lifecycle.ViewModel
import com.squareup.anvil.annotations.ContributesTo
import com.galvedex.android.touring.analytics.TourAnalyticsContract
import com.galvedex.android.touring.contactform.ContactFormUi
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
   * Binds the instance under its ClassKey; a second binding with the same key in this map would be
   * a Dagger duplicate-key error.
   */
  @Binds
  @IntoMap
  @ClassKey(InlineContactFormViewModel::class)
  fun multibind_InlineContactFormViewModel(viewModel: InlineContactFormViewModel): ViewModel

  public companion object {
    /**
     * The arguments pass through in constructor order: form UI, analytics, telemetry.
     */
    @Provides
    public fun provide_InlineContactFormViewModel(
      contactFormUi: ContactFormUi,
      touringAnalytics: TourAnalyticsContract,
      tourTelemetry: ZgTourTelemetryContract,
    ): InlineContactFormViewModel = InlineContactFormViewModel(
      contactFormUi,
      touringAnalytics,
      tourTelemetry,
    )
  }
}
