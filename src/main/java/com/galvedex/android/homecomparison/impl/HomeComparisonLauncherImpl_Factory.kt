/*
 * Dagger factory for HomeComparisonLauncherImpl. The object returns itself from create, and each
 * get builds a new instance, since the constructor needs no dependencies.
 */
package com.galvedex.android.homecomparison.impl

import dagger.internal.Factory

object HomeComparisonLauncherImpl_Factory : Factory<HomeComparisonLauncherImpl> {
	override fun `get`(): HomeComparisonLauncherImpl = newInstance()

	@JvmStatic
	public fun create(): HomeComparisonLauncherImpl_Factory =
			HomeComparisonLauncherImpl_Factory

	@JvmStatic
	public fun newInstance(): HomeComparisonLauncherImpl =
			HomeComparisonLauncherImpl()
}
