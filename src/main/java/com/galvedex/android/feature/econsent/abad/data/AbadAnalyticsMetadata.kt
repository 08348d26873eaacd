/*
 * Analytics context value: required trigger location and object strings, plus a nullable ads
 * display variant and nullable property information.
 */
package com.galvedex.android.feature.econsent.abad.data

import com.galvedex.android.zganalytics.schema.v2.PropertyInformation

data class AbadAnalyticsMetadata(
    val triggerLocation: String,
    val triggerObject: String,
    val adsDisplayVariant: String?,
    val propertyInfo: PropertyInformation?
)
