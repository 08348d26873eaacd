/*
 * A banner view, declared in XML, that inflates upsell_banner_layout into itself. Its constructor
 * reads title, body, button texts, icon type and banner type from styled attributes. It then
 * applies them through the same public setters callers can use later. The banner type sets the
 * colour scheme for the text, buttons and background. The title turns bold only when the body
 * holds non-blank text, so setting the title and setting the body both re-evaluate its weight. The
 * view fields are lateinit and are assigned right after inflation, before any setter runs.
 */
package com.galvedex.android.constellation.lib.upsellBanner

import android.content.Context
import android.graphics.Typeface
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.google.android.material.button.MaterialButton
import com.google.android.material.textview.MaterialTextView
import com.galvedex.android.constellation.lib.R
import com.galvedex.android.constellation.lib.detailIcon.DetailIconType
import com.galvedex.android.constellation.lib.detailIcon.getDetailIconTypeFromAttr

class UpsellBannerView : ConstraintLayout {
    private lateinit var backgroundlayout: ConstraintLayout
    private lateinit var titleTextView: MaterialTextView
    private lateinit var bodyTextView: MaterialTextView
    private lateinit var iconView: ImageView
    private lateinit var dismissButton: MaterialButton
    private lateinit var actionButton: MaterialButton

    /**
     * Only the XML-inflation constructors exist, and attrs is non-null, so the view cannot be
     * built from code with just a context.
     */
    constructor(context: Context, attrs: AttributeSet) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        val typedArray =
            context.obtainStyledAttributes(
                attrs,
                R.styleable.UpsellBannerView,
                defStyleAttr,
                0,
            )

        val upsellBannerTitle =
            typedArray.getString(
                R.styleable.UpsellBannerView_upsellBannerTitleText,
            ) ?: ""
        val upsellBannerBody =
            typedArray.getString(
                R.styleable.UpsellBannerView_upsellBannerBodyText,
            ) ?: ""
        val upsellDismissButtonText =
            typedArray.getString(
                R.styleable.UpsellBannerView_upsellBannerDismissButtonText,
            ) ?: ""
        val upsellActionButtonText =
            typedArray.getString(
                R.styleable.UpsellBannerView_upsellBannerActionButtonText,
            ) ?: ""
        // When the attribute is unset, the integer 1 is passed to the mapping function.
        val type =
            getDetailIconTypeFromAttr(
                typedArray.getInt(
                    R.styleable.UpsellBannerView_detailIcon,
                    1,
                ),
            )
        val upsellBannerType =
            getBannerTypeFromAttr(
                typedArray.getInt(
                    R.styleable.UpsellBannerView_upsellBannerType,
                    1,
                ),
            )

        // With this view as the root, the layout's children are attached to the banner itself and
        // the banner is returned.
        val root = View.inflate(context, R.layout.upsell_banner_layout, this)
        root?.run {
            // These lookups must run before the setters below, which use the lateinit fields.
            backgroundlayout = root.findViewById(R.id.individual_upsell_banner)
            titleTextView = root.findViewById(R.id.upsell_banner_title)
            bodyTextView = root.findViewById(R.id.upsell_banner_body)
            iconView = root.findViewById(R.id.upsell_banner_icon)
            dismissButton = root.findViewById(R.id.upsell_banner_dismiss_button)
            actionButton = root.findViewById(R.id.upsell_banner_action_button)

            bodyTextView.movementMethod = LinkMovementMethod()
            // The title is set before the body, so its first weight check sees an empty body.
            // setBodyText then rechecks the weight with the real text.
            setBannerType(upsellBannerType)
            setIcon(type)
            setTitleText(upsellBannerTitle)
            setBodyText(upsellBannerBody)
            setActionButtonText(upsellActionButtonText)
            setDismissButtonText(upsellDismissButtonText)
        }

        // Safe to recycle here because every attribute has already been copied into locals.
        typedArray.recycle()
    }

    /**
     * The text and background colours are resolved from resources to ints. The ripple colour is
     * passed as a resource ID. The title and body share one text colour, and both buttons share
     * the button colours.
     */
    fun setBannerType(upSellBannerType: UpSellBannerType) {
        val textColor = ContextCompat.getColor(context, upSellBannerType.textColor)
        val buttonTextColor = ContextCompat.getColor(context, upSellBannerType.buttonTextColor)
        val backgroundColor = ContextCompat.getColor(context, upSellBannerType.backgroundColor)
        backgroundlayout.setBackgroundColor(backgroundColor)
        titleTextView.setTextColor(textColor)
        bodyTextView.setTextColor(textColor)
        actionButton.setTextColor(buttonTextColor)
        actionButton.setRippleColorResource(upSellBannerType.buttonRippleColor)
        dismissButton.setTextColor(buttonTextColor)
        dismissButton.setRippleColorResource(upSellBannerType.buttonRippleColor)
    }

    /**
     * Sets the icon for the upsell banner.
     *
     * @param iconType The type of icon to set.
     */
    fun setIcon(iconType: DetailIconType) {
        iconView.setImageResource(iconType.iconRes)
    }

    /**
     * Sets the title text for the upsell banner.
     *
     * @param titleText The title text to set.
     */
    fun setTitleText(titleText: String) {
        titleTextView.text = titleText
        updateTitleTextStyle()
    }

    /**
     * Sets the body text for the upsell banner.
     *
     * @param bodyText The body text to set.
     */
    fun setBodyText(bodyText: CharSequence) {
        // An empty or whitespace-only body makes the view GONE, so it takes no space in the
        // layout.
        if (bodyText.isNotBlank()) {
            bodyTextView.visibility = View.VISIBLE
            bodyTextView.text = bodyText
        } else {
            bodyTextView.visibility = View.GONE
            bodyTextView.text = bodyText
        }
        updateTitleTextStyle()
    }

    /**
     * Sets the text for the action button.
     *
     * @param buttonText The text to set.
     */
    fun setActionButtonText(buttonText: String) {
        // A blank label hides the action button entirely, unlike the dismiss button.
        if (buttonText.isNotBlank()) {
            actionButton.visibility = View.VISIBLE
            actionButton.text = buttonText
        } else {
            actionButton.visibility = View.GONE
        }
    }

    fun setDismissButtonText(buttonText: String) {
        if (buttonText.isNotBlank()) {
            dismissButton.text = buttonText
        } else {
            // The dismiss button always stays visible and falls back to cn_dismiss_text when no
            // label is given.
            dismissButton.setText(R.string.cn_dismiss_text)
        }
    }

    /**
     * Passing null removes any earlier listener.
     */
    fun setDismissButtonClickListener(listener: OnClickListener?) {
        dismissButton.setOnClickListener(listener)
    }

    fun setActionButtonClickListener(listener: OnClickListener?) {
        actionButton.setOnClickListener(listener)
    }

    /**
     * Reads the body view's current text rather than a parameter. For example, a body of "  "
     * gives a normal title and "Learn more" gives a bold one.
     */
    private fun updateTitleTextStyle() {
        val hasBody = bodyTextView.text.isNotBlank()
        if (hasBody) {
            titleTextView.setTypeface(null, Typeface.BOLD)
        } else {
            titleTextView.setTypeface(null, Typeface.NORMAL)
        }
    }
}
