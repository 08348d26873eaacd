package com.galvedex.android.rachelapplication.lib.data.model.uistate

/** Why the SSN and birth date screen failed. */
sealed class EditPIDSensitiveInfoError {
    object Network : EditPIDSensitiveInfoError()
}
