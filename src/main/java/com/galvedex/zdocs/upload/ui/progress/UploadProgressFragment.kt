/*
 * Shows the per-file upload progress list held by the activity-scoped UploadViewModel, switching
 * between an empty view and the list. Each uploadProgress emission goes to the injected adapter.
 * The adapter sends retry taps back through onRetryUpload, which starts the upload again with that
 * item's URIs. The binding exists only between onCreateView and onDestroyView. The done menu
 * action hands off to the host when it implements UploadFinishedHandler.
 */
package com.galvedex.zdocs.upload.ui.progress

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import com.galvedex.zdocs.common.utils.InsetsUtil
import com.galvedex.zdocs.common.utils.hide
import com.galvedex.zdocs.common.utils.show
import com.galvedex.zdocs.common.view.BaseFragment
import com.galvedex.zdocs.upload.R
import com.galvedex.zdocs.upload.databinding.ZdocsFragmentUploadProgressBinding
import com.galvedex.zdocs.upload.models.client.UploadProgress
import com.galvedex.zdocs.upload.ui.UploadActivity
import com.galvedex.zdocs.upload.ui.UploadFinishedHandler
import com.galvedex.zdocs.upload.ui.UploadViewModel
import javax.inject.Inject

/**
 * Shows progress of each file being uploaded
 * And what state it is in
 */
class UploadProgressFragment : BaseFragment(), UploadProgressListAdapter.UploadProgressItemListener {

    /**
     * Set only in onAttach when the host implements UploadFinishedHandler. If it stays null, the
     * done action does nothing but still reports the item as handled.
     */
    private var uploadFinishedHandler: UploadFinishedHandler? = null
    private var _binding: ZdocsFragmentUploadProgressBinding? = null

    override val menuRes: Int = R.menu.zdocs_upload_menu

    @Inject
    lateinit var adapter: UploadProgressListAdapter

    private val viewModel: UploadViewModel by activityViewModels { viewModelFactory }
    /**
     * Throws if read before onCreateView or after onDestroyView, because _binding is null then.
     */
    private val binding: ZdocsFragmentUploadProgressBinding get() = _binding!!

    override fun onRetryUpload(progress: UploadProgress) {
        // All URIs of the item are passed together as varargs, so an item built from several files
        // is retried as one call.
        with(progress) { viewModel.uploadByConfiguration(*fileUri.toTypedArray()) }
    }

    /**
     * The cast requires UploadActivity as host; any other activity makes it throw
     * ClassCastException.
     */
    override fun injectDependencies() {
        (requireActivity() as UploadActivity).uploadActivitySubcomponent
            .uploadProgressFragmentComponent()
            .create(this)
            .inject(this)
    }

    override fun getToolbar(): Toolbar {
        return binding.uploadToolbar
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        _binding = ZdocsFragmentUploadProgressBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding releases the destroyed view hierarchy; any later binding access
        // then throws.
        _binding = null
    }

    override fun observeViewModel(lifecycleOwner: LifecycleOwner) {
        viewModel.uploadProgress.observe(lifecycleOwner, ::showUploadProgress)
    }

    override fun setupViews() {
        // With no animator, each progress change redraws the row in place instead of running a
        // change animation.
        binding.progressRecyclerView.itemAnimator = null
        binding.progressRecyclerView.layoutManager = LinearLayoutManager(context)
        binding.progressRecyclerView.adapter = adapter
        InsetsUtil.applyWindowInsetsPadding(
            binding.progressRecyclerView,
            InsetsUtil.PaddingSides.LEFT,
            InsetsUtil.PaddingSides.RIGHT,
            InsetsUtil.PaddingSides.BOTTOM
        )
    }

    @Suppress("DEPRECATION")
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == R.id.action_done_uploading) {
            uploadFinishedHandler?.uploadFinished()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    private fun showUploadProgress(progressUpdates: List<UploadProgress>) {
        adapter.submitList(progressUpdates)
        // An empty list, for example before anything is queued, shows emptyView and hides the
        // list; any item reverses this.
        if (progressUpdates.isEmpty()) {
            binding.emptyView.show()
            binding.progressRecyclerView.hide()
        } else {
            binding.emptyView.hide()
            binding.progressRecyclerView.show()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is UploadFinishedHandler) this.uploadFinishedHandler = context
    }
}
