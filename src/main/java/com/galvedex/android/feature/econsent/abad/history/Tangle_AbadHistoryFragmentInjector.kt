package com.galvedex.android.feature.econsent.abad.history

import dagger.MembersInjector
import tangle.inject.internal.TangleInjector

class Tangle_AbadHistoryFragmentInjector(
  private val injector: MembersInjector<AbadHistoryFragment>
) : TangleInjector<AbadHistoryFragment> {
  /**
   * Hands all field injection to the wrapped members injector.
   */
  override fun inject(target: AbadHistoryFragment): Unit {
    injector.injectMembers(target)
  }
}
