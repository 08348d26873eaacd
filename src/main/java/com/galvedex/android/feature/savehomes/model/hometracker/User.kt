/*
 * Plain holder of a user's identity and profile fields, each of which may be null.
 */
package com.galvedex.android.feature.savehomes.model.hometracker

data class User(
    val zuid: String?,
    val name: String?,
    val firstName: String?,
    val lastName: String?,
    val displayName: String?,
    val screenName: String?,
    val profilePhotoUrl: String?
)
