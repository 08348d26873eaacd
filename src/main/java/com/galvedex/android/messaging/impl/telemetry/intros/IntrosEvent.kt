package com.galvedex.android.messaging.impl.telemetry.intros

import com.galvedex.android.illuminate.telemetry.ZgIlluminateTelemetryEventType
import com.galvedex.android.illuminate.telemetry.ZgIlluminateTelemetryType
import com.galvedex.android.messaging.impl.telemetry.MessagingScreen
import com.galvedex.android.messaging.impl.telemetry.intros.ZimIntrosCustomTelemetryDataKeys.PAGE_DISPLAYED_NAME
import com.galvedex.android.messaging.impl.telemetry.intros.ZimIntrosCustomTelemetryDataKeys.PAGE_DISPLAYED_NUMBER
import com.galvedex.android.messaging.impl.telemetry.intros.ZimIntrosCustomTelemetryDataKeys.SCREEN_NAME

internal sealed interface IntrosEvent : ZgIlluminateTelemetryType.Event {

    /**
     * The intros are being shown.
     * */
    data object ShowingZimIntros : IntrosEvent {
        override val name: ZgIlluminateTelemetryEventType = ZimIntrosEventType.SHOWING_ZIM_INTROS
        /**
         * This is the shared defaultArgs instance itself, not a copy, and Completed holds the same
         * instance.
         */
        override val customData: HashMap<String, Any> = defaultArgs
    }

    /**
     * An intro for a single page was shown.
     * @param pageNumber The number of the page that was shown.
     * @param pageName The name of the page displayed.
     * */
    data class OnSinglePageIntro(
        private val pageNumber: Int,
        private val pageName: String,
    ) : IntrosEvent {
        override val name: ZgIlluminateTelemetryEventType = ZimIntrosEventType.SINGLE_PAGE_INTRO
        /**
         * Holds the screen name plus this page's name and number, so three entries in all, e.g.
         * OnSinglePageIntro(2, "x") gives SCREEN_NAME, PAGE_DISPLAYED_NAME to "x" and
         * PAGE_DISPLAYED_NUMBER to 2.
         */
        override val customData: HashMap<String, Any> = assembleCustomData(
            PAGE_DISPLAYED_NAME.value to pageName,
            PAGE_DISPLAYED_NUMBER.value to pageNumber,
        )
    }

    /**
     * The intros ended.
     * */
    data object Completed : IntrosEvent {
        override val name: ZgIlluminateTelemetryEventType = ZimIntrosEventType.ON_INTRO_COMPLETED
        override val customData: HashMap<String, Any> = defaultArgs
    }

    /**
     * A specific page was viewed.
     * @param pageNumber The number of the page that was shown.
     * @param pageName The name of the page displayed.
     * */
    data class OnPageViewed(
        private val pageNumber: Int,
        private val pageName: String,
    ) : IntrosEvent {
        override val name: ZgIlluminateTelemetryEventType = ZimIntrosEventType.ON_PAGE_VIEWED
        override val customData: HashMap<String, Any> = assembleCustomData(
            PAGE_DISPLAYED_NAME.value to pageName,
            PAGE_DISPLAYED_NUMBER.value to pageNumber,
        )
    }

    companion object {

        /**
         * Assembles the map of custom data values.
         * @param customEntries Entries that pertain to a specific event and don't exist in the default args map.
         * */
        @Suppress("NAME_SHADOWING")
        private fun assembleCustomData(
            vararg customEntries: Pair<String, Any>,
        ): HashMap<String, Any> {
            // Copies the defaults so entries added here never change defaultArgs or the maps of
            // other events.
            val defaultArgs = HashMap(defaultArgs)
            // Runs after the copy, so a custom entry whose key is already in the defaults replaces
            // the default value.
            defaultArgs.putAll(customEntries)
            return defaultArgs
        }

        // Default custom data provided for every intros event.
        private val defaultArgs: HashMap<String, Any> = HashMap(
            mapOf(
                SCREEN_NAME.value to MessagingScreen.INTROS.value,
            )
        )
    }
}
