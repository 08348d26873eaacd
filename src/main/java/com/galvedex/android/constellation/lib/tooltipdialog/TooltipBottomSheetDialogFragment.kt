/*
 * Shows a tooltip as a bottom sheet with an icon, a title and a body, where the icon and title
 * share one tinted header colour. newInstance puts the display values into the arguments bundle
 * and sets the dismiss callback directly on the fragment. onCreate reads the values back from the
 * arguments. onViewCreated binds them to the inflated views. The binding exists only between
 * onCreateView and onDestroyView. Every dismissal of the sheet ends in the caller's callback.
 */
package com.galvedex.android.constellation.lib.tooltipdialog

import android.os.Bundle
import android.content.DialogInterface
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.galvedex.android.constellation.lib.R
import com.galvedex.android.constellation.lib.databinding.TooltipDialogBinding

internal class TooltipBottomSheetDialogFragment : BottomSheetDialogFragment() {
    private var _binding: TooltipDialogBinding? = null
    /**
     * Throws if read outside the window from onCreateView to onDestroyView, because _binding is
     * null there.
     */
    private val binding get() = _binding!!

    private var titleToolTip: Int = R.drawable.badge_rounded_corner_background
    private var title: CharSequence = ""
    private var body: CharSequence = ""
    private var headerColor: Int = R.color.text_primary

    /**
     * Set only by newInstance; not stored in the arguments bundle.
     */
    private var dismissCallback: () -> Unit = { }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val args = requireArguments()
        titleToolTip = args.getInt(TITLE_TOOLTIP_ICON)
        // Falls back to an empty string when the key is absent.
        title = args.getCharSequence(TITLE_STRING, "")
        body = args.getCharSequence(BODY_STRING, "")
        headerColor = args.getInt(HEADER_TOOLTIP_COLOR)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        (dialog as? BottomSheetDialog)?.behavior?.apply {
            // The dialog is already created when the view is inflated, so the sheet can be set to
            // expanded here and opens at full height instead of its peek height.
            state = BottomSheetBehavior.STATE_EXPANDED
        }

        _binding = TooltipDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.tooltipIcon.setImageResource(titleToolTip)
        // The same colour resource tints both the icon and the title, so the header reads as one
        // colour.
        binding.tooltipIcon.drawable.mutate().setTint(ContextCompat.getColor(requireContext(), headerColor))

        binding.title.text = title
        binding.title.setTextColor(ContextCompat.getColor(requireContext(), headerColor))
        binding.body.text = body
        // Without this movement method, link spans in the body text would show but not respond to
        // taps.
        binding.body.movementMethod = LinkMovementMethod.getInstance()

        binding.cancel.setOnClickListener {
            dismiss()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding releases the destroyed view hierarchy while the fragment itself may
        // live on.
        _binding = null
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs on every dismissal: the cancel button, a swipe down or a tap outside the sheet.
        dismissCallback.invoke()
    }

    companion object {
        private const val TITLE_TOOLTIP_ICON: String = "TitleTooltipIcon"
        private const val TITLE_STRING: String = "TitleString"
        private const val BODY_STRING: String = "BodyString"
        private const val HEADER_TOOLTIP_COLOR: String = "HeaderTooltipColor"

        /**
         * The display values go into arguments so onCreate can read them. The callback is a lambda
         * and is assigned to the field instead.
         */
        fun newInstance(
            titleToolTip: Int,
            title: CharSequence,
            body: CharSequence,
            headerColor: Int,
            onDismiss: () -> Unit,
        ): TooltipBottomSheetDialogFragment {
            val fragment = TooltipBottomSheetDialogFragment()
            fragment.dismissCallback = onDismiss
            val bundle =
                Bundle(4).apply {
                    putInt(TITLE_TOOLTIP_ICON, titleToolTip)
                    putCharSequence(TITLE_STRING, title)
                    putCharSequence(BODY_STRING, body)
                    putInt(HEADER_TOOLTIP_COLOR, headerColor)
                }

            fragment.arguments = bundle

            return fragment
        }
    }
}
