package com.galvedex.android.home.search.filter.common.event

/**
 * More-info buttons on the filter screen; value is the name sent with the tooltip click.
 */
enum class HomesFilterMoreInfoClicked(val value: String) {
    BUTTON_INCOME_RESTRICTED("income_restricted"),
    BUTTON_APARTMENT_COMMUNITY("apartment_community"),
    BUTTON_3D_ONLY("3d_only"),
}
