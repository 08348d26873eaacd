package com.galvedex.android.webservices.bdp

/**
 * How a building can be contacted, as the building-details service names it: NONE when no contact
 * module is shown (an off-market building), FOR_RENT when the owner takes rental contacts.
 */
enum class ContactType {
    NONE,
    FOR_RENT
}
