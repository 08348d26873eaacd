/*
 * A label, an input field and an error line are inflated together from one layout. The constructor
 * applies styled attributes to each part, falls back to built-in styles and colours, and picks the
 * API-level-appropriate setter at each step. It stores two tint lists, a default one and an error
 * one. showError shows or hides the error line and switches the input's background tint between
 * them. setLabel replaces the label text, and inputView exposes the field to callers.
 */
package com.galvedex.android.ui.controls

import android.content.Context
import android.content.res.ColorStateList
import android.text.InputType
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.view.ViewCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.galvedex.android.ui.controls.databinding.LabeledTextviewWithErrorBinding
import com.galvedex.android.util.AndroidCompatibility
import com.galvedex.android.util.StringUtil

/**
 * A labeled text view composite control able to display validation errors
 * inline.
 */
class LabeledTextViewWithError @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    /**
     * Assigned once in init. The tint lists are nullable because TypedArray.getColorStateList may
     * return null.
     */
    private val mErrorView: TextView
    private val mInputView: AppCompatEditText
    private val mInputDefaultBg: ColorStateList?
    private val mInputViewErrorBg: ColorStateList?
    private val mLabel: TextView

    /**
     * An empty message hides the error with GONE, which collapses its space. Any other message is
     * shown.
     */
    fun showError(errorMsg: String) {
        if (StringUtil.isEmpty(errorMsg)) {
            mErrorView.visibility = View.GONE
        } else {
            mErrorView.text = errorMsg
            mErrorView.visibility = View.VISIBLE
        }
        // The error tint is applied with a message; an empty one puts back the default tint.
        ViewCompat.setBackgroundTintList(mInputView, if (StringUtil.isEmpty(errorMsg)) mInputDefaultBg else mInputViewErrorBg)
    }

    /**
     * Throws IllegalArgumentException on an empty label, so a label can't be cleared through this
     * method; the XML label_text path has no such check.
     */
    fun setLabel(label: String) {
        if (StringUtil.isEmpty(label)) {
            throw IllegalArgumentException("Label cannot be empty")
        }
        mLabel.text = label
    }

    /**
     * Exposed as a plain EditText so callers can read text or attach watchers.
     */
    val inputView: EditText
        get() = mInputView

    init {
        // The cast requires the layout to generate LabeledTextviewWithErrorBinding; any other
        // binding type fails with ClassCastException.
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(context),
            R.layout.labeled_textview_with_error, this, true
        ) as LabeledTextviewWithErrorBinding
        mErrorView = binding.error
        mInputView = binding.input
        mLabel = binding.label
        // Passing defStyleAttr lets a theme-level default style supply values. The finally block
        // recycles the array even if a step throws.
        val ta = context.theme
            .obtainStyledAttributes(attrs, R.styleable.LabeledTextViewWithError, defStyleAttr, 0)
        try {
            // setTextAppearance(int) exists only from API 23; older devices use the deprecated
            // (Context, int) overload.
            if (AndroidCompatibility.isAndroidMOrNewer()) {
                mInputView.setTextAppearance(
                    ta.getResourceId(
                        R.styleable.LabeledTextViewWithError_inputFont,
                        R.style.LTWEDefaultInputFont
                    )
                )
            } else {
                mInputView.setTextAppearance(
                    context,
                    ta.getResourceId(
                        R.styleable.LabeledTextViewWithError_inputFont,
                        R.style.LTWEDefaultInputFont
                    )
                )
            }
            // The hint is set only when the attribute is present; otherwise the layout's own hint
            // stays.
            if (ta.hasValue(R.styleable.LabeledTextViewWithError_inputHint)) {
                mInputView.setHint(
                    ta.getResourceId(
                        R.styleable.LabeledTextViewWithError_inputHint, 0
                    )
                )
            }
            // Overwrites the layout's input type, defaulting to plain text.
            mInputView.inputType =
                ta.getInt(R.styleable.LabeledTextViewWithError_android_inputType, InputType.TYPE_CLASS_TEXT)
            // Uses the attribute if set, else the white colour resource. It is applied right away
            // so the field starts with its non-error tint.
            mInputDefaultBg = if (ta.hasValue(R.styleable.LabeledTextViewWithError_inputViewDefaultBg)) ta.getColorStateList(
                R.styleable.LabeledTextViewWithError_inputViewDefaultBg
            ) else if (AndroidCompatibility.isAndroidMOrNewer()) {
                resources.getColorStateList(R.color.white_permanent, context.theme)
            } else {
                AppCompatResources
                    .getColorStateList(context, R.color.white_permanent)
            }
            ViewCompat.setBackgroundTintList(mInputView, mInputDefaultBg)
            // The error tint is only stored here; showError applies it when a message is shown.
            mInputViewErrorBg = if (ta.hasValue(R.styleable.LabeledTextViewWithError_inputViewErrorBg)) ta
                .getColorStateList(R.styleable.LabeledTextViewWithError_inputViewErrorBg) else if (AndroidCompatibility.isAndroidMOrNewer()) {
                resources.getColorStateList(R.color.red_permanent, context.theme)
            } else {
                AppCompatResources.getColorStateList(context, R.color.red_permanent)
            }
            // getColor(int, Theme) needs API 23; older devices use the deprecated single-argument
            // form. The default is grey.
            if (AndroidCompatibility.isAndroidMOrNewer()) {
                mInputView
                    .setHighlightColor(
                        ta.getColor(
                            R.styleable.LabeledTextViewWithError_inputHighlightColor,
                            resources.getColor(R.color.grey_permanent, context.theme)
                        )
                    )
            } else {
                @Suppress("DEPRECATION")
                mInputView
                    .setHighlightColor(
                        ta.getColor(
                            R.styleable.LabeledTextViewWithError_inputHighlightColor,
                            resources.getColor(R.color.grey_permanent)
                        )
                    )
            }
            if (AndroidCompatibility.isAndroidMOrNewer()) {
                mErrorView.setTextAppearance(
                    ta.getResourceId(
                        R.styleable.LabeledTextViewWithError_errorTextFont,
                        R.style.LTWEDefaultErrorFont
                    )
                )
            } else {
                mErrorView.setTextAppearance(
                    context,
                    ta.getResourceId(
                        R.styleable.LabeledTextViewWithError_errorTextFont,
                        R.style.LTWEDefaultErrorFont
                    )
                )
            }
            // A resource id, not a colour value, is read, so the background may be a colour or a
            // drawable; the default is the red colour resource.
            mErrorView.setBackgroundResource(
                ta.getResourceId(
                    R.styleable.LabeledTextViewWithError_errorViewBg,
                    R.color.red_permanent
                )
            )
            // The label text is set only when given, so the layout's text stays otherwise.
            if (ta.hasValue(R.styleable.LabeledTextViewWithError_label_text)) {
                mLabel.text =
                    ta.getText(R.styleable.LabeledTextViewWithError_label_text)
            }
            if (AndroidCompatibility.isAndroidMOrNewer()) {
                mLabel.setTextAppearance(
                    ta.getResourceId(
                        R.styleable.LabeledTextViewWithError_label_font,
                        R.style.LTWEDefaultLabelFont
                    )
                )
            } else {
                mLabel.setTextAppearance(
                    context,
                    ta.getResourceId(
                        R.styleable.LabeledTextViewWithError_label_font,
                        R.style.LTWEDefaultLabelFont
                    )
                )
            }
            if (AndroidCompatibility.isAndroidMOrNewer()) {
                mInputView.setHintTextColor(
                    ta.getColor(
                        R.styleable.LabeledTextViewWithError_hintColor,
                        resources.getColor(R.color.grey_permanent, context.theme)
                    )
                )
            } else {
                @Suppress("DEPRECATION")
                mInputView.setHintTextColor(
                    ta.getColor(
                        R.styleable.LabeledTextViewWithError_hintColor,
                        resources.getColor(R.color.grey_permanent)
                    )
                )
            }
        } finally {
            // Returns the TypedArray for reuse; it must not be read after this call.
            ta.recycle()
        }
    }
}
