/*
 * Opens the eConsent flow: launch starts this activity. onCreate closes it at once when no
 * repository is set, and otherwise puts the main fragment into the base container.
 */
package com.galvedex.android.feature.econsent.econsent.main

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.galvedex.android.feature.econsent.Econsent
import com.galvedex.android.feature.econsent.R
import com.galvedex.android.feature.econsent.base.EconsentAbadActivity

class EconsentActivity : EconsentAbadActivity() {

    companion object {
        @JvmStatic
        fun launch(context: Context) {
            val intent = Intent(context, EconsentActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Leaves before any screen is built, since the signature view model reads this repository
        // with !!.
        if (Econsent.econsentRepo == null) {
            finish()
        } else if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .add(R.id.base_content_container, EconsentFragmentMain())
                .commitNow()
        }
    }
}
