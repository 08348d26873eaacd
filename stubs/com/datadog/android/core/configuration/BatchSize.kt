// Stand-in for com.datadog.android.core.configuration.BatchSize (Datadog SDK; not served).
package com.datadog.android.core.configuration

enum class BatchSize { SMALL, MEDIUM, LARGE }
