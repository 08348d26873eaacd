/*
 * Gives each overview card status its tag label and tag color. Several statuses share a label or a
 * color, so tell them apart by constant, never by value or tagType.
 */
package com.galvedex.android.rachelapplication.lib.data.model.enums

import com.galvedex.android.constellation.lib.compose.m3.tag.TagType

/**
 * The status of one section card on the application overview: the tag text shown on the card and
 * the tag's color.
 */
enum class ApplicationOverviewCardStatus(val value: String, val tagType: TagType) {
    NOT_STARTED("Not started", TagType.GRAY),
    IN_PROGRESS("In progress", TagType.INFO),
    COMPLETED("Completed", TagType.SUCCESS),
    /**
     * This status shares the GRAY tag with NOT_STARTED and UNKNOWN, and only the label differs.
     */
    UNAVAILABLE("Unavailable", TagType.GRAY),
    EXPIRED("Expired", TagType.WARNING),
    FROZEN_CREDIT("Frozen credit", TagType.CRITICAL),
    /**
     * TEMPORARILY_LOCKED_24H and TEMPORARILY_LOCKED_30M show the same text and color; only the
     * constant name tells them apart.
     */
    TEMPORARILY_LOCKED_24H("Temporarily locked", TagType.CRITICAL),
    TEMPORARILY_LOCKED_30M("Temporarily locked", TagType.CRITICAL),
    UNAVAILABLE_DISPUTE_IN_PROGRESS("Dispute in progress", TagType.WARNING),
    PENDING_RESPONSE("Pending response", TagType.INFO),
    AWAITING_RESOLUTION("Awaiting resolution", TagType.WARNING),
    APPROVED("Approved", TagType.SUCCESS),
    APPLICATION_APPROVED_WITH_QUALIFICATIONS("Approved with qualifications", TagType.SUCCESS),
    DECLINED("Declined", TagType.CRITICAL),
    UNKNOWN("Unknown", TagType.GRAY),
}
