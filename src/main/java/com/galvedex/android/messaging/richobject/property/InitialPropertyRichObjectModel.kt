/*
 * Carries a property rich object identified by its zpid.
 */
package com.galvedex.android.messaging.richobject.property

import com.galvedex.android.messaging.richobject.fallback.FallbackRichObjectModel
import com.galvedex.android.messaging.richobject.model.MessagingRichObjectAnalyticsData
import com.galvedex.android.messaging.richobject.model.MessagingRichObjectId
import com.galvedex.android.messaging.richobject.model.MessagingRichObjectModel

/**
 * When id is omitted it is built from zpid, so zpid 42 gives MessagingRichObjectId("42"); an
 * explicit id is not checked against zpid.
 */
data class InitialPropertyRichObjectModel(
    val zpid: Int,
    val wasLocallyGenerated: Boolean,
    override val id: MessagingRichObjectId = MessagingRichObjectId(zpid.toString()),
    override val fallback: FallbackRichObjectModel?,
    override val analyticsData: MessagingRichObjectAnalyticsData,
) : MessagingRichObjectModel
