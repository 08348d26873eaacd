package com.galvedex.android.messaging.impl.featureflag.localpropertyrichobject

import com.galvedex.android.experimentation.type.BooleanFeatureFlag

/**
 * Controls whether property rich objects are made on the device from the home-details links in a
 * message's text when the server sends none.
 */
interface LocalPropertyRichObjectFeature {
    suspend fun isEnabled(): Boolean

    companion object {
        val featureFlag = BooleanFeatureFlag(
            "zillow_android_zim_local_property_rich_object",
            false,
        )
    }
}
