/*
 * Carries the phone number for the ready-to-talk module, with a default value.
 */
package com.galvedex.android.hdp.touring.contactform.impl.readytotalk

class ReadyToTalkModuleState(
    val phoneNumber: String = "(555) 010\u20130199"
)
