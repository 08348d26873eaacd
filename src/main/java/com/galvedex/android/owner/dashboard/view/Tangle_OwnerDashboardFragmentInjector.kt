package com.galvedex.android.owner.dashboard.view

import dagger.MembersInjector
import tangle.inject.internal.TangleInjector

public class Tangle_OwnerDashboardFragmentInjector(
    private val injector: MembersInjector<OwnerDashboardFragment>,
) : TangleInjector<OwnerDashboardFragment> {
    /**
     * Dagger's MembersInjector sets the target's injected members; call this before reading them.
     */
    public override fun inject(target: OwnerDashboardFragment) {
        injector.injectMembers(target)
    }
}
