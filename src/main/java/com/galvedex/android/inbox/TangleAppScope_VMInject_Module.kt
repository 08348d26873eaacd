package com.galvedex.android.inbox

import androidx.lifecycle.ViewModel
import com.squareup.anvil.annotations.ContributesTo
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoSet
import tangle.inject.internal.TangleAppScope

/**
 * The inbox tab view model's class among Tangle's view-model keys.
 */
@ContributesTo(scope = TangleAppScope::class)
@Module
public object TangleAppScope_VMInject_Module {
  @Provides
  @IntoSet
  public fun provide_InboxTabViewModelKey(): Class<out ViewModel> = InboxTabViewModel::class.java
}
