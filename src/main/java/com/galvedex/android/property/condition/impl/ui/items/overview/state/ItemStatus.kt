package com.galvedex.android.property.condition.impl.ui.items.overview.state

import androidx.annotation.StringRes
import com.galvedex.android.constellation.lib.compose.m3.tag.TagType
import com.galvedex.android.property.condition.impl.R

/**
 * An item's condition: the value of its Condition attribute (backendName; an item not reviewed yet
 * has none), shown as a tag.
 */
enum class ItemStatus(val backendName: String?) {
    Good("GOOD"),
    Cosmetic("COSMETIC"),
    Repair("REPAIR"),
    NotReviewed(null),
    ;

    /** The tag's colour; an item not reviewed yet shows no tag. */
    fun toTagType(): TagType? = when (this) {
        Good -> TagType.SUCCESS
        Cosmetic -> TagType.WARNING
        Repair -> TagType.CRITICAL
        NotReviewed -> null
    }

    @StringRes
    fun toStringResourceId(): Int = when (this) {
        Good -> R.string.pcr_good_lowercase
        Cosmetic -> R.string.pcr_cosmetic_damage
        Repair -> R.string.pcr_repair_required
        NotReviewed -> R.string.pcr_review
    }
}
