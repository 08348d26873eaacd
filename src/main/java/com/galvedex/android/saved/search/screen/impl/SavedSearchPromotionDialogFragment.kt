/*
 * Shows a dialog asking the user to turn on saved-search push notifications and records in
 * preferences how it was dismissed. Dependencies are member-injected in onAttach, so they are
 * ready when onCreateView wires the three buttons. Close and Not Now store the current time,
 * though Close may first only bump a show counter. Enable either shows the notification-enable
 * dialog from PermissionManager or switches notifications on. Back-press or outside-touch
 * cancellation reuses the Close path.
 */
package com.galvedex.android.saved.search.screen.impl

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.galvedex.android.analytics.ZillowAnalyticsInterface
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.notifications.legacy.NotificationManagerInterface
import com.galvedex.android.re.ui.R
import com.galvedex.android.saved.search.screen.impl.databinding.SavedSearchPromotionLayoutBinding
import com.galvedex.android.ui.base.managers.permission.PermissionManager
import com.galvedex.android.ui.base.managers.savesearch.SaveSearchManagerInterface
import com.galvedex.android.ui.controls.DialogUtil
import com.galvedex.android.util.PreferenceUtil
import javax.inject.Inject
import tangle.inject.MemberInject
import tangle.inject.TangleGraph

/**
 * Registers the class for member injection through TangleGraph in AppScope; the three lateinit
 * fields below stay unset until onAttach calls inject.
 */
@MemberInject(AppScope::class)
class SavedSearchPromotionDialogFragment : DialogFragment() {

	@Inject
	public lateinit var notificationManager: NotificationManagerInterface

	@Inject
	public lateinit var zillowAnalyticsInterface: ZillowAnalyticsInterface

	@Inject
	public lateinit var savedSearchManager: SaveSearchManagerInterface

	companion object {
		private const val ARG_LAST_SHOW_TIME_IN_MILLIS = "last_show_time_millis"

		/**
		 * Stores the given time in the arguments bundle; passing 0 selects the counter-based
		 * branch of the Close handler.
		 */
		fun newInstance(lastShowTimeMillis: Long): SavedSearchPromotionDialogFragment {
			return SavedSearchPromotionDialogFragment().apply {
				arguments = Bundle().apply {
					putLong(ARG_LAST_SHOW_TIME_IN_MILLIS, lastShowTimeMillis)
				}
			}
		}
	}

	lateinit var binding: SavedSearchPromotionLayoutBinding

	override fun onAttach(context: Context) {
		// Injection runs before super.onAttach so the injected fields are set before any later
		// lifecycle callback reads them.
		TangleGraph.inject(this)
		super.onAttach(context)
	}

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View {
		binding = SavedSearchPromotionLayoutBinding.inflate(inflater, container, false)

		// A missing arguments bundle and a missing key both give 0L here.
		val lastShowTime = arguments?.getLong(ARG_LAST_SHOW_TIME_IN_MILLIS) ?: 0L

		binding.closeButton.setOnClickListener {
			// Worked case with time 0: with a stored counter of 0, the first Close writes 1 only;
			// the second Close writes 2 plus the time; every later Close writes only the time.
			if (lastShowTime == 0L) {
				// The first dismissal only bumps the counter; later ones also record the time
				when (PreferenceUtil.getInt(
					R.string.pref_key_saved_search_push_up_sell_showing_number,
					0
				)) {
					0 -> {
						PreferenceUtil.setInt(
							R.string.pref_key_saved_search_push_up_sell_showing_number,
							1
						)
					}
					1 -> {
						PreferenceUtil.setInt(
							R.string.pref_key_saved_search_push_up_sell_showing_number,
							2
						)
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
			// The dialog is dismissed before the close event is sent to analytics.
			dialog?.dismiss()
			zillowAnalyticsInterface.trackEvent(
				"link",
				"Button",
				"SSPushUpsellClose"
			)
		}

		binding.notNowButton.setOnClickListener {
			PreferenceUtil.setLong(
				R.string.pref_key_saved_search_push_up_sell_showing_time,
				System.currentTimeMillis()
			)

			dialog?.dismiss()

			zillowAnalyticsInterface.trackEvent(
				"link",
				"Button",
				"SSPushUpsellNotNow"
			)
		}

		binding.enableButton.setOnClickListener {
			// Requires the host activity to be a SavedSearchListActivity; any other host throws
			// ClassCastException at the cast below.
			if (PermissionManager.checkNotificationEnabled(context) == false) {
				PermissionManager.getNotificationEnableDialog(
					activity as SavedSearchListActivity,
					activity
				)
					.show(requireActivity().supportFragmentManager, null)

				dialog?.dismiss()
			} else {
				// Only this branch configures notifications, clears saved-search preferences and
				// tracks the enable event; the permission branch only shows the other dialog and
				// dismisses.
				notificationManager.configureSavedSearchNotifications(true)
				DialogUtil.displayToast(
					context,
					getString(R.string.savedsearches_promotion_dialog_confirmation_toast)
				)

				dialog?.dismiss()

				savedSearchManager.clearPreference()
				zillowAnalyticsInterface.trackEvent(
					"link",
					"Button",
					"SSPushUpsellEnable"
				)
			}
		}
		return binding.root
	}

	override fun onCancel(dialog: DialogInterface) {
		// Cancelling is handled exactly like Close, so the same preference updates and close event
		// happen; binding must already be inflated when this runs.
		binding.closeButton.callOnClick()
	}
}
