package com.galvedex.android.tourmanagement.tmp.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * What the tour management page is opened for; it travels in the launch intent under
 * "tmpRequestData".
 */
sealed class ZgTourTmpRequestData : Parcelable {

    abstract val tmpType: ZgTourTmpType

    /**
     * One tour appointment, named by its hash.
     */
    @Parcelize
    data class ZgTourStandaloneTmpData(
        val appointmentHash: String,
        val isLoggedIn: Boolean,
        val deepLinkUrl: String?,
    ) : ZgTourTmpRequestData() {
        override val tmpType: ZgTourTmpType
            get() = ZgTourTmpType.STANDALONE
    }
}
