/*
 * Shows a two-button alert while uploads are still running. The dialog injects itself from the
 * upload activity's subcomponent and then shares the activity's view model. Leaving therefore
 * calls finishedUploading with forceLeave on the same view model the activity observes.
 */
package com.galvedex.zdocs.upload.ui.warning

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import com.galvedex.zdocs.common.viewmodel.ViewModelFactory
import com.galvedex.zdocs.upload.R
import com.galvedex.zdocs.upload.ui.UploadActivity
import com.galvedex.zdocs.upload.ui.UploadViewModel
import javax.inject.Inject

/** Asks whether to leave while uploads are still running; leaving publishes what has finished. */
class UploadInProgressWarningDialogFragment : DialogFragment() {
    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * activityViewModels scopes the view model to the activity, so this dialog and UploadActivity
     * share one instance.
     */
    private val viewModel: UploadViewModel by activityViewModels { viewModelFactory }

    /**
     * Injection happens before super.onAttach, so viewModelFactory is set before the viewModel
     * delegate first reads it.
     */
    override fun onAttach(context: Context) {
        (requireActivity() as UploadActivity).uploadActivitySubcomponent
            .uploadInProgressWarningDialogFragmentComponent()
            .create()
            .inject(this)
        super.onAttach(context)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.zdocs_upload_in_progress_title)
            .setMessage(R.string.zdocs_upload_in_progress_message)
            .setPositiveButton(R.string.zdocs_upload_leave) { _, _ -> viewModel.finishedUploading(forceLeave = true) }
            .setNegativeButton(R.string.zdocs_upload_stay, null)
            .create()
}
