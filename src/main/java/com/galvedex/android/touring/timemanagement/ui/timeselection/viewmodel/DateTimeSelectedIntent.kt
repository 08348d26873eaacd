package com.galvedex.android.touring.timemanagement.ui.timeselection.viewmodel

import com.callano.android.touring.components.datetimepicker.compose.models.ZgTourDateTimePickerData

/**
 * The picker's selection changed to data.
 */
data class DateTimeSelectedIntent(val data: ZgTourDateTimePickerData) : TimeSelectionScreenIntent()
