package com.galvedex.android.inbox.featureflag

import com.squareup.anvil.annotations.ContributesTo
import javax.inject.Provider
import tangle.viewmodel.internal.TangleViewModelScope

@ContributesTo(scope = TangleViewModelScope::class)
public interface TangleViewModelScope_VMInject_Module {
  public companion object {
    /**
     * The flag is read from its provider once, at construction, so each view model keeps the value
     * held at that moment.
     */
    public fun provide_InboxFeatureFlagViewModel(
      inboxVRFeature: Provider<InboxVRFeature>,
    ): InboxFeatureFlagViewModel = InboxFeatureFlagViewModel(inboxVRFeature.get())

    public fun provide_InboxTabRouterViewModel(
      featureFlag: Provider<InboxTabV2Feature>,
    ): InboxTabRouterViewModel = InboxTabRouterViewModel(featureFlag.get())
  }
}
