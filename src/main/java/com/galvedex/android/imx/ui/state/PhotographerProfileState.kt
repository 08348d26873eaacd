/*
 * Photographer name with nullable avatar and profile URLs; only the profile URL defaults to null.
 */
package com.galvedex.android.imx.ui.state

data class PhotographerProfileState(
    val name: String,
    val avatarUrl: String?,
    val profileUrl: String? = null
)
