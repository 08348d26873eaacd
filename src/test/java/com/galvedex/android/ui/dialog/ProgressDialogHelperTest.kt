/*
 * Checks ProgressDialogHelper when displayProgressDialog is called from a worker thread. The
 * display is posted to the main looper, and the tests idle that looper to run what was posted.
 * Between the post and the idle, a dismiss or a second display changes what finally shows.
 */
package com.galvedex.android.ui.dialog

import android.app.Activity
import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Display requests made off the main thread and how a dismiss or a later display cancels them. */
@RunWith(RobolectricTestRunner::class)
class ProgressDialogHelperTest {

    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    private fun displayFromBackground() {
        val thread = Thread {
            ProgressDialogHelper.displayProgressDialog(activity, 0, 0, false, null)
        }
        thread.start()
        // join ensures the request has been posted before the test goes on on the main thread.
        thread.join()
    }

    @Test
    fun dismissBeforeThePostedBlockRunsLeavesNoDialog() {
        displayFromBackground()
        // The dismiss comes before the looper runs the posted display, so idling afterwards shows
        // nothing.
        ProgressDialogHelper.dismissProgressDialog()
        shadowOf(Looper.getMainLooper()).idle()

        assertNull(ShadowDialog.getLatestDialog())
    }

    @Test
    fun twoQuickDisplaysLeaveOneDialogThatDismissCloses() {
        displayFromBackground()
        displayFromBackground()
        shadowOf(Looper.getMainLooper()).idle()

        // Two posted displays still end with exactly one dialog showing.
        assertEquals(1, ShadowDialog.getShownDialogs().count { it.isShowing })
        ProgressDialogHelper.dismissProgressDialog()
        // One dismiss closes that dialog, so none is left showing.
        assertFalse(ShadowDialog.getShownDialogs().any { it.isShowing })
    }
}
