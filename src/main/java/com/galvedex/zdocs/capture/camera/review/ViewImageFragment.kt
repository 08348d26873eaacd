package com.galvedex.zdocs.capture.camera.review

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.os.BundleCompat
import com.galvedex.zdocs.capture.CaptureActivity
import com.galvedex.zdocs.capture.ReviewActivity
import com.galvedex.zdocs.common.view.BaseFragment

/** Shows one captured page full size: the image at the "imageUri" argument. */
class ViewImageFragment : BaseFragment() {

    override fun injectDependencies() {
        when (val activity = requireActivity()) {
            is CaptureActivity -> activity.captureActivitySubcomponent.viewImageFragmentSubcomponent().create().inject(this)
            is ReviewActivity -> activity.reviewActivitySubcomponent.reviewActivityFragmentSubcomponent().create().inject(this)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        return ImageView(requireContext()).apply {
            scaleType = ImageView.ScaleType.FIT_CENTER
            arguments?.let { BundleCompat.getParcelable(it, IMAGE_URI, Uri::class.java) }?.let(::setImageURI)
        }
    }

    companion object {
        const val IMAGE_URI = "imageUri"
    }
}
