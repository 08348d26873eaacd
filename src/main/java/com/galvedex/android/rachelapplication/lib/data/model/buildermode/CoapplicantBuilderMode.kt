/*
 * Marks a co-applicant builder as adding the next co-applicant, with the emails it may not reuse;
 * it is sealed, so a when covers every case.
 */
package com.galvedex.android.rachelapplication.lib.data.model.buildermode

sealed class CoapplicantBuilderMode {
    data class Add(
        val coapplicantNumber: Int,
        val coapplicantEmails: List<String>?,
        val userEmail: String?
    ) : CoapplicantBuilderMode()
}
