package com.galvedex.android.hdp.refiestimate.ui.navigation

/**
 * Route of the path to a verified pre-approval in the listing page's root graph.
 */
object PathToVerifiedPreApprovalNavKeys {
    private const val ROUTE = "path_to_verified_pre_approval"

    /** For example "path_to_verified_pre_approval/cta_sticky/123". */
    fun createRoute(experiment: String, zpid: Int): String = "$ROUTE/$experiment/$zpid"
}
