/*
 * Supplies BdpUdpV2StateBuilderImpl objects to Dagger through the Factory interface by holding
 * fourteen providers, one for each constructor dependency of the builder. Control runs from get(),
 * which resolves every provider in constructor order, into newInstance, which calls the
 * constructor directly with the resolved values. create only wraps providers in a new factory and
 * resolves nothing, so no dependency is built until get() is called. The instance init and the
 * companion init each call ReaperInternal.logMethodEntry with the same constant, so both building
 * a factory and first loading the class record an entry.
 */
package com.galvedex.android.bdp.udp.ui.impl.state.statebuilder.v2

import com.emergetools.reaper.ReaperInternal
import com.galvedex.android.bdp.udp.ui.impl.state.statebuilder.UdpAvailabilityStateBuilder
import com.galvedex.android.bdp.udp.ui.impl.state.statebuilder.UdpContactStateBuilder
import com.galvedex.android.bdp.udp.ui.impl.state.statebuilder.UdpHubHeaderV2StateBuilder
import com.galvedex.android.bdp.udp.ui.impl.state.statebuilder.UdpMediaStateBuilder
import com.galvedex.android.bdp.udp.ui.impl.state.statebuilder.UdpTileStateBuilder
import com.galvedex.android.bdp.udp.ui.state.statebuilder.BdpUdpStateBuilder
import com.galvedex.android.bdp.unitpicker.ui.BdpUnitPickerV2StateBuilder
import com.galvedex.android.bdp.unitpicker.ui.v2.BdpUnitPickerV2ProviderFactory
import dagger.internal.Factory
import javax.inject.Provider

/**
 * Each parameter becomes a private field, in the same order as the BdpUdpV2StateBuilderImpl
 * constructor parameters. The factory only reads these fields, so one factory can serve many get()
 * calls.
 */
public class BdpUdpV2StateBuilderImpl_Factory(
  private val bdpUnitPickerV2StateBuilder: Provider<BdpUnitPickerV2StateBuilder>,
  private val bdpUnitPickerV2ProviderFactory: Provider<BdpUnitPickerV2ProviderFactory>,
  private val udpHubHeaderV2StateBuilder: Provider<UdpHubHeaderV2StateBuilder>,
  private val udpMediaStateBuilder: Provider<UdpMediaStateBuilder>,
  private val udpAvailabilityStateBuilder: Provider<UdpAvailabilityStateBuilder>,
  private val udpSimilarUnitsStateBuilder: Provider<UdpSimilarUnitsStateBuilder>,
  private val udpCostsAndFeesV2StateBuilder: Provider<UdpCostsAndFeesV2StateBuilder>,
  private val udpAmenitiesV2StateBuilder: Provider<UdpAmenitiesV2StateBuilder>,
  private val udpDescriptionV2StateBuilder: Provider<UdpDescriptionV2StateBuilder>,
  private val udpLeaseTermsV2StateBuilder: Provider<UdpLeaseTermsV2StateBuilder>,
  private val udpContactStateBuilder: Provider<UdpContactStateBuilder>,
  private val udpTileStateBuilder: Provider<UdpTileStateBuilder>,
  private val stateMapBuilderHelper: Provider<UdpStateMapBuilderV2Helper>,
  private val bdpUdpStateBuilder: Provider<BdpUdpStateBuilder>,
) : Factory<BdpUdpV2StateBuilderImpl> {

  init {
    // Runs once for each factory object, before any get() call on it, and passes the same constant
    // that the companion init uses.
    ReaperInternal.logMethodEntry(-7580861702523027917L)
  }

  /**
   * Calls get() on all fourteen providers from left to right on each invocation, so whether a
   * dependency is new or shared across calls depends only on how its provider is scoped. If a
   * provider throws, the providers after it are not called and no builder is constructed.
   */
  override fun get(): BdpUdpV2StateBuilderImpl = newInstance(bdpUnitPickerV2StateBuilder.get(), bdpUnitPickerV2ProviderFactory.get(), udpHubHeaderV2StateBuilder.get(), udpMediaStateBuilder.get(), udpAvailabilityStateBuilder.get(), udpSimilarUnitsStateBuilder.get(), udpCostsAndFeesV2StateBuilder.get(), udpAmenitiesV2StateBuilder.get(), udpDescriptionV2StateBuilder.get(), udpLeaseTermsV2StateBuilder.get(), udpContactStateBuilder.get(), udpTileStateBuilder.get(), stateMapBuilderHelper.get(), bdpUdpStateBuilder.get())

  /**
   * Holds the static entry points used to build the factory or the builder directly.
   */
  public companion object {
    init {
      // Runs once when the class is first initialized, not once per factory, so one class load
      // with three factories logs this once and the instance init three times.
      ReaperInternal.logMethodEntry(-7580861702523027917L)
    }

    // @JvmStatic lets Java callers use this as a static method. It stores the providers without
    // calling them, so failures in building a dependency surface only in get().
    @JvmStatic
    public fun create(
      bdpUnitPickerV2StateBuilder: Provider<BdpUnitPickerV2StateBuilder>,
      bdpUnitPickerV2ProviderFactory: Provider<BdpUnitPickerV2ProviderFactory>,
      udpHubHeaderV2StateBuilder: Provider<UdpHubHeaderV2StateBuilder>,
      udpMediaStateBuilder: Provider<UdpMediaStateBuilder>,
      udpAvailabilityStateBuilder: Provider<UdpAvailabilityStateBuilder>,
      udpSimilarUnitsStateBuilder: Provider<UdpSimilarUnitsStateBuilder>,
      udpCostsAndFeesV2StateBuilder: Provider<UdpCostsAndFeesV2StateBuilder>,
      udpAmenitiesV2StateBuilder: Provider<UdpAmenitiesV2StateBuilder>,
      udpDescriptionV2StateBuilder: Provider<UdpDescriptionV2StateBuilder>,
      udpLeaseTermsV2StateBuilder: Provider<UdpLeaseTermsV2StateBuilder>,
      udpContactStateBuilder: Provider<UdpContactStateBuilder>,
      udpTileStateBuilder: Provider<UdpTileStateBuilder>,
      stateMapBuilderHelper: Provider<UdpStateMapBuilderV2Helper>,
      bdpUdpStateBuilder: Provider<BdpUdpStateBuilder>,
    ): BdpUdpV2StateBuilderImpl_Factory = BdpUdpV2StateBuilderImpl_Factory(bdpUnitPickerV2StateBuilder, bdpUnitPickerV2ProviderFactory, udpHubHeaderV2StateBuilder, udpMediaStateBuilder, udpAvailabilityStateBuilder, udpSimilarUnitsStateBuilder, udpCostsAndFeesV2StateBuilder, udpAmenitiesV2StateBuilder, udpDescriptionV2StateBuilder, udpLeaseTermsV2StateBuilder, udpContactStateBuilder, udpTileStateBuilder, stateMapBuilderHelper, bdpUdpStateBuilder)

    // Takes dependencies that are already resolved and passes them unchanged, in order, to the
    // constructor. get() routes through here, so any change to the constructor signature must be
    // matched here and in get().
    @JvmStatic
    public fun newInstance(
      bdpUnitPickerV2StateBuilder: BdpUnitPickerV2StateBuilder,
      bdpUnitPickerV2ProviderFactory: BdpUnitPickerV2ProviderFactory,
      udpHubHeaderV2StateBuilder: UdpHubHeaderV2StateBuilder,
      udpMediaStateBuilder: UdpMediaStateBuilder,
      udpAvailabilityStateBuilder: UdpAvailabilityStateBuilder,
      udpSimilarUnitsStateBuilder: UdpSimilarUnitsStateBuilder,
      udpCostsAndFeesV2StateBuilder: UdpCostsAndFeesV2StateBuilder,
      udpAmenitiesV2StateBuilder: UdpAmenitiesV2StateBuilder,
      udpDescriptionV2StateBuilder: UdpDescriptionV2StateBuilder,
      udpLeaseTermsV2StateBuilder: UdpLeaseTermsV2StateBuilder,
      udpContactStateBuilder: UdpContactStateBuilder, udpTileStateBuilder: UdpTileStateBuilder,
      stateMapBuilderHelper: UdpStateMapBuilderV2Helper, bdpUdpStateBuilder: BdpUdpStateBuilder,
    ): BdpUdpV2StateBuilderImpl = BdpUdpV2StateBuilderImpl(bdpUnitPickerV2StateBuilder, bdpUnitPickerV2ProviderFactory, udpHubHeaderV2StateBuilder, udpMediaStateBuilder, udpAvailabilityStateBuilder, udpSimilarUnitsStateBuilder, udpCostsAndFeesV2StateBuilder, udpAmenitiesV2StateBuilder, udpDescriptionV2StateBuilder, udpLeaseTermsV2StateBuilder, udpContactStateBuilder, udpTileStateBuilder, stateMapBuilderHelper, bdpUdpStateBuilder)
  }
}
