/*
 * Converts the library's telemetry enums into the Datadog SDK enums of the same names. Each
 * conversion is an exhaustive when over every constant, so adding a constant to one of the public
 * enums stops compilation until a matching branch is written here. No constant maps to a
 * differently named one.
 */
package com.zg.android.monitoring.impl

import com.zg.android.monitoring.BatchSize
import com.zg.android.monitoring.TracingHeaderType
import com.zg.android.monitoring.UploadFrequency

/**
 * Maps the telemetry settings onto the matching Datadog SDK types, constant by constant.
 */
internal fun TracingHeaderType.asDataDogType(): com.datadog.android.trace.TracingHeaderType =
    when (this) {
        TracingHeaderType.DATADOG -> com.datadog.android.trace.TracingHeaderType.DATADOG
        TracingHeaderType.B3 -> com.datadog.android.trace.TracingHeaderType.B3
        TracingHeaderType.B3MULTI -> com.datadog.android.trace.TracingHeaderType.B3MULTI
        TracingHeaderType.TRACECONTEXT -> com.datadog.android.trace.TracingHeaderType.TRACECONTEXT
    }

/**
 * AVERAGE, the default frequency of the setup parameters, becomes Datadog's AVERAGE unchanged.
 */
internal fun UploadFrequency.asDataDogType(): com.datadog.android.core.configuration.UploadFrequency =
    when (this) {
        UploadFrequency.FREQUENT -> com.datadog.android.core.configuration.UploadFrequency.FREQUENT
        UploadFrequency.AVERAGE -> com.datadog.android.core.configuration.UploadFrequency.AVERAGE
        UploadFrequency.RARE -> com.datadog.android.core.configuration.UploadFrequency.RARE
    }

/**
 * MEDIUM, the default batch size of the setup parameters, becomes Datadog's MEDIUM.
 */
internal fun BatchSize.asDataDogType(): com.datadog.android.core.configuration.BatchSize =
    when (this) {
        BatchSize.SMALL -> com.datadog.android.core.configuration.BatchSize.SMALL
        BatchSize.MEDIUM -> com.datadog.android.core.configuration.BatchSize.MEDIUM
        BatchSize.LARGE -> com.datadog.android.core.configuration.BatchSize.LARGE
    }
