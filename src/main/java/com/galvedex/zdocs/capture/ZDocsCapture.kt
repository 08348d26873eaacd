/*
 * Serves as the single shared entry point for document capture, either by opening CaptureActivity
 * or by driving the ML Kit document scanner. getInstance creates or reuses one instance. Every
 * configuration change rebuilds the Dagger component and re-injects the upload option, name
 * generator and storage service. For ML Kit, the caller first runs launchWithMlKit, which hands
 * the scanner intent to the caller's launcher, then passes the returned ActivityResult to
 * handleActivityResult. Results from CaptureActivity are read back with extractUris.
 */
package com.galvedex.zdocs.capture

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.net.Uri

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest

import com.google.mlkit.vision.documentscanner.GmsDocumentScannerOptions
import com.google.mlkit.vision.documentscanner.GmsDocumentScanning
import com.google.mlkit.vision.documentscanner.GmsDocumentScanningResult
import com.galvedex.zdocs.capture.di.component.CaptureComponent
import com.galvedex.zdocs.capture.di.component.DaggerCaptureComponent
import com.galvedex.zdocs.capture.listeners.ZDocsCaptureActivityLaunchListener
import com.galvedex.zdocs.capture.listeners.ZDocsCaptureActivityResultListener
import com.galvedex.zdocs.capture.plugins.CaptureUploadOption
import com.galvedex.zdocs.capture.service.LocalStorageService
import com.galvedex.zdocs.capture.utils.ImageNameGenerator
import com.galvedex.zdocs.common.ZDocsFeature

import javax.inject.Inject
import javax.inject.Provider

class ZDocsCapture private constructor(
    private val application: Application,
    configuration: CaptureConfiguration
) : ZDocsFeature {

    /**
     * Other code in the module can read this, but only withConfiguration can replace it, so each
     * change is followed by a fresh injection.
     */
    internal var configuration = configuration
        private set

    override val name: String

    @Inject
    internal lateinit var captureUploadOption: Provider<CaptureUploadOption>

    @Inject
    internal lateinit var imageNameGenerator: ImageNameGenerator

    @Inject
    internal lateinit var localStorageService: LocalStorageService

    /**
     * Replaced on every injectDependencies call, so it always reflects the configuration that was
     * current at the last injection.
     */
    internal lateinit var component: CaptureComponent

    companion object {
        @Volatile
        private var instance: ZDocsCapture? = null

        @Throws(IllegalStateException::class)
        internal fun getInstance(): ZDocsCapture {
            // This internal accessor only works after the public overload has created the
            // instance; otherwise it throws.
            return instance ?: throw IllegalStateException("ZDocsCapture not instantiated properly")
        }

        fun getInstance(application: Application, configuration: CaptureConfiguration? = null): ZDocsCapture {
            // Uses double-checked locking on the companion. If an instance exists, a non-null
            // configuration replaces its current one, while null keeps the existing one. For
            // example, a first call with null builds a default CaptureConfiguration(), and a later
            // call with a configuration reconfigures that same object.
            return instance?.let { it.withConfiguration(configuration ?: it.configuration) } ?: synchronized(this) {
                instance?.let { it.withConfiguration(configuration ?: it.configuration) }
                    ?: ZDocsCapture(application, configuration ?: CaptureConfiguration()).also {
                    instance = it
                }
            }
        }
    }

    init {
        // Injection runs inside the constructor, so the injected fields are set before getInstance
        // stores or returns the instance.
        injectDependencies()
        this.name = "zDocsCapture"
    }

    fun launch(activity: Activity) {
        val intent = Intent(activity, CaptureActivity::class.java)
        // The outcome is delivered to the activity's onActivityResult under this request code.
        activity.startActivityForResult(intent, 43)
    }

    fun getActivityIntent(context: Context): Intent = Intent(context, CaptureActivity::class.java)

    /**
     * The option is resolved through the provider on each call instead of being held as a field.
     */
    fun uploadCaptureOption(): CaptureUploadOption = captureUploadOption.get()

    fun withConfiguration(configuration: CaptureConfiguration): ZDocsCapture {
        this.configuration = configuration
        injectDependencies()
        return this
    }

    fun extractUris(intent: Intent): List<Uri> {
        // If the intent has no list under this key, an empty list is returned instead of null.
        return intent.getParcelableArrayListExtra<Uri>("uri_list_key") ?: emptyList()
    }

    private fun injectDependencies() {
        component = DaggerCaptureComponent.builder()
            .application(application)
            .zDocsCapture(this)
            .build()
        // Fills the @Inject fields from the new component, replacing any values from an earlier
        // configuration.
        component.inject(this)
    }

    /**
     * Launch document scanning capture using ML Kit
     *
     * @param activity The activity from which the capture is initiated
     * @param scannerLauncher The activity result launcher for scanner activity
     * @param zDocsCaptureActivityLaunchListener Notified about the outcome of the launch
     */
    fun launchWithMlKit(
        activity: Activity,
        scannerLauncher: ActivityResultLauncher<IntentSenderRequest>,
        zDocsCaptureActivityLaunchListener: ZDocsCaptureActivityLaunchListener
    ) {
        // The configured format decides whether the scanner returns page images or a PDF.
        val formatType = when (configuration.captureFormatType) {
            CaptureConfiguration.CaptureFormatType.JPEG -> GmsDocumentScannerOptions.RESULT_FORMAT_JPEG
            CaptureConfiguration.CaptureFormatType.PDF -> GmsDocumentScannerOptions.RESULT_FORMAT_PDF
        }
        val options = GmsDocumentScannerOptions.Builder()
            .setScannerMode(GmsDocumentScannerOptions.SCANNER_MODE_FULL)
            .setResultFormats(formatType)
            .setGalleryImportAllowed(true)
            .setPageLimit(configuration.pageLimit)
            .build()
        GmsDocumentScanning.getClient(options)
            .getStartScanIntent(activity)
            .addOnCompleteListener {
                // Runs for every outcome of the task, in addition to whichever specific callback
                // matches.
                zDocsCaptureActivityLaunchListener.onLaunchCompleted()
            }
            .addOnSuccessListener { intentSender ->
                zDocsCaptureActivityLaunchListener.onLaunchSuccess()
                scannerLauncher.launch(
                    IntentSenderRequest.Builder(intentSender).build()
                )
            }
            .addOnFailureListener { exception ->
                zDocsCaptureActivityLaunchListener.onLaunchFailure(exception)
            }
            .addOnCanceledListener {
                zDocsCaptureActivityLaunchListener.onLaunchCanceled()
            }
    }

    /**
     * Handle the result from ML Kit document scanner
     *
     * @param activityResult The activity result from the scanner
     * @param listener Notified about success, cancellation or failure of the scan
     */
    fun handleActivityResult(activityResult: ActivityResult, listener: ZDocsCaptureActivityResultListener) {
        val resultCode = activityResult.resultCode
        val scanningResult = GmsDocumentScanningResult.fromActivityResultIntent(activityResult.data)
        // A RESULT_OK whose data cannot be parsed does not match the cancel branch, so it ends in
        // onResultFailed.
        if (resultCode == Activity.RESULT_OK && scanningResult != null) {
            // Only the first page's image is copied into local storage, under the generator's
            // default name. If there are no pages, the value is null.
            val compressedUri = scanningResult.pages?.firstOrNull()?.imageUri?.let { pageUri ->
                localStorageService.copyUriToNewFile(pageUri, imageNameGenerator.defaultNameWithExtension)
            }
            // In JPEG mode no document uri is reported. In PDF mode it is the scanner's PDF uri,
            // which may itself be null.
            val uri = when (configuration.captureFormatType) {
                CaptureConfiguration.CaptureFormatType.JPEG -> null
                CaptureConfiguration.CaptureFormatType.PDF -> scanningResult.pdf?.uri
            }
            listener.onResultSuccess(uri, compressedUri)
        } else if (resultCode == Activity.RESULT_CANCELED) {
            listener.onResultCanceled()
        } else {
            listener.onResultFailed()
        }
    }

    /**
     * Check if ML Kit is enabled in the configuration
     *
     * @return True if ML Kit is enabled in the configuration
     */
    fun isMlKitEnabled() = configuration.isMlKitEnabled
}
