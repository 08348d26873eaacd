/*
 * Models each screen of a call scheduling flow as one variant of a sealed state type. Every
 * variant overrides the same three nullable properties: an app bar state, a previous state that
 * points to another CallSchedulerState, and an impression analytics event. Most variants are
 * immutable data classes, so new states come from constructors or copy, and a when over
 * CallSchedulerState must cover every variant. Parameter order differs between variants, so named
 * arguments keep constructor calls correct.
 */
package com.galvedex.android.callscheduler.ui.components

import androidx.compose.ui.text.style.TextAlign

import com.galvedex.android.callscheduler.analytics.models.CallSchedulerAnalyticsEvent
import com.galvedex.android.callscheduler.navigation.CallSchedulerNavAction
import com.galvedex.android.callscheduler.ui.components.models.CallSchedulerImage
import com.galvedex.android.callscheduler.ui.components.models.CallSchedulerInputForm
import com.galvedex.android.callscheduler.ui.components.models.CallSchedulerText
import com.galvedex.android.callscheduler.ui.components.models.CbsIcon
import com.galvedex.android.callscheduler.ui.inputcollectionscreen.CallSchedulerInlineError
import com.galvedex.android.callscheduler.ui.inputcollectionscreen.DayTimeSlotsSectionViewData
import com.galvedex.android.callscheduler.ui.inputcollectionscreen.TimeActionData
import com.galvedex.android.ui.topbar.ZhlTopAppBarState

sealed class CallSchedulerState {
    /**
     * Abstract and nullable, so any variant may have no app bar, no previous state or no
     * impression event.
     */
    abstract val appBarState: ZhlTopAppBarState?
    abstract val previousState: CallSchedulerState?
    abstract val impressionEvent: CallSchedulerAnalyticsEvent?

    data class CallSchedulerError(
        override val appBarState: ZhlTopAppBarState? = null,
        val imageRes: Int,
        val title: String,
        override val previousState: CallSchedulerState? = null,
        override val impressionEvent: CallSchedulerAnalyticsEvent? = null,
        val imageUrl: String? = null,
        val subtitle: String?,
        val navAction: CallSchedulerNavAction,
        val callSchedulerErrorType: CallSchedulerErrorType,
        val contentAnalyticsEvent: CallSchedulerAnalyticsEvent? = null,
    ) : CallSchedulerState()

    /**
     * Only title, titleAlign, imageRes and texts must be supplied; ctaTexts and ctaNavActions
     * default to empty lists and are held as two separate lists.
     */
    data class AppointmentConfirmed(
        override val appBarState: ZhlTopAppBarState? = null,
        val title: String,
        override val previousState: CallSchedulerState? = null,
        override val impressionEvent: CallSchedulerAnalyticsEvent? = null,
        val titleAlign: TextAlign,
        val subtitle: CallSchedulerText? = null,
        val description: CallSchedulerText? = null,
        val ctaTexts: List<CallSchedulerText> = emptyList(),
        val ctaNavActions: List<CallSchedulerNavAction> = emptyList(),
        val navAction: CallSchedulerNavAction? = null,
        val imageRes: Int,
        val imageUrl: CallSchedulerImage? = null,
        val alreadyScheduled: Boolean = false,
        val texts: List<CallSchedulerNavAction>,
        val leadId: String? = null,
    ) : CallSchedulerState()

    /**
     * imageRes is the only required argument; every other property has a default.
     */
    data class AppointmentConfirmedLoading(
        override val appBarState: ZhlTopAppBarState? = null,
        val title: String? = null,
        override val previousState: CallSchedulerState? = null,
        override val impressionEvent: CallSchedulerAnalyticsEvent? = null,
        val imageRes: Int,
    ) : CallSchedulerState()

    /**
     * Every parameter has a default, so AbadScreen() builds a state with all properties null.
     */
    data class AbadScreen(
        override val appBarState: ZhlTopAppBarState? = null,
        override val previousState: CallSchedulerState? = null,
        val title: String? = null,
        override val impressionEvent: CallSchedulerAnalyticsEvent? = null,
    ) : CallSchedulerState()

    /**
     * Needs a submit action, a cancel action and the list of input fields; subtitle and
     * footerTextBottom are nullable without defaults, so callers pass them even when null.
     */
    data class CallSchedulerContactForm(
        override val appBarState: ZhlTopAppBarState? = null,
        override val previousState: CallSchedulerState? = null,
        val title: String,
        override val impressionEvent: CallSchedulerAnalyticsEvent? = null,
        val subtitle: String?,
        val footerTextBottom: String?,
        val submitAction: CallSchedulerNavAction,
        val cancelNavAction: CallSchedulerNavAction,
        val fields: List<CallSchedulerInputForm>
    ) : CallSchedulerState()

    /**
     * Carries both a nullable headImageUrl and a required imageResId, so an image resource id is
     * always present even when a URL is given.
     */
    data class ContextScreen(
        override val appBarState: ZhlTopAppBarState? = null,
        override val previousState: CallSchedulerState? = null,
        val title: String,
        override val impressionEvent: CallSchedulerAnalyticsEvent? = null,
        val items: List<String>,
        val headImageUrl: String?,
        val imageResId: Int,
        val noticeIcon: CbsIcon?,
        val notice: String?,
        val navAction: CallSchedulerNavAction
    ) : CallSchedulerState()

    /**
     * All parameters default, so Idle() has a null title and null shared properties.
     */
    data class Idle(
        override val appBarState: ZhlTopAppBarState? = null,
        val title: String? = null,
        override val previousState: CallSchedulerState? = null,
        override val impressionEvent: CallSchedulerAnalyticsEvent? = null,
    ) : CallSchedulerState()

    /**
     * Unlike the other variants, Back is a plain class, so it has no generated equals and two Back
     * instances compare equal only when they are the same object.
     */
    class Back protected constructor() : CallSchedulerState() {

        // Private setters mean these values can only be changed from inside Back.
        override var appBarState: ZhlTopAppBarState? = null
            private set
        override var previousState: CallSchedulerState? = null
            private set
        // title is private and outside the shared abstract properties, so other code cannot read
        // it.
        private var title: String? = null
        override var impressionEvent: CallSchedulerAnalyticsEvent? = null
            private set

        // Each parameter defaults to this instance's current value, following the shape of the
        // copy generated for the data-class variants.
        fun copy(
            appBarState: ZhlTopAppBarState? = this.appBarState,
            previousState: CallSchedulerState? = this.previousState,
            title: String? = this.title,
            impressionEvent: CallSchedulerAnalyticsEvent? = this.impressionEvent,
        ): Back {
            throw NullPointerException()
        }
    }

    /**
     * dayTimeSlots, timeData, title and navAction are required; inlineError defaults to null.
     */
    data class SelectAPreferredTime(
        override val appBarState: ZhlTopAppBarState? = null,
        val inlineError: CallSchedulerInlineError? = null,
        override val previousState: CallSchedulerState? = null,
        val title: String,
        override val impressionEvent: CallSchedulerAnalyticsEvent? = null,
        val subtitles: List<String> = emptyList(),
        val dayTimeSlots: List<DayTimeSlotsSectionViewData>,
        val timeData: List<TimeActionData>,
        val navAction: CallSchedulerNavAction
    ) : CallSchedulerState()

    /**
     * Every parameter has a default.
     */
    data class SelectAPreferredTimeLoading(
        override val appBarState: ZhlTopAppBarState? = null,
        val title: String? = null,
        override val previousState: CallSchedulerState? = null,
        override val impressionEvent: CallSchedulerAnalyticsEvent? = null,
    ) : CallSchedulerState()

    /**
     * appBarState has no default here, unlike the other variants, so it must always be passed,
     * even as null; previousState comes first in the parameter list.
     */
    data class CheckingAvailableTimes(
        override val previousState: CallSchedulerState? = null,
        override val appBarState: ZhlTopAppBarState?,
        val title: String? = null,
        override val impressionEvent: CallSchedulerAnalyticsEvent? = null,
        val imageUrl: String? = null,
        val navAction: CallSchedulerNavAction? = null,
    ) : CallSchedulerState()

    /**
     * appointmentConfirmedState is typed as the base CallSchedulerState, so any variant can be
     * nested here, not only AppointmentConfirmed.
     */
    data class SchedulingYourCall(
        override val appBarState: ZhlTopAppBarState? = null,
        val title: String? = null,
        override val previousState: CallSchedulerState? = null,
        override val impressionEvent: CallSchedulerAnalyticsEvent? = null,
        val subtitle: String? = null,
        val imageUrl: String? = null,
        val appointmentConfirmedState: CallSchedulerState? = null
    ) : CallSchedulerState()
}
