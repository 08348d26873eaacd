package com.galvedex.android.messaging.pub.model

/**
 * Role of a message sender.
 */
enum class Persona {
    AGENT,
    CONSUMER,
    CO_SHOPPER,
    LOAN_OFFICER,
    OTHER,
    SYSTEM,
    UNKNOWN;

    companion object {
        /**
         * A name that matches no constant gives UNKNOWN.
         */
        fun fromString(value: String): Persona = entries.firstOrNull { it.name == value } ?: UNKNOWN
    }
}
