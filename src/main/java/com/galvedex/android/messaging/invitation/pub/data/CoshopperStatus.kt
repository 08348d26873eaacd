package com.galvedex.android.messaging.invitation.pub.data

/**
 * Whether the user shops with others: None when nobody with a zuid is on the user's team,
 * otherwise Some with those coshoppers.
 */
sealed interface CoshopperStatus {
    data object None : CoshopperStatus

    data class Some(val coshoppers: List<Coshopper>) : CoshopperStatus
}

/**
 * A member of the user's shopping team, known by zuid.
 */
data class Coshopper(val zuid: String)
