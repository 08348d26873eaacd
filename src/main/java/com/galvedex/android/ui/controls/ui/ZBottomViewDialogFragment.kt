/*
 * Shows a bottom-anchored dialog whose icon, texts and buttons come from string and drawable
 * resource ids. Callers fill a Builder and call build, which packs the ids into a ZDialogContent
 * stored in the fragment arguments under "content" and keeps the result callback on the instance.
 * The window is sized and styled in onCreateView and onStart. The setUpViews and
 * setUpViewListeners overrides connect the inflated binding to a ZDialogViewModel, one observing
 * its LiveData and the other forwarding clicks and cancellation to it.
 */
package com.galvedex.android.ui.controls.ui

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.galvedex.android.ui.controls.databinding.ZBottomViewDialogFragmentBinding
import com.galvedex.android.ui.controls.model.ZDialogContent
import com.galvedex.android.ui.controls.model.ZDialogResult
import com.galvedex.android.ui.controls.viewmodel.ZDialogViewModel

class ZBottomViewDialogFragment: ZAbstractDialogFragment() {
    companion object {
        /**
         * Only the content goes into the Bundle, so ZDialogContent must be Serializable; the
         * callback is set on the instance only when non-null.
         */
        private fun newInstance(
            content: ZDialogContent,
            callback: ((ZDialogResult) -> Unit)?
        ): ZBottomViewDialogFragment {
            return ZBottomViewDialogFragment().apply {
                arguments = Bundle().apply {
                    putSerializable("content", content)
                }
                callback?.let { this.callback = callback }
            }
        }
    }

    /**
     * Every field is optional, and an unset one stays null, which later hides the matching view.
     */
    class Builder {
        @DrawableRes
        var topIconId: Int? = null

        @StringRes
        var titleId: Int? = null

        @StringRes
        var subHeaderId: Int? = null

        @StringRes
        var descriptionId: Int? = null

        @StringRes
        var positiveTextId: Int? = null

        @StringRes
        var negativeTextId: Int? = null

        var callback: ((ZDialogResult) -> Unit)? = null

        /**
         * Arguments to ZDialogContent are positional: icon, title, sub-header, description,
         * positive text, negative text.
         */
        fun build(): ZBottomViewDialogFragment = newInstance(
            ZDialogContent(
                topIconId,
                titleId,
                subHeaderId,
                descriptionId,
                positiveTextId,
                negativeTextId
            ),
            callback
        )
    }

    private lateinit var binding: ZBottomViewDialogFragmentBinding

    /**
     * Re-applied on each start: full screen width, height of the content, pinned to the bottom
     * edge.
     */
    override fun onStart() {
        super.onStart()
        val dialog = dialog
        dialog?.let {
            it.window?.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            it.window?.setGravity(Gravity.BOTTOM)
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Passing false returns the root unattached.
        binding = ZBottomViewDialogFragmentBinding.inflate(inflater, container, false)

        // Swaps the default window background for a transparent one, so only the inflated layout
        // is drawn.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // An outside tap cancels the dialog, which reaches the cancel listener set in
        // setUpViewListeners.
        dialog?.setCanceledOnTouchOutside(true)

        return binding.root
    }

    /**
     * Uses binding, so it works only after onCreateView has run. Each observer shows its view for
     * a non-null id and uses GONE for null, so hidden views take no space; with a null title and a
     * set description, only the description shows.
     */
    override fun setUpViews(viewModel: ZDialogViewModel) {
        viewModel.topIconId.observe(viewLifecycleOwner, {
            if (it != null) {
                binding.image.setImageResource(it)
                binding.image.visibility = View.VISIBLE
            } else {
                binding.image.visibility = View.GONE
            }
        })
        viewModel.titleId.observe(viewLifecycleOwner, {
            if (it != null) {
                binding.title.setText(it)
                binding.title.visibility = View.VISIBLE
            } else {
                binding.title.visibility = View.GONE
            }
        })
        // The separator follows its own flag, not whether a title is present.
        viewModel.titleSeparatorVisible.observe(viewLifecycleOwner, { visible ->
            binding.titleSeparator.visibility = if (visible) View.VISIBLE else View.GONE
        })
        viewModel.descriptionId.observe(viewLifecycleOwner, {
            if (it != null) {
                binding.description.setText(it)
                binding.description.visibility = View.VISIBLE
            } else {
                binding.description.visibility = View.GONE
            }
        })
        viewModel.subHeaderId.observe(viewLifecycleOwner, {
            if (it != null) {
                binding.subHeader.setText(it)
                binding.subHeader.visibility = View.VISIBLE
            } else {
                binding.subHeader.visibility = View.GONE
            }
        })
        viewModel.positiveTextId.observe(viewLifecycleOwner, {
            if (it != null) {
                binding.positiveButton.setText(it)
                binding.positiveButton.visibility = View.VISIBLE
            } else {
                binding.positiveButton.visibility = View.GONE
            }
        })
        viewModel.negativeTextId.observe(viewLifecycleOwner, {
            if (it != null) {
                binding.negativeButton.setText(it)
                binding.negativeButton.visibility = View.VISIBLE
            } else {
                binding.negativeButton.visibility = View.GONE
            }
        })
    }

    /**
     * Both button clicks only notify the view model; nothing here dismisses the dialog.
     */
    override fun setUpViewListeners(viewModel: ZDialogViewModel) {
        with(binding) {
            negativeButton.setOnClickListener { viewModel.onNegativeButtonClick() }
            positiveButton.setOnClickListener { viewModel.onPositiveButtonClick() }
        }
        // Runs for any cancel, including an outside tap or the back key, and reports it as
        // onClickOutside.
        dialog?.setOnCancelListener {
            viewModel.onClickOutside()
        }
    }
}
