/*
 * Models the detail screen as a closed set of MVI states, so a `when` over ZgTourTmpDetailState
 * can be exhaustive without an else branch.
 */
package com.galvedex.android.tourmanagement.tmp.detail

import com.galvedex.android.tourmanagement.tmp.models.ZgTourTmpAlertData
import com.galvedex.android.tourmanagement.tmp.models.ZgTourTmpData
import com.callano.android.gtacore.mvi.GtaCoreMviState

sealed class ZgTourTmpDetailState : GtaCoreMviState {
    data object LoadingState : ZgTourTmpDetailState()
    data object RefreshingState : ZgTourTmpDetailState()
    data object ErrorState : ZgTourTmpDetailState()
    /**
     * The login banner defaults to null, so an auth error can be reported with no banner to show.
     */
    data class AuthErrorState(
        val loginBanner: ZgTourTmpAlertData.ZgTourTmpLoginBannerAlertData? = null
    ) : ZgTourTmpDetailState()
    data class PreparedState(
        val tmpData: ZgTourTmpData,
        val pageEnabled: Boolean
    ) : ZgTourTmpDetailState()
}
