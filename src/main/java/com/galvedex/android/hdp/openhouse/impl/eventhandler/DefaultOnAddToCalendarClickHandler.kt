/*
 * Reacts to an add-to-calendar click in three steps: it logs analytics, asks the view model to
 * open a calendar event, and schedules a local tour reminder. The handler is bound into a set of
 * user-event handlers for the view-model scope, so it receives every event and ignores all but
 * OnAddToCalendarClick. The analytics step and the reminder step each read the current home from
 * the mappable-item repository on their own.
 */
package com.galvedex.android.hdp.openhouse.impl.eventhandler

import com.squareup.anvil.annotations.ContributesMultibinding
import com.galvedex.android.hdp.analytics.HdpAnalyticsUseCase
import com.galvedex.android.hdp.anvil.AnvilHdpComposeViewModelScope
import com.galvedex.android.hdp.eventhandler.DefaultHdpUserEventHandler
import com.galvedex.android.hdp.eventhandler.HdpViewModelEventUseCase
import com.galvedex.android.hdp.framework.domain.repository.HdpRepository
import com.galvedex.android.hdp.framework.ui.AddEventToCalendar
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.hdp.mappable.MappableItemRepository
import com.galvedex.android.hdp.openhouse.event.OnAddToCalendarClick
import com.galvedex.android.tourmanagement.openhousesmvp.presentation.TourLocalNotificationsManager
import javax.inject.Inject

/**
 * Default implementation of [DefaultHdpUserEventHandler] to handle the [OnAddToCalendarClick] event
 */
@ContributesMultibinding(AnvilHdpComposeViewModelScope::class)
public class DefaultOnAddToCalendarClickHandler @Inject constructor(
    private val hdpViewModelEventUseCase: HdpViewModelEventUseCase,
    private val mappableItemRepository: MappableItemRepository,
    private val hdpAnalyticsUseCase: HdpAnalyticsUseCase,
    private val hdpRepository: HdpRepository,
    private val tourLocalNotificationsManager: TourLocalNotificationsManager
) : DefaultHdpUserEventHandler {
    /**
     * Events that don't match return at once. For a match, the steps run in this order: analytics,
     * navigation, then reminder.
     */
    override suspend fun handle(event: HdpUserEvent) {
        (event as? OnAddToCalendarClick)?.let { click ->
            mappableItemRepository.homeMapItem?.let {
                // This step is skipped when no home map item is loaded, but the navigation below
                // still happens.
                hdpAnalyticsUseCase.trackAddOpenHouseToCalendar(
                    homeMapItem = it,
                    propertyDomain = hdpRepository.propertyDomain
                )
            }

            // Copies the click's title, description, location and both times into a navigation
            // state that the view model acts on.
            hdpViewModelEventUseCase.addNavigationState(
                hdpNavigationState = AddEventToCalendar(
                    eventTitle = click.eventTitle,
                    eventDesc = click.eventDesc,
                    location = click.location,
                    startDateTime = click.startDateTime,
                    endDateTime = click.endDateTime
                )
            )
            // The reminder uses the same start time and location that were passed to the calendar
            // event.
            scheduleOpenHouseMVPTourReminder(
                (event as OnAddToCalendarClick).startDateTime,
                click.location
            )
        }
    }

    private fun scheduleOpenHouseMVPTourReminder(
        eventStartDateTime: Long,
        propertyLocation: String
    ) {
        // A reminder needs a zpid on the current home map item. If the item or its zpid is null,
        // no reminder is scheduled and no error is raised.
        this.mappableItemRepository.homeMapItem?.zpid?.let { zpid: Int ->
            this.tourLocalNotificationsManager.scheduleNotification(
                eventStartDateTime,
                zpid,
                propertyLocation
            )
        }
    }
}
