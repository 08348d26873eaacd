package com.galvedex.android.signin

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.ui.base.auth.login.LoginManagerInterface
import javax.inject.Inject
import tangle.inject.MemberInject
import tangle.inject.TangleGraph

/**
 * Hosts the consent screen ([ConsentFragment]) a signed-in user sees before the mortgage account
 * is shared; the fragment notifies the login manager and finishes this activity when it is done.
 */
@MemberInject(AppScope::class)
class ConsentActivity : AppCompatActivity() {

    @Inject
    lateinit var loginManagerInterface: LoginManagerInterface

    override fun onCreate(savedInstanceState: Bundle?) {
        TangleGraph.inject(this)
        super.onCreate(savedInstanceState)

        // After a configuration change the fragment manager restores the fragment itself.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .add(android.R.id.content, ConsentFragment())
                .commit()
        }
    }

    companion object {
        private const val INTENT_EXTRA_REDIRECT_URL = "com.galvedex.android.signin.INTENT_EXTRA_REDIRECT_URL"

        /**
         * Returns an Intent to open [ConsentActivity]; [redirectUrl] is the page the consent was
         * asked from.
         */
        @JvmStatic
        fun getIntent(context: Context, redirectUrl: String): Intent =
            Intent(context, ConsentActivity::class.java).putExtra(INTENT_EXTRA_REDIRECT_URL, redirectUrl)
    }
}
