/*
 * Contract that turns a preview URL and lot-line visibility into button state.
 */
package com.galvedex.android.street.view

interface StreetViewPreviewButtonStateBuilder {
    fun build(streetViewPreviewUrl: String?, areLotLinesShowing: Boolean): StreetViewPreviewButtonState
}
