/*
 * Injects YourHomesSearchDialogFragment through TangleInjector by forwarding the target to
 * Dagger's MembersInjector, which fills its injectable members.
 */
package com.galvedex.android.feature.claimhome.yourhomes

import dagger.MembersInjector
import javax.inject.Inject
import tangle.inject.internal.TangleInjector

class Tangle_YourHomesSearchDialogFragmentInjector @Inject constructor(
    private val injector: MembersInjector<YourHomesSearchDialogFragment>
) : TangleInjector<YourHomesSearchDialogFragment> {
    override fun inject(target: YourHomesSearchDialogFragment) = injector.injectMembers(target)
}
