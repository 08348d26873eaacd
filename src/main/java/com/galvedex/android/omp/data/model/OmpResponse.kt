/*
 * A typed card response built from an OMP message; every kind carries the shared response data.
 */
package com.galvedex.android.omp.data.model

public interface OmpResponse {
    public val ompResponseData: OmpResponseData
}
