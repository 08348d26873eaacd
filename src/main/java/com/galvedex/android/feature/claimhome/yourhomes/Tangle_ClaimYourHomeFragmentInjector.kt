/*
 * Injects a ClaimYourHomeFragment by handing it to Dagger's MembersInjector for that class, which
 * fills the fragment's injectable members.
 */
package com.galvedex.android.feature.claimhome.yourhomes

import dagger.MembersInjector
import javax.inject.Inject
import tangle.inject.internal.TangleInjector

class Tangle_ClaimYourHomeFragmentInjector @Inject constructor(
    private val injector: MembersInjector<ClaimYourHomeFragment>
) : TangleInjector<ClaimYourHomeFragment> {
    override fun inject(target: ClaimYourHomeFragment) = injector.injectMembers(target)
}
