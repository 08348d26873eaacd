/*
 * Builds BdpUdpStateBuilderImpl instances for Dagger by holding one Provider per constructor
 * dependency, eleven in all. The companion create wraps the providers without resolving them.
 * Later, get resolves each provider and hands the results to newInstance, which calls the
 * constructor directly. Arguments pass by position through all three paths, so any change to the
 * dependency list must be made in the constructor, create and newInstance alike.
 */
package com.galvedex.android.bdp.udp.ui.impl.state.statebuilder

import com.galvedex.android.bdp.unitpicker.ui.BdpUnitPickerProviderFactory
import com.galvedex.android.bdp.unitpicker.ui.BdpUnitPickerStateBuilder
import dagger.internal.Factory
import javax.inject.Provider

/**
 * Factory for creating [BdpUdpStateBuilderImpl] instances with their dependencies.
 */
class BdpUdpStateBuilderImpl_Factory(
    private val bdpUnitPickerStateBuilder: Provider<BdpUnitPickerStateBuilder>,
    private val bdpUnitPickerProviderFactory: Provider<BdpUnitPickerProviderFactory>,
    private val udpHeaderStateBuilder: Provider<UdpHeaderStateBuilder>,
    private val udpHubHeaderStateBuilder: Provider<UdpHubHeaderStateBuilder>,
    private val udpMediaStateBuilder: Provider<UdpMediaStateBuilder>,
    private val udpAvailabilityStateBuilder: Provider<UdpAvailabilityStateBuilder>,
    private val udpCostsAndFeesStateBuilder: Provider<UdpCostsAndFeesStateBuilder>,
    private val udpAmenitiesStateBuilder: Provider<UdpAmenitiesStateBuilder>,
    private val udpDescriptionStateBuilder: Provider<UdpDescriptionStateBuilder>,
    private val udpLeaseTermStateBuilder: Provider<UdpLeaseTermStateBuilder>,
    private val udpContactStateBuilder: Provider<UdpContactStateBuilder>
) : Factory<BdpUdpStateBuilderImpl> {
    /**
     * Resolves every provider on each call and caches nothing, so whether dependencies are shared
     * or fresh across calls follows whatever each Provider returns.
     */
    override fun get(): BdpUdpStateBuilderImpl {
        // Provider values are fetched in constructor order and passed straight through; a Provider
        // that throws aborts construction before newInstance runs.
        return newInstance(
            bdpUnitPickerStateBuilder.get(),
            bdpUnitPickerProviderFactory.get(),
            udpHeaderStateBuilder.get(),
            udpHubHeaderStateBuilder.get(),
            udpMediaStateBuilder.get(),
            udpAvailabilityStateBuilder.get(),
            udpCostsAndFeesStateBuilder.get(),
            udpAmenitiesStateBuilder.get(),
            udpDescriptionStateBuilder.get(),
            udpLeaseTermStateBuilder.get(),
            udpContactStateBuilder.get()
        )
    }

    /**
     * Holds the two construction paths: create for provider-based wiring that resolves later, and
     * newInstance for callers that already hold concrete dependencies.
     */
    companion object {
        @JvmStatic
        fun create(
            bdpUnitPickerStateBuilder: Provider<BdpUnitPickerStateBuilder>,
            bdpUnitPickerProviderFactory: Provider<BdpUnitPickerProviderFactory>,
            udpHeaderStateBuilder: Provider<UdpHeaderStateBuilder>,
            udpHubHeaderStateBuilder: Provider<UdpHubHeaderStateBuilder>,
            udpMediaStateBuilder: Provider<UdpMediaStateBuilder>,
            udpAvailabilityStateBuilder: Provider<UdpAvailabilityStateBuilder>,
            udpCostsAndFeesStateBuilder: Provider<UdpCostsAndFeesStateBuilder>,
            udpAmenitiesStateBuilder: Provider<UdpAmenitiesStateBuilder>,
            udpDescriptionStateBuilder: Provider<UdpDescriptionStateBuilder>,
            udpLeaseTermStateBuilder: Provider<UdpLeaseTermStateBuilder>,
            udpContactStateBuilder: Provider<UdpContactStateBuilder>
        ): BdpUdpStateBuilderImpl_Factory {
            // Only stores the providers; none is resolved until get is called.
            return BdpUdpStateBuilderImpl_Factory(
                bdpUnitPickerStateBuilder,
                bdpUnitPickerProviderFactory,
                udpHeaderStateBuilder,
                udpHubHeaderStateBuilder,
                udpMediaStateBuilder,
                udpAvailabilityStateBuilder,
                udpCostsAndFeesStateBuilder,
                udpAmenitiesStateBuilder,
                udpDescriptionStateBuilder,
                udpLeaseTermStateBuilder,
                udpContactStateBuilder
            )
        }

        /**
         * Takes already-resolved dependencies and does no lookup, so it can build the builder
         * without any Provider.
         */
        @JvmStatic
        fun newInstance(
            bdpUnitPickerStateBuilder: BdpUnitPickerStateBuilder,
            bdpUnitPickerProviderFactory: BdpUnitPickerProviderFactory,
            udpHeaderStateBuilder: UdpHeaderStateBuilder,
            udpHubHeaderStateBuilder: UdpHubHeaderStateBuilder,
            udpMediaStateBuilder: UdpMediaStateBuilder,
            udpAvailabilityStateBuilder: UdpAvailabilityStateBuilder,
            udpCostsAndFeesStateBuilder: UdpCostsAndFeesStateBuilder,
            udpAmenitiesStateBuilder: UdpAmenitiesStateBuilder,
            udpDescriptionStateBuilder: UdpDescriptionStateBuilder,
            udpLeaseTermStateBuilder: UdpLeaseTermStateBuilder,
            udpContactStateBuilder: UdpContactStateBuilder
        ): BdpUdpStateBuilderImpl {
            // Argument order mirrors the BdpUdpStateBuilderImpl constructor; every parameter type
            // here is distinct, so a mismatched order fails to compile rather than wiring the
            // wrong dependency.
            return BdpUdpStateBuilderImpl(
                bdpUnitPickerStateBuilder,
                bdpUnitPickerProviderFactory,
                udpHeaderStateBuilder,
                udpHubHeaderStateBuilder,
                udpMediaStateBuilder,
                udpAvailabilityStateBuilder,
                udpCostsAndFeesStateBuilder,
                udpAmenitiesStateBuilder,
                udpDescriptionStateBuilder,
                udpLeaseTermStateBuilder,
                udpContactStateBuilder
            )
        }
    }
}
