/*
 * Adapts a Dagger members injector for the container fragment to Tangle's injector interface, so
 * that inject only forwards the target to injectMembers.
 */
package com.galvedex.android.feature.claimhome.yourhomes

import dagger.MembersInjector
import javax.inject.Inject
import tangle.inject.internal.TangleInjector

class Tangle_YourZillowContainerFragmentInjector @Inject constructor(
    private val injector: MembersInjector<YourZillowContainerFragment>
) : TangleInjector<YourZillowContainerFragment> {

    override fun inject(target: YourZillowContainerFragment) {
        injector.injectMembers(target)
    }
}
