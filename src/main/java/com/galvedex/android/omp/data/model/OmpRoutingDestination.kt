package com.galvedex.android.omp.data.model

/** The app screens an OMP call to action can open natively, with the values each one needs. */
sealed interface OmpRoutingDestination {
    /** The start of the seller questionnaire. */
    data class MisoEntry(
        val buyboxType: String?,
        val productComponents: String?,
        val productSuite: String,
        val zpid: String?,
        val attributions: Map<String, String>,
    ) : OmpRoutingDestination

    /** A seller's questionnaire reopened with its access token. */
    data class MisoReentry(
        val accessToken: String,
        val attributions: Map<String, String>,
    ) : OmpRoutingDestination
}
