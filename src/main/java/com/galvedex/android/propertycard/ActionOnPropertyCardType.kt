package com.galvedex.android.propertycard

/**
 * The action shown in the action bar of a property card. [texts] holds the chip labels of
 * actions whose chips show fixed text.
 */
enum class ActionOnPropertyCardType(val texts: List<String> = emptyList()) {
    CONTACT_AGENT,
    REQUEST_A_TOUR,
    SEE_SIMILAR_AND_COMPARE(listOf("See similar", "Compare")),
    ENHANCED_PLUS_SPINNER,
}
