/*
 * Composable screen for choosing a tour date and time. It stacks a toolbar above the shared
 * time-selection form, and the form gets a picker adapter built from the module's availabilities
 * and the caller's list. The screen keeps no state except the remembered adapter. Selection,
 * submit and cancel go to the form's callbacks and close goes to the toolbar, so the caller owns
 * the chosen value and the navigation.
 */
package com.galvedex.android.touring.myagent.timemanagement.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource

import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.touring.submitflow.ui.components.SubmitFlowToolbar
import com.galvedex.android.touring.timemanagement.RequestTourV2ModuleData
import com.callano.android.touring.R
import com.callano.android.touring.components.datetimepicker.compose.models.ZgTourDateTimePickerData
import com.callano.android.touring.form.timeselection.ZgTourFormTimeSelectionPickerAdapter
import com.callano.android.touring.form.timeselection.compose.ZgTourFormTimeSelectionComposable

@Composable
fun MyAgentTimeSelectionScreen(
    moduleData: RequestTourV2ModuleData,
    initialSelection: ZgTourDateTimePickerData,
    availabilities: List<String> = emptyList(),
    onSubmit: () -> Unit,
    onCanceled: () -> Unit,
    onDateTimeSelected: (ZgTourDateTimePickerData) -> Unit,
    onCloseButtonClick: () -> Unit
) {
    // The adapter is keyed on the module's time-selection data and the passed list, so it is
    // rebuilt only when one of them changes. With the default empty list, only the module's
    // availabilities reach it.
    val adapter = remember(moduleData.timeSelectionData, availabilities) {
        val timeSelection = moduleData.timeSelectionData
        ZgTourFormTimeSelectionPickerAdapter(timeSelection.availabilities, availabilities)
    }
    Column(
        modifier = Modifier
            .fillMaxHeight()
            .testTag("TEST_TAG_LAYOUT_SELECT_TIME_CONTENT"),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        SubmitFlowToolbar(
            stringResource(R.string.zg_tour_request_a_tour_text),
            onNavigationClick = onCloseButtonClick,
            containerColor = Constellation.color.bg.neutral,
        )
        // The form shows initialSelection first and reports changes through onDateTimeSelected.
        ZgTourFormTimeSelectionComposable(
            adapter = adapter,
            initialData = initialSelection,
            onDateTimeSelected = onDateTimeSelected,
            onSubmit = onSubmit,
            onCanceled = onCanceled
        )
    }
}
