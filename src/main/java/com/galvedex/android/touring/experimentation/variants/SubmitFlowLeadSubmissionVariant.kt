package com.galvedex.android.touring.experimentation.variants

/**
 * How the submit flow sends a lead: OFF submits it as before; SUBMIT_AND_SEND_PAYLOAD submits it
 * and also sends the lead payload with the submit-flow query; NO_SUBMIT_SEND_PAYLOAD only sends
 * the payload.
 */
enum class SubmitFlowLeadSubmissionVariant(val value: String) {
    OFF("off"),
    SUBMIT_AND_SEND_PAYLOAD("submit_and_send_payload"),
    NO_SUBMIT_SEND_PAYLOAD("no_submit_send_payload"),
    ;

    companion object {
        /**
         * The variant the flag's value names, ignoring case; any other value is OFF.
         */
        fun from(value: String?): SubmitFlowLeadSubmissionVariant =
            entries.firstOrNull { it.value.equals(value, ignoreCase = true) || it.name.equals(value, ignoreCase = true) } ?: OFF
    }
}
