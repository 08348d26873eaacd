/*
 * Builds a compound input control: it inflates a label, an edit field and an error text into
 * itself, then styles all three from LabeledTextViewWithError attributes read once in the
 * constructor. Each attribute falls back to a bundled style or color resource when it is absent.
 * API-level checks pick between the theme-aware resource calls and the deprecated ones. After
 * construction, callers change only the label, through setLabel, and reach the edit field through
 * inputView.
 */
package com.galvedex.android.ui.controls

import android.content.Context
import android.content.res.ColorStateList
import android.text.InputType
import android.util.AttributeSet
import android.view.LayoutInflater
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

class LabeledTextViewWithErrorV3 @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr) {
    private val mInputView: AppCompatEditText
    private val mErrorView: TextView
    private val mLabel: TextView
    private val mInputDefaultBg: ColorStateList?

    init {
            // attachToRoot is true, so the layout's views become direct children of this
            // LinearLayout; the cast requires labeled_textview_with_error to be a data-binding
            // layout.
            val binding = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(context), R.layout.labeled_textview_with_error, this, true) as LabeledTextviewWithErrorBinding

        mErrorView = binding.error
        mInputView = binding.input
        mLabel = binding.label

        // With defStyleRes 0, values come only from XML, the theme and defStyleAttr; the finally
        // block recycles the array even if a lookup throws.
        val ta = context.theme.obtainStyledAttributes(attrs, R.styleable.LabeledTextViewWithError, defStyleAttr, 0)
        try {
            // The Context-free setTextAppearance and the theme-aware color calls exist only from
            // API 23, so each styling step below repeats this split.
            if (AndroidCompatibility.isAndroidMOrNewer()) {
                mInputView.setTextAppearance(ta.getResourceId( R.styleable.LabeledTextViewWithError_inputFont, R.style.LTWEDefaultInputFont))
            } else {
                @Suppress("DEPRECATION")
                mInputView.setTextAppearance(context, ta.getResourceId(R.styleable.LabeledTextViewWithError_inputFont, R.style.LTWEDefaultInputFont))
            }

            // Set only when present, which leaves any hint from the layout in place otherwise.
            if (ta.hasValue(R.styleable.LabeledTextViewWithError_inputHint)) {
                val resId = ta.getResourceId(R.styleable.LabeledTextViewWithError_inputHint, 0)
                mInputView.setHint(resId)
            }

            // Without the attribute, the field takes plain text.
            mInputView.inputType = ta.getInt(R.styleable.LabeledTextViewWithError_android_inputType, InputType.TYPE_CLASS_TEXT)

            mInputDefaultBg = if (ta.hasValue(R.styleable.LabeledTextViewWithError_inputViewDefaultBg)) {
                ta.getColorStateList(R.styleable.LabeledTextViewWithError_inputViewDefaultBg)
            } else {
                if (AndroidCompatibility.isAndroidMOrNewer()) {
                    resources.getColorStateList(R.color.white, context.theme)
                } else {
                    @Suppress("DEPRECATION")
                    AppCompatResources.getColorStateList(context, R.color.white)
                }
            }
            // AppCompatEditText supports background tinting before API 21, and ViewCompat routes
            // the call to it.
            ViewCompat.setBackgroundTintList(mInputView, mInputDefaultBg)

            val inputViewErrorBg = if (ta.hasValue(R.styleable.LabeledTextViewWithError_inputViewErrorBg)) {
                ta.getColorStateList(R.styleable.LabeledTextViewWithError_inputViewErrorBg)
            } else {
                if (AndroidCompatibility.isAndroidMOrNewer()) {
                    resources.getColorStateList(R.color.red, context.theme)
                } else {
                    @Suppress("DEPRECATION")
                    AppCompatResources.getColorStateList(context, R.color.red)
                }
            }

            if (AndroidCompatibility.isAndroidMOrNewer()) {
                mInputView.highlightColor = ta.getColor(R.styleable.LabeledTextViewWithError_inputHighlightColor, resources.getColor(R.color.grey_C0C0C0, context.theme))
            } else {
                @Suppress("DEPRECATION")
                mInputView.highlightColor = ta.getColor(R.styleable.LabeledTextViewWithError_inputHighlightColor, resources.getColor(R.color.grey_C0C0C0))
            }

            if (AndroidCompatibility.isAndroidMOrNewer()) {
                mErrorView.setTextAppearance(ta.getResourceId(R.styleable.LabeledTextViewWithError_errorTextFont, R.style.LTWEDefaultErrorFont))
            } else {
                @Suppress("DEPRECATION")
                mErrorView.setTextAppearance(context, ta.getResourceId(R.styleable.LabeledTextViewWithError_errorTextFont, R.style.LTWEDefaultErrorFont))
            }

            // Takes a resource id rather than a color, so errorViewBg may name a drawable or a
            // color.
            mErrorView.setBackgroundResource(ta.getResourceId(R.styleable.LabeledTextViewWithError_errorViewBg, R.color.red))

            // A missing label attribute leaves the label as the layout defines it, while a blank
            // one hides it through setLabel.
            if (ta.hasValue(R.styleable.LabeledTextViewWithError_label_text)) {
                ta.getText(R.styleable.LabeledTextViewWithError_label_text)?.let { str ->
                    setLabel(str.toString())
                }
            }

            if (AndroidCompatibility.isAndroidMOrNewer()) {
                mLabel.setTextAppearance(ta.getResourceId(R.styleable.LabeledTextViewWithError_label_font, R.style.LTWEDefaultLabelFont))
            } else {
                @Suppress("DEPRECATION")
                mLabel.setTextAppearance(context, ta.getResourceId(R.styleable.LabeledTextViewWithError_label_font, R.style.LTWEDefaultLabelFont))
            }

            if (AndroidCompatibility.isAndroidMOrNewer()) {
                mInputView.setHintTextColor(ta.getColor(R.styleable.LabeledTextViewWithError_hintColor, resources.getColor(R.color.grey_C0C0C0, context.theme)))
            } else {
                @Suppress("DEPRECATION")
                mInputView.setHintTextColor(ta.getColor(R.styleable.LabeledTextViewWithError_hintColor, resources.getColor(R.color.grey_C0C0C0)) )
            }
        } finally {
            ta.recycle()
        }
    }

    /**
     * Blank text, either empty or whitespace only, hides the label with GONE so it takes no space,
     * though its old text is kept; any other text shows the label.
     */
    fun setLabel(label: String) {
        if (label.isBlank()) {
            mLabel.visibility = GONE
        } else {
            mLabel.visibility = VISIBLE
            mLabel.text = label
        }
    }

    /**
     * Exposes the internal AppCompatEditText as a plain EditText, so callers can read and edit the
     * text without the binding.
     */
    val inputView: EditText
        get() = mInputView
}
