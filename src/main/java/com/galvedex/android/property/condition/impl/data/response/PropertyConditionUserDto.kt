package com.galvedex.android.property.condition.impl.data.response

/**
 * A report participant: the invited email, whether a user account is tied to the invitation, the
 * name and role shown among the signing parties, the signing order and whether they have signed.
 */
data class PropertyConditionUserDto(
    val userEmail: String? = null,
    val isUserTokenAssociated: Boolean = false,
    val firstName: String? = null,
    val lastName: String? = null,
    val userType: PropertyConditionUserRole? = null,
    val order: Int? = null,
    val hasSigned: Boolean? = null,
)
