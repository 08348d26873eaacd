package com.galvedex.android.analytics.analyticsrecorder

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.util.Pair
import androidx.core.content.FileProvider
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory
import com.squareup.anvil.annotations.ContributesTo
import com.galvedex.android.analytics.BaseAnalyticsTracker
import com.galvedex.android.analytics.CustomVariable
import com.galvedex.android.analytics.analyticsrecorder.model.CustomDimension
import com.galvedex.android.analytics.analyticsrecorder.model.Event
import com.galvedex.android.analytics.analyticsrecorder.model.PageView
import com.galvedex.android.analytics.analyticsrecorder.model.Record
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.util.ZLog
import com.galvedex.android.util.extensions.queryIntentActivitiesHelper
import java.io.File
import java.net.URLConnection
import java.util.Collections
import javax.inject.Inject
import javax.inject.Singleton

// This tracker is used to record Analytics in the Analytics Recorder Module
// The JSON dumping is done by Moshi & you need to annotate the model
// associated with this tracker with the @JsonClass so the code gen can generate the
// appropriate model adapters

@Singleton
class AnalyticsRecorderTracker @Inject constructor() : BaseAnalyticsTracker() {

    /**
     * Gates only what goes into records; app-wide dimensions from setTrackerCustomVariable are
     * still stored while this is false.
     */
    private var isTracking = false

    /**
     * Wrapped so that add and clear calls from different threads are serialized on the list's own
     * lock. The JSON export holds that lock while iterating it.
     */
    private val records: MutableList<Record> = Collections.synchronizedList(mutableListOf())
    private val appWideCustomDimensionList: MutableList<CustomDimension> = Collections.synchronizedList(mutableListOf())
    /** Latest app-wide dimension per slot; guarded by appWideCustomDimensionList's lock. */
    private val appWideCustomDimensionBySlot = mutableMapOf<Int, CustomDimension>()
    /**
     * The factory writes a "type" label into each record to pick the subtype; for example, a
     * PageView serializes with "type":"PAGEVIEW". A Record subtype that is not registered here
     * cannot be serialized.
     */
    private val moshi =
        Moshi.Builder()
            .add(
                PolymorphicJsonAdapterFactory.of(Record::class.java, "type")
                    .withSubtype(PageView::class.java, "PAGEVIEW")
                    .withSubtype(Event::class.java, "EVENT")
                    .withSubtype(CustomDimension::class.java, "CUSTOM_DIMENSION")
            )
            .build()
    private val logAdapter: JsonAdapter<List<Record>>

    init {
        // The element type is Record, not a subtype, so each entry goes through the polymorphic
        // factory and gets its "type" label.
        val type = Types.newParameterizedType(MutableList::class.java, Record::class.java)
        logAdapter = moshi.adapter(type)
    }

    fun isTracking() = isTracking

    fun convertRecordToJSON(records: List<Record>): String {
        return logAdapter.toJson(records)
    }

    /*
    Produces a record of all the tracks.
    Use is dependent on the caller
     */
    fun produceRecord() = records

    /**
     * Returns null when the map is null or empty, so app-wide dimensions are then not attached
     * either. Otherwise the per-call dimensions come first and the app-wide ones follow.
     */
    private fun getCustomDimensionList(customVariableMap: Map<*, String>?): MutableList<CustomDimension>? {
        var finalDimensionList: MutableList<CustomDimension>? = null

        if (!customVariableMap.isNullOrEmpty()) {
            fun Map.Entry<*, String>.toCustomDimension(): CustomDimension? {
                val slot = getSlotNumber(this)
                val value = this.value

                // An entry with a null value is logged and dropped instead of failing the whole
                // list.
                return if (value != null) {
                    CustomDimension(slot, getCustomDimensionNameForSlot(slot), value)
                } else {
                    ZLog.error("${this.key} has a null value")
                    null
                }
            }

            finalDimensionList =
                customVariableMap.asSequence()
                    .mapNotNull {
                        it.toCustomDimension()
                    }
                    .toMutableList()

            // For example, 2 map entries plus 1 app-wide dimension give 3 dimensions, with the
            // map's 2 first. A slot present in both appears twice.
            finalDimensionList.addAll(appWideCustomDimensionList)
        }

        return finalDimensionList
    }

    override fun setReferrer(intent: Intent?) {
        // NOP
    }

    override fun setReferrer(referrerUrlToRawUrl: Pair<String, String>) {
        // NOP
    }

    override fun verifyTrackerInit(
        appName: String?,
        appId: String?,
        installerId: String?,
        hostName: String?
    ) {
        // Nothing to do here
    }

    override fun trackPageView(pageName: String, customVariableMap: Map<*, String>?) {
        if (!isTracking) return
        records.add(
            PageView(
                pageName,
                getCustomDimensionList(customVariableMap)
            )
        )
    }

    override fun trackEvent(
        category: String?,
        action: String?,
        label: String?,
        value: Long,
        customVariableMap: Map<*, String>?
    ) {
        if (!isTracking) return
        records.add(
            Event(
                category,
                action,
                label,
                value,
                getCustomDimensionList(customVariableMap)
            )
        )
    }

    override fun setTrackerCustomVariable(
        slot: Int,
        value: String?
    ) {
        if (value == null) {
            ZLog.error("Custom dimension value should not be null")
            return
        }

        val customVariable = CustomDimension(
            slot,
            getCustomDimensionNameForSlot(slot),
            value
        )

        // Kept even when not tracking, so later page views and events still carry it. Setting a
        // slot again replaces its earlier entry.
        synchronized(appWideCustomDimensionList) {
            appWideCustomDimensionBySlot.put(slot, customVariable)?.let { appWideCustomDimensionList.remove(it) }
            appWideCustomDimensionList.add(customVariable)
        }
        if (!isTracking) return
        records.add(customVariable)
    }

    /**
     * Null when the slot matches no CustomVariable; the adapter then writes the name as null.
     */
    private fun getCustomDimensionNameForSlot(slot: Int) = CustomVariable.findByIndex(slot)?.name

    override fun startedActivity(activity: Activity) {
        // Nothing to track here
    }

    override fun stoppedActivity(activity: Activity) {
        // Nothing to track here
    }

    /*
    Adds a signpost event to the analytics log
    Use this to group the logs together
     */
    fun addSignPost() {
        if (!isTracking) return
        ZLog.info("Adding sign post to Analytics Log")
        // The fixed category and action let signposts be found when splitting the log into groups.
        records.add(
            Event(
                category = "Analytics Testing Signpost",
                action = "Signpost Triggered",
                label = null,
                value = null,
                customDimensions = null
            )
        )
    }

    fun startTracking() {
        ZLog.info("Starting Tracking for the Analytics Tracker")
        isTracking = true
    }

    fun stopTracking() {
        ZLog.info("Stopping Tracking for the Analytics Tracker")
        isTracking = false
    }

    fun clearRecord() {
        ZLog.info("Clearing analytics record")
        records.clear()
    }

    fun exportJSON(context: Context) {
        val json = synchronized(records) { convertRecordToJSON(records = records.toList()) }
        exportFile(context, json, "jsonFile.txt")
    }

    fun exportFile(context: Context, fileContents: String, fileName: String) {
        // This authority has to match a FileProvider registered for the package, or getUriForFile
        // throws.
        val authority = "${context.packageName}.com.galvedex.android.provider"
        val file = File(context.externalCacheDir, fileName)
        try {
            // A failed write is only logged; the share still goes ahead with whatever the file
            // holds.
            file.outputStream().use { it.write(fileContents.toByteArray()) }
        } catch (e: Exception) {
            ZLog.error("Could not write analytics recorder data to file.")
        }

        val uri = FileProvider.getUriForFile(context, authority, file)
        val intent = Intent()
            .setAction(Intent.ACTION_SEND)
            .putExtra(Intent.EXTRA_STREAM, uri)
            .apply {
                // The MIME type comes from the file extension; "jsonFile.txt" gives text/plain.
                type = URLConnection.guessContentTypeFromName(fileName)
            }

        val chooser = Intent.createChooser(intent, null)
        // NEW_TASK is needed because the context passed in may not be an Activity.
        chooser.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        val resInfoList =
            context.packageManager.queryIntentActivitiesHelper(chooser, PackageManager.MATCH_DEFAULT_ONLY)

        // Grants access to the URI for every app that can handle the chooser, since the send
        // intent sets no grant flags itself.
        for (resolveInfo in resInfoList) {
            val packageName = resolveInfo.activityInfo.packageName
            context.grantUriPermission(
                packageName,
                uri,
                Intent.FLAG_GRANT_WRITE_URI_PERMISSION or Intent.FLAG_GRANT_READ_URI_PERMISSION
            )
        }
        context.startActivity(chooser)
    }

    /** Hands out the graph's tracker to classes Dagger does not create. */
    @ContributesTo(AppScope::class)
    interface Injector {
        fun analyticsRecorderTracker(): AnalyticsRecorderTracker
    }

    companion object {
        /** The app component's tracker (a singleton): the one the analytics pipeline records to. */
        @JvmStatic
        fun getInstance(context: Context): AnalyticsRecorderTracker =
            com.galvedex.android.dagger.Injector.injector(context, Injector::class.java).analyticsRecorderTracker()
    }
}
