/*
 * Wraps a Dagger MembersInjector for ModalBalWebViewFragment as Tangle's TangleInjector, passing
 * inject straight to injectMembers.
 */
package com.galvedex.android.re.ui.modalbal

import dagger.MembersInjector
import javax.inject.Inject
import tangle.inject.internal.TangleInjector

class Tangle_ModalBalWebViewFragmentInjector @Inject constructor(private val injector: MembersInjector<ModalBalWebViewFragment>) : TangleInjector<ModalBalWebViewFragment> {
  override fun inject(target: ModalBalWebViewFragment): Unit = injector.injectMembers(target)
}
