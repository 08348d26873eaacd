/*
 * Supplies ContactAgentFormTelemetry instances through the dagger Factory interface, reading the
 * telemetry contract from a Provider.
 */
package com.callano.android.touring.form.contactagent.contactform

import com.callano.android.touring.telemetry.ZgTourTelemetryContract
import dagger.internal.Factory
import javax.inject.Provider

@Suppress(
    "KotlinInternal",
    "KotlinInternalInJava",
    "RedundantVisibilityModifier",
    "RedundantSuppression",
    "INVISIBLE_REFERENCE",
    "INVISIBLE_MEMBER"
)
internal class ContactAgentFormTelemetry_Factory(private val telemetryContract: Provider<ZgTourTelemetryContract>) : Factory<ContactAgentFormTelemetry> {
    /**
     * Calls the provider again on each get, so every call builds a new telemetry object with its
     * own placement state.
     */
    override fun get(): ContactAgentFormTelemetry = newInstance(telemetryContract.get())

    public companion object {
        @JvmStatic
        fun create(telemetryContract: Provider<ZgTourTelemetryContract>):
                ContactAgentFormTelemetry_Factory = ContactAgentFormTelemetry_Factory(telemetryContract)

        // Builds an instance directly from an already-resolved contract, skipping the provider.
        @JvmStatic
        fun newInstance(telemetryContract: ZgTourTelemetryContract): ContactAgentFormTelemetry =
                ContactAgentFormTelemetry(telemetryContract)
    }
}
