/*
 * Supplies RenterHubPropertyCardStateBuilder instances from providers of the four area builders.
 * get resolves each provider at call time and builds a new card builder through newInstance, so
 * the card builder receives whatever instances those providers return. create wraps the providers
 * without resolving them.
 */
package com.galvedex.android.renterhub.impl.ui.contactedrentals.state.builder.propertycard

import dagger.internal.Factory
import javax.inject.Provider

internal class RenterHubPropertyCardStateBuilder_Factory(
	private val dataAreaOneBuilder: Provider<RenterHubDataAreaOneBuilder>,
	private val dataAreaTwoBuilder: Provider<RenterHubDataAreaTwoBuilder>,
	private val dataAreaThreeBuilder: Provider<RenterHubDataAreaThreeBuilder>,
	private val dataAreaFourBuilder: Provider<RenterHubDataAreaFourBuilder>
) : Factory<RenterHubPropertyCardStateBuilder> {
	override fun `get`(): RenterHubPropertyCardStateBuilder = newInstance(dataAreaOneBuilder.get(),
			dataAreaTwoBuilder.get(), dataAreaThreeBuilder.get(), dataAreaFourBuilder.get())

	public companion object {
		@JvmStatic
		public fun create(dataAreaOneBuilder: Provider<RenterHubDataAreaOneBuilder>,
				dataAreaTwoBuilder: Provider<RenterHubDataAreaTwoBuilder>,
				dataAreaThreeBuilder: Provider<RenterHubDataAreaThreeBuilder>,
				dataAreaFourBuilder: Provider<RenterHubDataAreaFourBuilder>):
				RenterHubPropertyCardStateBuilder_Factory =
				RenterHubPropertyCardStateBuilder_Factory(dataAreaOneBuilder, dataAreaTwoBuilder,
				dataAreaThreeBuilder, dataAreaFourBuilder)

		// Builders are passed to the constructor in area order one to four; their distinct types
		// keep them from being swapped.
		@JvmStatic
		public fun newInstance(dataAreaOneBuilder: RenterHubDataAreaOneBuilder, dataAreaTwoBuilder:
				RenterHubDataAreaTwoBuilder, dataAreaThreeBuilder: RenterHubDataAreaThreeBuilder,
				dataAreaFourBuilder: RenterHubDataAreaFourBuilder): RenterHubPropertyCardStateBuilder
				= RenterHubPropertyCardStateBuilder(dataAreaOneBuilder, dataAreaTwoBuilder,
				dataAreaThreeBuilder, dataAreaFourBuilder)
	}
}
