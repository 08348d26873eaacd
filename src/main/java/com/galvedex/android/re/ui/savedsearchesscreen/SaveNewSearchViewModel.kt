/*
 * Saves a home search filter as a new or edited saved search and reports how it went. saveSearch
 * writes the name and notification flags onto the filter, picks bounds for new searches, and
 * passes it with a listener to the save-search manager. It returns the filter only if the manager
 * accepted the request. Later listener callbacks switch the in-progress flow, stop or cancel the
 * timing transaction, and show a success or failure snackbar. After a success they may also prompt
 * for notification permission and log a telemetry map, which the prompt helper and the response
 * logger share by reference.
 */
package com.galvedex.android.re.ui.savedsearchesscreen

import android.Manifest
import android.app.Activity
import android.content.Context
import android.os.Build
import android.view.View
import android.view.ViewGroup
import androidx.core.app.ActivityCompat
import androidx.lifecycle.ViewModelProvider
import com.squareup.anvil.annotations.ContributesBinding
import com.zg.android.monitoring.Telemetry
import com.galvedex.android.analytics.ZillowAnalyticsInterface
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.appshell.MainTabActivity
import com.galvedex.android.compose.styledsnackbar.SnackbarViewState
import com.galvedex.android.constellation.lib.compose.m3.snackbar.SnackbarType
import com.galvedex.android.data.HomeSearchFilter
import com.galvedex.android.data.SavedSearchList
import com.galvedex.android.notifications.NotificationSettingsLauncher
import com.galvedex.android.notifications.legacy.NotificationManagerInterface
import com.galvedex.android.playservices.GooglePlayServicesCompatibility
import com.galvedex.android.re.ui.R
import com.galvedex.android.re.ui.compose.MainTabComposeUtil
import com.galvedex.android.re.ui.homes.HomeUpdateManager
import com.galvedex.android.runtime.permissions.PermissionCheck
import com.galvedex.android.saved.search.analytics.SavedSearchAnalytics
import com.galvedex.android.ui.base.CommunicatorViewModel
import com.galvedex.android.ui.base.NotificationSettingsLauncherActivity
import com.galvedex.android.ui.base.managers.permission.PermissionManager
import com.galvedex.android.ui.base.managers.savesearch.SaveSearchManagerInterface
import com.galvedex.android.ui.base.managers.savesearch.SaveSearchManagerInterface.SavedSearchCommand
import com.galvedex.android.ui.base.managers.savesearch.SaveSearchManagerInterface.SavedSearchErrorCode
import com.galvedex.android.ui.base.managers.savesearch.SaveSearchManagerInterface.SavedSearchListener
import com.galvedex.android.ui.base.viewmodel.SnackbarViewModel
import com.galvedex.android.util.PreferenceUtil
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.getAndUpdate

/**
 * Bound in app scope as the implementation of SaveNewSearchViewModelInterface, so injection sites
 * get this class through that interface.
 */
@ContributesBinding(scope = AppScope::class, boundType = SaveNewSearchViewModelInterface::class)
class SaveNewSearchViewModel @Inject constructor(
    private val notificationManager: NotificationManagerInterface,
    private val zillowAnalyticsInterface: ZillowAnalyticsInterface,
    private val googlePlayServicesCompatibility: GooglePlayServicesCompatibility,
    private val telemetry: Telemetry,
    private val savedSearchManager: SaveSearchManagerInterface,
    private val notificationSettingsLauncher: NotificationSettingsLauncher,
    private val analytics: SavedSearchAnalytics,
    private val notificationPermission: PermissionCheck,
) : BaseSavedSearchesViewModel() {

    /**
     * Used as the telemetry event name and as the prefix of every event variable key, for example
     * "PushNotificationPromptAfterSaveSearch_Showing".
     */
    val pushNotificationPromptAfterSaveSearch = "PushNotificationPromptAfterSaveSearch"
    /**
     * Set to the filter passed to the latest saveSearch call before any manager call, so it holds
     * that filter even when saveSearch returns null.
     */
    var newFilter: HomeSearchFilter? = null
        private set

    /**
     * Set to true when the manager reports a start and back to false in both the success and the
     * failure callback.
     */
    private val _isInProgress = MutableStateFlow(false)

    /**
     * The return value only says whether the manager accepted the request. The actual save result
     * arrives later through the listener, which also shows the snackbar.
     */
    fun saveSearch(
        activity: Activity,
        newFilter: HomeSearchFilter,
        savedSearchFilter: HomeSearchFilter?,
        savedSearchName: String,
        emailNotification: Boolean,
        isPushNotificationEnabled: Boolean
    ): HomeSearchFilter? {
        // Started on every call. Success stops it, and every failure callback cancels it,
        // except the TOO_MANY_NOTIFICATIONS path that retries.
        telemetry.startTransaction(Telemetry.TransactionStart("GOLDEN_PATH_SAVE_SEARCH_COMPLETE_TIME"))
        // Stored before the mutations below, so this property and the caller refer to the same
        // filter object that gets the name, flags and bounds.
        this.newFilter = newFilter

        // Inside this object, this is the listener itself, so a retry from onSaveSearchFailure
        // reports back to these same callbacks.
        val listener = object : SavedSearchListener {
            override fun onSaveSearchStart(cmd: SavedSearchCommand) {
                _isInProgress.getAndUpdate { _ -> true }
            }

            override fun onSavedSearchSuccess(
                cmd: SavedSearchCommand,
                savedSearchList: SavedSearchList?
            ) {
                _isInProgress.getAndUpdate { _ -> false }
                // Ends the timing started above and tags it with the region count; a filter with 3
                // regions sends multi_region_count = 3.
                telemetry.stopTransaction(
                    Telemetry.TransactionStop(
                        "GOLDEN_PATH_SAVE_SEARCH_COMPLETE_TIME",
                        hashMapOf("multi_region_count" to newFilter.regions.size)
                    )
                )
                // A fresh map is built on each success, holding the notification-enabled,
                // push-availability and seen-prompt values.
                val pushNotificationPromptEventVariable = getEventVariablesForPushNotificationPrompt(activity)
                // Starts as false so the logged event shows whether the permission step below
                // launched any prompt.
                pushNotificationPromptEventVariable["${pushNotificationPromptAfterSaveSearch}_Showing"] = false
                // The map is passed by reference to validateShouldRequestPushPermission, which sets
                // _Showing = true when it launches a prompt, and its rationale callback logs the same map later.
                validateShouldRequestPushPermission(pushNotificationPromptEventVariable, activity)
                showSaveSearchResultSnackbar(true, activity)
                // Logged after validateShouldRequestPushPermission, so the _Showing value here
                // reflects the launch decision. A rationale answer is logged later as a separate
                // event.
                telemetry.logEvent(Telemetry.Event(pushNotificationPromptAfterSaveSearch, pushNotificationPromptEventVariable))
            }

            override fun onSaveSearchFailure(
                cmd: SavedSearchCommand,
                errorCode: SavedSearchErrorCode,
                msg: String,
                list: SavedSearchList
            ) {
                _isInProgress.getAndUpdate { _ -> false }
                // On this error the first filter of the returned list is sent again with true as
                // the last argument, and the timing transaction stays open for the retry to
                // finish.
                if (errorCode == SavedSearchErrorCode.TOO_MANY_NOTIFICATIONS) {
                    val tempFilter = list.searchFilterArray[0]
                    // A non-empty subscription id means the retry edits; a null or empty id means
                    // it adds.
                    if (tempFilter.subscriptionId != null && tempFilter.subscriptionId!!.isNotEmpty()) {
                        // Edit
                        savedSearchManager.editSavedSearch(
                            savedSearchFilter,
                            tempFilter,
                            this,
                            true
                        )
                    } else {
                        savedSearchManager.addSavedSearch(tempFilter, this, true)
                    }
                } else {
                    // Any other error code cancels the timing and shows the failure snackbar.
                    telemetry.cancelTransaction(Telemetry.TransactionCancel("GOLDEN_PATH_SAVE_SEARCH_COMPLETE_TIME"))
                    showSaveSearchResultSnackbar(false, activity)
                }
            }
        }

        // Applied before the add or edit choice, so both paths send the updated name and
        // notification flags.
        newFilter.apply {
            description = savedSearchName
            setEmailNotification(emailNotification)
            setPushNotification(isPushNotificationEnabled)
        }

        // Any non-null subscriptionId, even an empty one, takes the edit path here, while the
        // retry above needs a non-empty id to edit.
        val result = if (newFilter.subscriptionId != null) {
            // Edit
            savedSearchManager.editSavedSearch(
                savedSearchFilter,
                newFilter,
                listener,
                false
            )
        } else {
            // Add
            // if searching regions, bound the search to their union
            if (!newFilter.regions.isEmpty() && HomeUpdateManager.getInstance().zGeoRectUnion != null) {
                newFilter.setBounds(HomeUpdateManager.getInstance().zGeoRectUnion)
            } else {
                val clipRegion = newFilter.clipRegion
                // If the clip region is non-empty, or regionId is -1 or 0, bounds come from the
                // clip region's bounding rect when there is one; otherwise the existing bounds are
                // kept.
                if ((clipRegion != null && !clipRegion.isEmpty) || newFilter.regionId == -1 || newFilter.regionId == 0) {
                    // if clipRegion is provided, we have a match for the clipRegion
                    // clipping to current map view skews the filter when it barely touches the view
                    if (clipRegion?.boundingRect != null) {
                        newFilter.setBounds(newFilter.clipRegion?.boundingRect, false)
                    }
                } else {
                    // Otherwise the filter takes the last rectangle known to HomeUpdateManager.
                    newFilter.setBounds(HomeUpdateManager.getInstance().lastRect)
                }
            }

            val isSuccess = savedSearchManager.addSavedSearch(newFilter, listener, false)

            // Track Picasso save search request
            if (newFilter.isUserDrawnPicassoSearch) {
                // Tracked right after the add request for user-drawn searches, whether or not the
                // manager accepted it.
                zillowAnalyticsInterface.trackPicassoSaveEvent()
            }
            isSuccess
        }

        // A false result from either manager call makes saveSearch return null, even though
        // newFilter was already stored and changed.
        return if (result) {
            newFilter
        } else {
            null
        }
    }

    /**
     * Both outcomes use a styled snackbar without a close icon, with SUCCESS or CRITICAL type and
     * the matching string resource.
     */
    override fun showSaveSearchResultSnackbar(success: Boolean, activity: Activity) {
        val viewModel = if (success) {
            SnackbarViewModel(
                state = SnackbarViewState(
                    message = activity.getString(R.string.search_saved_styled_toast),
                    snackbarType = SnackbarType.SUCCESS,
                    showCloseIcon = false
                )
            )
        } else {
            SnackbarViewModel(
                state = SnackbarViewState(
                    message = activity.getString(R.string.search_save_failed),
                    snackbarType = SnackbarType.CRITICAL,
                    showCloseIcon = false
                )
            )
        }

        // Inside MainTabActivity the snackbar goes through the activity-scoped
        // CommunicatorViewModel; any other activity gets it drawn into its root content view.
        if (activity is MainTabActivity) {
            ViewModelProvider(activity).get(
                CommunicatorViewModel::class.java
            ).showStyledSnackbar(viewModel)
        } else {
            MainTabComposeUtil.launchStyledSnackbar(
                activity.findViewById<View>(android.R.id.content) as ViewGroup,
                viewModel
            )
        }
    }

    /**
     * Gathers common event variables for the push notification prompt after saved search event
     */
    private fun getEventVariablesForPushNotificationPrompt(context: Context): HashMap<String, Any> {
        // Holds the three values present on every prompt event; the _Showing and _Selection keys
        // are added later by other methods.
        val eventVariables = HashMap<String, Any>()
        eventVariables["${pushNotificationPromptAfterSaveSearch}_AppNotificationEnabled"] =
            PermissionManager.checkNotificationEnabled(context)
        eventVariables["${pushNotificationPromptAfterSaveSearch}_PushMessagingAvailable"] =
            googlePlayServicesCompatibility.isGooglePlayServicesAvailable
        // Reads false when the preference has never been written.
        eventVariables["${pushNotificationPromptAfterSaveSearch}_SeenPromptAtLeastOnce"] =
            PreferenceUtil.getBoolean(com.galvedex.android.ui.R.string.pref_key_has_been_prompted_to_enable_notifications_after_save_search, false)
        return eventVariables
    }

    /**
     * If the OS supports granular requests for push notification permissions and the permission should be
     * requested, prompts the user after a search has been saved, showing the rationale first when the system
     * asks for it.
     */
    private fun validateShouldRequestPushPermission(
        pushNotificationPromptEventVariable: HashMap<String, Any>,
        activity: Activity,
    ) {
        // The activity must implement NotificationSettingsLauncherActivity; if it does not, the
        // cast throws a ClassCastException.
        val notificationSettingsLauncherActivity = activity as NotificationSettingsLauncherActivity
        if (notificationPermission.shouldRequestPermission) {
            // Below API 33 nothing is requested here and _Showing stays false.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                if (ActivityCompat.shouldShowRequestPermissionRationale(
                        activity,
                        Manifest.permission.POST_NOTIFICATIONS
                    )
                ) {
                    // Marked before the rationale launches, so the event logged after this method
                    // returns records that a prompt was shown.
                    pushNotificationPromptEventVariable["${pushNotificationPromptAfterSaveSearch}_Showing"] = true
                    notificationSettingsLauncher.launchRequestPermissionRationale(
                        activity,
                        notificationSettingsLauncherActivity.notificationSettingsLauncher
                    ) {
                        // Runs once the user answers the rationale and passes that selection,
                        // along with the cached saved-search list, to analytics.
                        analytics.trackNotificationSettingOSSelection(
                            it,
                            savedSearchManager.cachedSavedSearchList
                        )
                        // Records "NotNow" in the same map, which already holds the keys set
                        // earlier, and logs it as a second event.
                        logPushNotificationPromptResponse(pushNotificationPromptEventVariable, "NotNow")
                    }
                } else {
                    pushNotificationPromptEventVariable["${pushNotificationPromptAfterSaveSearch}_Showing"] = true
                    // Sends the system permission request through the activity's launcher; the
                    // grant result is handled there, not in this class.
                    notificationSettingsLauncherActivity.requestNotificationPermissionLauncher.launch(
                        Manifest.permission.POST_NOTIFICATIONS
                    )
                }
            }
        }
    }

    /**
     * Adds the _Selection key to the map it is given and logs the full map under the shared event
     * name.
     */
    private fun logPushNotificationPromptResponse(
        eventVariables: HashMap<String, Any>,
        prompt: String
    ) {
        eventVariables["${pushNotificationPromptAfterSaveSearch}_Selection"] = prompt
        telemetry.logEvent(Telemetry.Event(pushNotificationPromptAfterSaveSearch, eventVariables))
    }
}
