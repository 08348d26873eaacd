// Stand-in for com.datadog.android.rum.tracking.FragmentViewTrackingStrategy (Datadog SDK v1; not served).
package com.datadog.android.rum.tracking

class FragmentViewTrackingStrategy(val trackArguments: Boolean) : ViewTrackingStrategy
