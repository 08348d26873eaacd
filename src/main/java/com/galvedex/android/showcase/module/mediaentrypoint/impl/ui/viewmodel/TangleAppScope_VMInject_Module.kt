/*
 * Adds MediaEntryTileViewModel's Class object to a Dagger multibound set of ViewModel classes,
 * which Anvil's @ContributesTo merges into the TangleAppScope component.
 */
package com.galvedex.android.showcase.module.mediaentrypoint.impl.ui.viewmodel

import androidx.lifecycle.ViewModel
import com.squareup.anvil.annotations.ContributesTo
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoSet
import tangle.inject.internal.TangleAppScope

@ContributesTo(TangleAppScope::class)
@Module
public object TangleAppScope_VMInject_Module {
  @Provides
  @IntoSet
  public fun provide_MediaEntryTileViewModelKey(): Class<out ViewModel> =
      MediaEntryTileViewModel::class.java
}
