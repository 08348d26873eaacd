/*
 * Defines the contract every rich object shares: an identifier, the analytics data and an
 * optional fallback model.
 */
package com.galvedex.android.messaging.richobject.model

import com.galvedex.android.messaging.richobject.fallback.FallbackRichObjectModel

interface MessagingRichObjectModel {
    val id: MessagingRichObjectId
    val analyticsData: MessagingRichObjectAnalyticsData
    val fallback: FallbackRichObjectModel?
}
