/*
 * Adapts Dagger's MembersInjector for EconsentAbadActivity to Tangle's TangleInjector, so inject
 * fills the activity's fields by delegating to the wrapped injector.
 */
package com.galvedex.android.feature.econsent.base

import dagger.MembersInjector
import javax.inject.Inject
import tangle.inject.internal.TangleInjector

class Tangle_EconsentAbadActivityInjector @Inject constructor(
  private val injector: MembersInjector<EconsentAbadActivity>,
) : TangleInjector<EconsentAbadActivity> {
  override fun inject(target: EconsentAbadActivity) {
    injector.injectMembers(target)
  }
}
