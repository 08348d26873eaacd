// Stand-in for com.datadog.android.core.configuration.Credentials (Datadog SDK v1; not served).
package com.datadog.android.core.configuration

data class Credentials(
    val clientToken: String,
    val envName: String,
    val variantName: String,
    val rumApplicationId: String?,
    val serviceName: String? = null,
)
