/*
 * Shares an invite link through an Android share chooser and shows error toasts, both on whichever
 * activity is in the foreground. Both methods go through ActivityProvider.useForegroundActivity
 * and do nothing when it supplies a null activity.
 */
package com.galvedex.android.save.homes.cta.row.container.impl.navigation

import android.content.Intent

import com.galvedex.android.activity.ActivityProvider
import com.galvedex.android.constellation.lib.showToast
import com.galvedex.android.resource.provider.StringProvider
import com.galvedex.android.save.homes.cta.row.container.impl.R

import javax.inject.Inject

public class InviteButtonNavigator @Inject constructor(
    private val activityProvider: ActivityProvider,
    private val stringProvider: StringProvider,
) {

    public fun showShareInviteBottomSheet(url: String) {
        // The url fills the argument of the prefix string resource, so the shared text is that
        // resource's copy with the link inserted.
        val copy = stringProvider.getString(R.string.brandon_share_invite_link_prefix, url)
        val sendIntent = Intent().apply {
            action = Intent.ACTION_SEND
            putExtra(Intent.EXTRA_TEXT, copy)
            type = "text/plain"
        }

        // Wrapping the send intent in a chooser lets the user pick the target app; the chooser's
        // title argument is null.
        val shareIntent = Intent.createChooser(sendIntent, null)

        activityProvider.useForegroundActivity {
            // The request code lets the foreground activity's result callback recognise the result
            // from this chooser.
            it?.startActivityForResult(shareIntent, REQUEST_CODE_NEWFUTURERESPONSE)
        }
    }

    public fun showErrorToast(message: String) {
        activityProvider.useForegroundActivity {
            it?.showToast(message)
        }
    }

    public companion object {
        // Request code for the share chooser started above
        private const val REQUEST_CODE_NEWFUTURERESPONSE = 174186496
    }
}
