/*
 * Holds a StringProvider given at construction and declares no other members.
 */
package com.galvedex.android.newcon.tourform.ui.impl.builders.successScreen

import com.galvedex.android.resource.provider.StringProvider

internal class TourFormSuccessFollowUpMessageStateBuilder(
    private val stringProvider: StringProvider
) {
}
