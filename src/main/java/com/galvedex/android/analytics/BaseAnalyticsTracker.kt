/*
 * Base for analytics trackers, with layered overloads: shorter trackEvent and trackPageView forms
 * fill in defaults and forward to the abstract five-argument trackEvent and two-argument
 * trackPageView that subclasses implement. Custom-variable keys, either Int slots or
 * CustomVariable entries, resolve to slot numbers through getSlotNumber, which also logs known,
 * web-only and unknown slots. createNotificationHelper posts debug notifications that open
 * AnalyticsDisplayActivity with a title and content. ZEP events, identify and data-layer calls
 * default to no-op behavior that subclasses may override.
 */
package com.galvedex.android.analytics

import android.app.Activity
import android.app.Application
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.util.Log

import androidx.core.app.NotificationCompat

import com.google.gson.JsonObject
import com.galvedex.android.analytics.zep.ZepEventBuilder
import com.galvedex.android.util.PendingIntentUtil
import com.galvedex.android.util.ZLog
import com.galvedex.android.zganalytics.schema.v2.Clickstream

import java.util.Locale

@Suppress(
    "detekt.MagicNumber",
    "detekt.TooManyFunctions",
)
@UsesSmartRedactionApi
abstract class BaseAnalyticsTracker : AnalyticsTrackerInterface {
    /** The tag for logging any analytics events/errors */
    protected var analyticsTestTag = "ZillowAnalytics"

    /** The most recent page view. */
    var lastPageView: String? = null
        /**
         * Only subclasses can update this, and this class never writes it.
         */
        protected set

    protected fun createCustomVariableMapNotification(
        title: String?,
        application: Application,
        customVariableMap: Map<Int, String>
    ) {
        // Entries are ordered by slot before joining, so {5:"b", 2:"a"} becomes "2 : a\n5 : b".
        val customVariableMapContent = customVariableMap.toSortedMap().toList()
            .joinToString(separator = "\n") {
                (slot, value) -> "$slot : $value"
            }
        createNotificationHelper(title, customVariableMapContent, application)
    }

    protected fun createNotificationHelper(title: String?, content: String, application: Application) {
        val bigText = StringBuilder()
        val timeNow = System.currentTimeMillis()
        val notifyIntent = Intent(
            application,
            AnalyticsDisplayActivity::class.java
        )
        // NEW_TASK is needed to start an activity from a notification, and CLEAR_TASK replaces any
        // display already open in that task.
        notifyIntent.flags =
            Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        notifyIntent.putExtra("ANALYTICS_TITLE", title)
        notifyIntent.putExtra("ANALYTICS_DATA", content)
        // The low 32 bits of the current millis serve as both request code and notification id, so
        // successive notifications get their own PendingIntent and do not replace each other;
        // FLAG_UPDATE_CURRENT refreshes extras only if a code repeats.
        val timeNowInt = timeNow.toInt()
        val intent = PendingIntent.getActivity(
            application, timeNowInt,
            notifyIntent, PendingIntentUtil.addMutabilityFlag(PendingIntent.FLAG_UPDATE_CURRENT)
        )
        // On Android 8 and later the notification appears only if a channel with this id has been
        // created.
        val mBuilder = NotificationCompat.Builder(
            application,
            "debug_notification_channel"
        )
            .setContentTitle(title)
            .setContentText(content)
            .setSmallIcon(android.R.drawable.sym_def_app_icon)
            .setStyle(NotificationCompat.BigTextStyle().bigText(bigText))
            .setWhen(timeNow)
            .setUsesChronometer(true)
            .setContentIntent(intent)
        val notification = mBuilder.build()
        val notificationManager =
            application.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Title and timeNowInt together identify the notification, so a later notify with the same
        // pair replaces it.
        notificationManager.notify(title, timeNowInt, notification)
    }

    @UsesSmartRedactionApi
    override fun setCustomVariable(slot: Int, value: String?) {
        setTrackerCustomVariable(slot, value)
    }

    /**
     * Sets custom variables for the session.
     * @param customVariableMap the map of <CustomVariable, Value> pairs to be set.
     */
    open fun setSessionCustomVariables(customVariableMap: Map<CustomVariable, String>?) {
        // A null or empty map does nothing; each CustomVariable key is sent under its googleIndex.
        if (!customVariableMap.isNullOrEmpty()) {
            for ((slot, value) in customVariableMap) {
                setTrackerCustomVariable(slot = slot.googleIndex, value = value)
            }
        }
    }

    protected abstract fun setTrackerCustomVariable(slot: Int, value: String?)

    protected fun logCustomVariable(index: Int, name: String, value: String) {
        log("Analytics Custom Variable: index=$index, name=$name, value=$value")
    }

    protected fun log(msg: String?) {
        // Output depends on ZLog's logging switch, and a null message is logged as an empty
        // string.
        if (ZLog.getLogging()) {
            Log.d(analyticsTestTag, msg ?: "")
        }
    }

    protected fun getCustomDimensionLabel(nameValuePair: Map.Entry<*, String>?): String? {
        val slot = getSlotNumber(nameValuePair)
        // An Int key 7 yields "cd7"; a slot of 0 or below falls back to the lowercased name of the
        // CustomVariable at that index, or null if none matches.
        return if (slot > 0) {
            "cd$slot"
        } else {
            CustomVariable.findByIndex(slot)?.name?.lowercase(Locale.US)
        }
    }

    /**
     * Finds the custom variable slot-number from the entry key.
     *
     * Logs the slot-number if the dimension is known, logs an error or warning if it is not.
     *
     * @param nameValuePair The custom variable entry with a key that is either of type [Int] or [CustomVariable]
     * @return the slot number, or 0 if the key is neither an [Int] nor a [CustomVariable]
     */
    protected fun getSlotNumber(nameValuePair: Map.Entry<*, String>?): Int {
        var slotNum = INVALID_SLOT
        var customVariable: CustomVariable? = null
        // Keys that are neither CustomVariable nor Int, and a null entry, leave the slot at
        // INVALID_SLOT.
        nameValuePair?.key?.let {
            when (it) {
                is CustomVariable -> {
                    slotNum = it.googleIndex
                    customVariable = it
                }

                is Int -> {
                    slotNum = it
                    customVariable = CustomVariable.findByIndex(slotNum)
                }
            }
        }

        // A CustomVariable whose googleIndex is 0 still lands in the "Null Slot" branch, because
        // the slot check runs first.
        if (slotNum != INVALID_SLOT && customVariable != null) {
            nameValuePair?.value?.let { logCustomVariable(slotNum, customVariable!!.name, it) }
        } else if (slotNum == INVALID_SLOT) {
            ZLog.error("Null Slot: Using invalid slot value ($INVALID_SLOT) instead")
        } else { // slot has no known CustomVariable
            // The two lists share no slot, so their order here does not matter; for example 189 is
            // a mobile slot, 164 is web-only, and 52 is in neither, so it is logged as unknown.
            when {
                KNOWN_MOBILE_SLOTS.contains(slotNum) -> {
                    ZLog.error("Untracked Mobile Slot: $slotNum")
                }

                KNOWN_WEB_ONLY_SLOTS.contains(slotNum) -> {
                    ZLog.warn("Known Web-Only Slot: $slotNum")
                }

                else -> {
                    ZLog.error("Unknown Slot: $slotNum")
                }
            }
        }
        // Callers read 0 as invalid; getCustomDimensionLabel treats it as needing a CustomVariable
        // name.
        return slotNum
    }

    @UsesSmartRedactionApi
    override fun trackEvent(category: String?, action: String?, label: String?) {
        // Defaults the value to 0, then the next overload adds a null custom-variable map.
        trackEvent(category, action, label, 0)
    }

    @UsesSmartRedactionApi
    override fun trackEvent(category: String?, action: String?, label: String?, value: Long) {
        trackEvent(category, action, label, value, null)
    }

    abstract override fun trackEvent(category: String?, action: String?, label: String?, value: Long, customVariableMap: Map<*, String>?)
    /**
     * By default the Clickstream is dropped and only the legacy fields are tracked; subclasses
     * that use newLane override this.
     */
    open fun trackEvent(category: String?, action: String?, label: String?, value: Long, customVariableMap: Map<*, String>?, newLane: Clickstream?) {
        trackEvent(category, action, label, value, customVariableMap)
    }
    /**
     * Both single-argument forms are no-ops unless a subclass overrides them.
     */
    open fun trackEvent(newLane: Clickstream) {}
    open fun trackEvent(payload: JsonObject) {}

    @UsesSmartRedactionApi
    override fun trackPageView(pageName: String) {
        trackPageView(pageName, null)
    }

    abstract override fun trackPageView(pageName: String, customVariableMap: Map<*, String>?)
    open fun trackPageView(newLane: Clickstream) {}
    open fun trackPageView(pageName: String, customVariableMap: Map<*, String>?, newLane: Clickstream?) {
        trackPageView(pageName, customVariableMap)
    }

    /**
     * Ignores the id by default.
     */
    override fun identify(zuid: String?) {}

    /**
     * Every event gets a builder that ignores its calls; since version and tag are non-null here,
     * only a null name triggers the factory's error log.
     */
    override fun event(name: String?, version: Int): ZepEventBuilder =
        createNoOpEventBuilder(name, version)

    /**
     * Creates a no-op ZEP event builder.
     */
    protected open fun createNoOpEventBuilder(name: String?, version: Int): ZepEventBuilder =
        AnalyticsNoOpFactory.createEventBuilder(name, version, analyticsTestTag)

    /**
     * Data-layer reads and removals return null, and writes are ignored, unless overridden.
     */
    open fun getDataLayerItem(key: String): Any? = null

    open fun setDataLayerItem(key: String, value: Any) {}

    open fun removeDataLayerItem(key: String): Any? = null

    companion object {
        /**
         * Slot 0 marks a missing or unresolvable key.
         */
        private const val INVALID_SLOT = 0

        /**
         * Ranges and lists are flattened into one List<Int>, so contains() scans every listed
         * slot.
         */
        private val KNOWN_MOBILE_SLOTS = listOf(
            (1..24),
            (26..35),
            listOf(51, 55, 66, 68, 71),
            (80..84),
            listOf(101, 110),
            (112..121),
            listOf(128, 133, 144, 150, 151, 154, 160, 161, 189),
            (191..198)
        ).flatten()

        private val KNOWN_WEB_ONLY_SLOTS = listOf(
            listOf(25),
            (36..50),
            (56..65),
            (90..99),
            (164..188)
        ).flatten()
    }
}
