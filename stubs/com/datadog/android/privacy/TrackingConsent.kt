// Stand-in for com.datadog.android.privacy.TrackingConsent (Datadog SDK; not served).
package com.datadog.android.privacy

enum class TrackingConsent { GRANTED, NOT_GRANTED, PENDING }
