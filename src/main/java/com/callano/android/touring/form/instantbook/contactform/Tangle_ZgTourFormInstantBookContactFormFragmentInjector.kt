/*
 * Adapts a Dagger MembersInjector to Tangle's TangleInjector interface; inject passes the fragment
 * unchanged to injectMembers.
 */
package com.callano.android.touring.form.instantbook.contactform

import dagger.MembersInjector
import javax.inject.Inject
import tangle.inject.internal.TangleInjector

class Tangle_ZgTourFormInstantBookContactFormFragmentInjector @Inject constructor(
    private val injector: MembersInjector<ZgTourFormInstantBookContactFormFragment>
) : TangleInjector<ZgTourFormInstantBookContactFormFragment> {
    override fun inject(target: ZgTourFormInstantBookContactFormFragment) {
        injector.injectMembers(target)
    }
}
