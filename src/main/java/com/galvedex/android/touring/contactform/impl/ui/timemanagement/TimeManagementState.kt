package com.galvedex.android.touring.contactform.impl.ui.timemanagement

import com.galvedex.android.touring.models.form.ZgFormPropertyTourAvailabilityData
import com.callano.android.gtacore.mvi.GtaCoreMviState
import com.callano.android.touring.components.timemanager.ZgTourTimeManagerData

/**
 * The time management screen: the home's photo and address, the tour availability, the up to three
 * picked times (null before the first pick) and whether they can be submitted, and which state's
 * buyer's agent disclaimer applies.
 */
data class TimeManagementState(
    val imageUrl: String?,
    val formattedAddress: String?,
    val availabilityList: List<ZgFormPropertyTourAvailabilityData>?,
    val timeSelection: ZgTourTimeManagerData?,
    val isTimeSelectionValid: Boolean,
    val hasNyStateBuyersAgentDisclaimer: Boolean,
    val hasCaliforniaStateBuyersAgentDisclaimer: Boolean,
) : GtaCoreMviState
