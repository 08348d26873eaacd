package com.galvedex.android.zhl.boltron.viewtreebuilder.registry

/**
 * The widget types a [FormViewRegistry] builds views for. A type is looked up by its name, so a
 * type override given as a plain string ("SELECT") finds the same factory.
 */
enum class WidgetType {
    OBJECT,
    STRING,
    NUMBER,
    BOOLEAN,
    ENUM,
    IMAGE,
    TITLE,
    TEXT,
    BUTTON,
    DIVIDER,
    TOOLTIP,
    SLOT,
    CURRENCY,
    SELECT,
    ORDERED_COLLECTION,
    STICKY_CONTAINER,
    STICKY_ORDERED_CONTAINER,
    CONDITIONAL,
    PHONE_NUMBER,
    DATE,
    ACCORDION,
    AVATAR,
    NUMBERED_BADGE,
    AUTOCOMPLETE_CITY_OR_ZIP,
    ARRAY,
}
