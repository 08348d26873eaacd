/*
 * Emphasized card response carrying only the shared response data, nothing card-specific.
 */
package com.galvedex.android.omp.data.model

public data class EmphasizedUpsellCardResponse(
    override val ompResponseData: OmpResponseData
) : OmpResponse
