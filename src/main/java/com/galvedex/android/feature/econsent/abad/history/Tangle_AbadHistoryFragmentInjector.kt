/*
 * Tangle injector for AbadHistoryFragment that passes the target to the wrapped Dagger members
 * injector and adds no logic of its own.
 */
package com.galvedex.android.feature.econsent.abad.history

import dagger.MembersInjector
import javax.inject.Inject
import tangle.inject.internal.TangleInjector

class Tangle_AbadHistoryFragmentInjector @Inject constructor(
  private val injector: MembersInjector<AbadHistoryFragment>
) : TangleInjector<AbadHistoryFragment> {
  override fun inject(target: AbadHistoryFragment): Unit {
    injector.injectMembers(target)
  }
}
