/*
 * Finishes the activity on every resume while no user is logged in, and offers back presses to the
 * fragment in the base content container before falling back to the default behaviour.
 */
package com.galvedex.android.feature.econsent.base

import androidx.fragment.app.Fragment
import com.galvedex.android.feature.econsent.R
import com.galvedex.android.ui.base.ZillowBaseActivity
import com.galvedex.android.ui.base.ZillowBaseApplication
import com.galvedex.android.ui.base.auth.login.LoginManagerInterface

/** Activity for the eConsent flows; closes itself when the user is not logged in. */
open class EconsentAbadActivity : ZillowBaseActivity() {
    private val loginManager: LoginManagerInterface by lazy {
        ZillowBaseApplication.getInstance().loginManager
    }

    override fun onResume() {
        super.onResume()

        if (!loginManager.isUserLoggedIn) {
            finish()
        }
    }

    override fun onBackPressed() {
        val currentFragment = supportFragmentManager.findFragmentById(R.id.base_content_container)
        // Only an EconsentAbadFragmentMain can consume back; any other fragment, or no fragment at
        // all, yields false.
        val backWasHandled = (currentFragment as? EconsentAbadFragmentMain)?.onBackPressed() ?: false
        if (!backWasHandled) {
            super.onBackPressed()
        }
    }
}
