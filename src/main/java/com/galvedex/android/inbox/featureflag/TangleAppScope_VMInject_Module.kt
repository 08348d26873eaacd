/*
 * Adds InboxFeatureFlagViewModel and InboxTabRouterViewModel to the app-scoped set of ViewModel
 * classes. Because of IntoSet, each class becomes a single entry in that shared multibound set.
 */
package com.galvedex.android.inbox.featureflag

import androidx.lifecycle.ViewModel
import com.squareup.anvil.annotations.ContributesTo
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoSet
import tangle.inject.internal.TangleAppScope

@ContributesTo(scope = TangleAppScope::class)
@Module
public object TangleAppScope_VMInject_Module {
  @Provides
  @IntoSet
  public fun provide_InboxFeatureFlagViewModelKey(): Class<out ViewModel> =
      InboxFeatureFlagViewModel::class.java

  @Provides
  @IntoSet
  public fun provide_InboxTabRouterViewModelKey(): Class<out ViewModel> =
      InboxTabRouterViewModel::class.java
}
