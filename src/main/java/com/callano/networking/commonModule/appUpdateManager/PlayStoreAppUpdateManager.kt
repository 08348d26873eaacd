/*
 * Wraps the Play Core in-app update API so a host can offer an update as forced (immediate) or
 * optional (flexible) and learn about each step through optional callback lambdas. A subclass sets
 * context, updatePref and immediateUpdate, then calls initialize(). That call creates the Play
 * manager, registers this object as install-state listener and requests update info.
 * checkForUpdateResult stores the info in updateInfo and, for the immediate type, starts the
 * blocking flow. The host must forward onResume and onActivityResult so interrupted forced updates
 * relaunch and flexible download states are reported. Reads use updatePref while writes go through
 * savePrefs, so the shown-once check works only if savePrefs writes into updatePref.
 */
package com.callano.networking.commonModule.appUpdateManager

import android.app.Activity
import android.app.Activity.RESULT_CANCELED
import android.app.Activity.RESULT_OK
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.util.Log
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.InstallState
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.ActivityResult.RESULT_IN_APP_UPDATE_FAILED
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability

abstract class PlayStoreAppUpdateManager : InstallStateUpdatedListener {
    /**
     * Set by checkForUpdateResult from the latest successful info request. While it is null,
     * startForInAppOptionalUpdate skips the flow and isOptionalUpdateAlreadyShownForThisVersion
     * returns false.
     */
    var updateInfo: AppUpdateInfo? = null
    /**
     * Assigned only in initialize(), so any method that uses it before a successful initialize
     * throws UninitializedPropertyAccessException.
     */
    lateinit var playStoreAppUpdateManager: AppUpdateManager
    /**
     * Must be an Activity for any update flow to launch, and initialize() does nothing while it is
     * null.
     */
    var context: Context? = null

    var immediateUpdate = false // If true, initiates a forced update that cannot be skipped

    /**
     * Must be assigned before isOptionalUpdateAlreadyShownForThisVersion is called.
     */
    lateinit var updatePref: SharedPreferences

    /**
     * Hooks for the host. Each is invoked with ?., so unset ones are skipped.
     */
    var forcedUpdateDisplayed: (() -> Unit)? = null
    var forcedUpdateStartedOrInProgress: (() -> Unit)? = null
    var forcedUpdateCanceled: (() -> Unit)? = null
    var optionalUpdateDisplayed: (() -> Unit)? = null
    var optionalUpdateDownloading: (() -> Unit)? = null
    var optionalUpdateDownloaded: (() -> Unit)? = null
    var optionalUpdateInstalled: (() -> Unit)? = null
    var optionalUpdateCanceled: (() -> Unit)? = null
    var alreadyUpdated: (() -> Unit)? = null

    /**
     * Called with a Boolean for FLEXIBLE_UPDATE_SHOWN_FOR_VERSION and an Int for
     * PREVIOUS_APP_VERSION_CODE, so implementations must store both types.
     */
    abstract fun savePrefs(key: String, value: Any)

    companion object {
        // Passed to startUpdateFlowForResult; onActivityResult matches the immediate code to route
        // results.
        private const val REQUEST_CODE_FLEXIBLE_UPDATE = 17362
        private const val REQUEST_CODE_IMMEDIATE_UPDATE = 17363
        private const val TAG = "AppUpdateManager"
        const val PREVIOUS_APP_VERSION_CODE = "PREVIOUS_APP_VERSION_CODE"
        const val FLEXIBLE_UPDATE_SHOWN_FOR_VERSION = "FLEXIBLE_UPDATE_SHOWN_FOR_VERSION"
    }

    /**
     * Success handler for the info request: records the info on the manager, then acts on
     * availability and the type chosen at request time. Other availability values only store the
     * info.
     */
    internal class checkForUpdateResult(private val type: Int, private val inAppUpdateManager: PlayStoreAppUpdateManager) :
        Function1<AppUpdateInfo, Unit> {
        override fun invoke(info: AppUpdateInfo) {
            inAppUpdateManager.updateInfo = info

            when (info.updateAvailability()) {
                UpdateAvailability.UPDATE_AVAILABLE -> {
                    when (type) {
                        AppUpdateType.FLEXIBLE -> {
                            // For the flexible type, only the install listener is registered so
                            // download progress reaches onStateUpdate; the prompt itself comes
                            // from startForInAppOptionalUpdate.
                            inAppUpdateManager.playStoreAppUpdateManager.registerListener(inAppUpdateManager)
                        }
                        AppUpdateType.IMMEDIATE -> {
                            inAppUpdateManager.startForInAppImmediateUpdate(info)
                        }
                    }
                }
                // An update the app started earlier is still running. The immediate type
                // relaunches it, and alreadyUpdated fires for both types.
                UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS -> {
                    if (type == AppUpdateType.IMMEDIATE) {
                        inAppUpdateManager.startForInAppImmediateUpdate(info)
                    }
                    Log.d(TAG, "calling the alreadyUpdated code here")
                    inAppUpdateManager.alreadyUpdated?.invoke()
                }
            }
        }
    }

    private fun startForInAppImmediateUpdate(info: AppUpdateInfo?) {
        // The flow needs an Activity to launch from; otherwise it only logs and fires no callback.
        if (context is Activity) {
            if (info != null) {
                this.playStoreAppUpdateManager.startUpdateFlowForResult(
                    info,
                    AppUpdateType.IMMEDIATE,
                    context as Activity,
                    REQUEST_CODE_IMMEDIATE_UPDATE
                )
            }
            forcedUpdateDisplayed?.invoke()

        } else {
            Log.d(TAG, "Context is not of activity type")
        }
    }

    open fun initialize() {
        if (context == null)
            return

        // Registering the listener before checkForUpdate means install states reported after the
        // info request are not missed.
        playStoreAppUpdateManager = AppUpdateManagerFactory.create(context!!)
        playStoreAppUpdateManager.registerListener(this)
        checkForUpdate()
    }

    private fun checkForUpdate() {
        // The type is captured when the request is made, so changing immediateUpdate later does
        // not affect the pending result.
        val type = if  (immediateUpdate) {
            AppUpdateType.IMMEDIATE
        } else {
            AppUpdateType.FLEXIBLE
        }

        // Of the three listeners on appUpdateInfo, completion and failure only log, while the
        // success listener does the work.
        playStoreAppUpdateManager.appUpdateInfo.addOnCompleteListener {
            Log.d(TAG, "GET Info complete")
        }

        playStoreAppUpdateManager.appUpdateInfo.addOnFailureListener {
            Log.d(TAG, "GET Info failed ${it.message}")
        }

        playStoreAppUpdateManager.appUpdateInfo.addOnSuccessListener(
            checkForUpdateResult(
                type,
                this@PlayStoreAppUpdateManager
            )
        )
    }

    /**
     * Only DOWNLOADED is forwarded here; other flexible statuses are reported from onResume.
     */
    override fun onStateUpdate(installState: InstallState) {
        if (installState.installStatus() == InstallStatus.DOWNLOADED) {
            Log.d(TAG, "download complete")
            optionalUpdateDownloaded?.invoke()
        }
    }

    /**
     * Call after update info has arrived. context must be an Activity whenever updateInfo is
     * non-null, because the cast is unchecked.
     */
    open fun startForInAppOptionalUpdate() {
        updateInfo?.takeIf { it.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE }?.let {
            playStoreAppUpdateManager.startUpdateFlowForResult(
                it,
                AppUpdateType.FLEXIBLE,
                context as Activity,
                REQUEST_CODE_FLEXIBLE_UPDATE
            )

            Log.d(TAG, "Optional update shown")
            optionalUpdateDisplayed?.invoke()
            // Marks the prompt as shown so isOptionalUpdateAlreadyShownForThisVersion can suppress it
            // while the available version stays the same.
            savePrefs(FLEXIBLE_UPDATE_SHOWN_FOR_VERSION, true)
        }
    }

    /**
     * Ties the shown flag to one available version, with 0 meaning none recorded. Example: stored
     * 0 and available 105 stores 105 and returns false. A later call with 105 returns the saved
     * flag, which is true after startForInAppOptionalUpdate. Available 106 then resets the flag,
     * stores 106 and returns false.
     */
    fun isOptionalUpdateAlreadyShownForThisVersion(): Boolean {
        val previousAppVersionCode = updatePref.getInt(PREVIOUS_APP_VERSION_CODE, 0)
        val availableVersionCode = updateInfo?.availableVersionCode()
            ?: return false

        return if (previousAppVersionCode != 0) {          // The app version has been recorded

            if (previousAppVersionCode == availableVersionCode) {
                Log.d(TAG, "available app version is $availableVersionCode")
                updatePref.getBoolean(FLEXIBLE_UPDATE_SHOWN_FOR_VERSION, false)
            } else {
                // The app version has been updated, recording this new version
                savePrefs(FLEXIBLE_UPDATE_SHOWN_FOR_VERSION, false)
                savePrefs(PREVIOUS_APP_VERSION_CODE, availableVersionCode)
                Log.d(TAG, "PREVIOUS_APP_VERSION_CODE is set to $availableVersionCode")
                false
            }
        } else {
            // The app version hasn't been recorded yet
            savePrefs(PREVIOUS_APP_VERSION_CODE, availableVersionCode)
            Log.d(TAG, "PREVIOUS_APP_VERSION_CODE is set to $availableVersionCode")
            false
        }
    }

    /**
     * Call from the host's resume after initialize; each call requests fresh update info.
     */
    fun onResume() {
        if (immediateUpdate) {
            if (context is Activity) {
                // Relaunches only when a developer-triggered update is still in progress, so a
                // forced update returns after the user leaves and comes back.
                playStoreAppUpdateManager.appUpdateInfo.addOnSuccessListener { appUpdateInfo ->
                    if (appUpdateInfo.updateAvailability()
                        == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS
                    ) {
                        // If an in-app update is already running, resume the update.
                        playStoreAppUpdateManager.startUpdateFlowForResult(
                            appUpdateInfo,
                            AppUpdateType.IMMEDIATE,
                            context as Activity,
                            REQUEST_CODE_IMMEDIATE_UPDATE
                        )
                        forcedUpdateStartedOrInProgress?.invoke()
                    }
                }
            } else {
                Log.d(TAG, "Context is not of activity type")
            }
        } else {
            // Flexible mode maps the current install status to callbacks, reporting progress that
            // happened while the app was paused.
            playStoreAppUpdateManager
                .appUpdateInfo.addOnSuccessListener { appUpdateInfo ->
                    when (appUpdateInfo.installStatus()) {
                        InstallStatus.DOWNLOADING -> {
                            Log.d(TAG, "in onResume, optional update downloading")
                            optionalUpdateDownloading?.invoke()
                        }
                        InstallStatus.CANCELED -> {
                            Log.d(TAG, "in onResume, optional update canceled")
                            optionalUpdateCanceled?.invoke()
                        }
                        InstallStatus.INSTALLED -> {
                            Log.d(TAG, "in onResume, optional update Installed")
                            optionalUpdateInstalled?.invoke()
                        }
                        InstallStatus.DOWNLOADED -> {
                            Log.d(TAG, "in onResume, optional update downloaded")
                            optionalUpdateDownloaded?.invoke()
                        }
                        else -> {
                            Log.d(TAG, appUpdateInfo.installStatus().toString())
                        }
                    }
                }
        }
    }

    /**
     * Only the immediate request code is handled. A canceled or failed forced update fires
     * forcedUpdateCanceled when context is an Activity.
     */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        Log.d(TAG, "request code: $requestCode, result code: $resultCode")

        when (requestCode) {
            REQUEST_CODE_IMMEDIATE_UPDATE -> {
                when (resultCode) {
                    RESULT_OK -> {
                        Log.d(TAG, "Result code is different")
                    }
                    RESULT_IN_APP_UPDATE_FAILED, RESULT_CANCELED -> {
                        if (context is Activity) {
                            Log.d(TAG, "Update cancelled or failed")
                            forcedUpdateCanceled?.invoke()
                        } else {
                            Log.d(TAG, "Context is not of activity type")
                        }

                    }
                }
            }
        }
    }
}
