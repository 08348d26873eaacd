package com.galvedex.android.touring.models.form

/**
 * A listing's home status, named as the graph's HomeStatus values are.
 */
enum class ZgFormHomeStatusEnum {
    FOR_SALE,
    FOR_RENT,
    SOLD,
    RECENTLY_SOLD,
    PRE_FORECLOSURE,
    FORECLOSED,
    PENDING,
    OTHER,
    STATUS_UNKNOWN;

    companion object {
        /** The status named [value]; null for a missing or unknown name. */
        fun find(value: String?): ZgFormHomeStatusEnum? = entries.firstOrNull { it.name == value }
    }
}
