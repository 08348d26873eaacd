/*
 * Holds one label and value row for a home metric, with an optional tooltip and a choice of which
 * part is bold; equality, hashing and text are written out by hand over all four fields.
 */
package com.galvedex.android.hdp.homemetrics.ui

class HomeMetricState(
    val label: String,
    val value: String,
    val tooltipText: String? = null,
    val boldBehavior: BoldBehavior = BoldBehavior.VALUE,
) {
    /**
     * What accessibility services read for the metric: its label, then its value.
     */
    val homeMetricsContentDescription: String
        get() = "$label $value"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is HomeMetricState) return false

        if (label != other.label) return false
        if (value != other.value) return false
        if (tooltipText != other.tooltipText) return false
        if (boldBehavior != other.boldBehavior) return false

        return true
    }

    override fun hashCode(): Int {
        var result = label.hashCode()
        result = 31 * result + value.hashCode()
        // A null tooltip hashes as 0, so two states with null tooltips and equal other fields hash
        // alike.
        result = 31 * result + (tooltipText?.hashCode() ?: 0)
        result = 31 * result + boldBehavior.hashCode()
        return result
    }

    override fun toString(): String {
        return "HomeMetricState(label=$label, value=$value, tooltipText=$tooltipText, boldBehavior=$boldBehavior)"
    }
}
