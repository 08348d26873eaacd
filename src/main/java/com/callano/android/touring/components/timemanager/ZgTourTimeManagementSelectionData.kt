package com.callano.android.touring.components.timemanager

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A time picked on the time selection screen for one slot of the time manager: which slot
 * ([selectionType]) and the picked date-time.
 */
@Parcelize
data class ZgTourTimeManagementSelectionData(
    val selectionType: Int,
    val iso8601DateTimeSelection: String,
) : Parcelable
