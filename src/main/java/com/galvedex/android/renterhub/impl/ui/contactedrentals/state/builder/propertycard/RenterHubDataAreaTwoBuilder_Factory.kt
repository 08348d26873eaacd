/*
 * Supplies RenterHubDataAreaTwoBuilder instances from providers of its two dependencies. get
 * resolves both providers on every call and passes them to newInstance, so each call yields a new
 * builder. create only wraps the providers, while newInstance constructs from already resolved
 * dependencies.
 */
package com.galvedex.android.renterhub.impl.ui.contactedrentals.state.builder.propertycard

import com.galvedex.android.rentals.bath.PropertyCardBathroomCountStringBuilder
import com.galvedex.android.resource.provider.StringProvider
import dagger.internal.Factory
import javax.inject.Provider

internal class RenterHubDataAreaTwoBuilder_Factory(
	private val stringProvider: Provider<StringProvider>,
	private val propertyCardBathroomCountStringBuilder: Provider<PropertyCardBathroomCountStringBuilder>
) : Factory<RenterHubDataAreaTwoBuilder> {
	/**
	 * Arguments must follow the constructor order: the string provider first, then the
	 * bathroom-count builder.
	 */
	override fun `get`(): RenterHubDataAreaTwoBuilder = newInstance(stringProvider.get(),
			propertyCardBathroomCountStringBuilder.get())

	public companion object {
		@JvmStatic
		public fun create(stringProvider: Provider<StringProvider>,
				propertyCardBathroomCountStringBuilder: Provider<PropertyCardBathroomCountStringBuilder>):
				RenterHubDataAreaTwoBuilder_Factory = RenterHubDataAreaTwoBuilder_Factory(stringProvider,
				propertyCardBathroomCountStringBuilder)

		@JvmStatic
		public fun newInstance(stringProvider: StringProvider,
				propertyCardBathroomCountStringBuilder: PropertyCardBathroomCountStringBuilder):
				RenterHubDataAreaTwoBuilder = RenterHubDataAreaTwoBuilder(stringProvider,
				propertyCardBathroomCountStringBuilder)
	}
}
