package com.galvedex.android.ctaprovider.enum_

/** The form an "other" contact button opens; [value] is the form variant the server sends. */
enum class OtherButtonVariant(val value: String) {
    AUCTION_FORM_VARIANT("AUCTION"),
    AGENT_DIRECTORY_FORM_VARIANT("AGENT_DIRECTORY"),
    FORECLOSURE_FORM_VARIANT("FORECLOSURE_SPECIALIST"),
    ;

    companion object {
        /** The variant whose value matches [value], ignoring case; null when none does. */
        fun map(value: String?): OtherButtonVariant? =
            entries.firstOrNull { it.value.equals(value, ignoreCase = true) }
    }
}
