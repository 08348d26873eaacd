package com.galvedex.android.ui.base.util

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.galvedex.android.util.PackageUtil
import com.galvedex.android.util.ZGeoPoint
import java.util.Locale

/**
 * Intents that ask a maps app for directions to a home.
 */
class DirectionsUtil {
    companion object {
        /**
         * A turn-by-turn navigation intent to the address (or, without a street, to the point),
         * else a geo intent to the point labelled with the address; null when no installed app
         * handles either.
         */
        fun directionsIntent(
            street: String?,
            location: ZGeoPoint,
            city: String?,
            stateCode: String?,
            zipCode: String?,
            context: Context,
        ): Intent? {
            val coordinates = String.format(Locale.US, "%f,%f", location.latitude, location.longitude)
            val address = listOfNotNull(
                street?.takeIf { it.isNotBlank() },
                city?.takeIf { it.isNotBlank() },
                listOfNotNull(stateCode, zipCode).filter { it.isNotBlank() }.joinToString(" ")
                    .takeIf { it.isNotBlank() },
            ).joinToString(", ")
            val destination = if (street.isNullOrBlank()) coordinates else address

            val navigationIntent =
                Intent(Intent.ACTION_VIEW, Uri.parse("google.navigation:q=" + Uri.encode(destination)))
            if (PackageUtil.activityExistsForIntent(context, navigationIntent)) {
                return navigationIntent
            }

            val geoQuery = if (address.isEmpty()) coordinates else "$coordinates(${address})"
            val geoIntent =
                Intent(Intent.ACTION_VIEW, Uri.parse("geo:$coordinates?q=" + Uri.encode(geoQuery)))
            return geoIntent.takeIf { PackageUtil.activityExistsForIntent(context, it) }
        }
    }
}
