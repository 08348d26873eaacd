/*
 * Lets Tangle inject OwnerDashboardWebViewFragment: inject passes the fragment to Dagger's
 * MembersInjector, which fills its @Inject fields such as webViewActivityLauncher.
 */
package com.galvedex.android.owner.dashboard.view.webview

import dagger.MembersInjector
import javax.inject.Inject
import tangle.inject.internal.TangleInjector

class Tangle_OwnerDashboardWebViewFragmentInjector @Inject constructor(
    private val injector: MembersInjector<OwnerDashboardWebViewFragment>
) : TangleInjector<OwnerDashboardWebViewFragment> {
    override fun inject(target: OwnerDashboardWebViewFragment) {
        injector.injectMembers(target)
    }
}
