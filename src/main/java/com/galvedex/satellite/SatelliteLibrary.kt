/*
 * Holds the library's shared services, listeners and storage as process-wide state in a single
 * object. initialize must run first: it builds one Retrofit instance from the given OkHttpClient
 * and host URL, and derives the API, web socket, database and document capture and upload objects
 * from them, then records the application. Until then, every lateinit member throws when read.
 * Listener setters can replace callbacks at any time afterwards, and the two clearing methods wipe
 * stored user data.
 */
package com.galvedex.satellite

import android.app.Application

import com.galvedex.satellite.data.local.SatelliteDBUtil
import com.galvedex.satellite.data.local.SatelliteDatabase
import com.galvedex.satellite.data.remote.MessageAPI
import com.galvedex.satellite.data.remote.SatelliteService
import com.galvedex.satellite.data.remote.SatelliteWebSocketManager
import com.galvedex.satellite.ui.broadcast.OnConversationMovedListener
import com.galvedex.satellite.ui.ga.SatelliteGlobalEventListener
import com.galvedex.satellite.util.AppModule
import com.galvedex.satellite.util.HostAppType
import com.galvedex.satellite.util.HostAppUtil
import com.galvedex.satellite.util.createRetrofit
import com.galvedex.satellite.util.SatelliteActionListener
import com.galvedex.satellite.util.SatelliteTelemetryListener
import com.galvedex.satellite.util.flag.FeatureFlagListener
import com.galvedex.satellite.util.time.SatelliteTimeProvider
import com.galvedex.satellite.util.time.SatelliteTimeProviderImpl
import com.galvedex.zdocs.capture.CaptureConfiguration
import com.galvedex.zdocs.capture.ZDocsCapture
import com.galvedex.zdocs.common.ZDocs
import com.galvedex.zdocs.upload.UploadConfiguration
import com.galvedex.zdocs.upload.ZDocsUpload

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient

object SatelliteLibrary {

    /**
     * Required Library access variables
     */
    lateinit var messageAPI: MessageAPI
    /**
     * Uses the same client and host URL as the Retrofit-based members, so both transports share
     * the client's settings.
     */
    lateinit var satelliteWebSocket: SatelliteWebSocketManager
    var satelliteGaListener: SatelliteGlobalEventListener? = null
        private set
    lateinit var satelliteDatabase: SatelliteDatabase
    lateinit var satelliteService: SatelliteService
    lateinit var app: Application

    internal lateinit var timeProvider: SatelliteTimeProvider

    /**
     * Unlike the ga, telemetry and feature flag listeners, this and the next two are set only
     * through their setters, so initialize leaves them as they were.
     */
    var satelliteActionListener: SatelliteActionListener? = null
        private set
    var conversationMovedListener: OnConversationMovedListener? = null
        private set
    var activeAuthCheckCallback: (suspend () -> Boolean)? = null
        private set
    var telemetryListener: SatelliteTelemetryListener? = null
        private set
    var featureFlagListener: FeatureFlagListener? = null
        private set

    lateinit var zDocsCapture: ZDocsCapture
    lateinit var zDocsUpload: ZDocsUpload

    val crashInterfaceListener: CrashInterfaceListener? = null

    @JvmStatic
    fun initialize(
        application: Application,
        okHttpClient: OkHttpClient,
        hostUrl: String,
        globalEventListener: SatelliteGlobalEventListener?,
        crashInterfaceListener: CrashInterfaceListener?,
        rachelSatelliteListener: RachelSatelliteListener?,
        telemetryListener: SatelliteTelemetryListener?,
        featureFlagListener: FeatureFlagListener?,
    ) {
        // A null argument here clears any listener set earlier, since initialize assigns these
        // fields unconditionally.
        this.satelliteGaListener = globalEventListener

        this.telemetryListener = telemetryListener
        this.featureFlagListener = featureFlagListener

        val retrofit = createRetrofit(okHttpClient, hostUrl)

        // Picks the host app from the URL; when no type matches, a fixed fallback type is used
        // instead of leaving it unset.
        HostAppUtil.setCurrentHostApp(HostAppUtil.getHostAppTypeFromString(hostUrl) ?: HostAppType.ZILLOW)
        this.messageAPI = MessageAPI(retrofit)
        this.satelliteWebSocket = SatelliteWebSocketManager(okHttpClient, hostUrl)
        this.satelliteDatabase = AppModule.createSatelliteDatabase(application)
        this.satelliteService = retrofit.create(SatelliteService::class.java)
        app = application

        // Both instances must be assigned before ZDocs.init, which receives them.
        zDocsCapture = zDocsCapture(application)
        zDocsUpload = zDocsUpload(application)
        ZDocs.init(zDocsCapture, zDocsUpload)

        timeProvider = SatelliteTimeProviderImpl()
    }

    fun setSatelliteGaListener(listener: SatelliteGlobalEventListener?) {
        satelliteGaListener = listener
    }

    fun setSatelliteActionListener(listener: SatelliteActionListener?) {
        satelliteActionListener = listener
    }

    fun setConversationMovedListener(listener: OnConversationMovedListener?) {
        conversationMovedListener = listener
    }

    /**
     * The callback is only stored here; passing null removes it.
     */
    fun setActiveAuthCheckCallback(callback: (suspend () -> Boolean)?) {
        activeAuthCheckCallback = callback
    }

    fun setTelemetryListener(listener: SatelliteTelemetryListener?) {
        telemetryListener = listener
    }

    fun setFeatureFlagListener(listener: FeatureFlagListener?) {
        featureFlagListener = listener
    }

    /**
     * Drops what is stored for the signed-in user, when another user signs in.
     */
    suspend fun removeSignedInUserData() {
        // Switches to the IO dispatcher so clearing the tables does not block the calling thread;
        // it throws if initialize never ran, because satelliteDatabase is lateinit.
        withContext(Dispatchers.IO) {
            satelliteDatabase.clearAllTables()
        }
    }

    @JvmStatic
    fun resetDb() {
        // Clears through SatelliteDBUtil instead of the satelliteDatabase field and does not
        // suspend; @JvmStatic lets Java call it on the class.
        SatelliteDBUtil.clearSatelliteDB()
    }

    /**
     * The list view type and the flag are fixed here, so every caller gets the same capture
     * configuration.
     */
    private fun zDocsCapture(application: Application): ZDocsCapture {
        val captureConfiguration =
            CaptureConfiguration(
                CaptureConfiguration.ViewType.LIST,
                true,
            )
        return ZDocsCapture.getInstance(application, captureConfiguration)
    }

    private fun zDocsUpload(application: Application): ZDocsUpload {
        // Builds a capture instance again to take its upload capture option, so upload uses the
        // same capture settings as zDocsCapture.
        val uploadConfiguration =
            UploadConfiguration(
                UploadConfigCallback(),
                null,
                null,
                5,
                0,
                listOf(zDocsCapture(application).uploadCaptureOption()),
                true,
            )
        return ZDocsUpload.getInstance(application, uploadConfiguration)
    }
}
