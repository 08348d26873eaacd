/*
 * Shows the saved-search push notification upsell dialog and records in shared preferences how
 * often and when the user dismissed it. The caller passes a last-show time through newInstance,
 * and onCreateView reads it back to choose how the close button updates the showing counter and
 * timestamp. Close, Not now and Enable each dismiss the dialog. Cancelling by back press or an
 * outside tap replays the close path, so it writes the same preferences and analytics event.
 */
package com.galvedex.android.re.ui.savedsearchesscreen

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.galvedex.android.re.ui.R
import com.galvedex.android.saved.search.screen.impl.databinding.SavedSearchPromotionLayoutBinding
import com.galvedex.android.ui.base.ZillowBaseApplication
import com.galvedex.android.ui.base.managers.permission.PermissionManager
import com.galvedex.android.ui.controls.DialogUtil
import com.galvedex.android.util.PreferenceUtil

class SavedSearchPromotionDialogFragment : DialogFragment() {
    companion object {
        private const val LAST_SHOW_TIME_MILLIS_KEY = "last_show_time_millis"

        @JvmStatic
        fun newInstance(lastShowTimeMillis: Long): SavedSearchPromotionDialogFragment {
            val fragment = SavedSearchPromotionDialogFragment()
            val bundle = Bundle()
            bundle.putLong(LAST_SHOW_TIME_MILLIS_KEY, lastShowTimeMillis)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Set in onCreateView; onCancel reads it, so the view must have been created before the dialog
     * can be cancelled.
     */
    lateinit var binding: SavedSearchPromotionLayoutBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = SavedSearchPromotionLayoutBinding.inflate(inflater, container, false)

        val app = ZillowBaseApplication.getInstance()

        // A missing bundle and a missing key both yield 0, which counts as a first showing.
        val lastShowTimeMillis = arguments?.getLong(LAST_SHOW_TIME_MILLIS_KEY) ?: 0L
        binding.closeButton.setOnClickListener(object : View.OnClickListener {
             override fun onClick(view: View) {
                 // Worked case with a last-show time of 0: the first close moves the counter from
                 // 0 to 1 and writes no timestamp, the second moves it to 2 and stamps the current
                 // time, and every later close only restamps. A non-zero last-show time skips the
                 // counter and only stamps.
                 if (lastShowTimeMillis == 0L) {
                     // First, save to pref first bump. Second, update to second bump.
                     val firstPushedShowingNumber = R.string.pref_key_saved_search_push_up_sell_showing_number
                     val number = PreferenceUtil.getInt(
                         firstPushedShowingNumber,
                         0
                     )
                     when (number) {
                         0 -> PreferenceUtil.setInt(
                             firstPushedShowingNumber,
                             1
                         )
                         1 -> {
                             // Mutate to 2 times
                             PreferenceUtil.setInt(
                                 firstPushedShowingNumber,
                                 2
                             )
                             // Set the timestamp
                             PreferenceUtil.setLong(
                                 R.string.pref_key_saved_search_push_up_sell_showing_time,
                                 System.currentTimeMillis()
                             )
                         }
                         else -> {
                             PreferenceUtil.setLong(
                                 R.string.pref_key_saved_search_push_up_sell_showing_time,
                                 System.currentTimeMillis()
                             )
                         }
                     }
                 } else {
                     PreferenceUtil.setLong(
                         R.string.pref_key_saved_search_push_up_sell_showing_time,
                         System.currentTimeMillis()
                     )
                 }
                 dialog?.dismiss()
                 app.analytics.trackEvent("link", "Button", "SSPushUpsellClose")
             }
        })

        binding.notNowButton.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                PreferenceUtil.setLong(
                    R.string.pref_key_saved_search_push_up_sell_showing_time,
                    System.currentTimeMillis()
                )
                dialog?.dismiss()
                app.analytics.trackEvent("link", "Button", "SSPushUpsellNotNow")
            }
        })

        binding.enableButton.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                // The dialog hands over to the notification-enable prompt only when notifications
                // are off and push messaging is available. The host activity must be a
                // SavedSearchListActivity or the cast throws ClassCastException. This branch
                // neither clears the saved-search preference nor logs an analytics event.
                if (!PermissionManager.checkNotificationEnabled(context) && app.isPushMessagingAvailable) {
                    PermissionManager.getNotificationEnableDialog(
                        activity as SavedSearchListActivity,
                        activity
                    ).show(requireActivity().supportFragmentManager, null)
                    dialog?.dismiss()
                } else {
                    // notifications enabled or push messaging unavailable, configure
                    app.notificationManager()?.configureSavedSearchNotifications(true)
                    DialogUtil.displayToast(
                        context,
                        getString(R.string.savedsearches_promotion_dialog_confirmation_toast)
                    )
                    dialog?.dismiss()
                    SavedSearchManager.getInstance()
                        .clearPreference() // Enabled, no more prompted
                    app.analytics.trackEvent("link", "Button", "SSPushUpsellEnable")
                }
            }
        })

        return binding.root
    }

    override fun onCancel(dialog: DialogInterface) {
        // Routes back-press and outside-tap cancels through the close listener, so the counter,
        // the timestamp and the SSPushUpsellClose event are recorded just as for an explicit
        // close.
        binding.closeButton.callOnClick()
    }
}
