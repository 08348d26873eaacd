package com.galvedex.android.zhl.boltron.formview

import com.galvedex.android.zganalytics.schema.v2.Clickstream

/**
 * Analytics a form view reports to the form's owner.
 */
sealed class BoltronAnalyticsEvent : BoltronEvent {
    /**
     * A widget's analytics event as the server describes it (id, type, version, payload and its
     * clickstream), fired by the user's [interactionType].
     */
    data class Track(
        val eventId: String?,
        val eventType: String?,
        val versionId: Int?,
        val payload: Map<String, Any?>?,
        val clickstream: Clickstream?,
        val interactionType: InteractionType,
    ) : BoltronAnalyticsEvent()

    /** How the user met the widget. */
    enum class InteractionType {
        CLICK,
        CHANGE,
        ;

        /** The name analytics send: the type's name in lower case. */
        fun toAnalyticsString(): String = name.lowercase()
    }
}
