/*
 * Adapts Dagger's MembersInjector for RentalContactFormActivity to TangleInjector, so inject fills
 * the activity's @Inject members from the injector's bindings.
 */
package com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl

import dagger.MembersInjector
import javax.inject.Inject

import tangle.inject.internal.TangleInjector

public class Tangle_RentalContactFormActivityInjector @Inject constructor(
    private val injector: MembersInjector<RentalContactFormActivity>
): TangleInjector<RentalContactFormActivity> {
  override fun inject(target: RentalContactFormActivity) {
    return injector.injectMembers(target)
  }
}
