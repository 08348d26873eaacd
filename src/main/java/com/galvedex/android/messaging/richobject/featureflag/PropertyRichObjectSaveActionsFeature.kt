package com.galvedex.android.messaging.richobject.featureflag

import com.galvedex.android.experimentation.type.BooleanFeatureFlag

/**
 * Save actions feature flag of the property rich object: whether its card shows the heart that
 * saves the home.
 */
interface PropertyRichObjectSaveActionsFeature {
    suspend fun isEnabled(): Boolean

    companion object {
        val featureFlag = BooleanFeatureFlag("android_messaging_property_rich_object_save_actions")
    }
}
