/*
 * Lists one-shot actions for the UI: dialing, texting, emailing, opening a link or closing the
 * flow.
 */
package com.galvedex.android.leadintake.vpa.domain.state

import java.util.UUID

sealed interface ZhlVpaContextEffect {

    /**
     * A random private uuid joins equals, so repeated effects with equal numbers stay distinct;
     * CloseFlow has none.
     */
    data class DialPhone(
        private val uuid: String = UUID.randomUUID().toString(),
        val phoneNumber: String
    ) : ZhlVpaContextEffect

    data class OpenSms(
        private val uuid: String = UUID.randomUUID().toString(),
        val phoneNumber: String
    ) : ZhlVpaContextEffect

    data class OpenEmail(
        private val uuid: String = UUID.randomUUID().toString(),
        val email: String
    ) : ZhlVpaContextEffect

    data class OpenUrl(
        private val uuid: String = UUID.randomUUID().toString(),
        val url: String
    ) : ZhlVpaContextEffect

    data object CloseFlow : ZhlVpaContextEffect
}
