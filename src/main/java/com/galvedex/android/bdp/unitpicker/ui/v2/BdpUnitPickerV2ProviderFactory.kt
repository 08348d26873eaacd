/*
 * Maps an optional unit picker state to an optional Compose UI provider for it.
 */
package com.galvedex.android.bdp.unitpicker.ui.v2

import com.galvedex.android.bdp.unitpicker.ui.BdpUnitPickerState

public interface BdpUnitPickerV2ProviderFactory {
    public fun createUnitPickerV2Provider(
        state: BdpUnitPickerState?
    ): BdpUnitPickerV2Provider?
}
