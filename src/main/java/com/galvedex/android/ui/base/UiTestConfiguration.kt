/*
 * At startup, reads a settings string from a bundled JSON asset and gives it to ZettingzManager so
 * that test runs can override settings. handleTestStart drives the work. It creates the
 * NetworkMonitor instance and returns early if there is no external files directory. It then asks
 * loadFirebaseTestLabConfig for the text, which is read only when a system setting flags Firebase
 * Test Lab or the runtime environment is TEST.
 */
package com.galvedex.android.ui.base

import android.app.Application
import android.provider.Settings
import com.zg.android.monitoring.Telemetry
import com.galvedex.android.info.RuntimeEnvironment
import com.galvedex.android.info.RuntimeInfo
import com.galvedex.android.util.Logger
import com.galvedex.android.util.NetworkMonitor
import com.galvedex.android.util.StreamUtil
import com.galvedex.android.zettingz.mainscreen.ZettingzManager
import java.io.FileNotFoundException
import java.io.InputStream
import javax.inject.Inject
import javax.inject.Provider

/**
 * This class reads the json configuration file from test lab and initializes the ZettingzManager
 * overrides.
 */
class UiTestConfiguration @Inject constructor(
    private val application: Application,
    private val runtimeInfo: RuntimeInfo,
    private val telemetry: Telemetry,
    private val zettingzManagerProvider: Provider<ZettingzManager>,
    private val logger: Logger
) {

    fun handleTestStart() {
        NetworkMonitor.createInstance()
        // The directory is used only as the path in the telemetry event, but a null here ends the
        // method before any config is read.
        val configJsonFile = application.getExternalFilesDir(null) ?: return
        // A null result means this is not a test run or the asset failed to load. An empty string
        // still logs the event and starts the monitor but is not processed.
        val zettingzConfig = loadFirebaseTestLabConfig()

        if (zettingzConfig != null) {
            telemetry.logEvent(
                Telemetry.Event(
                    "FirebaseTestLabStartup",
                    mapOf("ConfigJsonLocation" to configJsonFile.path)
                )
            )
            NetworkMonitor.getInstance().start()
        }

        // The Provider creates the ZettingzManager only at this point, so runs without a usable
        // config never create one.
        if (zettingzConfig != null && zettingzConfig.isNotBlank()) {
            zettingzManagerProvider.get().processTestSettings(zettingzConfig)
        }
    }

    private fun loadFirebaseTestLabConfig(): String? {
        var inputStream: InputStream? = null
        var configJson: String? = null

        try {
            // A missing setting reads as null and fails this exact comparison with "true".
            if ("true" == Settings.System.getString(application.contentResolver, "firebase.test.lab") ||
                runtimeInfo.environment == RuntimeEnvironment.TEST
            ) {
                inputStream = application.assets.open("firebase-test-lab-config.json")
                configJson = StreamUtil.readStringFromStream(inputStream)
                logger.verbose("firebase-test-lab-config.json contents:\n$configJson")
            }
        } catch (ex: FileNotFoundException) {
            logger.warn("FAILED to read firebase-test-lab-config.json: $ex")
        } catch (ex: Exception) {
            logger.warn("Unexpected error while trying to read firebase-test-lab-config.json: $ex")
        } finally {
            StreamUtil.closeQuietly(inputStream)
        }

        return configJson
    }

    companion object
}
