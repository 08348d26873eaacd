package com.galvedex.android.showcase.module.contactform.impl.telemetry

import com.zg.android.monitoring.Telemetry
import javax.inject.Inject

/**
 * Thin wrapper around [Telemetry] for the contact form module.
 *
 * Forwards to the passed-in [Telemetry] instance.
 */
class ContactFormTelemetry @Inject constructor(private val telemetry: Telemetry) {

  /**
   * Log an event with optional attributes.
   *
   * @param event The name of the event to log.
   * @param attributes Variable number of key-value pairs to include as event attributes.
   */
  fun log(event: String, vararg attributes: Pair<String, Any?>) {
    // toMap keeps the last value when a key repeats. With no attributes, the event gets an empty
    // map.
    telemetry.logEvent(Telemetry.Event(event, attributes.toMap()))
  }
}
