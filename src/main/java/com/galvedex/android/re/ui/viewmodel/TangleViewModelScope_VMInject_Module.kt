package com.galvedex.android.re.ui.viewmodel

import com.squareup.anvil.annotations.ContributesTo
import com.galvedex.android.ui.base.managers.tagging.PropertyTagManagerInterface

import javax.inject.Provider

import tangle.viewmodel.internal.TangleViewModelScope

@ContributesTo(scope = TangleViewModelScope::class)
interface TangleViewModelScope_VMInject_Module {
	public companion object {
		/**
		 * Each call builds a new PropertyTagViewModel, taking the tag manager from the provider at
		 * that moment.
		 */
		public fun provide_PropertyTagViewModel(
			propertyTagManager: Provider<PropertyTagManagerInterface>,
		): PropertyTagViewModel = PropertyTagViewModel(propertyTagManager.get())
	}
}
