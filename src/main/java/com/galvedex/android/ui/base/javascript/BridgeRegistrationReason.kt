/*
 * Pairs a server-facing reason string with an analytics label for registration, and is
 * Serializable so it can pass through Java serialization.
 */
package com.galvedex.android.ui.base.javascript

import androidx.compose.runtime.internal.StabilityInferred
import com.galvedex.android.auth.registration.IRegistrationReason
import java.io.Serializable

@StabilityInferred(parameters = 1)
data class BridgeRegistrationReason(
    override val serverReason: String,
    override val analyticsLabel: String
) : IRegistrationReason, Serializable {
    companion object {
        /**
         * A fixed serialVersionUID keeps serialized instances readable while the fields stay
         * compatible.
         */
        private const val serialVersionUID = 1234853423456L
    }
}
