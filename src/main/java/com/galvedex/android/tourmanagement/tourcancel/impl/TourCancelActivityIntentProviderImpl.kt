/*
 * Opens TourCancelActivity; the caller reads the chosen answer from its result.
 */
package com.galvedex.android.tourmanagement.tourcancel.impl

import android.app.Activity
import android.content.Intent
import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.tourmanagement.tourcancel.pub.TourCancelActivityIntentProvider
import javax.inject.Inject

/**
 * Anvil binds this class as the app-scope implementation, so anything that injects
 * TourCancelActivityIntentProvider receives it.
 */
@ContributesBinding(AppScope::class)
class TourCancelActivityIntentProviderImpl @Inject constructor() : TourCancelActivityIntentProvider {
    /**
     * Only the target class is set and no extras are added, so the screen gets no data through
     * this intent.
     */
    override fun tourCancelIntent(activity: Activity): Intent = Intent(activity, TourCancelActivity::class.java)
}
