package com.galvedex.android.tourmanagement.tmp.models

/**
 * How the tour management page was opened. STANDALONE is the page opened on its own, from a link
 * or the tours list, for one tour appointment.
 */
enum class ZgTourTmpType {
    STANDALONE,
}
