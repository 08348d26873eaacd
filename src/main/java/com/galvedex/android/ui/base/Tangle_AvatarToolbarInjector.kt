/*
 * Adapts a Dagger MembersInjector for AvatarToolbar to Tangle's TangleInjector, handing each
 * inject call straight to injectMembers.
 */
package com.galvedex.android.ui.base

import androidx.compose.runtime.internal.StabilityInferred
import dagger.MembersInjector
import javax.inject.Inject
import tangle.inject.internal.TangleInjector

@StabilityInferred(parameters = 0)
public class Tangle_AvatarToolbarInjector @Inject constructor(
  private val injector: MembersInjector<AvatarToolbar>,
) : TangleInjector<AvatarToolbar> {
  public override fun inject(target: AvatarToolbar) {
    injector.injectMembers(target)
  }
}
