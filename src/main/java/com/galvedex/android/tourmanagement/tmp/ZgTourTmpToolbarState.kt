/*
 * Toolbar setup of each tour management destination: the destination id it matches, its title and
 * navigation icon (null clears them), and whether the navigation button steps back (true) or
 * closes the page (false).
 */
package com.galvedex.android.tourmanagement.tmp

import androidx.annotation.DrawableRes
import androidx.annotation.IdRes
import androidx.annotation.StringRes

enum class ZgTourTmpToolbarState(
    @IdRes val id: Int,
    @StringRes val toolbarTitleRes: Int?,
    @DrawableRes val toolbarDrawableRes: Int?,
    val allowBackNav: Boolean
) {
    DETAIL(R.id.zg_tour_tmp_detail_fragment, null, R.drawable.ic_close_x, false),
    RESCHEDULE(R.id.zg_tour_tmp_reschedule_fragment, null, R.drawable.ic_arrow_back, true)
}
