/*
 * Builds ContactFormTelemetry objects. create stores a Telemetry Provider, and each get resolves
 * it and hands the result to newInstance, which only calls the constructor.
 */
package com.galvedex.android.showcase.module.contactform.impl.telemetry

import com.zg.android.monitoring.Telemetry
import dagger.internal.Factory
import javax.inject.Provider

/**
 * Factory for [ContactFormTelemetry]. Supplies the [Telemetry] dependency
 * from the given [Provider].
 */
public class ContactFormTelemetry_Factory(
  private val telemetry: Provider<Telemetry>
) : Factory<ContactFormTelemetry> {
  /**
   * Asks the provider again on every call rather than keeping a value.
   */
  public override fun `get`(): ContactFormTelemetry =
      newInstance(telemetry.`get`())

  public companion object {
    @JvmStatic
    public fun create(telemetry: Provider<Telemetry>):
        ContactFormTelemetry_Factory = ContactFormTelemetry_Factory(telemetry)

    @JvmStatic
    public fun newInstance(telemetry: Telemetry): ContactFormTelemetry
        = ContactFormTelemetry(telemetry)
  }
}
