/*
 * Dagger factory for the activity's scope map entry. Both get and the static method call the
 * module's provider, and the result is wrapped in a null check that fails with a message if the
 * provider returns null.
 */
package com.galvedex.android.homecomparison.impl

import dagger.internal.Factory
import dagger.internal.Preconditions

public object TangleAppScope_Tangle_HomeComparisonActivityInjector_Scope_Module_ProvideHomeComparisonActivityScopeFactory :
		Factory<Class<*>> {
	override fun `get`(): Class<*> = provideHomeComparisonActivityScope()

	@JvmStatic
	public fun provideHomeComparisonActivityScope(): Class<*> =
			Preconditions.checkNotNull(TangleAppScope_Tangle_HomeComparisonActivityInjector_Scope_Module.provideHomeComparisonActivityScope(),
			"Cannot return null from a non-@Nullable @Provides method")
}
