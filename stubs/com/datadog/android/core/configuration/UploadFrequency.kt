// Stand-in for com.datadog.android.core.configuration.UploadFrequency (Datadog SDK; not served).
package com.datadog.android.core.configuration

enum class UploadFrequency { FREQUENT, AVERAGE, RARE }
