package com.galvedex.android.climatedata.viewmodel

import androidx.lifecycle.ViewModel

/**
 * The base of the climate data view model: a view model that serves the climate data contract.
 */
abstract class BaseClimateDataViewModel : ViewModel(), ClimateDataViewModelInterface
