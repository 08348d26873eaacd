package com.galvedex.android.renterhub.impl.analytics

/**
 * The button a hub action was taken from; [triggerObject] names it in the clickstream trigger.
 */
enum class AnalyticsButtonType(val triggerObject: String) {
    PROPERTY_CARD_PRIMARY("property_card_primary"),
    PROPERTY_CARD_SECONDARY("property_card_secondary"),
    PROPERTY_CARD_MENU_BUTTON("property_card_menu_button"),
    MODAL_PRIMARY_BUTTON("modal_primary_button"),
    MODAL_SECONDARY_BUTTON("modal_secondary_button"),
    MODAL_MENU_ITEM_BUTTON("modal_menu_item_button"),
}
