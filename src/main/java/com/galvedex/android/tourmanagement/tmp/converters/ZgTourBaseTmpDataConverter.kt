package com.galvedex.android.tourmanagement.tmp.converters

import com.callano.android.gtacore.network.gql.GtaCoreGqlDataConverter
import com.galvedex.android.tourmanagement.tmp.analytics.TourViewTelemetryContract

/**
 * A converter of tour management page data that reports what it finds missing or unsupported
 * through the page's telemetry.
 */
abstract class ZgTourBaseTmpDataConverter<T, R>(
    tourTelemetry: TourViewTelemetryContract
) : GtaCoreGqlDataConverter<T, R>, TourViewTelemetryContract by tourTelemetry
