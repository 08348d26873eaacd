/*
 * Reads three injected flag sources into a UiExperiments snapshot and publishes it through a
 * read-only StateFlow that starts at default UiExperiments(). Collectors see those defaults until
 * update() runs, then each later call replaces the value with fresh flag readings.
 */
package com.galvedex.android.imx.vm

import com.galvedex.android.imx.experimentation.HeaderType
import com.galvedex.android.imx.experimentation.PanoramaNavigationFeatureFlag
import com.galvedex.android.imx.panorama.viewer.experimentation.PanoramaFlingTrackerFeatureFlag
import com.galvedex.android.imx.panorama.viewer.ui.UiExperiments
import com.galvedex.android.zmv.experimentation.ZmvHeaderTreatmentUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class UiExperimentsVm @Inject constructor(
    private val panoramaNavigationFeatureFlag: PanoramaNavigationFeatureFlag,
    private val flingFeatureFlag: PanoramaFlingTrackerFeatureFlag,
    private val zmvHeaderTreatmentUseCase: ZmvHeaderTreatmentUseCase
) {

    private val _uiExperiments: MutableStateFlow<UiExperiments> =
        MutableStateFlow(
            UiExperiments(),
        )

    val experiments: StateFlow<UiExperiments> = _uiExperiments.asStateFlow()

    suspend fun update() {
        var current = _uiExperiments.value
        // The header flag picks HeaderType.Zmv when enabled, otherwise HeaderType.Control.
        var next =
            UiExperiments(
                panoramaNavigationFeatureFlag.mode(),
                flingFeatureFlag.flingTrackerType(),
                if (zmvHeaderTreatmentUseCase.isZmvHeaderEnabled()) HeaderType.Zmv else HeaderType.Control
            )
        // compareAndSet fails only if another writer changed the value after current was read; the
        // loop then rereads it and queries the flags again, since next never depends on current.
        while (!_uiExperiments.compareAndSet(current, next)) {
            current = _uiExperiments.value

            next =
                UiExperiments(
                    panoramaNavigationFeatureFlag.mode(),
                    flingFeatureFlag.flingTrackerType(),
                    if (zmvHeaderTreatmentUseCase.isZmvHeaderEnabled()) HeaderType.Zmv else HeaderType.Control
                )
        }
    }
}
