/*
 * Drives the climate risk map layer. Selecting a risk type fetches the legend once on the IO
 * dispatcher and caches it. It then publishes a Success state whose tile overlay options come from
 * the type's URL tile provider and the legend opacity. State changes only through the private
 * MutableStateFlow, which is exposed read-only. Callers register the drawn TileOverlay so that
 * clearing a selection can remove it. A selection made while a fetch is Loading is logged but
 * otherwise ignored.
 */
package com.galvedex.android.climatedata.impl.viewmodel

import androidx.compose.ui.unit.Dp
import androidx.lifecycle.viewModelScope
import com.google.android.gms.maps.model.TileOverlay
import com.google.android.gms.maps.model.TileOverlayOptions
import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.climatedata.ClimateDataState
import com.galvedex.android.climatedata.ClimateLegends
import com.galvedex.android.climatedata.ClimateRiskType
import com.galvedex.android.climatedata.impl.logging.ClimateDataLoggingUseCase
import com.galvedex.android.climatedata.impl.networking.ClimateDataRepository
import com.galvedex.android.climatedata.networking.ClimateDataUrlTileProviderBuilder
import com.galvedex.android.climatedata.viewmodel.BaseClimateDataViewModel
import com.galvedex.android.climatedata.viewmodel.ClimateDataViewModelInterface
import com.galvedex.android.concurrency.pub.CoroutineDispatcherProvider
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

@ContributesBinding(AppScope::class, boundType = ClimateDataViewModelInterface::class)
internal class ClimateDataViewModel @Inject constructor(
    private val repository: ClimateDataRepository,
    private val coroutineDispatcherProvider: CoroutineDispatcherProvider,
    private val tileOverlayOptions: TileOverlayOptions,
    private val urlTileProvider: ClimateDataUrlTileProviderBuilder,
    private val loggingUseCase: ClimateDataLoggingUseCase
) : BaseClimateDataViewModel() {

    /**
     * Set only after a successful fetch. While it is null, the next selection sends a request.
     */
    private var climateLegends: ClimateLegends? = null
    private var tileOverlay: TileOverlay? = null

    private val _climateDataState = MutableStateFlow<ClimateDataState>(ClimateDataState.Empty)
    private val climateDataState = _climateDataState.asStateFlow()

    override fun getClimateDataState(): StateFlow<ClimateDataState> {
        return climateDataState
    }

    override fun setSelectedClimateData(selectedClimateData: ClimateRiskType?) {
        selectedClimateData?.let {
            loggingUseCase.logClimateTypeSelected(selectedClimateData)
        }
        // A second selection during a request is dropped, so the state ends with whichever type
        // started the fetch. The logging above still runs for it.
        if (_climateDataState.value == ClimateDataState.Loading) return
        if (selectedClimateData == null) {
            clearTileOverlay()
            _climateDataState.value = ClimateDataState.Empty
            return
        }
        climateLegends?.let {
            setSuccessState(selectedClimateData, it)
        } ?: run {
            _climateDataState.value = ClimateDataState.Loading
            viewModelScope.launch(coroutineDispatcherProvider.io) {
                loggingUseCase.logClimateLegendRequestStart()
                val response = repository.getClimateLegend()
                val body = response.response
                val error = response.error
                // State updates go back to the main dispatcher after the network call on IO.
                withContext(coroutineDispatcherProvider.main) {
                    // An error or a missing body both yield Error. The legends then stay uncached,
                    // so a later selection tries the request again.
                    if (error != null || body == null) {
                        _climateDataState.value = ClimateDataState.Error
                    } else {
                        // cache the legends so later selections skip the request
                        climateLegends = body
                        setSuccessState(selectedClimateData, body)
                    }
                }
            }
        }
    }

    private fun setSuccessState(climateRiskType: ClimateRiskType, legendResponse: ClimateLegends) {
        // tileProvider and transparency set fields on the injected options object and return it,
        // so every Success holds that same instance.
        val tileOptions = tileOverlayOptions
            .tileProvider(urlTileProvider.getProvider(climateRiskType))
            .transparency(legendResponse.opacity.toFloat())
        _climateDataState.value = ClimateDataState.Success(climateRiskType, legendResponse, tileOptions)
    }

    override fun setTileOverlay(tileOverlay: TileOverlay?) {
        this.tileOverlay = tileOverlay
    }

    override fun clearTileOverlay() {
        // With no overlay registered, these calls do nothing and the field stays null.
        tileOverlay?.remove()
        tileOverlay?.clearTileCache()
        tileOverlay = null
    }

    override fun climateLegendHeightDetermined(heightDp: Dp) {
        // Height is recorded only in Success. In Empty, Loading or Error the measurement is
        // discarded; for example, a height reported during Loading is lost.
        _climateDataState.value.let { currentState ->
            if (currentState is ClimateDataState.Success) {
                _climateDataState.value = currentState.copy(legendHeightDp = heightDp)
            }
        }
    }
}
