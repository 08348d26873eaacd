package com.galvedex.android.touring.models.form

/**
 * A listing's home type, named as the graph's HomeType values are.
 */
enum class ZgFormHomeTypeEnum {
    SINGLE_FAMILY,
    CONDO,
    APARTMENT,
    LOT,
    TOWNHOUSE,
    MULTI_FAMILY,
    MANUFACTURED,
    HOME_TYPE_UNKNOWN;

    companion object {
        /** The type named [value]; null for a missing or unknown name. */
        fun find(value: String?): ZgFormHomeTypeEnum? = entries.firstOrNull { it.name == value }
    }
}
