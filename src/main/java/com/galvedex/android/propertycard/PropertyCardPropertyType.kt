package com.galvedex.android.propertycard

/**
 * The kind of property a card shows: a single home, a building, or anything else.
 */
enum class PropertyCardPropertyType {
    HOME,
    BUILDING,
    UNSUPPORTED,
}
