/*
 * Builds a plain-text ACTION_SEND intent describing a home and publishes the activities that can
 * receive it as IntentInfo entries through shareInfos. Setting home, or changing multiUnit while a
 * home is set, rebuilds the intent, resets shareActionClicked and queries the package manager.
 * Only exported activities are converted. The list is then reordered so a copy entry comes first,
 * followed by any entries matching the GMAIL and MESSAGING identifiers, with the rest in query
 * order. If no clipboard activity is found, an in-app copy entry is built from resources instead.
 */
package com.galvedex.android.ui.base.share.viewmodel

import android.annotation.SuppressLint
import android.app.Application
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.ResolveInfo
import android.graphics.drawable.Drawable
import androidx.appcompat.content.res.AppCompatResources
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.galvedex.android.data.HomeInfo
import com.galvedex.android.data.IntentInfo
import com.galvedex.android.ui.base.R
import com.galvedex.android.ui.base.mappable.BuildingFormat
import com.galvedex.android.ui.base.mappable.HomeFormat
import com.galvedex.android.ui.base.mappable.rentals.RoomForRentShareStringProvider
import com.galvedex.android.webservices.di.host.WebHost
import java.util.Locale
import java.util.Objects

class ShareViewModel(
        private val application: Application,
        private val webHost: WebHost,
        private val roomForRentShareStringProvider: RoomForRentShareStringProvider,
) : ViewModel() {
    /**
     * Updated with postValue, so observers still receive the list when home is set off the main
     * thread.
     */
    var shareInfos: MutableLiveData<List<IntentInfo>> = MutableLiveData()
        private set
    /**
     * Replaced on every setupShareIntent call, so it reflects the latest home and multiUnit
     * values.
     */
    var intent: Intent = Intent()
        private set
    /**
     * Every assignment, including null, rebuilds the intent; a null home yields an intent with
     * only the action and type.
     */
    var home: HomeInfo? = null
        set(value) {
            field = value
            setupShareIntent(value)
        }

    /**
     * Rebuilds only when a home is present, since both descriptions depend on it.
     */
    var multiUnit = false
        set(value) {
            field = value
            if (home != null) {
                setupShareIntent(home)
            }
        }
    var shareActionClicked = false

    @SuppressLint("QueryPermissionsNeeded")
    private fun setupShareIntent(home: HomeInfo?) {
        shareActionClicked = false
        val shareIntent = Intent().apply {
            action = Intent.ACTION_SEND

            if (home != null) {
                // A multi-unit share carries only a building description with no subject, while a
                // single home gets a short description plus a subject line.
                if (multiUnit) {
                    putExtra(Intent.EXTRA_TEXT, BuildingFormat.getDescription(application, home.communityName, home.streetAddress, home))
                } else {
                    putExtra(Intent.EXTRA_TEXT, HomeFormat.getShortDescription(application, home))
                    putExtra(Intent.EXTRA_SUBJECT, getSubject(application, home).toString())
                }
            }
            type = "text/plain"
        }
        intent = shareIntent
        // Flag 0 applies no extra match filtering; results keep the package manager's order.
        shareInfos.postValue(setupResolveInfoOrder(application.packageManager.queryIntentActivities(intent, 0)))
    }

    private fun setupResolveInfoOrder(info: List<ResolveInfo>) : List<IntentInfo> {
        val list = mutableListOf<IntentInfo>()
        var gmailResolveInfo: IntentInfo? = null
        var messagingResolveInfo: IntentInfo? = null
        var clipboardResolveInfo: IntentInfo? = null

        info.forEach {
            // Skips activities that are not exported, since other apps cannot launch them.
            if (it.activityInfo.exported) {
                val componentNameString = getComponentName(it)?.flattenToShortString()
                val componentName = componentNameString?.lowercase(Locale.getDefault())
                if (componentName != null) {
                    val resolveInfo = parseResolveInfo(it)
                    // These are substring checks on the lowercased "package/class" string, and the
                    // first match wins. A name containing both "clipboard" and "gm" counts only as
                    // clipboard, and names matching none keep their place.
                    if (componentName.contains(ShareApps.CLIPBOARD.identifier)) {
                        clipboardResolveInfo = resolveInfo
                    } else if (componentName.contains(ShareApps.GMAIL.identifier)) {
                        gmailResolveInfo = resolveInfo
                    } else if (componentName.contains(ShareApps.MESSAGING.identifier)) {
                        messagingResolveInfo = resolveInfo
                    }
                    // Every converted entry is added once, in query order, before the reordering
                    // below.
                    list.add(resolveInfo)
                }
            }
        }
        // Each match is moved to the front, so the final order is copy, gmail, messaging
        messagingResolveInfo?.let {
            list.remove(it)
            list.add(0, it)
        }
        gmailResolveInfo?.let {
            list.remove(it)
            list.add(0, it)
        }
        // Show copy option first
        if (clipboardResolveInfo != null) {
            list.remove(clipboardResolveInfo)
            list.add(0, clipboardResolveInfo!!)
        } else {
            val label = application.resources.getString(R.string.copy_link)
            // Throws with this message if the drawable resource cannot be loaded.
            val icon = Objects.requireNonNull<Drawable>(
                AppCompatResources.getDrawable(application.baseContext, R.drawable.ic_share_copy),
                "Drawable ic_share_copy is not found")
            val appPackageName = application.packageName
            val realPackageName = application.packageName
            val name = "Copy Link"
            list.add(0, IntentInfo(name, appPackageName, realPackageName, icon, label))
        }
        return list
    }

    /**
     * Returns null only for a null home; the caller passes a non-null home before calling
     * toString.
     */
    private fun getSubject(context: Context, home: HomeInfo?): StringBuilder? {
        val subjectString = StringBuilder()
        if (home == null) {
            return null
        } else {
            subjectString.append(context.getString(R.string.email_home_subject))
            subjectString.append(home.streetAddress)
        }
        return subjectString
    }

    /**
     * Returns null when the activity's class or package name is missing, which makes
     * setupResolveInfoOrder skip that activity.
     */
    fun getComponentName(info: ResolveInfo): ComponentName? {
        val activityInfo = info.activityInfo
        val name = activityInfo.name
        val packageName = activityInfo.packageName
        return if (name == null || packageName == null) {
            null
        } else ComponentName(packageName, name)
    }

    /**
     * realPackageName comes from the owning application, while appPackageName is the activity's
     * own package; label and icon are loaded through the package manager.
     */
    private fun parseResolveInfo(info: ResolveInfo): IntentInfo {
        val label = info.loadLabel(application.packageManager).toString()
        val icon = info.loadIcon(application.packageManager)
        val realPackageName = info.activityInfo.applicationInfo.packageName
        val appPackageName = info.activityInfo.packageName
        val name = info.activityInfo.name

        return IntentInfo(name, appPackageName, realPackageName, icon, label)
    }

    /**
     * Identifiers are lowercase substrings matched against component names; only CLIPBOARD, GMAIL
     * and MESSAGING affect ordering in this class.
     */
    enum class ShareApps(val identifier: String, val analyticsLabel: String) {
        GMAIL("gm", "Gmail"),
        OUTLOOK("outlook", "Outlook"),
        KEEP("keep", "Keep"),
        FACEBOOK("facebook", "Facebook"),
        NFC("nfc", "Android Beam"),
        MESSAGING("messaging", "Messaging"),
        CLIPBOARD("clipboard", "Copy to clipboard"),
        INBOX("inbox", "Inbox");

        companion object
    }
}
