/*
 * Toolbar setup of each tour form destination: the destination id it matches, its title and
 * navigation icon (null clears them), and whether the navigation button steps back (true) or
 * closes the flow (false).
 */
package com.callano.android.touring.form

import androidx.annotation.DrawableRes
import androidx.annotation.IdRes
import androidx.annotation.StringRes
import com.callano.android.touring.R

enum class ZgTourFormToolbarState(
    @IdRes val id: Int,
    @StringRes val toolbarTitleRes: Int?,
    @DrawableRes val toolbarDrawableRes: Int?,
    val allowBackNav: Boolean
) {
    STANDARD_TIME_SELECTION(R.id.zg_tour_form_standard_time_selection_fragment, null, R.drawable.ic_close_x, false),
    STANDARD_CONTACT_FORM(R.id.zg_tour_form_standard_contact_fragment, null, R.drawable.ic_arrow_back, true),
    STANDARD_CONFIRMATION(R.id.zg_tour_form_standard_confirmation_fragment, null, R.drawable.ic_close_x, false),
    INSTANT_BOOK_TIME_MANAGEMENT(R.id.zg_tour_form_instant_book_time_management_fragment, null, R.drawable.ic_close_x, false),
    INSTANT_BOOK_CONTACT_FORM(R.id.zg_tour_form_instant_book_contact_form_fragment, null, R.drawable.ic_arrow_back, true)
}
