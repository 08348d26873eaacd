/*
 * Adapts Dagger's MembersInjector for ReentryUpsellFragment to Tangle's TangleInjector interface,
 * so inject simply forwards the target to injectMembers.
 */
package com.galvedex.android.miso.impl.reentry

import androidx.compose.runtime.internal.StabilityInferred
import dagger.MembersInjector
import javax.inject.Inject
import tangle.inject.internal.TangleInjector

@StabilityInferred(parameters = 0)
class Tangle_ReentryUpsellFragmentInjector @Inject constructor(
    private val injector: MembersInjector<ReentryUpsellFragment>
) : TangleInjector<ReentryUpsellFragment> {
    public override fun inject(target: ReentryUpsellFragment) {
        injector.injectMembers(target)
    }
}
