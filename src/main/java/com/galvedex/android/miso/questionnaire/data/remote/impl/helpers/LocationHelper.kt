package com.galvedex.android.miso.questionnaire.data.remote.impl.helpers

import android.content.Context
import com.galvedex.android.util.LocationUtil
import com.galvedex.android.util.ZGeoPoint
import javax.inject.Inject

/**
 * The device's last known location, which the address suggestions are ranked by.
 */
class LocationHelper @Inject constructor() {
    fun getLastKnownLocation(context: Context): ZGeoPoint? = LocationUtil.getLastKnownLocation(context)
}
