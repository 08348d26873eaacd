/*
 * Turns a preview image URL and lot-line visibility into preview button state, hiding the button
 * while lot lines show or when no URL exists.
 */
package com.galvedex.android.street.view.ui

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.street.view.StreetViewPreviewButtonState
import com.galvedex.android.street.view.StreetViewPreviewButtonStateBuilder
import javax.inject.Inject

@ContributesBinding(scope = AppScope::class)
class StreetViewPreviewButtonStateBuilderImpl @Inject constructor(): StreetViewPreviewButtonStateBuilder {
    override fun build(
        streetViewPreviewUrl: String?,
        areLotLinesShowing: Boolean
    ): StreetViewPreviewButtonState {
        return StreetViewPreviewButtonState(
            showStreetViewPreviewButton = !areLotLinesShowing && streetViewPreviewUrl != null,
            streetViewPreviewUrl = streetViewPreviewUrl
        )
    }
}
