/*
 * Turns a header icon button type into the drawable resource id and the content-description string
 * resource id that the search header shows for it. Each branch of the when builds both ids
 * together. Only the map-layers toggle reads the header state, to choose its icon.
 */
package com.galvedex.android.search.header.state

import com.galvedex.android.constellation.lib.R.drawable
import com.galvedex.android.search.header.impl.R.string

class SearchHeaderIconButtonState(
    val painterResourceId: Int,
    val contentDescriptionResourceId: Int
) {
    companion object {
        fun fromButtonType(
            buttonType: SearchHeaderIconButtonType,
            state: SearchHeaderState
        ): SearchHeaderIconButtonState = when (buttonType) {
            // The draw icon comes from the imported constellation library drawables. The location
            // and multi-commute icons use the header module's own R.drawable, so those references
            // are fully qualified.
            DrawButton ->
                SearchHeaderIconButtonState(
                    painterResourceId = drawable.ic_cn_finger_draw_outline,
                    contentDescriptionResourceId = string.search_header_draw_button_content_description
                )
            LocationButton ->
                SearchHeaderIconButtonState(
                    painterResourceId = com.galvedex.android.search.header.impl.R.drawable.ic_menu_mylocation_on,
                    contentDescriptionResourceId = string.search_header_location_button_content_description
                )
            MultiCommuteButton ->
                SearchHeaderIconButtonState(
                    painterResourceId = com.galvedex.android.search.header.impl.R.drawable.ic_menu_multilocation_commute,
                    contentDescriptionResourceId = string.search_header_multi_commute_button_content_description
                )
            MapLayersToggle ->
                SearchHeaderIconButtonState(
                    painterResourceId = if (state.isSatellite) {
                        drawable.ic_cn_map_outline
                    } else {
                        drawable.ic_cn_globe_outline
                    },
                    contentDescriptionResourceId = string.search_header_open_map_options_button_content_description
                )
        }
    }
}
