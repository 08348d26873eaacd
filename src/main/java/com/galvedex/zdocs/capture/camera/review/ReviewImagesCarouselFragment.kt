/*
 * Shows the captured images in a pager and lets the user add, edit, remove or finish them, or
 * starts a new capture when the list is empty. The activity-scoped CaptureViewModel owns the image
 * list and the current image, and its emissions drive reviewImages and selectPage. Edit and remove
 * act on the pager's current page through the fragment-scoped ReviewImagesViewModel, whose events
 * come back here to open the adjust screen or to remove the image from the shared list. With ML
 * Kit enabled, scanner results run from handleActivityResult through CameraViewModel and
 * AdjustImageViewModel into CaptureViewModel.
 */
package com.galvedex.zdocs.capture.camera.review

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.galvedex.zdocs.capture.CaptureActivity
import com.galvedex.zdocs.capture.CaptureConfiguration
import com.galvedex.zdocs.capture.CaptureViewModel
import com.galvedex.zdocs.capture.R
import com.galvedex.zdocs.capture.ZDocsCapture
import com.galvedex.zdocs.capture.camera.CameraViewModel
import com.galvedex.zdocs.capture.camera.Source
import com.galvedex.zdocs.capture.camera.adjust.AdjustImageViewModel
import com.galvedex.zdocs.capture.databinding.ZdocsFragmentReviewPicturesCarouselBinding
import com.galvedex.zdocs.capture.listeners.ZDocsCaptureActivityLaunchListener
import com.galvedex.zdocs.capture.listeners.ZDocsCaptureActivityResultListener
import com.galvedex.zdocs.capture.model.AdjustableImage
import com.galvedex.zdocs.capture.model.CapturedImage
import com.galvedex.zdocs.capture.model.parcelable.toCapturedImage
import com.galvedex.zdocs.capture.utils.ImageNameGenerator
import com.galvedex.zdocs.common.utils.UriUtils
import com.galvedex.zdocs.common.utils.toggleVisibility
import com.galvedex.zdocs.common.view.BaseFragment
import javax.inject.Inject

class ReviewImagesCarouselFragment : BaseFragment(), ImagePagerAdapter.ImageClickListener {
    @Inject
    lateinit var configuration: CaptureConfiguration

    @Inject
    lateinit var imageNameGenerator: ImageNameGenerator

    @Inject
    lateinit var uriUtils: UriUtils

    @Inject
    lateinit var adapter: ImagePagerAdapter

    @Inject
    lateinit var zDocsCapture: ZDocsCapture

    private val captureViewModel: CaptureViewModel by activityViewModels { viewModelFactory }
    private val viewModel: ReviewImagesViewModel by viewModels { viewModelFactory }
    private val cameraViewModel: CameraViewModel by activityViewModels { viewModelFactory }
    private val adjustImageViewModel: AdjustImageViewModel by activityViewModels { viewModelFactory }
    private var _binding: ZdocsFragmentReviewPicturesCarouselBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; any access outside that span throws on
     * the null backing field.
     */
    private val binding: ZdocsFragmentReviewPicturesCarouselBinding get() = _binding!!
    private val args: ReviewImagesCarouselFragmentArgs by navArgs()
    lateinit var reviewAction: NavDirections
    /**
     * Registered as a property initializer so it exists before the fragment starts, as the
     * Activity Result API requires. Both ML Kit launch paths share it, and every result goes to
     * handleActivityResult.
     */
    private val scannerLauncher = registerForActivityResult(
        ActivityResultContracts.StartIntentSenderForResult(),
        ::handleActivityResult,
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If launching the fragment with an initial image, update the View Model with the initial image
        args.initialCapturedImage?.toCapturedImage(uriUtils, imageNameGenerator)?.let {
            captureViewModel.updateImages(listOf(it))
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        _binding = ZdocsFragmentReviewPicturesCarouselBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding keeps the destroyed view hierarchy from being held between
        // onDestroyView and the next onCreateView.
        _binding = null
    }

    override fun setupViews() {
        with(binding) {
            cancelButton.setOnClickListener { requireActivity().onBackPressed() }
            completeButton.setOnClickListener { captureViewModel.completeCapture() }
            addButton.apply {
                // The add button is shown only when multiple documents are allowed.
                toggleVisibility(configuration.allowMultipleDocument)
                setOnClickListener { addImage() }
            }
            editButton.setOnClickListener { editImage() }
            removeButton.setOnClickListener { removeImage() }
        }
    }

    override fun observeViewModel(lifecycleOwner: LifecycleOwner) {
        captureViewModel.capturedImages.observe(lifecycleOwner, ::reviewImages)
        // The non-null assertion means a null current image throws instead of being skipped.
        captureViewModel.currentImage.observe(lifecycleOwner) { selectPage(it!!) }
        // Removal is decided in this fragment's view model, then applied to the shared list, whose
        // new value comes back through reviewImages.
        viewModel.imageRemoved.observe(lifecycleOwner, captureViewModel::removeImage)
        viewModel.adjustableImage.observe(lifecycleOwner, ::adjustImage)
        if (zDocsCapture.isMlKitEnabled()) {
            with(cameraViewModel.adjustableImage) {
                observe(lifecycleOwner) {
                    // A null adjustable image is skipped. Otherwise each scanned image is loaded
                    // and cropped at once with a null argument, with no navigation, and the
                    // outcome arrives through savedImage below.
                    adjustImageViewModel.loadImage(it ?: return@observe)
                    adjustImageViewModel.cropImage(null)
                }
            }

            with(adjustImageViewModel.savedImage) {
                observe(lifecycleOwner) {
                    // Marking the saved image as current triggers selectPage, so the pager moves
                    // to the newly added image.
                    captureViewModel.addImage(it!!)
                    captureViewModel.updateCurrentImage(it.id)
                }
            }
        }
    }

    /**
     * The cast requires the host to be CaptureActivity; any other host throws ClassCastException
     * here.
     */
    override fun injectDependencies() {
        // Build component
        (activity as CaptureActivity)
            .captureActivitySubcomponent
            .reviewImagesCarouselFragmentSubcomponent()
            .create(this)
            .inject(this)
    }

    /**
     * The current image is updated even when the uri is null, but the viewer opens only for a
     * non-null uri.
     */
    override fun onImageClicked(capturedImage: CapturedImage) {
        captureViewModel.updateCurrentImage(capturedImage.id)
        capturedImage.uri?.let {
            findNavController().navigate(ReviewImagesCarouselFragmentDirections.actionViewImage(it))
        }
    }

    /**
     * Show the captured images, or start a new capture when there are none.
     * @param images captured images to review
     */
    private fun reviewImages(images: List<CapturedImage>) {
        val configImpl = zDocsCapture.withConfiguration(configuration)
        if (configImpl.isMlKitEnabled()) {
            with(binding) {
                // Button visibility is managed here only in ML Kit mode. For example, an empty
                // list hides complete, edit and remove, while one image shows all three.
                completeButton.visibility = if (images.isNotEmpty()) View.VISIBLE else View.GONE
                editButton.visibility = if (images.isNotEmpty()) View.VISIBLE else View.GONE
                removeButton.visibility = if (images.isNotEmpty()) View.VISIBLE else View.GONE
            }
        }

        if (images.isEmpty()) {
            if (configImpl.isMlKitEnabled()) {
                // All launch callbacks are ignored, so a failed launch leaves the empty review
                // screen as it is.
                configImpl.launchWithMlKit(
                    requireActivity(),
                    scannerLauncher,
                    object : ZDocsCaptureActivityLaunchListener {
                        override fun onLaunchSuccess() {
                            // no-op
                        }

                        override fun onLaunchFailure(exception: Exception) {
                            // no-op
                        }

                        override fun onLaunchCanceled() {
                            // no-op
                        }

                        override fun onLaunchCompleted() {
                            // no-op
                        }
                    },
                )
            } else {
                val directions = ReviewImagesCarouselFragmentDirections.actionCamera()
                findNavController().navigate(directions)
            }
        } else {
            // The adapter is refilled and reattached on every emission, so the pager always
            // reflects the latest list.
            adapter.setImages(images)
            binding.previewPager.setAdapter(adapter)
            if (!configuration.allowMultipleDocument) {
                // In single-document mode, the image on the current page goes straight to
                // adjusting with the SINGLE_CAPTURE source. The resulting emission calls
                // adjustImage, which navigates away.
                viewModel.createAdjustableImage(getItem(), Source.SINGLE_CAPTURE)
            }
        }
    }

    private fun removeImage() {
        // Acts on whichever page is showing, so the list must not be empty.
        viewModel.removeImage(getItem())
    }

    private fun addImage() {
        val configImpl = zDocsCapture.withConfiguration(configuration)
        if (configImpl.isMlKitEnabled()) {
            launchImageCaptureMlKit()
        } else {
            // Without ML Kit, the current page is recorded as the current image before the camera
            // opens with the REVIEW source.
            val item = getItem()
            captureViewModel.updateCurrentImage(item.id)
            val directions = ReviewImagesCarouselFragmentDirections.actionCamera(
                source = Source.REVIEW
            )
            findNavController().navigate(directions)
        }
    }

    private fun editImage() {
        val item = getItem()
        // Uses the default source. The view model's emission reaches adjustImage, which opens the
        // adjust screen.
        viewModel.createAdjustableImage(item)
        captureViewModel.updateCurrentImage(item.id)
    }

    /**
     * Pass the image to the capture view model and open the adjust screen.
     * @param image AdjustableImage
     */
    private fun adjustImage(image: AdjustableImage) {
        captureViewModel.adjustImage(image)
        findNavController().navigate(R.id.action_adjust_image)
    }

    private fun selectPage(image: CapturedImage) {
        val index = adapter.getIndex(image)
        // An image missing from the adapter falls back to the last page. For example, with three
        // images and index -1, position 2 is selected; with an empty adapter, lastIndex is -1.
        val position = if (index == -1) adapter.images.lastIndex else index
        binding.previewPager.selectPage(position)
    }

    /**
     * Depends on the adapter already holding images; its behaviour on an empty pager is left to
     * ImagePagerAdapter.
     */
    private fun getItem() = adapter.getItem(binding.previewPager.currentPosition)

    private fun launchImageCaptureMlKit() {
        // Unlike reviewImages, this launches through zDocsCapture directly rather than through the
        // object returned by withConfiguration.
        zDocsCapture.launchWithMlKit(
            requireActivity(),
            scannerLauncher,
            object : ZDocsCaptureActivityLaunchListener {
                override fun onLaunchSuccess() {
                    // no-op
                }

                override fun onLaunchFailure(exception: Exception) {
                    // no-op
                }

                override fun onLaunchCanceled() {
                    // no-op
                }

                override fun onLaunchCompleted() {
                    // no-op
                }
            },
        )
    }

    private fun handleActivityResult(activityResult: ActivityResult) {
        zDocsCapture.handleActivityResult(
            activityResult,
            object : ZDocsCaptureActivityResultListener {
                override fun onResultSuccess(pdfUri: Uri?, thumbnailImageUri: Uri?) {
                    thumbnailImageUri?.let {
                        // Only a thumbnail without a PDF becomes an adjustable image. A result
                        // carrying a PDF uri, or lacking a thumbnail, is dropped.
                        if (pdfUri == null) {
                            cameraViewModel.createAdjustableImage(it)
                        }
                    }
                }

                override fun onResultFailed() {
                    // no-op
                }

                override fun onResultCanceled() {
                    // Backs out only when the list is known to be empty. A null list value
                    // compares false against true, so the screen stays.
                    if (captureViewModel.capturedImages.value?.isEmpty() == true) {
                        requireActivity().onBackPressedDispatcher.onBackPressed()
                    }
                }
            },
        )
    }
}
