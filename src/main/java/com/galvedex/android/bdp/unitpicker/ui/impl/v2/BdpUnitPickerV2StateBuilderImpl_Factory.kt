/*
 * Dagger factory that builds a BdpUnitPickerV2StateBuilderImpl from a default-state builder and a
 * mixed-state builder. The get call resolves both providers and passes the results to newInstance,
 * which calls the constructor directly. The create call only stores the providers.
 */
package com.galvedex.android.bdp.unitpicker.ui.impl.v2

import com.emergetools.reaper.ReaperInternal
import com.galvedex.android.bdp.unitpicker.ui.impl.compose.v2.BdpUnitPickerDefaultStateBuilder
import com.galvedex.android.bdp.unitpicker.ui.impl.compose.v2.BdpUnitPickerMixedStateBuilder

import dagger.internal.Factory

import javax.inject.Provider

public class BdpUnitPickerV2StateBuilderImpl_Factory(
    private val defaultStateBuilder: Provider<BdpUnitPickerDefaultStateBuilder>,
    private val mixedStateBuilder: Provider<BdpUnitPickerMixedStateBuilder>,
) : Factory<BdpUnitPickerV2StateBuilderImpl> {
    /**
     * Records an entry with Reaper under the same fixed ID as the companion block, so both factory
     * creation and companion loading are logged.
     */
    init {
        ReaperInternal.logMethodEntry(3415094136589317539L)
    }

    /**
     * Each call asks both providers again and constructs a new instance; any sharing comes from
     * the providers.
     */
    public override fun `get`(): BdpUnitPickerV2StateBuilderImpl = newInstance(
        defaultStateBuilder.get(), mixedStateBuilder.get())

    public companion object {
        init {
            ReaperInternal.logMethodEntry(3415094136589317539L)
        }
        @JvmStatic
        public fun create(
            defaultStateBuilder: Provider<BdpUnitPickerDefaultStateBuilder>,
            mixedStateBuilder: Provider<BdpUnitPickerMixedStateBuilder>,
        ): BdpUnitPickerV2StateBuilderImpl_Factory =
                BdpUnitPickerV2StateBuilderImpl_Factory(defaultStateBuilder, mixedStateBuilder)

        @JvmStatic
        public fun newInstance(defaultStateBuilder: BdpUnitPickerDefaultStateBuilder,
            mixedStateBuilder: BdpUnitPickerMixedStateBuilder): BdpUnitPickerV2StateBuilderImpl =
                BdpUnitPickerV2StateBuilderImpl(defaultStateBuilder, mixedStateBuilder)
    }
}
