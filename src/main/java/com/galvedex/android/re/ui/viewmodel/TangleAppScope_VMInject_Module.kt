package com.galvedex.android.re.ui.viewmodel

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.ViewModel

import com.squareup.anvil.annotations.ContributesTo
import dagger.Module

import tangle.inject.internal.TangleAppScope

/**
 * Returns the class object only; no PropertyTagViewModel instance is built here.
 */
@ContributesTo(scope = TangleAppScope::class)
@StabilityInferred(parameters = 1)
@Module
object TangleAppScope_VMInject_Module {
	public fun provide_PropertyTagViewModelKey(): Class<out ViewModel> = PropertyTagViewModel::class.java
}
