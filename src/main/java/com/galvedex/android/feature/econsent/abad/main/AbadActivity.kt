/*
 * Hosts the history screen: on first creation it adds an AbadHistoryFragmentMain to the base
 * content container. It closes at once when Econsent.econsentRepo is null. Other code opens it
 * through the static launch helper.
 */
package com.galvedex.android.feature.econsent.abad.main

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.galvedex.android.feature.econsent.Econsent
import com.galvedex.android.feature.econsent.R
import com.galvedex.android.feature.econsent.abad.history.AbadHistoryFragmentMain
import com.galvedex.android.feature.econsent.base.EconsentAbadActivity

class AbadActivity : EconsentAbadActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        if (Econsent.econsentRepo == null) {
            finish()
        } else if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .add(
                    R.id.base_content_container,
                    AbadHistoryFragmentMain()
                )
                .commitNow()
        }
    }

    companion object {
        @JvmStatic
        fun launch(context: Context) {
            context.startActivity(Intent(context, AbadActivity::class.java))
        }
    }
}
