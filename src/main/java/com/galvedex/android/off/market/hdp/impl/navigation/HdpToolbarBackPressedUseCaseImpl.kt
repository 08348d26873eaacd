/*
 * Finishes the foreground activity when the off-market home-details toolbar back action fires, and
 * is bound into AppScope so that HdpToolbarBackPressedUseCase resolves to this class.
 */
package com.galvedex.android.off.market.hdp.impl.navigation

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.activity.ActivityProvider
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.off.market.hdp.android.pub.navigation.HdpToolbarBackPressedUseCase
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope

/**
 * Implementation of [HdpToolbarBackPressedUseCase] for off-market listings.
 */
@ContributesBinding(AppScope::class)
public class HdpToolbarBackPressedUseCaseImpl @Inject constructor(
    private val activityProvider: ActivityProvider,
    private val appCoroutineScope: CoroutineScope,
) : HdpToolbarBackPressedUseCase {
    public override fun onBackPressed() {
        // The activity comes from ActivityProvider using the app-wide coroutine scope; when it is
        // null, nothing is finished.
        activityProvider.useForegroundActivity(appCoroutineScope) { activity ->
            activity?.finish()
        }
    }
}
