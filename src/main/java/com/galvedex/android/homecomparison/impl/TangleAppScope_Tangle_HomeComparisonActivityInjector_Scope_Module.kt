/*
 * Dagger module contributed to TangleAppScope. It adds an entry to a map keyed by
 * HomeComparisonActivity's class, naming AppScope as the scope whose component injects that
 * activity.
 */
package com.galvedex.android.homecomparison.impl

import com.squareup.anvil.annotations.ContributesTo
import com.galvedex.android.anvil.AppScope
import dagger.Module
import dagger.Provides
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap
import tangle.inject.internal.TangleAppScope

@ContributesTo(scope = TangleAppScope::class)
@Module
public object TangleAppScope_Tangle_HomeComparisonActivityInjector_Scope_Module {
	@Provides
	@IntoMap
	@ClassKey(HomeComparisonActivity::class)
	public fun provideHomeComparisonActivityScope(): Class<*> = AppScope::class.java
}
