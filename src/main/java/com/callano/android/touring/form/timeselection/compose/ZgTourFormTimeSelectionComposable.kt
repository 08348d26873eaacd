/*
 * Renders a date-and-time selection screen: a grid picker fills the space above a raised bottom
 * bar that holds a confirm button and a cancel button. Each change in the picker is recorded in
 * local state, which says whether a date-time is chosen, and is then passed on to the caller. The
 * confirm button stays disabled until that state is true. What the buttons do is left entirely to
 * the caller's onSubmit and onCanceled.
 */
package com.callano.android.touring.form.timeselection.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource

import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.button.BareButtonColorType
import com.galvedex.android.constellation.lib.compose.m3.button.ButtonState
import com.galvedex.android.constellation.lib.compose.m3.button.StyledBareButton
import com.galvedex.android.constellation.lib.compose.m3.button.StyledFilledButton
import com.callano.android.touring.R
import com.callano.android.touring.components.datetimepicker.ZgTourDateTimePickerAdapter
import com.callano.android.touring.components.datetimepicker.compose.ZgTourGridDateTimePickerComposable
import com.callano.android.touring.components.datetimepicker.compose.models.ZgTourDateTimePickerData

/**
 * Composing the Time Selection Screen
 */
@Composable
fun ZgTourFormTimeSelectionComposable(adapter: ZgTourDateTimePickerAdapter, initialData: ZgTourDateTimePickerData,
                                      onDateTimeSelected: (ZgTourDateTimePickerData) -> Unit,
                                      onSubmit: () -> Unit, onCanceled: () -> Unit
) {
    // Seeded from initialData, so a screen opened with an existing choice starts with the confirm
    // button enabled. remember has no keys, so a later change to initialData does not reset this
    // flag.
    var hasSelected by remember { mutableStateOf(initialData.hasSelectedDateTime) }
    // One gutter value pads both the picker content and the bottom bar, so their edges line up.
    val dateTimePickerHorizontalPadding = dimensionResource(id = R.dimen.zg_tour_page_gutter_margin)

    Column( modifier = Modifier.background(color = Constellation.color.bg.neutral), verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start)
    {
        // weight(1f) gives the picker whatever height is left after the bottom Surface is
        // measured, which keeps the buttons pinned to the bottom of the screen.
        Column(modifier = Modifier.weight(1f), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            // The flag is updated before the data is forwarded, so the confirm button's enabled
            // state follows the latest picker selection, including a selection being cleared.
            ZgTourGridDateTimePickerComposable(contentPadding = dateTimePickerHorizontalPadding, adapter= adapter,
                initialData = initialData, onDateTimeSelected = { data ->
                hasSelected = data.hasSelectedDateTime
                onDateTimeSelected(data)
            })
        }

        // The navigation-bar inset padding keeps the buttons clear of the system navigation bar.
        // The elevation shadow sets the bar apart from the scrolling picker above it.
        Surface(
            shadowElevation = Constellation.size.elevation.md,
            color = Constellation.color.bg.neutral,
            modifier = Modifier.windowInsetsPadding(WindowInsets.navigationBars)
        ) {
            Column(modifier = Modifier.padding(horizontal = dateTimePickerHorizontalPadding,
                vertical = Constellation.size.spacing.default), verticalArrangement = Arrangement.Bottom, horizontalAlignment = Alignment.Start) {

                // enabled = hasSelected blocks onSubmit until a date-time is chosen. The test tag
                // lets UI tests find this button.
                StyledFilledButton(state = ButtonState(
                    text = stringResource(id = R.string.zg_tour_form_time_selection_select_time_text),
                    enabled = hasSelected),
                    modifier = Modifier.testTag("buttonSelectTimeTestTag").fillMaxWidth(),
                    onClick = onSubmit,)
                // Clicks go straight to onCanceled. The tightest layout spacing separates this
                // button from the confirm button above it.
                StyledBareButton(state = ButtonState(
                    text = stringResource(id = R.string.zg_tour_form_time_selection_cancel_text)),
                    type = BareButtonColorType.BrandAlt,
                    modifier = Modifier.padding(top = Constellation.size.spacing.layout.tightest).testTag("buttonCancelTimeSelectionTestTag").fillMaxWidth(),
                    onClick = onCanceled)
            } // bottom column
        } // bottom Surface
    } // Root Column
}
