/*
 * Binds the shared CaptureViewModel's captured pages to a RecyclerView, with Add page and Done
 * buttons below it. The shared list arrives through showImages into the adapter. Drags reorder the
 * adapter and are written back on drop. Edit and remove requests go through the fragment's own
 * ReviewImagesViewModel, whose results come back as observed events that update the shared model
 * or navigate. Done ends capture through the multi-page or the single-page path, as the
 * configuration says.
 */
package com.galvedex.zdocs.capture.camera.review

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.PopupMenu
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.galvedex.zdocs.capture.CaptureActivity
import com.galvedex.zdocs.capture.CaptureConfiguration
import com.galvedex.zdocs.capture.CaptureViewModel
import com.galvedex.zdocs.capture.R
import com.galvedex.zdocs.capture.ZDocsCapture
import com.galvedex.zdocs.capture.model.AdjustableImage
import com.galvedex.zdocs.capture.model.CapturedImage
import com.galvedex.zdocs.common.view.BaseFragment
import javax.inject.Inject

/**
 * Reviews the captured pages as a list: rows are dragged into order, a tapped page opens full
 * size, a page's menu edits or removes it; with no page left the camera opens again.
 */
class ReviewImagesListFragment : BaseFragment(), Draggable, ImageRecyclerViewAdapter.CardClickListener {
    @Inject
    lateinit var configuration: CaptureConfiguration

    @Inject
    lateinit var adapter: ImageRecyclerViewAdapter

    @Inject
    lateinit var zDocsCapture: ZDocsCapture

    @Inject
    lateinit var reviewAction: NavDirections

    /**
     * Scoped to the activity, so the captured list and the current image are shared with the other
     * capture screens. viewModel on the next line lives only as long as this fragment.
     */
    private val captureViewModel: CaptureViewModel by activityViewModels { viewModelFactory }
    private val viewModel: ReviewImagesViewModel by viewModels { viewModelFactory }

    /**
     * Rows move only up or down. The swipe directions are 0, so onSwiped is never reached in
     * practice.
     */
    private val itemTouchHelper = ItemTouchHelper(
        object : ItemTouchHelper.SimpleCallback(ItemTouchHelper.UP or ItemTouchHelper.DOWN, 0) {
            override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean {
                // Each step of a drag moves the row inside the adapter only. captureViewModel
                // hears of it when the row is dropped.
                adapter.moveItem(viewHolder.bindingAdapterPosition, target.bindingAdapterPosition)
                return true
            }

            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) = Unit

            // Also runs for a row that is picked up and dropped in place, which sends the
            // unchanged order.
            override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
                super.clearView(recyclerView, viewHolder)
                // The new order is kept once the row is dropped.
                captureViewModel.updateImages(adapter.images)
            }

            // A long press does not start a drag. Drags begin only through startDragging, which
            // the adapter's rows call through the Draggable interface.
            override fun isLongPressDragEnabled(): Boolean = false
        },
    )

    /**
     * The cast requires that this fragment be hosted by CaptureActivity; any other host throws
     * ClassCastException.
     */
    override fun injectDependencies() {
        (requireActivity() as CaptureActivity).captureActivitySubcomponent
            .reviewImagesListFragmentSubcomponent()
            .create(this)
            .inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        val context = requireContext()
        val list = RecyclerView(context).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = this@ReviewImagesListFragment.adapter
            itemTouchHelper.attachToRecyclerView(this)
        }
        val addButton = Button(context).apply {
            setText(R.string.zdocs_review_add_page)
            setOnClickListener { findNavController().navigate(ReviewImagesListFragmentDirections.actionCamera()) }
        }
        val doneButton = Button(context).apply {
            setText(R.string.zdocs_review_done)
            setOnClickListener { complete() }
        }
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            // A height of 0 with weight 1 lets the list fill whatever the two buttons leave free.
            addView(list, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f))
            addView(addButton)
            addView(doneButton)
        }
    }

    override fun observeViewModel(lifecycleOwner: LifecycleOwner) {
        captureViewModel.capturedImages.observe(lifecycleOwner, ::showImages)
        // A removal that viewModel reports is handed on to captureViewModel.removeImage.
        viewModel.imageRemoved.observe(lifecycleOwner, captureViewModel::removeImage)
        viewModel.adjustableImage.observe(lifecycleOwner, ::adjustImage)
    }

    override fun startDragging(viewHolder: RecyclerView.ViewHolder) {
        itemTouchHelper.startDrag(viewHolder)
    }

    /**
     * The page is marked current even when it has no uri. In that case nothing opens.
     */
    override fun onImageClicked(captureImage: CapturedImage) {
        captureViewModel.updateCurrentImage(captureImage.id)
        captureImage.uri?.let { findNavController().navigate(ReviewImagesListFragmentDirections.actionViewImage(it)) }
    }

    /**
     * The menu is anchored to the fragment's whole view, not to the row that was tapped.
     */
    override fun onMoreMenuClicked(captureImage: CapturedImage) {
        PopupMenu(requireContext(), requireView()).apply {
            menu.add(0, EDIT, 0, R.string.zdocs_review_edit_page)
            menu.add(0, REMOVE, 1, R.string.zdocs_review_remove_page)
            // Any item id other than EDIT removes the page. With only the two items added here,
            // that means REMOVE.
            setOnMenuItemClickListener { item ->
                when (item.itemId) {
                    EDIT -> {
                        // Edit marks the page current and asks viewModel to build an adjustable
                        // image. The navigation happens later, in adjustImage, once
                        // adjustableImage emits.
                        captureViewModel.updateCurrentImage(captureImage.id)
                        viewModel.createAdjustableImage(captureImage)
                    }
                    else -> viewModel.removeImage(captureImage)
                }
                // Returning true marks the click as handled.
                true
            }
        }.show()
    }

    private fun showImages(images: List<CapturedImage>) {
        // An empty list, including the one left after the last page is removed, sends the user
        // back to the camera instead of showing an empty list.
        if (images.isEmpty()) {
            findNavController().navigate(ReviewImagesListFragmentDirections.actionCamera())
        } else {
            adapter.setCaptures(images)
        }
    }

    private fun adjustImage(image: AdjustableImage) {
        // The image is placed on the shared view model before navigating, so the adjust screen can
        // read it from there.
        captureViewModel.adjustImage(image)
        findNavController().navigate(ReviewImagesListFragmentDirections.actionAdjustImage())
    }

    private fun complete() {
        // allowMultipleDocument chooses between the multi-page and the single-page completion
        // calls.
        if (configuration.allowMultipleDocument) {
            captureViewModel.completeCapture()
        } else {
            captureViewModel.completeSingleCapture()
        }
    }

    /**
     * Menu item ids. REMOVE serves only as an id, because the click handler treats every id other
     * than EDIT as removal.
     */
    private companion object {
        const val EDIT = 1
        const val REMOVE = 2
    }
}
