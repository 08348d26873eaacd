package com.galvedex.android.zhl.boltron.formview

/**
 * Actions a form view hands outside the form: open a web link, dial or text a phone number, or
 * write an e-mail. The form's owner carries them out.
 */
sealed class BoltronExternalActionEvents : BoltronEvent {
    data class OnExternalLinkClick(val url: String) : BoltronExternalActionEvents()

    data class OnPhoneDialClick(val phoneNumber: String) : BoltronExternalActionEvents()

    data class OnEmailClick(val email: String) : BoltronExternalActionEvents()

    data class OnSmsClick(val phoneNumber: String) : BoltronExternalActionEvents()
}
