package com.galvedex.android.bdp.pet.policy.domain

/**
 * The kind of pet a grouped pet policy is for, named as the response's uppercased pet type (the
 * schema's pet kinds: CATS, SMALLDOGS, LARGEDOGS), and OTHER.
 */
enum class PetTypeEnum {
    CATS,
    SMALLDOGS,
    LARGEDOGS,
    OTHER,
}
