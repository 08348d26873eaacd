/*
 * Hosts the login flow as a single LoginFragment inside R.id.login_container, with the action bar
 * hidden. onCreate injects members, reads optional LoginParams from the launching intent, and adds
 * the fragment only when the container is empty. Callers build the launching intent with
 * getIntent, which stores the params under the same extra key that onCreate reads.
 */
package com.galvedex.android.signin

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.ui.R
import com.galvedex.android.ui.base.ZillowBaseActivity
import com.galvedex.android.util.Logger
import javax.inject.Inject
import tangle.inject.MemberInject
import tangle.inject.TangleGraph

@MemberInject(AppScope::class)
class LoginActivity : ZillowBaseActivity() {

    @Inject
    lateinit var logger: Logger

    override fun onCreate(savedInstanceState: Bundle?) {

        // Injection runs before anything else because logger is lateinit, and reading it earlier
        // would throw.
        TangleGraph.inject(this)
        logger.verbose("onCreate")

        super.onCreate(savedInstanceState)

        setContentView(R.layout.login_activity_layout)

        // On API 33 and newer the typed overload is used; older versions fall back to a cast,
        // where as? turns a missing or wrongly typed extra into null.
        val loginParams: LoginParams? = if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getSerializableExtra(INTENT_EXTRA_LOGIN_PARAMS, LoginParams::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getSerializableExtra(INTENT_EXTRA_LOGIN_PARAMS) as? LoginParams
        }

        // After a configuration change or state restore, the fragment manager has already
        // recreated the fragment in the container, so adding another would stack a second copy.
        val existingFragment = supportFragmentManager.findFragmentById(R.id.login_container)
        //restoreInstanceState will cause a new fragment to be created
        if(existingFragment != null) {
            logger.debug("Fragment already added no need to do it again.")
            supportActionBar?.hide()
            return //the rest is a no-op, since the fragment is already added
        }

        // Missing or null params fall back to a default LoginParams from the builder.
        val paramsToUse = loginParams ?: LoginParams.Companion.Builder().build()
        supportFragmentManager.beginTransaction()
            .add(R.id.login_container, LoginFragment.createInstance(paramsToUse))
            .commitAllowingStateLoss()

        supportActionBar?.hide()
        supportActionBar?.hide()

    }

    companion object {
        /**
         * Used both to write the extra in getIntent and to read it back in onCreate.
         */
        private const val INTENT_EXTRA_LOGIN_PARAMS = "com.galvedex.android.zillowmap.INTENT_EXTRA_LOGIN_PARAMS"

        /**
         * Returns an Intent to open [LoginActivity] with the given [params].
         */
        fun getIntent(context: Context, params: LoginParams?): Intent {
            // A null params is still stored under the key, and onCreate then reads it back as null
            // and uses the default params.
            return Intent(context, LoginActivity::class.java)
                .apply {
                    putExtra(INTENT_EXTRA_LOGIN_PARAMS, params)
                }
        }
    }
}
