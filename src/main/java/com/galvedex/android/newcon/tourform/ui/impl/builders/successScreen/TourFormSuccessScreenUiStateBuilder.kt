/*
 * Holds a StringProvider and a TourFormSuccessFollowUpMessageStateBuilder, both passed in at
 * construction, and declares no methods of its own.
 */
package com.galvedex.android.newcon.tourform.ui.impl.builders.successScreen

import com.galvedex.android.resource.provider.StringProvider

internal class TourFormSuccessScreenUiStateBuilder(
    private val stringProvider: StringProvider,
    private val tourFormSuccessFollowUpMessageStateBuilder: TourFormSuccessFollowUpMessageStateBuilder
) {
}
