/*
 * Holds map display options in one state flow for observers, and each setter replaces it with a
 * copy that changes one field. With the preference flag on, the view type is read from a stored
 * boolean at construction and written back on every change, true meaning satellite.
 */
package com.galvedex.android.map.options

import androidx.lifecycle.ViewModel
import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.util.PreferenceUtil
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

@ContributesBinding(boundType = MapOptionsViewModelInterface::class, scope = AppScope::class)
public class MapOptionsViewModel(
    private val usePreferenceUtil: Boolean = false
) : ViewModel(), MapOptionsViewModelInterface {

    private val _mapOptionsState = MutableStateFlow(
        MapOptionsState()
    )

    override val mapOptionsState: StateFlow<MapOptionsState> = _mapOptionsState.asStateFlow()

    init {
        // With the flag off, the state starts from the defaults and preferences are never touched.
        if (usePreferenceUtil) {
            _mapOptionsState.value = _mapOptionsState.value.copy(
                mapViewType = if (PreferenceUtil.getBoolean(R.string.pref_key_map_mode, false)) MapViewType.Satellite else MapViewType.Street
            )
        }
    }

    override fun setShowBottomSheet(showBottomSheet: Boolean) {
        _mapOptionsState.value = mapOptionsState.value.copy(showBottomSheet = showBottomSheet)
    }

    override fun setMapViewType(mapViewType: MapViewType) {
        // Street stores false, so a later instance with the flag on starts as Street.
        if (usePreferenceUtil) {
            PreferenceUtil.setBoolean(R.string.pref_key_map_mode, mapViewType == MapViewType.Satellite)
        }
        _mapOptionsState.value = mapOptionsState.value.copy(mapViewType = mapViewType)
    }

    public fun setClimateEnabled(climateEnabled: Boolean) {
        _mapOptionsState.value = mapOptionsState.value.copy(climateEnabled = climateEnabled)
    }
}
