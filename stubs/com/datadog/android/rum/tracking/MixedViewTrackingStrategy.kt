// Stand-in for com.datadog.android.rum.tracking.MixedViewTrackingStrategy (Datadog SDK v2; not served).
package com.datadog.android.rum.tracking

class MixedViewTrackingStrategy(val trackExtras: Boolean) : ViewTrackingStrategy
