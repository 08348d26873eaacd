/*
 * Adds the two view model classes of this package to a set of ViewModel classes in the Tangle app
 * scope, contributed to that component through Anvil.
 */
package com.galvedex.android.plan.home.value.view.impl.presentation

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.ViewModel

import com.squareup.anvil.annotations.ContributesTo
import dagger.Module

import dagger.Provides
import dagger.multibindings.IntoSet
import tangle.inject.internal.TangleAppScope

@ContributesTo(TangleAppScope::class)
@StabilityInferred(parameters = 1)
@Module
object TangleAppScope_VMInject_Module {
	@Provides
	@IntoSet
	fun provide_PlanHomeValueViewModelKey(): Class<out ViewModel> =
		PlanHomeValueViewModel::class.java
	@Provides
	@IntoSet
	fun provide_PlanHomeValueHistoryViewModelKey(): Class<out ViewModel> =
		PlanHomeValueHistoryViewModel::class.java
}
