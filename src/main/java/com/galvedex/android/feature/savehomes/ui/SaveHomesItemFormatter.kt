package com.galvedex.android.feature.savehomes.ui

import android.content.Context
import com.galvedex.android.ui.base.mappable.MappableItem

/**
 * Formats the text lines of a saved-home card.
 */
interface SaveHomesItemFormatter {
    /** The second info line of [mappableItem]'s card, or null when it has none. */
    fun getMoreInfo2Text(context: Context, mappableItem: MappableItem): String?
}
