package com.galvedex.android.owner.dashboard.view.webview

import dagger.MembersInjector
import tangle.inject.internal.TangleInjector

class Tangle_OwnerDashboardWebViewFragmentInjector(
    private val injector: MembersInjector<OwnerDashboardWebViewFragment>
) : TangleInjector<OwnerDashboardWebViewFragment> {
    override fun inject(target: OwnerDashboardWebViewFragment) {
        injector.injectMembers(target)
    }
}
