/*
 * Holds a panorama destination's departure angle, id and title, which are public to read but
 * settable only inside the class. Instances are compared, hashed and printed by all three values.
 */
package com.galvedex.android.panorama.viewer.ui

/**
 * The internal constructor limits creation to the same module.
 */
class PanoDestinationState internal constructor() {
    var departureAngle: Int = 0
        private set

    var destinationId: String = ""
        private set

    var title: String = ""
        private set

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PanoDestinationState) return false

        if (departureAngle != other.departureAngle) return false
        if (destinationId != other.destinationId) return false
        if (title != other.title) return false

        return true
    }

    override fun hashCode(): Int {
        // Starts from the angle and folds in each string hash with the 31 multiplier, so equal
        // states hash alike.
        var result = departureAngle
        result = 31 * result + destinationId.hashCode()
        result = 31 * result + title.hashCode()
        return result
    }

    override fun toString(): String {
        return "PanoDestinationState(" +
            "departureAngle=$departureAngle, " +
            "destinationId=$destinationId, " +
            "title=$title)"
    }
}
