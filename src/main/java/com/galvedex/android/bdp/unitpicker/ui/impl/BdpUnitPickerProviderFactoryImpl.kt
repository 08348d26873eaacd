/*
 * Wraps an optional unit picker state in a provider so callers get a provider only when there is
 * state to render.
 */
package com.galvedex.android.bdp.unitpicker.ui.impl

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.bdp.unitpicker.ui.BdpUnitPickerProvider
import com.galvedex.android.bdp.unitpicker.ui.BdpUnitPickerProviderFactory
import com.galvedex.android.bdp.unitpicker.ui.BdpUnitPickerState
import com.galvedex.android.hdp.anvil.AnvilHdpComposeViewModelScope
import javax.inject.Inject

@ContributesBinding(AnvilHdpComposeViewModelScope::class)
class BdpUnitPickerProviderFactoryImpl @Inject constructor() : BdpUnitPickerProviderFactory {
    /**
     * A null state yields null, so no provider is created; otherwise each call returns a new
     * provider holding the given state.
     */
    override fun createUnitPickerProvider(unitPickerState: BdpUnitPickerState?): BdpUnitPickerProvider? {
        return unitPickerState?.let { BdpUnitPickerProviderImpl(it) }
    }
}
