/*
 * The agent's details the profile sheet shows: name, photo, contact, brokerage, licence number
 * (dre) and website.
 */
package com.galvedex.android.agentprofilesheet.domain

data class AgentProfile(
    val firstName: String? = null,
    val lastName: String? = null,
    val agentPhotoUrl: String? = null,
    val phone: String? = null,
    val brokerageName: String? = null,
    val description: String? = null,
    val websiteUrl: String? = null,
    val dre: String? = null,
) {
    /** The first and last names joined by a space, or null when both are blank. */
    val firstAndLastName: String?
        get() = listOfNotNull(firstName, lastName).filter { it.isNotBlank() }.joinToString(" ").ifBlank { null }
}
