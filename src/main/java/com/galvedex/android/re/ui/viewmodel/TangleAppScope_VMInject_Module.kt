/*
 * Contributes the PropertyTagViewModel class object to an app-scoped Dagger multibound set of
 * ViewModel classes, which Anvil merges into whichever component uses TangleAppScope.
 */
package com.galvedex.android.re.ui.viewmodel

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.ViewModel

import com.squareup.anvil.annotations.ContributesTo
import dagger.Module

import dagger.Provides
import dagger.multibindings.IntoSet
import tangle.inject.internal.TangleAppScope

@ContributesTo(scope = TangleAppScope::class)
@StabilityInferred(parameters = 1)
@Module
object TangleAppScope_VMInject_Module {
	@Provides
	@IntoSet
	public fun provide_PropertyTagViewModelKey(): Class<out ViewModel> = PropertyTagViewModel::class.java
}
