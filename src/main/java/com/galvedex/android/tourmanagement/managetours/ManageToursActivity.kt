/*
 * Hosts the manage-tours list dialog as a standalone Compose screen that closes itself when the
 * dialog's navigation icon is tapped. Injection through TangleGraph must finish before setContent
 * runs, because the composition reads both injected fields.
 */
package com.galvedex.android.tourmanagement.managetours

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.compose.common.ConstellationThemedSurface
import com.galvedex.android.illuminate.common.navigation.NavActionHandler
import com.galvedex.android.tourmanagement.managetours.pub.ManageToursComponentNavigation
import javax.inject.Inject
import tangle.inject.MemberInject
import tangle.inject.TangleGraph

@MemberInject(AppScope::class)
class ManageToursActivity : AppCompatActivity() {
    /**
     * Supplies the composable that draws the tour list dialog.
     */
    @Inject
    lateinit var manageToursNavigation: ManageToursComponentNavigation

    /**
     * Passed into the dialog so its navigation actions go through the injected handler.
     */
    @Inject
    lateinit var navActionHandler: NavActionHandler

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs first so the lateinit fields are set before setContent uses them; reading either
        // one uninitialised would throw.
        TangleGraph.inject(this)
        super.onCreate(savedInstanceState)
        setContent {
            ConstellationThemedSurface {
                // The trailing lambda is the nav icon callback, so tapping it finishes this
                // activity.
                manageToursNavigation.ManageTourListDialog(navActionHandler) {
                    finish()
                }
            }
        }
    }

    companion object {
        /**
         * Builds an explicit intent with no extras, because the screen needs no arguments.
         */
        fun createIntent(context: Context) = Intent(context, ManageToursActivity::class.java)
    }
}
