package com.callano.android.touring.form.models

/**
 * The heading icon a lead submit form names; the form shows the people-talking illustration for
 * its entry and the home icon for any other name.
 */
enum class ContactFormIconEnum {
    PEOPLE_TALKING_SPOT_ILLUSTRATION;

    companion object {
        /** The icon named [value]; null for a missing or unknown name. */
        fun find(value: String?): ContactFormIconEnum? = entries.firstOrNull { it.name == value }
    }
}
