/*
 * Implements TangleInjector for YourHomesContainerFragment by delegating inject to a Dagger
 * MembersInjector, which sets the fragment's injectable fields and methods.
 */
package com.galvedex.android.feature.claimhome.yourhomes

import dagger.MembersInjector
import javax.inject.Inject
import tangle.inject.internal.TangleInjector

class Tangle_YourHomesContainerFragmentInjector @Inject constructor(
    private val injector: MembersInjector<YourHomesContainerFragment>
) : TangleInjector<YourHomesContainerFragment> {
    override fun inject(target: YourHomesContainerFragment) = injector.injectMembers(target)
}
