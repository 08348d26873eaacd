/*
 * Decides whether the results list shows a rollup card for restricted listings, the count it
 * reports and its call to action. The count and visibility come from the home update, filter and
 * build info objects, read at call time. The call to action comes from the VowStatus and login
 * state, and telemetry is logged for some states.
 */
package com.galvedex.android.search.results.page.list.drawer

import com.zg.android.monitoring.Telemetry
import com.galvedex.android.info.App
import com.galvedex.android.info.BuildInfo
import com.galvedex.android.propertylist.ui.list.state.RollupCardCtaType
import com.galvedex.android.ui.base.auth.login.LoginManagerInterface
import com.galvedex.android.ui.base.managers.search.HomeUpdateManagerInterface
import com.galvedex.android.ui.base.managers.search.SearchFilterManagerInterface
import com.galvedex.android.vow.VowStatus
import javax.inject.Inject

class RollupCardUseCase @Inject constructor(
    private val buildInfo: BuildInfo,
    private val homeUpdateManager: HomeUpdateManagerInterface,
    private val filterManager: SearchFilterManagerInterface,
    private val loginManager: LoginManagerInterface,
    private val telemetry: Telemetry
) {
  /**
   * True only when every condition holds: the flag is on, the restricted count is neither null nor
   * 0, the page is 1, rentals are excluded and the app is REAL_ESTATE. For example, a count of 5
   * on page 2 gives false.
   */
  fun showRollupCard(vowEnabled: Boolean) =
      vowEnabled &&
          homeUpdateManager.searchResultCounts?.restrictedListingCount != null &&
          homeUpdateManager.searchResultCounts?.restrictedListingCount != 0 &&
          homeUpdateManager.pageParams.pageNum == 1 && !filterManager.filter.isIncludeRentals &&
          buildInfo.app == App.REAL_ESTATE

  fun getRollupCardVowResultCount(vowEnabled: Boolean) =
      if (showRollupCard(vowEnabled)) {
        // The count is read again here, so the elvis keeps the result an Int; a hidden card
        // reports 0.
        homeUpdateManager.searchResultCounts?.restrictedListingCount ?: 0
      } else {
        0
      }

  fun getRollupCardType(
    vowEnabled: Boolean,
    vowStatus: VowStatus?
  ): RollupCardCtaType? {
    if (!vowEnabled) return null

    return when {
        // This branch is checked first, so a logged-out user gets SIGN_IN even when the status is
        // VowIncomplete.
        vowStatus is VowStatus.NeedAuth || !loginManager.isUserLoggedIn -> {
            RollupCardCtaType.SIGN_IN.also {
                if (vowStatus is VowStatus.VowComplete)
                    telemetry.logEvent(Telemetry.Event("restrictedListingCount_not_zero_when_vow_complete"))
            }
        }
        vowStatus is VowStatus.VowIncomplete -> getIncompleteRollupCardCtaType(vowStatus)
        vowStatus is VowStatus.Error -> {
            telemetry.logEvent(
                Telemetry.Event(
                    "vow_status_error",
                    mapOf("vow_status_error_message" to
                        vowStatus.message)))

            null
        }
        else -> null
    }
  }

  private fun getIncompleteRollupCardCtaType(
      incompletedStatus: VowStatus.VowIncomplete
  ): RollupCardCtaType? =
      when {
        // Branch order matters: email true, name false and terms true gives EMAIL_AND_ATTESTATION,
        // while any combination with terms false falls through to null.
        incompletedStatus.requiresEmailVerification &&
            incompletedStatus.requiresName &&
            incompletedStatus.requiresTermsAcceptance ->
            RollupCardCtaType.EMAIL_NAME_AND_ATTESTATION
        incompletedStatus.requiresEmailVerification &&
            !incompletedStatus.requiresName &&
            incompletedStatus.requiresTermsAcceptance -> RollupCardCtaType.EMAIL_AND_ATTESTATION
        incompletedStatus.requiresName && incompletedStatus.requiresTermsAcceptance ->
            RollupCardCtaType.NAME_AND_ATTESTATION
        // At this point, EMAIL_AND_ATTESTATION, EMAIL_NAME_AND_ATTESTATION,
        // NAME_AND_ATTESTATION has all been handled above.
        // So any other combination will have just ATTESTATION. So return ATTESTATION.
        incompletedStatus.requiresTermsAcceptance -> RollupCardCtaType.ATTESTATION
        else -> null
      }
}
