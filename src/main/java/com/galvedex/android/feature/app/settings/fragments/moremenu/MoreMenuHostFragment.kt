/*
 * Hosts the More menu flow in its own child container. onCreateView builds a navigator bound to
 * this fragment and the more_menu_content container, wraps it in a coordinator and starts it. The
 * coordinator lives only as long as the view and is dropped in onDestroyView. handleBack lets a
 * caller step back through the child back stack, and the permission callback opens nearby houses
 * once a location permission is granted.
 */
package com.galvedex.android.feature.app.settings.fragments.moremenu

import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.app.ActivityCompat
import androidx.fragment.app.Fragment
import com.galvedex.android.feature.app.settings.R
import com.galvedex.android.feature.app.settings.navigation.moremenu.MoreMenuCoordinator
import com.galvedex.android.feature.app.settings.navigation.moremenu.MoreMenuNavigatorImpl
import com.galvedex.android.ui.base.ZillowBaseApplication

class MoreMenuHostFragment : Fragment() {

    /**
     * Readable inside the module but replaced only here, with a new instance on each view
     * creation.
     */
    internal var coordinator: MoreMenuCoordinator? = null
        private set

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_more_menu_host, container, false)
        val navigator = MoreMenuNavigatorImpl(
                fragment = this,
                containerId = R.id.more_menu_content,
                analytics = ZillowBaseApplication.getInstance().analytics,
                activityUtil = ZillowBaseApplication.getInstance().activityNavigatorUtil
        )
        coordinator = MoreMenuCoordinator(navigator)
        // start runs on every onCreateView, so each recreated view gets a fresh navigator and
        // coordinator.
        coordinator?.start()
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        coordinator = null
    }

    // Navigates child fragments before handling backpress.
    fun handleBack(): Boolean {
        // With two or more child entries the coordinator steps back and true consumes the press;
        // with one or none the stack is at its root and false leaves back handling to the caller.
        return if (childFragmentManager.backStackEntryCount > 1) {
            coordinator?.goBack()
            true
        } else false
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        // Only the nearby-houses request code is handled here; other results go straight to super.
        if (requestCode == NEARBY_PERMISSION_REQUEST_CODE &&
                permissions.isNotEmpty()
                && (permissions[0] == android.Manifest.permission.ACCESS_FINE_LOCATION
                        || permissions[1] == android.Manifest.permission.ACCESS_COARSE_LOCATION)
        ) {
            val activity = activity
            // A grant of either fine or coarse location is enough to open nearby houses.
            if (grantResults.isNotEmpty() && (grantResults[0] == PackageManager.PERMISSION_GRANTED
                            || grantResults[1] == PackageManager.PERMISSION_GRANTED)) {
                coordinator?.openNearbyHouses()
            } else if (activity != null
                    && !ActivityCompat.shouldShowRequestPermissionRationale(activity, android.Manifest.permission.ACCESS_FINE_LOCATION)
                    && !ActivityCompat.shouldShowRequestPermissionRationale(activity, android.Manifest.permission.ACCESS_COARSE_LOCATION)) {
                // When neither permission will show a rationale any more, the system no longer
                // prompts, so the user is pointed to settings instead.
                Toast.makeText(activity, getString(R.string.location_permission_update_settings), Toast.LENGTH_LONG).show()
            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    companion object {
        /**
         * Compared with requestCode in onRequestPermissionsResult.
         */
        private const val NEARBY_PERMISSION_REQUEST_CODE = 6737
    }
}
