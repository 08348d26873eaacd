/*
 * Holds the text, analytics tag, click handler and optional image for one resource card, which the
 * shared illuminate card UI consumes through its interface. Equality, hashing and toString are
 * written by hand over all five properties.
 */
package com.galvedex.android.finance.resolver.data

import com.galvedex.android.illuminate.common.model.data.ZgIlluminateImageResource
import com.galvedex.android.illuminate.common.ui.compose.resource.ZgIlluminateResourceCardData

/**
 * Home Loans Resource Card data.
 */
class HomeLoansResourceCardData(
    override val header: String,
    override val description: String,
    override val analyticsTag: String,
    override val onClick: () -> Unit,
    val imageResource: ZgIlluminateImageResource?
) : ZgIlluminateResourceCardData {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is HomeLoansResourceCardData) return false

        if (header != other.header) return false
        if (description != other.description) return false
        if (analyticsTag != other.analyticsTag) return false
        // Lambdas normally compare by identity, so two cards with identical text are equal only if
        // they share the same onClick instance.
        if (onClick != other.onClick) return false
        if (imageResource != other.imageResource) return false

        return true
    }

    override fun hashCode(): Int {
        // The hash folds each property in with a multiplier of 31, matching the order used in
        // equals.
        var result = header.hashCode()
        result = 31 * result + description.hashCode()
        result = 31 * result + analyticsTag.hashCode()
        result = 31 * result + onClick.hashCode()
        // A missing image adds 0, so cards without an image still hash consistently.
        result = 31 * result + (imageResource?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "HomeLoansResourceCardData(header=$header, description=$description, analyticsTag=$analyticsTag, onClick=$onClick, imageResource=$imageResource)"
    }
}
