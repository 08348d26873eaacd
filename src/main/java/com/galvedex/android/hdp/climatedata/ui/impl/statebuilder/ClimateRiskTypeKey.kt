package com.galvedex.android.hdp.climatedata.ui.impl.statebuilder

import com.galvedex.android.climatedata.ClimateRiskType
import dagger.MapKey

/** Keys a risk's state builder by the climate risk it builds, for the hub's map of builders. */
@MapKey
@Retention(AnnotationRetention.RUNTIME)
annotation class ClimateRiskTypeKey(val value: ClimateRiskType)
