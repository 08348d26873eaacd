package com.galvedex.zdocs.upload

import android.annotation.SuppressLint
import android.app.Application
import android.net.Uri
import com.galvedex.zdocs.common.ZDocsFeature
import com.galvedex.zdocs.upload.di.component.DaggerUploadComponent
import com.galvedex.zdocs.upload.di.component.UploadComponent
import com.galvedex.zdocs.upload.service.UploadRepository
import com.galvedex.zdocs.upload.utils.MergeProgressListener
import com.galvedex.zdocs.upload.utils.MultipleUploadProgressBridgeListener
import com.galvedex.zdocs.upload.utils.UploadProgressListener
import com.squareup.moshi.Moshi
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.kotlin.subscribeBy
import javax.inject.Inject

/**
 * Uploads files to the document service, file by file or merged into one document, as its
 * [configuration] says.
 */
class ZDocsUpload private constructor(
    private val application: Application,
    configuration: UploadConfiguration,
) : ZDocsFeature {

    /**
     * Changed only through withConfiguration, which also re-injects dependencies.
     */
    internal var configuration = configuration
        private set

    override val name: String = "zDocsUploader"

    @Inject
    internal lateinit var uploadRepository: UploadRepository

    @Inject
    internal lateinit var moshi: Moshi

    @Inject
    internal lateinit var ioScheduler: Scheduler

    @Inject
    internal lateinit var uiScheduler: Scheduler

    internal lateinit var component: UploadComponent

    companion object {
        @Volatile
        private var instance: ZDocsUpload? = null

        @Throws(IllegalStateException::class)
        internal fun getInstance(): ZDocsUpload =
            instance ?: throw IllegalStateException("ZDocsUpload not instantiated properly")

        /**
         * An existing instance is reused and reconfigured; a null configuration keeps its current one.
         */
        fun getInstance(application: Application, configuration: UploadConfiguration? = null): ZDocsUpload =
            instance?.let { it.withConfiguration(configuration ?: it.configuration) } ?: synchronized(this) {
                instance?.let { it.withConfiguration(configuration ?: it.configuration) }
                    ?: ZDocsUpload(application, configuration ?: UploadConfiguration(object : UploadConfiguration.Listener {})).also {
                    instance = it
                }
            }
    }

    init {
        injectDependencies()
    }

    fun withConfiguration(configuration: UploadConfiguration): ZDocsUpload {
        this.configuration = configuration
        injectDependencies()
        return this
    }

    /**
     * Uploads each file on its own; [listener] hears of each file's start, progress and result,
     * and of an error that stops the upload.
     */
    @SuppressLint("CheckResult")
    fun upload(fileUris: List<Uri>, listener: UploadProgressListener) {
        uploadRepository.uploadFiles(fileUris, listener)
            .subscribeOn(ioScheduler)
            .observeOn(uiScheduler)
            .subscribeBy(onError = { listener.onError(it, *fileUris.toTypedArray()) })
    }

    /**
     * Uploads the files and, when the configuration merges uploads, merges them into one document;
     * [listener] hears of the whole: summed progress, then the upload or the merge result.
     */
    @SuppressLint("CheckResult")
    fun uploadAndMerge(fileUris: List<Uri>, listener: MergeProgressListener) {
        if (configuration.mergeUploadsIntoOneDocument) {
            uploadRepository.uploadAndMerge(fileUris, listener)
                .subscribeOn(ioScheduler)
                .observeOn(uiScheduler)
                .subscribeBy(
                    onSuccess = { listener.onMergeComplete(fileUris, it) },
                    onError = listener::onError,
                )
        } else {
            upload(fileUris, MultipleUploadProgressBridgeListener(fileUris, listener))
        }
    }

    private fun injectDependencies() {
        component = DaggerUploadComponent.builder()
            .application(application)
            .zDocsUpload(this)
            .build()
        component.inject(this)
    }
}
