/*
 * Shows a date picker for a waitlist expiration, reading the selected millis and the error text
 * from view state and reporting each change as a WaitlistExpirationUpdated event. Picking a date
 * sends its millis, while dismissing the picker sends null, which clears the value. Years are
 * limited to the current one and the next. Days starting more than 24 hours before the current
 * time are disabled.
 */
package com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl.compose.bdp

import android.text.format.DateUtils
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SelectableDates
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.galvedex.android.constellation.lib.compose.m3.datepicker.StandardDatePicker
import com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl.R
import com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl.event.RentalContactFormInputEvent
import com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl.event.RentalContactFormViewEvent
import com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl.state.RentalContactFormViewState
import com.galvedex.android.time.TimeProvider

@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun WaitlistedBdpDatePicker(
    state: RentalContactFormViewState,
    eventHandler: (RentalContactFormViewEvent) -> Unit,
    timeProvider: TimeProvider,
) {
    val value: String? = stringResource(id = R.string.ncf_expire_alert_on)
    val date = state.waitlistExpirationDate
    // The range is inclusive at both ends: if the current year is Y, the picker offers Y through
    // Y+1.
    val yearRange = IntRange(timeProvider.currentYear().value, timeProvider.currentYear().value + 1)
    // Only dates from one day before now onward can be picked
    val selectableDates = object : SelectableDates {
        override fun isSelectableDate(utcTimeMillis: Long): Boolean {
            // The Material3 picker checks each day by its UTC midnight, so subtracting a day keeps
            // today's cell selectable although its midnight is before now. For example, at 15:00
            // UTC today's midnight is 15 hours back and allowed, while yesterday's is 39 hours
            // back and rejected.
            return utcTimeMillis >= timeProvider.currentTimeMillis() - DateUtils.DAY_IN_MILLIS
        }
    }
    val datePatternHintTextAccessibility =
        stringResource(id = R.string.ncf_date_format_helper)
    // This is the same string resource as the input label, so the title and the field label read
    // alike.
    val title: String? = stringResource(id = R.string.ncf_expire_alert_on)

    // A null dateMillis from the picker is forwarded unchanged, which clears the expiration the
    // same way a dismissal does.
    val onUpdateDate = remember(eventHandler) {
        { dateMillis: Long? ->
            eventHandler(RentalContactFormInputEvent.WaitlistExpirationUpdated(expiration = dateMillis))
        }
    }

    // Dismissing the picker discards any chosen date by sending a null expiration in the same
    // event type that a selection uses.
    val onHideDatePickerRequest = remember(eventHandler) {
        {
            eventHandler(RentalContactFormInputEvent.WaitlistExpirationUpdated(expiration = null))
        }
    }

    // The supporting text shows state.waitlistExpirationError under the field, and the placeholder
    // reuses the date-format helper string.
    StandardDatePicker(
        selectedDateMillis = date,
        onValueChange = onUpdateDate,
        modifier = Modifier.fillMaxWidth(),
        inputLabel = value,
        onDismissRequest = onHideDatePickerRequest,
        title = title,
        yearRange = yearRange,
        placeholder = datePatternHintTextAccessibility,
        supportingText = state.waitlistExpirationError,
        dates = selectableDates,
    )
}
