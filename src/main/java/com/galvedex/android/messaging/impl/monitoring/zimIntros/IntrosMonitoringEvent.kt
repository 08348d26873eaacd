/*
 * Defines the closed set of intro monitoring events: argument-free objects for showing, clicks and
 * completion, and two data classes that carry a page name and number through PageDetailsTracker.
 */
package com.galvedex.android.messaging.impl.monitoring.zimIntros

import com.galvedex.android.illuminate.monitoring.MonitoringEvent
import com.galvedex.android.messaging.pub.model.ConversationId

sealed interface IntrosMonitoringEvent: MonitoringEvent {

    data object ZimIntroShowing: IntrosMonitoringEvent

    data object ConversationIntroShowing: IntrosMonitoringEvent

    data class ZimIntroSinglePage(
        override val pageName: String,
        private val conversationId: ConversationId?,
    ): IntrosMonitoringEvent, PageDetailsTracker {
        /**
         * A single-page intro always reports page number 0; conversationId is private but still
         * takes part in the generated equals, hashCode and toString.
         */
        override val pageNumber: Int = 0
    }

    data object ZimIntroNextClicked: IntrosMonitoringEvent

    data object ZimIntroSkipClicked: IntrosMonitoringEvent

    data class PageViewed(
        override val pageName: String,
        override val pageNumber: Int,
        private val conversationId: ConversationId?,
    ): IntrosMonitoringEvent, PageDetailsTracker

    data object ZimIntroCompleted: IntrosMonitoringEvent
}
