/*
 * Picks upsell card content from login state: signed-in users get the accept-updated-terms
 * content, and everyone else gets the sign-in content. Anvil binds it as the app-scope
 * implementation.
 */
package com.galvedex.android.hdp.vowupsell.ui.impl.builder

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.hdp.vowupsell.ui.builder.UpsellCardContentBuilder
import com.galvedex.android.hdp.vowupsell.ui.state.UpsellCardContent
import com.galvedex.android.ui.base.auth.login.LoginManagerInterface
import javax.inject.Inject

@ContributesBinding(AppScope::class)
class UpsellCardContentBuilderImpl @Inject constructor(
    private val loginManager: LoginManagerInterface
) : UpsellCardContentBuilder {
    override fun determineContent(): UpsellCardContent {
        // Login state is read on every call, so the result always follows current state.
        return if (loginManager.isUserLoggedIn) {
            UpsellCardContent.AcceptUpdatedTerms
        } else {
            UpsellCardContent.SignIn
        }
    }
}
