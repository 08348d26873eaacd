package com.galvedex.android.property.condition.impl.data.model

import androidx.annotation.StringRes
import com.galvedex.android.constellation.lib.compose.m3.tag.TagType
import com.galvedex.android.property.condition.impl.R

/**
 * A report's status as the API names it (backendValue): being filled in, in signing (move-in or
 * move-out), signed, or gone. The summary shows it as a tag (text, tagType).
 */
enum class PropertyConditionStatus(
    val backendValue: String,
    @StringRes val text: Int,
    val tagType: TagType,
) {
    InProgress("IN_PROGRESS", R.string.pcr_status_in_progress, TagType.INFO),
    SentForSigning("SENT_FOR_SIGNING", R.string.pcr_status_in_signing, TagType.WARNING),
    SigningInProgress("SIGNING_IN_PROGRESS", R.string.pcr_status_in_signing, TagType.WARNING),
    SignedByTenant("SIGNED_BY_TENANT", R.string.pcr_status_in_signing, TagType.WARNING),
    Countersigning("COUNTERSIGNING", R.string.pcr_status_in_signing, TagType.WARNING),
    SigningComplete("SIGNING_COMPLETE", R.string.pcr_status_signed, TagType.SUCCESS),
    MoveOutSentForSigning("MOVE_OUT_SENT_FOR_SIGNING", R.string.pcr_status_in_signing, TagType.WARNING),
    MoveOutSignedByTenant("MOVE_OUT_SIGNED_BY_TENANT", R.string.pcr_status_in_signing, TagType.WARNING),
    MoveOutCountersigning("MOVE_OUT_COUNTERSIGNING", R.string.pcr_status_in_signing, TagType.WARNING),
    MoveOutSigningCompleted("MOVE_OUT_SIGNING_COMPLETED", R.string.pcr_status_signed, TagType.SUCCESS),
    Cancelled("CANCELLED", R.string.pcr_status_cancelled, TagType.GRAY),
    Deleted("DELETED", R.string.pcr_status_cancelled, TagType.GRAY),
    ;

    /** A cancelled or deleted report offers no action. */
    val isCancelled: Boolean
        get() = this == Cancelled || this == Deleted

    /** Only a report still being filled in takes changes to its items. */
    val isEditableStatus: Boolean
        get() = this == InProgress

    /** The tenant signs once the report is sent for signing, before they have signed it. */
    fun canBeSignedByTenant(): Boolean = this == SentForSigning || this == MoveOutSentForSigning
}
