package com.galvedex.android.copilot.chatclient.service

import com.galvedex.android.copilot.chatclient.model.ErrorSource

// Copilot errors tagged with the source they came from.
// Nothing in this class or its subclasses throws on its own.
sealed class CopilotServiceError(message: String?, open val errorSource: ErrorSource) : Exception(message) {
    /**
     * As data classes, equality and toString use only message and errorSource. The cause and stack
     * trace are not compared.
     */
    data class UnauthenticatedError(override val message: String?, override val errorSource: ErrorSource) :
        CopilotServiceError(message, errorSource)
    data class NetworkFailure(override val message: String?, override val errorSource: ErrorSource) :
        CopilotServiceError(message, errorSource)
    data class OtherError(override val message: String?, override val errorSource: ErrorSource) :
        CopilotServiceError(message, errorSource)
}
