package com.galvedex.android.tourmanagement.tmp.models

/**
 * The agent info module: the agent's photo, heading, name, brokerage, e-mail and phone. A blank
 * text hides its row.
 */
data class ZgTourTmpAgentInfoModuleData(
    val avatarPhotoData: ZgTourTmpPhotoData?,
    val headingText: String,
    val nameText: String,
    val brokerageText: String,
    val emailText: String,
    val phoneText: String,
) : ZgTourTmpModuleData
