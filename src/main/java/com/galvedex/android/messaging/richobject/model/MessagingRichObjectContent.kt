package com.galvedex.android.messaging.richobject.model

/**
 * What a provider renders: a (cached) rich object model together with the analytics data of the
 * message that shows it now.
 */
data class MessagingRichObjectContent(
    val model: MessagingRichObjectModel,
    val analyticsData: MessagingRichObjectAnalyticsData,
)
