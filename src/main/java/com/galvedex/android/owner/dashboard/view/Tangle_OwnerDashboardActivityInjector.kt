/*
 * Fills an OwnerDashboardActivity's injectable members through Dagger's MembersInjector behind the
 * TangleInjector interface.
 */
package com.galvedex.android.owner.dashboard.view

import dagger.MembersInjector
import javax.inject.Inject
import tangle.inject.internal.TangleInjector

public class Tangle_OwnerDashboardActivityInjector @Inject constructor(
    private val injector: MembersInjector<OwnerDashboardActivity>,
) : TangleInjector<OwnerDashboardActivity> {
    public override fun inject(target: OwnerDashboardActivity) {
        // Injection writes into the given activity and returns nothing.
        injector.injectMembers(target)
    }
}
