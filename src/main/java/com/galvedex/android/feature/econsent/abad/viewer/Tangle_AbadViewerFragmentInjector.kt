/*
 * Adapts a Dagger MembersInjector for AbadViewerFragment to Tangle's TangleInjector interface.
 * inject passes the fragment to injectMembers, which sets its fields in place.
 */
package com.galvedex.android.feature.econsent.abad.viewer

import androidx.compose.runtime.internal.StabilityInferred
import dagger.MembersInjector
import javax.inject.Inject
import tangle.inject.internal.TangleInjector

@StabilityInferred(parameters = 0) public class Tangle_AbadViewerFragmentInjector @Inject constructor(
  private val injector: MembersInjector<AbadViewerFragment>
) : TangleInjector<AbadViewerFragment> {
  public override fun inject(target: AbadViewerFragment) {
    injector.injectMembers(target)
  }
}
