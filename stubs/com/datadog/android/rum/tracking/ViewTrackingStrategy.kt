// Stand-in for com.datadog.android.rum.tracking.ViewTrackingStrategy (Datadog SDK; not served).
package com.datadog.android.rum.tracking

/** How screens are turned into RUM views; the stand-in tracks none. */
interface ViewTrackingStrategy
