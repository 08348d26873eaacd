/*
 * Maps an optional save-button section to UI state, choosing the button copy by login status.
 */
package com.galvedex.android.hdp.affordability.ui.impl.statebuilder.personalizedPayment

import com.galvedex.android.hdp.affordability.ui.PersonalizedPaymentSaveState
import com.galvedex.android.hdp.personalizedpayment.domain.SaveButtonSection
import com.galvedex.android.ui.base.auth.login.LoginManagerInterface
import javax.inject.Inject

class SaveModuleStateBuilderImpl @Inject constructor(
    private val loginManagerInterface: LoginManagerInterface
) {
    fun build(domain: SaveButtonSection?): PersonalizedPaymentSaveState? {
        domain?.let {
            // Login status is read at build time, so state built before a login keeps the
            // login-and-save copy until it is rebuilt.
            val buttonCopy = if (loginManagerInterface.isUserLoggedIn) {
                it.saveActionButtonCopy
            } else {
                it.loginAndSaveActionButtonCopy
            }
            val footerCopy = it.footerPersonalizationCopy
            // The result is null only if the chosen button copy and the footer are both null.
            if (buttonCopy != null || footerCopy != null) {
                return PersonalizedPaymentSaveState(buttonCopy, footerCopy)
            }
        }
        return null
    }
}
