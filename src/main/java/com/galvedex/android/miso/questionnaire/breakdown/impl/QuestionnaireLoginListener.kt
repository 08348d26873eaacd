/*
 * Turns the end of a login flow into a questionnaire view event delivered through the sendEvent
 * callback.
 */
package com.galvedex.android.miso.questionnaire.breakdown.impl

import android.app.Activity
import com.galvedex.android.miso.questionnaire.breakdown.pub.QuestionnaireViewEvent
import com.galvedex.android.ui.base.auth.login.LoginManagerInterface

class QuestionnaireLoginListener(
    private val loginManagerInterface: LoginManagerInterface,
    private val sendEvent: (QuestionnaireViewEvent) -> Unit
) : LoginManagerInterface.LoginListener {
    override fun onLoginEnd(resultCode: Int, requestCode: Int, activity: Activity?) {
        // The outcome depends only on whether the user is logged in now. resultCode and
        // requestCode are ignored, so any flow that ends without a session counts as cancelled.
        if (loginManagerInterface.isUserLoggedIn) {
            sendEvent(QuestionnaireViewEvent.OnLoginSuccess)
        } else {
            sendEvent(QuestionnaireViewEvent.OnLoginCancelled)
        }
    }

    override fun onLogoutEnd() {
        // do nothing
    }
}
