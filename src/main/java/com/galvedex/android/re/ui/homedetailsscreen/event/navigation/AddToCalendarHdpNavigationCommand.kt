/*
 * Handles the add-to-calendar navigation state by passing its title, location, description and
 * start and end times to the calendar helper, using the current foreground activity. Every other
 * state is declined by returning false.
 */
package com.galvedex.android.re.ui.homedetailsscreen.event.navigation

import androidx.navigation.NavHostController

import com.squareup.anvil.annotations.ContributesMultibinding
import com.galvedex.android.activity.ActivityProvider
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.hdp.framework.ui.AddEventToCalendar
import com.galvedex.android.hdp.framework.ui.HdpNavigationCommand
import com.galvedex.android.hdp.framework.ui.HdpNavigationState
import com.galvedex.android.util.CalendarUtil
import javax.inject.Inject

@ContributesMultibinding(
    boundType = HdpNavigationCommand::class,
    scope = AppScope::class
)
class AddToCalendarHdpNavigationCommand @Inject constructor(
    private val activityProvider: ActivityProvider
) : HdpNavigationCommand {
    override suspend fun navigate(
        navigationState: HdpNavigationState,
        rootNavController: NavHostController,
        spokeNavController: NavHostController
    ): Boolean = when (navigationState) {
        is AddEventToCalendar -> {
            // With no foreground activity, the calendar entry is skipped without any error.
            activityProvider.useForegroundActivity { activity ->
                activity ?: return@useForegroundActivity
                CalendarUtil.addToCalendar(
                    activity,
                    navigationState.eventTitle,
                    navigationState.location,
                    navigationState.eventDesc,
                    navigationState.startDateTime,
                    navigationState.endDateTime
                )
            }

            // Reports the state as handled even when no activity was available to add the event.
            true
        }

        else -> false
    }
}
