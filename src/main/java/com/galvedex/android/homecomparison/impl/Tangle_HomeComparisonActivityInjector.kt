/*
 * Adapts Dagger's MembersInjector for HomeComparisonActivity to Tangle's TangleInjector interface,
 * so Tangle can fill the activity's injected members through a single inject call.
 */
package com.galvedex.android.homecomparison.impl

import dagger.MembersInjector
import javax.inject.Inject
import tangle.inject.internal.TangleInjector

class Tangle_HomeComparisonActivityInjector @Inject constructor(
	private val injector: MembersInjector<HomeComparisonActivity>
	): TangleInjector<HomeComparisonActivity> {
	override fun inject(target: HomeComparisonActivity) {
		injector.injectMembers(target)
	}
}
