package com.galvedex.android.property.condition.impl.ui.items.overview.state

import androidx.annotation.DrawableRes
import com.galvedex.android.constellation.lib.R

/**
 * The kind of a space (PropertyConditionComponent.type; backendName is its value in the API), shown
 * by its icon. Any kind the app does not know is Custom.
 */
enum class ComponentType(val backendName: String) {
    BalconyDeck("BALCONY_DECK"),
    Bedroom("BEDROOM"),
    Custom("CUSTOM"),
    ;

    @DrawableRes
    fun toDrawableResId(): Int = when (this) {
        BalconyDeck -> R.drawable.ic_cn_door_open_outline
        Bedroom -> R.drawable.ic_cn_bedroom_outline
        Custom -> R.drawable.ic_cn_house_outline
    }
}
