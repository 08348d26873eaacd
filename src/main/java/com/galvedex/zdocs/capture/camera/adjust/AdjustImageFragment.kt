/*
 * Shows an image waiting for adjustment, lets the user drag its crop quadrangle, rotate it, switch
 * between color and grayscale, then crop and save it. Observing the shared capture view model's
 * adjustable image starts the flow: the fragment passes the image to its own view model, which
 * then publishes the preview bitmap, quadrangle, rotation, saved image and next destination for
 * the fragment to render. A saved image is handed back to the shared view model. The binding
 * exists only between onCreateView and onDestroyView, so every view access must fall inside that
 * window.
 */
package com.galvedex.zdocs.capture.camera.adjust

import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import com.galvedex.zdocs.capture.CaptureActivity
import com.galvedex.zdocs.capture.CaptureViewModel
import com.galvedex.zdocs.capture.R
import com.galvedex.zdocs.capture.camera.Source
import com.galvedex.zdocs.capture.databinding.ZdocsFragmentAdjustPictureEdgesBinding
import com.galvedex.zdocs.capture.model.AdjustableImage
import com.galvedex.zdocs.capture.model.CapturedImage
import com.galvedex.zdocs.capture.model.geometry.Quadrangle
import com.galvedex.zdocs.capture.utils.ImageNameGenerator
import com.galvedex.zdocs.common.utils.UriUtils
import com.galvedex.zdocs.common.utils.doOnBackPressed
import com.galvedex.zdocs.common.view.BaseFragment
import javax.inject.Inject

class AdjustImageFragment : BaseFragment() {

    private var _binding: ZdocsFragmentAdjustPictureEdgesBinding? = null
    /**
     * Throws if read after onDestroyView has cleared the backing field, so it must not be used
     * from callbacks that can outlive the view.
     */
    private val binding get() = _binding!!

    /**
     * Scoped to the activity, so the image list and current image are shared with the other
     * capture screens.
     */
    private val captureViewModel: CaptureViewModel by activityViewModels { viewModelFactory }
    /**
     * Scoped to this fragment, so adjustment state is discarded when the fragment leaves the back
     * stack.
     */
    private val viewModel: AdjustImageViewModel by viewModels { viewModelFactory }

    @Inject
    lateinit var imageNameGenerator: ImageNameGenerator

    @Inject
    lateinit var reviewAction: NavDirections

    @Inject
    lateinit var uriUtils: UriUtils

    override fun observeViewModel(lifecycleOwner: LifecycleOwner) {
        // Entry point of the flow: each image emitted here is loaded into this screen's view
        // model.
        captureViewModel.adjustableImage.observe(lifecycleOwner, ::loadPreview)
        viewModel.previewQuadrangle.observe(lifecycleOwner, ::displayQuadrangle)
        viewModel.navigationDirection.observe(lifecycleOwner, ::handleNavigationDirection)
        viewModel.preview.observe(lifecycleOwner, ::updatePreview)
        viewModel.initialRotation.observe(lifecycleOwner, ::setInitialRotation)
        viewModel.previewImageRotation.observe(lifecycleOwner, ::rotate)
        viewModel.savedImage.observe(lifecycleOwner, ::addSavedImage)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        _binding = ZdocsFragmentAdjustPictureEdgesBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun setupViews() {
        with(binding) {
            backButton.setOnClickListener {
                viewModel.cancelAdjustment()
            }
            saveButton.setOnClickListener {
                // Sends the quadrangle held by the preview view, which includes the user's drags,
                // rather than the view model's last emitted value.
                viewModel.cropImage(binding.preview.quadrangle)
            }
            resetButton.setOnClickListener {
                viewModel.resetQuadrangle()
            }
            toggleColorAndGrayscaleButton.setOnClickListener {
                viewModel.toggleColorAndGrayscale()
            }
            rotateButton.setOnClickListener {
                viewModel.rotate()
            }
            // The system back gesture cancels the same way as the on-screen back button.
            doOnBackPressed { viewModel.cancelAdjustment() }
        }
    }

    override fun injectDependencies() {
        (activity as CaptureActivity).captureActivitySubcomponent
            .captureActivityFragmentSubcomponent()
            .create()
            .inject(this)
    }

    private fun updatePreview(bitmap: Bitmap) {
        binding.preview.setImageBitmap(bitmap)
    }

    private fun displayQuadrangle(quadrangle: Quadrangle) {
        binding.preview.quadrangle = quadrangle
    }

    private fun loadPreview(image: AdjustableImage) {
        // A camera image offers a retake, while any other source gets a plain back label.
        val textRes = if (image.source == Source.CAMERA) {
            R.string.zdocs_action_retake
        } else {
            R.string.zdocs_action_back
        }
        binding.backButton.text = requireContext().getString(textRes)
        viewModel.loadImage(image)
    }

    private fun addSavedImage(image: CapturedImage) {
        // The image is added before it is made current, so the id already exists in the shared
        // list when it is selected.
        captureViewModel.addImage(image)
        captureViewModel.updateCurrentImage(image.id)
    }

    // When the preview is turned sideways, scale it so its height fits the screen width.
    private fun getScale(rotation: Int, height: Int): Float {
        val screenWidth = requireContext().resources.displayMetrics.widthPixels
        // Odd multiples of 90 are sideways: rotation 90 gives 1, so with a 1080 px screen width
        // and a 1620 px preview height the scale is 0.667, while 180 gives 2 and keeps the scale
        // at 1.
        return if (((rotation / 90) % 2) != 0) {
            screenWidth / height.toFloat()
        } else {
            1f
        }
    }

    private fun handleNavigationDirection(source: Source) {
        // The source chosen by the view model decides the exit: review opens the review screen,
        // gallery returns to the camera with the gallery shown, single capture finishes through
        // the shared view model, and any other value pops back.
        when (source) {
            Source.REVIEW -> {
                findNavController().navigate(reviewAction)
            }
            Source.GALLERY -> {
                findNavController().navigate(AdjustImageFragmentDirections.actionBackToCamera(true))
            }
            Source.SINGLE_CAPTURE -> captureViewModel.completeSingleCapture()
            else -> {
                findNavController().navigateUp()
            }
        }
    }

    private fun rotate(rotation: Int) {
        // Uses the laid-out height, so it assumes the preview has already been measured.
        val scale = getScale(rotation, binding.preview.height)
        binding.preview.animate().rotation(rotation.toFloat()).scaleX(scale).scaleY(scale).start()
    }

    private fun setInitialRotation(rotation: Int) {
        // Waits for the pre-draw pass so that measuredHeight is valid before the first frame is
        // drawn, avoiding a visible unrotated frame.
        binding.preview.viewTreeObserver.addOnPreDrawListener(object :
            ViewTreeObserver.OnPreDrawListener {
            override fun onPreDraw(): Boolean {
                // Removed first so the initial rotation is applied only once, not on every redraw.
                binding.preview.viewTreeObserver.removeOnPreDrawListener(this)
                val scale = getScale(rotation, binding.preview.measuredHeight)
                binding.preview.rotation = rotation.toFloat()
                binding.preview.scaleX = scale
                binding.preview.scaleY = scale
                // Reports the applied rotation back so later rotate calls start from it.
                viewModel.updateRotation(rotation)
                return true
            }
        })
    }
}
