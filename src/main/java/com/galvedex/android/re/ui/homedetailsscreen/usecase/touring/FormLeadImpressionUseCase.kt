/*
 * Chooses which lead-impression experience name to report from two facts: whether the build is the
 * rentals app and whether the device is a tablet.
 */
package com.galvedex.android.re.ui.homedetailsscreen.usecase.touring

import android.app.Application
import com.galvedex.android.info.App
import com.galvedex.android.info.BuildInfo
import com.galvedex.android.touring.models.leadsubmission.ZgFormLeadImpressionExperienceName
import com.galvedex.android.ui.base.util.UiUtil
import javax.inject.Inject

class FormLeadImpressionUseCase @Inject constructor(
    private val application: Application,
    private val buildInfo: BuildInfo
) {
    fun getFormLeadImpressionExperienceName(): ZgFormLeadImpressionExperienceName {
        // Computed once up front because both app branches need it.
        val isTablet = UiUtil.isTablet(application)

        // Any app other than rentals falls through to the RE names. For example, a non-rentals
        // phone build returns EXPERIENCE_NAME_Z_RE_PHONE.
        return if (buildInfo.app == App.RENTALS) {
            if (isTablet) {
                ZgFormLeadImpressionExperienceName.EXPERIENCE_NAME_Z_RENTALS_TABLET
            } else {
                ZgFormLeadImpressionExperienceName.EXPERIENCE_NAME_Z_RENTALS_PHONE
            }
        } else {
            if (isTablet) {
                ZgFormLeadImpressionExperienceName.EXPERIENCE_NAME_Z_RE_TABLET
            } else {
                ZgFormLeadImpressionExperienceName.EXPERIENCE_NAME_Z_RE_PHONE
            }
        }
    }
}
