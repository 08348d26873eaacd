/*
 * Holds one agent card's display values from either parser; fields are nullable, mostly defaulting
 * to empty string, 0.0 or false, with bestInClass null and only reviewLinkLabel reassignable.
 */
package com.galvedex.android.re.ui.agentfinder.nativeimpl

data class LeaderBoardAgentData(
    val agentName:String? = "",
    val phoneNumber:String? = "",
    val stars: Double? = 0.0,
    var reviewLinkLabel: String? = "",
    val profileImgUrl: String? = "",
    private val mapLabel: String? = "",
    val bingMapImg: String? = "",
    val businessName: String? = "",
    val agentUrl: String? = "",
    val featuredPro: Boolean? = false,
    val bestInClass: String? = null
)
