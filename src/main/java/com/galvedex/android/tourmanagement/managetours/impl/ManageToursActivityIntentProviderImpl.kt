/*
 * Builds the explicit Intent that opens ManageToursActivity. The binding is contributed to
 * AppScope, so callers inject the ManageToursActivityIntentProvider interface rather than this
 * class.
 */
package com.galvedex.android.tourmanagement.managetours.impl

import android.content.Context
import android.content.Intent
import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.tourmanagement.managetours.ManageToursActivity
import com.galvedex.android.tourmanagement.managetours.pub.ManageToursActivityIntentProvider
import javax.inject.Inject

/**
 * Opens the renter's tour list in ManageToursActivity (no extras: the screen needs no arguments).
 */
@ContributesBinding(AppScope::class)
class ManageToursActivityIntentProviderImpl @Inject constructor() : ManageToursActivityIntentProvider {
    /**
     * No flags are set, so a caller starting it from a non-Activity context must add
     * FLAG_ACTIVITY_NEW_TASK itself.
     */
    override fun getTourListPageIntent(context: Context): Intent =
        Intent(context, ManageToursActivity::class.java)
}
