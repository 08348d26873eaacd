package com.galvedex.android.tourmanagement.tmp.models

import com.galvedex.android.webservices.queries.zggraph.type.CancellationReasonEnumType

/**
 * What the user gave for cancelling a tour: the reason picked and, for a free-text reason, the
 * note.
 */
data class ZgTourTmpCancelRequestData(
    val reasonType: CancellationReasonEnumType,
    val reasonNote: String?,
)
