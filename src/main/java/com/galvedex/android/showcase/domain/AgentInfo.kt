/*
 * Optional agent and brokerage contact details; the private name fields are exposed only through
 * the derived name properties.
 */
package com.galvedex.android.showcase.domain

data class AgentInfo(
    private val agentId: String? = null,
    val firstName: String? = null,
    private val lastName: String? = null,
    val brokerageName: String? = null,
    val brokerageImageUrl: String? = null,
    val agentImageUrl: String? = null,
    private val businessDescription: String? = null,
    private val dreNumber: String? = null,
    val phoneNumber: String? = null,
    val emailAddress: String? = null,
) {

    /**
     * Uses lastName only when firstName is null.
     */
    val firstOrLastName: String?
        get() = firstName ?: lastName

    val firstAndLastName: String?
        get() {
            if (firstName == null && lastName == null) {
                return null
            }
            // Trims each part and drops nulls, so " Ann " with no lastName gives "Ann".
            return listOfNotNull(firstName?.trim(), lastName?.trim())
                .joinToString(" ")
                .trim()
        }
}
