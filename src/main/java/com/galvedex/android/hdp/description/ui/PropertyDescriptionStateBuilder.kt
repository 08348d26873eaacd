package com.galvedex.android.hdp.description.ui

/**
 * Builds the property description state from the listing's description text, which may be null.
 */
interface PropertyDescriptionStateBuilder {
    fun create(description: String?): PropertyDescriptionState
}
