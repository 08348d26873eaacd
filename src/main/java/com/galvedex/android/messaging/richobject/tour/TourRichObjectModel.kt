package com.galvedex.android.messaging.richobject.tour

import com.galvedex.android.messaging.richobject.fallback.FallbackRichObjectModel
import com.galvedex.android.messaging.richobject.model.MessagingRichObjectAnalyticsData
import com.galvedex.android.messaging.richobject.model.MessagingRichObjectId
import com.galvedex.android.messaging.richobject.model.MessagingRichObjectModel

/**
 * The rich object model for a tour scheduling rich object.
 *
 * @property appointmentHash The hash of the appointment.
 * @property wasLocallyGenerated Whether the rich object was generated locally.
 * @property id The ID of the tour scheduling rich object.
 * @property analyticsData The analytics data of the tour scheduling rich object.
 * @property fallback The fallback model of the tour scheduling rich object.
 */
data class TourRichObjectModel(

    private val appointmentHash: String,

    private val wasLocallyGenerated: Boolean,

    override val id: MessagingRichObjectId = MessagingRichObjectId(appointmentHash),

    override val analyticsData: MessagingRichObjectAnalyticsData,

    override val fallback: FallbackRichObjectModel?,

) : MessagingRichObjectModel
