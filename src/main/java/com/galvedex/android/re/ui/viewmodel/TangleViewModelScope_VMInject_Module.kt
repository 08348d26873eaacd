/*
 * Registers PropertyTagViewModel in the ViewModel-scoped graph. The companion provider builds the
 * instance from a PropertyTagManagerInterface, and the binding exposes it as a plain ViewModel in
 * a map keyed by its class.
 */
package com.galvedex.android.re.ui.viewmodel

import androidx.lifecycle.ViewModel
import com.squareup.anvil.annotations.ContributesTo
import com.galvedex.android.ui.base.managers.tagging.PropertyTagManagerInterface

import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap
import javax.inject.Provider

import tangle.viewmodel.internal.TangleViewModelScope

@ContributesTo(scope = TangleViewModelScope::class)
@Module
interface TangleViewModelScope_VMInject_Module {
	@Binds
	@IntoMap
	@ClassKey(PropertyTagViewModel::class)
	fun multibind_PropertyTagViewModel(viewModel: PropertyTagViewModel): ViewModel

	public companion object {
		/**
		 * The manager Provider is resolved on every call, so each new view model receives whatever
		 * instance that binding yields at that moment.
		 */
		@Provides
		public fun provide_PropertyTagViewModel(
			propertyTagManager: Provider<PropertyTagManagerInterface>,
		): PropertyTagViewModel = PropertyTagViewModel(propertyTagManager.get())
	}
}
