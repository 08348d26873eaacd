/*
 * Double-bar-chart card response carrying only the shared response data.
 */
package com.galvedex.android.omp.data.model

public data class DoubleBarChartUpsellCardResponse(
    override val ompResponseData: OmpResponseData
) : OmpResponse
