/*
 * Holds what a top app bar action needs: a label, an optional icon resource, enabled and
 * in-progress flags, and a click handler. Equality, hashing and toString are written out by hand
 * over all five fields.
 */
package com.galvedex.android.rachelapplication.lib.ui.common

class TopAppBarActionItem(
    val text: String,
    val inProgress: Boolean = false,
    val enabled: Boolean = true,
    val iconResId: Int? = null,
    val onClick: () -> Unit
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TopAppBarActionItem) return false
        if (text != other.text) return false
        if (inProgress != other.inProgress) return false
        if (enabled != other.enabled) return false
        if (iconResId != other.iconResId) return false
        // Lambdas without their own equals compare by reference, so two items with identical
        // fields but separately created onClick lambdas are usually unequal.
        if (onClick != other.onClick) return false
        return true
    }

    override fun hashCode(): Int {
        var result = text.hashCode()
        result = 31 * result + inProgress.hashCode()
        result = 31 * result + enabled.hashCode()
        // A missing icon adds 0, so a null iconResId still gives a stable hash.
        result = 31 * result + (iconResId?.hashCode() ?: 0)
        result = 31 * result + onClick.hashCode()
        return result
    }

    override fun toString(): String {
        return "TopAppBarActionItem(text=$text, inProgress=$inProgress, enabled=$enabled, iconResId=$iconResId, onClick=$onClick)"
    }
}
