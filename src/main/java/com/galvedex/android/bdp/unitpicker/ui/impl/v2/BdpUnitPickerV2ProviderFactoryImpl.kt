/*
 * Turns an optional unit-picker state into a Compose provider for the unit picker, giving each
 * provider the injected, named ViewModel factory; the binding is contributed to the Compose
 * ViewModel scope.
 */
package com.galvedex.android.bdp.unitpicker.ui.impl.v2

import androidx.lifecycle.ViewModelProvider
import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.bdp.unitpicker.ui.BdpUnitPickerState
import com.galvedex.android.bdp.unitpicker.ui.v2.BdpUnitPickerV2Provider
import com.galvedex.android.bdp.unitpicker.ui.v2.BdpUnitPickerV2ProviderFactory
import com.galvedex.android.hdp.anvil.AnvilHdpComposeViewModelScope
import javax.inject.Inject
import javax.inject.Named

@ContributesBinding(AnvilHdpComposeViewModelScope::class)
class BdpUnitPickerV2ProviderFactoryImpl @Inject constructor(
    @Named("BdpUnitPickerViewModelProviderFactory") private val viewModelFactory: ViewModelProvider.Factory
) : BdpUnitPickerV2ProviderFactory {

    override fun createUnitPickerV2Provider(state: BdpUnitPickerState?): BdpUnitPickerV2Provider? {
        // A null state yields a null provider, so callers must handle having no picker; a non-null
        // state gets a new provider instance on every call.
        return state?.let {
            BdpUnitPickerV2ProviderImpl(it, viewModelFactory)
        }
    }
}
