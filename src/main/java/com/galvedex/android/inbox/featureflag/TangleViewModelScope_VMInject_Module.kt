/*
 * Registers the same two inbox view models in the view-model-scoped graph. The companion's
 * Provides methods construct each view model from a feature value taken from its Provider. The
 * Binds methods then put that instance into a ViewModel map keyed by the view model's class.
 */
package com.galvedex.android.inbox.featureflag

import androidx.lifecycle.ViewModel
import com.squareup.anvil.annotations.ContributesTo
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap
import javax.inject.Provider
import tangle.viewmodel.internal.TangleViewModelScope

@ContributesTo(scope = TangleViewModelScope::class)
@Module
public interface TangleViewModelScope_VMInject_Module {
  @Binds
  @IntoMap
  @ClassKey(InboxFeatureFlagViewModel::class)
  fun multibind_InboxFeatureFlagViewModel(viewModel: InboxFeatureFlagViewModel): ViewModel

  @Binds
  @IntoMap
  @ClassKey(InboxTabRouterViewModel::class)
  fun multibind_InboxTabRouterViewModel(viewModel: InboxTabRouterViewModel): ViewModel

  public companion object {
    /**
     * The feature Provider is resolved with get() only when this view model is built, so each
     * construction reads the feature again.
     */
    @Provides
    public fun provide_InboxFeatureFlagViewModel(
      inboxVRFeature: Provider<InboxVRFeature>,
    ): InboxFeatureFlagViewModel = InboxFeatureFlagViewModel(inboxVRFeature.get())

    @Provides
    public fun provide_InboxTabRouterViewModel(
      featureFlag: Provider<InboxTabV2Feature>,
    ): InboxTabRouterViewModel = InboxTabRouterViewModel(featureFlag.get())
  }
}
