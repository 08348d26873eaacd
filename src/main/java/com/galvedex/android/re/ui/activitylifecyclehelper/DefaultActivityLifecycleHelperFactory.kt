/*
 * Builds the ordered list of lifecycle helpers handed out for each FragmentActivity. The order is
 * fixed: action bar and analytics helpers first, then an anonymous activity-result helper (added
 * only when Google Play services are available), then the dialog and Facebook helpers. Inside the
 * anonymous helper, results pass first to googleClientActivityLifecycleHelper, and its callback
 * forwards non-null result data to googleClient.
 */
package com.galvedex.android.re.ui.activitylifecyclehelper

import android.content.Intent

import androidx.fragment.app.FragmentActivity

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.activitylifecyclehelper.ActionBarActivityLifecycleHelper
import com.galvedex.android.activitylifecyclehelper.DialogActivityLifecycleHelper
import com.galvedex.android.activitylifecyclehelper.FacebookLifecycleHelper
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.auth.google.GoogleClientActivityLifecycleHelper
import com.galvedex.android.playservices.GooglePlayServicesCompatibility
import com.galvedex.android.ui.base.analytics.ZillowAnalyticsActivityLifecycleHelper
import com.galvedex.android.ui.base.auth.google.GoogleClient
import com.galvedex.android.ui.base.lifecyclehelper.ActivityLifecycleHelper
import com.galvedex.android.ui.base.lifecyclehelper.ActivityLifecycleHelperFactory
import javax.inject.Inject

/**
 * ContributesBinding binds this class as the ActivityLifecycleHelperFactory in AppScope, so
 * injecting that interface yields this implementation.
 */
@ContributesBinding(AppScope::class)
class DefaultActivityLifecycleHelperFactory @Inject constructor(
    private val googlePlayServicesCompatibility: GooglePlayServicesCompatibility,
    private val googleClientActivityLifecycleHelper: GoogleClientActivityLifecycleHelper,
    private val googleClient: GoogleClient,
) : ActivityLifecycleHelperFactory {
    override fun createActivityLifecycleHelpers(activity: FragmentActivity): List<ActivityLifecycleHelper> {
        return buildList {
            // Universal LifecycleHelpers for all apps and activities
            add(ActionBarActivityLifecycleHelper(activity))
            add(ZillowAnalyticsActivityLifecycleHelper(activity))
            // -- Activity-specific
            if (googlePlayServicesCompatibility.isGooglePlayServicesAvailable) {
                add(
                    object : ActivityLifecycleHelper(activity) {
                        override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
                            // The callback's two arguments are ignored; only whether data is null
                            // decides if googleClient is notified.
                            googleClientActivityLifecycleHelper.onActivityResult(requestCode, data) { _, _ ->
                                if (data != null) {
                                    googleClient.onActivityResult(data)
                                }
                            }
                        }
                    }
                )
            }
            // -- LifeCycleHelpers for particular screens
            add(DialogActivityLifecycleHelper(activity))
            add(FacebookLifecycleHelper(activity))
        }
    }
}
