/*
 * A modal dialog fragment that draws the state of a ZDialogViewModel into an inflated layout
 * binding and sends button clicks and cancellation back to that view model. onCreateView creates
 * the binding. setUpViews and setUpViewListeners both read that binding, so they depend on
 * onCreateView having run first. The nested Builder collects resource ids and flags into a
 * ZDialogContent. newInstance stores that content in the fragment arguments under "content" and
 * attaches an optional result callback.
 */
package com.galvedex.android.ui.controls.ui

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.core.view.isVisible
import com.galvedex.android.ui.controls.databinding.ZModalDialogFragmentBinding
import com.galvedex.android.ui.controls.model.ZDialogContent
import com.galvedex.android.ui.controls.model.ZDialogResult
import com.galvedex.android.ui.controls.viewmodel.ZDialogViewModel

/**
 * Modal dialog with icon, title/description, close button, and optional positive/negative buttons
 */
class ZModalDialogFragment : ZAbstractDialogFragment() {
    /**
     * Lateinit, so reading it before onCreateView assigns it throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: ZModalDialogFragmentBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ZModalDialogFragmentBinding.inflate(inflater, container, false)

        // Make the dialog window background transparent
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        return binding.root
    }

    override fun setUpViews(viewModel: ZDialogViewModel) {
        // Each nullable-id observer follows the same rule: a non-null id sets the resource and
        // shows the view, and null hides it with GONE so it takes no layout space.
        viewModel.topIconId.observe(viewLifecycleOwner) { value ->
            value?.let {
                binding.image.setImageResource(it)
                binding.image.visibility = View.VISIBLE
            } ?: run {
                binding.image.visibility = View.GONE
            }
        }

        viewModel.titleId.observe(viewLifecycleOwner) { value ->
            value?.let {
                binding.title.setText(it)
                binding.title.visibility = View.VISIBLE
            } ?: run {
                binding.title.visibility = View.GONE
            }
        }

        // The separators follow their own booleans, separate from whether the title or description
        // ids are null.
        viewModel.titleSeparatorVisible.observe(viewLifecycleOwner) { value ->
            binding.titleSeparator.isVisible = value
        }

        viewModel.descriptionId.observe(viewLifecycleOwner) { value ->
            value?.let {
                binding.description.setText(it)
                binding.description.visibility = View.VISIBLE
            } ?: run {
                binding.description.visibility = View.GONE
            }
        }

        viewModel.descriptionSeparatorVisible.observe(viewLifecycleOwner) { value ->
            binding.descriptionSeparator.isVisible = value
        }

        viewModel.positiveTextId.observe(viewLifecycleOwner) { value ->
            value?.let {
                binding.positiveButton.setText(it)
                binding.positiveButton.visibility = View.VISIBLE
            } ?: run {
                binding.positiveButton.visibility = View.GONE
            }
        }

        viewModel.negativeTextId.observe(viewLifecycleOwner) { value ->
            value?.let {
                binding.negativeButton.setText(it)
                binding.negativeButton.visibility = View.VISIBLE
            } ?: run {
                binding.negativeButton.visibility = View.GONE
            }
        }

        viewModel.showCloseButton.observe(viewLifecycleOwner) { value ->
            if (value) {
                binding.closeButton.visibility = View.VISIBLE
            } else {
                binding.closeButton.visibility = View.GONE
            }
        }

        // One flag controls both cancelling with back and cancelling by touching outside, so the
        // two cannot be set differently here.
        viewModel.dismissOnBackOrTapOutside.observe(viewLifecycleOwner) {
            dialog?.setCancelable(it)
            dialog?.setCanceledOnTouchOutside(it)
        }
    }

    override fun setUpViewListeners(viewModel: ZDialogViewModel) {
        binding.closeButton.setOnClickListener {
            viewModel.onCloseButtonClick()
        }

        binding.negativeButton.setOnClickListener {
            viewModel.onNegativeButtonClick()
        }

        binding.positiveButton.setOnClickListener {
            viewModel.onPositiveButtonClick()
        }

        // A cancel, such as one from back or an outside tap, is reported as onClickOutside in both
        // cases. That can only happen while dismissOnBackOrTapOutside is true.
        dialog?.setOnCancelListener {
            viewModel.onClickOutside()
        }
    }

    /**
     * Fields left unset stay null, so their views are hidden. For example, setting only titleId
     * and positiveTextId hides the icon, description and negative button, while the close button
     * still shows because it defaults to true. topIconId and dismissOnTapOutside have no fluent
     * setter and are set as properties. negativeTextId and showCloseButton are private and can be
     * set only through their methods.
     */
    class Builder {
        var topIconId: Int? = null
        var titleId: Int? = null
        var descriptionId: Int? = null
        var positiveTextId: Int? = null
        private var negativeTextId: Int? = null
        var callback: ((ZDialogResult) -> Unit)? = null

        private var showCloseButton: Boolean = true
        var dismissOnTapOutside: Boolean = true

        fun titleId(@StringRes value: Int): Builder {
            titleId = value
            return this
        }

        fun descriptionId(@StringRes value: Int): Builder {
            descriptionId = value
            return this
        }

        fun positiveTextId(@StringRes value: Int): Builder {
            positiveTextId = value
            return this
        }

        fun negativeTextId(@StringRes value: Int): Builder {
            negativeTextId = value
            return this
        }

        fun callback(value: (ZDialogResult) -> Unit): Builder {
            callback = value
            return this
        }

        fun showCloseButton(show: Boolean): Builder {
            showCloseButton = show
            return this
        }

        /**
         * The arguments are positional, so their order must match the ZDialogContent constructor.
         * The third slot is always null from this builder.
         */
        fun build(): ZModalDialogFragment {
            return newInstance(
                content = ZDialogContent(
                    topIconId,
                    titleId,
                    null,
                    descriptionId,
                    positiveTextId,
                    negativeTextId,
                    showCloseButton,
                    dismissOnTapOutside,
                ),
                callback = callback
            )
        }
    }

    companion object {
        private fun newInstance(
            content: ZDialogContent,
            callback: ((ZDialogResult) -> Unit)?
        ): ZModalDialogFragment = ZModalDialogFragment().apply {
            arguments = Bundle().apply {
                // putSerializable requires ZDialogContent to be Serializable. Keeping it in the
                // arguments bundle lets the fragment manager restore it with the fragment.
                putSerializable("content", content)
            }
            // With a null callback, setCallback is never called.
            callback?.let {
                setCallback(it)
            }
        }
    }
}
