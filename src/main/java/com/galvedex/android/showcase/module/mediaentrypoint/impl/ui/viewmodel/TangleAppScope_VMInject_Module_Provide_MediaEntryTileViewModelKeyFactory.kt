/*
 * Serves the set entry from TangleAppScope_VMInject_Module as a single Dagger Factory object. get
 * delegates to the static provide method, which calls the module and passes the result through
 * Preconditions.checkNotNull, so a null would fail at once with the given message.
 */
package com.galvedex.android.showcase.module.mediaentrypoint.impl.ui.viewmodel

import androidx.lifecycle.ViewModel
import dagger.internal.Factory
import dagger.internal.Preconditions

@Suppress("NAME_SHADOWING", "DEPRECATION")
public object TangleAppScope_VMInject_Module_Provide_MediaEntryTileViewModelKeyFactory : Factory<Class<out ViewModel>> {
  public override fun get(): Class<out ViewModel> = provide_MediaEntryTileViewModelKey()

  @JvmStatic
  public fun provide_MediaEntryTileViewModelKey(): Class<out ViewModel> =
      Preconditions.checkNotNull(
          TangleAppScope_VMInject_Module.provide_MediaEntryTileViewModelKey(),
          "Cannot return null from a non-@Nullable @Provides method"
      )
}
