package com.galvedex.android.zhl.mortgage.impl.domain.state

import com.galvedex.android.zhl.boltron.formview.BoltronEvent
import com.galvedex.android.zhl.mortgage.analytics.ZhlQuickAppAnalyticLookupItem
import com.galvedex.android.zhl.mortgage.domain.MortgageScreenState

/**
 * Events the quick-app's form views send to the screen that shows the form.
 */
sealed class QuickAppBoltronEvent : BoltronEvent {
    /** A clickstream impression or interaction to log. */
    data class OnClickstreamEvent(val event: ZhlQuickAppAnalyticLookupItem) : QuickAppBoltronEvent()

    /** An action of the form (its event type, e.g. "NEXT") with the metadata the widget attached. */
    data class OnSubmit(
        val eventType: EventType,
        val extraData: Map<String, Any>?,
        val event: ZhlQuickAppAnalyticLookupItem? = null,
    ) : QuickAppBoltronEvent()

    /** The user left the form. */
    data class OnExit(val event: ZhlQuickAppAnalyticLookupItem) : QuickAppBoltronEvent()

    data class OnPhoneClickAction(val phoneNumber: String) : QuickAppBoltronEvent()

    data class OnMessageClickAction(val phoneNumber: String) : QuickAppBoltronEvent()

    data class OnEmailClickAction(val email: String) : QuickAppBoltronEvent()

    data class OnUrlClickAction(val url: String) : QuickAppBoltronEvent()

    /** Start the form's outside verification service; serviceExtra is its link, when given. */
    data class UsePlaidOrTrueworkService(val serviceExtra: String?) : QuickAppBoltronEvent()

    /** A widget's service call failed; the screen shows the error. */
    data class OnServiceError(val quickAppError: MortgageScreenState.QuickAppError) : QuickAppBoltronEvent()

    /** A loading widget asks for the section to be polled every delayMs, at most maxCount times. */
    data class OnLoadingPoll(val delayMs: Long, val maxCount: Int) : QuickAppBoltronEvent()
}
