package com.galvedex.android.touring.models

/**
 * Which fields, language and information a contact form renders. Parcelled by [name].
 */
public enum class ContactFormVariant {
    AGENT_DIRECTORY,
    FORECLOSURE_SPECIALIST,
    MY_AGENT,
    NO_BOX,
    OPAQUE,
    OWNER_CONTACT,
    RENTAL,
    SELLER_AGENT,
    TRAFFIC_OPTIMIZED,
    UNKNOWN,
    ;

    /**
     * The variant as the lead and clickstream services name it: the lowercased name, for example
     * "seller_agent"; [fromString] reads it back.
     */
    public val value: String
        get() = name.lowercase()

    public companion object {
        /**
         * The variant whose name matches [value], ignoring case; [UNKNOWN] when none does.
         */
        @JvmStatic
        public fun fromString(value: String?): ContactFormVariant =
            entries.firstOrNull { it.name.equals(value, ignoreCase = true) } ?: UNKNOWN
    }
}
