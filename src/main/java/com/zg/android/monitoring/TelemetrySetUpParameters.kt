/*
 * Bundles the settings needed to start Telemetry. Upload frequency, batch size, variant,
 * interceptor settings and debug logging have defaults, so a caller must give only the keys,
 * environment, flags, sample rates, user id and attributes. Seven parameters are renamed into
 * differently named properties.
 */
package com.zg.android.monitoring

/**
 * Everything Telemetry needs to start: the keys, environment, sampling rates, initial global
 * attributes and upload settings.
 */
class TelemetrySetUpParameters(
    val clientToken: String,
    val application: String,
    val environment: String,
    val rumApplicationId: String,
    highValueAnalyticsEnabled: Boolean,
    backgroundEventEnabled: Boolean,
    datadogSampleRate: Float,
    datadogTracingSampleRate: Float,
    uniqueId: String?,
    globalAttributes: Map<String, String>,
    val uploadFrequency: UploadFrequency = UploadFrequency.AVERAGE,
    debug: Boolean = false,
    val variant: String = "",
    val batchSize: BatchSize = BatchSize.MEDIUM,
    val telemetryInterceptorParameters: TelemetryInterceptorParameters = TelemetryInterceptorParameters(),
) {
    /**
     * Each property holds its constructor argument as given, with no conversion or range check; a
     * null uniqueId stays a null userId.
     */
    val enableHighValueFlows: Boolean = highValueAnalyticsEnabled
    val backgroundEvents: Boolean = backgroundEventEnabled
    val sampleRate: Float = datadogSampleRate
    val tracingSampleRate: Float = datadogTracingSampleRate
    val userId: String? = uniqueId
    val initialSetOfAttributes: Map<String, String> = globalAttributes
    val enableDebugLogging: Boolean = debug
}
