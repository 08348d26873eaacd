/*
 * Maps the form and summary enums to string resources through three getLabelResId overloads,
 * chosen by parameter type, plus getTravelTimeResId for the summary's per-mode travel time line.
 * Each when lists every constant, so adding an enum value stops compilation until its string is
 * mapped here.
 */
package com.galvedex.android.multicommute.bottomsheet.impl.viewmodel.state

import androidx.annotation.StringRes
import com.galvedex.android.multicommute.bottomsheet.impl.R
import com.galvedex.android.multicommute.data.model.DestinationLabel
import com.galvedex.android.multicommute.data.model.TimeOfDay
import com.galvedex.android.multicommute.data.model.TravelMode

/**
 * Gives the destination name; for CUSTOM the summary shows the custom text instead when it is set.
 */
@StringRes
fun getLabelResId(label: DestinationLabel): Int = when (label) {
    DestinationLabel.WORK -> R.string.multicommute_destination_work
    DestinationLabel.SCHOOL -> R.string.multicommute_destination_school
    DestinationLabel.GYM -> R.string.multicommute_destination_gym
    DestinationLabel.CUSTOM -> R.string.multicommute_destination_custom
}

@StringRes
fun getLabelResId(travelMode: TravelMode): Int = when (travelMode) {
    TravelMode.DRIVING -> R.string.location_form_travel_mode_driving
    TravelMode.TRANSIT -> R.string.location_form_travel_mode_transit
    TravelMode.BIKING -> R.string.location_form_travel_mode_biking
    TravelMode.WALKING -> R.string.location_form_travel_mode_walking
}

@StringRes
fun getLabelResId(timeOfDay: TimeOfDay): Int = when (timeOfDay) {
    TimeOfDay.RUSH_HOUR -> R.string.location_form_time_of_day_rush_hour
    TimeOfDay.OFF_PEAK -> R.string.location_form_time_of_day_off_peak
    TimeOfDay.CURRENT_CONDITIONS -> R.string.location_form_time_of_day_current_conditions
}

/** The summary's travel time line for a mode; it takes the minutes as its argument. */
@StringRes
fun getTravelTimeResId(travelMode: TravelMode): Int = when (travelMode) {
    // Unlike getLabelResId(TravelMode), these strings are filled with the stored minutes, for
    // example 30 for the form's default.
    TravelMode.DRIVING -> R.string.location_summary_driving_travel_time
    TravelMode.TRANSIT -> R.string.location_summary_transit_travel_time
    TravelMode.BIKING -> R.string.location_summary_biking_travel_time
    TravelMode.WALKING -> R.string.location_summary_walking_travel_time
}
