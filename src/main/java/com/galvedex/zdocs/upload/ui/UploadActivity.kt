/*
 * Hosts the upload flow. On a fresh start it places the progress fragment in a frame built in code
 * and opens the options sheet. A chosen option is passed to the view model and then launched, and
 * its activity result is matched back to the option by request code. The returned files are
 * trimmed to the configured count and uploaded through the view model. The activity finishes once
 * the view model publishes a non-null upload result. The child fragments read
 * uploadActivitySubcomponent, so it must be set before they attach, or the lateinit read throws.
 */
package com.galvedex.zdocs.upload.ui

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.FrameLayout
import androidx.activity.viewModels
import androidx.lifecycle.LifecycleOwner
import com.galvedex.zdocs.common.view.BaseActivity
import com.galvedex.zdocs.plugins.UploadOption
import com.galvedex.zdocs.upload.UploadConfiguration
import com.galvedex.zdocs.upload.ZDocsUpload
import com.galvedex.zdocs.upload.di.module.ActivitySubcomponentModule
import com.galvedex.zdocs.upload.models.client.UploadResult
import com.galvedex.zdocs.upload.ui.options.UploadOptionsBottomSheet
import com.galvedex.zdocs.upload.ui.progress.UploadProgressFragment
import com.galvedex.zdocs.upload.ui.warning.UploadInProgressWarningDialogFragment
import javax.inject.Inject

/**
 * The upload screen: offers the upload options, uploads what the chosen one returns and shows the
 * progress; when the user is done (and nothing is still uploading, or they leave anyway) it
 * finishes, OK when some file went up.
 */
class UploadActivity : BaseActivity(), UploadFinishedHandler {

    /**
     * This is built in injectDependencies. The options sheet and the warning dialog each create
     * their own component from it.
     */
    lateinit var uploadActivitySubcomponent: ActivitySubcomponentModule.UploadActivitySubcomponent

    @Inject
    lateinit var uploadOptions: Set<UploadOption>

    @Inject
    lateinit var uploadConfiguration: UploadConfiguration

    private val viewModel: UploadViewModel by viewModels { viewModelFactory }

    /**
     * A platform id is reused for the frame made in setupViews, so the screen needs no layout
     * resource.
     */
    private val containerId = android.R.id.widget_frame

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This runs only on a fresh start. After recreation the fragment manager restores the
        // progress fragment and the sheet, and adding them again would duplicate both.
        if (savedInstanceState == null) {
            // commitNow attaches the progress fragment synchronously, before the sheet is shown.
            supportFragmentManager.beginTransaction()
                .replace(containerId, UploadProgressFragment())
                .commitNow()
            UploadOptionsBottomSheet().show(supportFragmentManager, UploadOptionsBottomSheet::class.java.simpleName)
        }
    }

    override fun injectDependencies() {
        uploadActivitySubcomponent = ZDocsUpload.getInstance().component.uploadActivitySubcomponent().create()
        uploadActivitySubcomponent.inject(this)
    }

    override fun setupViews() {
        setContentView(FrameLayout(this).apply { id = containerId })
    }

    override fun observeViewModel(lifecycleOwner: LifecycleOwner) {
        // A null result is ignored, and any other result finishes the activity.
        viewModel.uploadResult.observe(lifecycleOwner) { it?.let(::finishWith) }
    }

    /** Launches [option]; its result comes back through onActivityResult. */
    fun chooseUploadOption(option: UploadOption) {
        viewModel.chooseUploadOption(option)
        option.launch(this)
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled pick, or a result without data, uploads nothing.
        if (resultCode != RESULT_OK || data == null) return
        // The first option that claims the request code handles the result. A result that no
        // option claims is dropped.
        val option = uploadOptions.firstOrNull { it.handlesRequestCode(requestCode) } ?: return
        // A maxFileCount of zero or less means no limit. For example, a limit of 3 with 5 picked
        // files keeps the first 3.
        val uris: List<Uri> = option.extractUris(data).let { uris ->
            if (uploadConfiguration.maxFileCount > 0) uris.take(uploadConfiguration.maxFileCount) else uris
        }
        // The list is spread because uploadByConfiguration takes varargs, and an empty selection
        // starts no upload.
        if (uris.isNotEmpty()) viewModel.uploadByConfiguration(*uris.toTypedArray())
    }

    override fun uploadFinished() {
        // The view model gets a way to show the leave-anyway dialog. That dialog's leave button
        // calls finishedUploading again with forceLeave = true.
        viewModel.finishedUploading {
            UploadInProgressWarningDialogFragment()
                .show(supportFragmentManager, UploadInProgressWarningDialogFragment::class.java.simpleName)
        }
    }

    private fun finishWith(result: UploadResult) {
        // The result is OK as soon as one file succeeded, and cancelled when none did.
        setResult(if (result.successfulFiles.isNotEmpty()) RESULT_OK else RESULT_CANCELED)
        finish()
    }
}
