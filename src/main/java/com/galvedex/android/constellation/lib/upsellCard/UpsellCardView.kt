/*
 * Builds a card view whose look and content come from XML attributes, with the same setters
 * available to change it later. The init block reads the styled attributes, chooses an image
 * layout or an icon layout, inflates it into this view and binds the child views to the lateinit
 * fields. It then applies colors, graphic, title, body and button text through the public setters.
 * The title's weight depends on the body text, so both setTitleText and setBodyText end by calling
 * updateTitleTextStyle.
 */
package com.galvedex.android.constellation.lib.upsellCard

import android.content.Context
import android.graphics.Typeface
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import com.google.android.material.textview.MaterialTextView
import com.galvedex.android.constellation.lib.R
import com.galvedex.android.constellation.lib.detailIcon.DetailIconType
import com.galvedex.android.constellation.lib.detailIcon.getDetailIconTypeFromAttr

class UpsellCardView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private lateinit var cardLayout: MaterialCardView
    private lateinit var titleTextView: MaterialTextView
    private lateinit var bodyTextView: MaterialTextView
    private lateinit var imageView: ImageView
    private lateinit var actionButton: MaterialButton

    init {
        // The TypedArray is recycled once init finishes, so every attribute has to be read before
        // that point.
        val attrs = context.obtainStyledAttributes(
            attrs,
            R.styleable.UpsellCardView,
            defStyleAttr,
            0
        )

        // Missing string attributes become empty strings, which the setters treat as blank; a card
        // with no body or button text starts with those views hidden.
        val cardTitle = attrs.getString(R.styleable.UpsellCardView_upsellCardTitleText) ?: ""
        val cardBody = attrs.getString(R.styleable.UpsellCardView_upsellCardBodyText) ?: ""
        val cardBodyBold = attrs.getBoolean(R.styleable.UpsellCardView_upsellCardBodyTextBold, false)
        val cardActionButtonText = attrs.getString(R.styleable.UpsellCardView_upsellCardActionButtonText) ?: ""
        val cardDetailIcon = getDetailIconTypeFromAttr(attrs.getInt(R.styleable.UpsellCardView_detailIcon, 1))
        val cardImage = attrs.getResourceId(R.styleable.UpsellCardView_upsellCardImage, 0)
        val cardType = getCardTypeFromAttr(attrs.getInt(R.styleable.UpsellCardView_upsellCardType, 1))
        val cardGraphic = getCardGraphicFromAttr(attrs.getInt(R.styleable.UpsellCardView_upsellCardLayout, 1))
        val cardElevation = attrs.getBoolean(R.styleable.UpsellCardView_upsellCardElevation, false)

        // Only CardLayout.WITH_IMAGE selects the image layout. Any other graphic value falls
        // through to the icon layout.
        val layout =
            if (cardGraphic == CardLayout.WITH_IMAGE) {
                R.layout.upsell_card_image_layout
            } else {
                R.layout.upsell_card_icon_layout
            }

        // With this view as the root, the inflated children are attached here, and the lookups
        // below find them. The lateinit fields are only valid after this block.
        View.inflate(context, layout, this)?.also {
            cardLayout = it.findViewById(R.id.upsell_card_content_layout)
            titleTextView = it.findViewById(R.id.upsell_card_title)
            bodyTextView = it.findViewById(R.id.upsell_card_body)
            imageView = it.findViewById(R.id.upsell_card_image)
            actionButton = it.findViewById(R.id.upsell_card_action_button)
            // Link spans in the body text only respond to taps when this movement method is set.
            bodyTextView.movementMethod = LinkMovementMethod()

            // The image is chosen the same way as the layout, so an image layout shows the
            // drawable resource and an icon layout shows the detail icon.
            setCardType(cardType, cardElevation = cardElevation)
            if (cardGraphic == CardLayout.WITH_IMAGE) {
                setImage(cardImage)
            } else {
                setIcon(cardDetailIcon)
            }
            // The title is set before the body, but setBodyText runs updateTitleTextStyle again,
            // so the title's final weight reflects the body text.
            setTitleText(cardTitle)
            setBodyText(cardBody, cardBodyBold)
            setActionButtonText(cardActionButtonText)
        }

        attrs.recycle()
    }

    /**
     * Resolves the type's text, button text and background color resources, then applies them to
     * the card, both text views and the action button, along with the button's ripple color.
     */
    fun setCardType(
        cardType: CardType,
        cardElevation: Boolean
    ) {
        val textColor = ContextCompat.getColor(context, cardType.textColor)
        val buttonTextColor = ContextCompat.getColor(context, cardType.buttonTextColor)
        val cardBackgroundColor = ContextCompat.getColor(context, cardType.backgroundColor)
        cardLayout.setCardBackgroundColor(cardBackgroundColor)
        // Elevation is only ever set here. Passing false leaves the card's current elevation
        // unchanged.
        if (cardElevation) {
            cardLayout.cardElevation = resources.getDimensionPixelSize(R.dimen.elevation_x_small).toFloat()
        }
        titleTextView.setTextColor(textColor)
        bodyTextView.setTextColor(textColor)
        actionButton.setTextColor(buttonTextColor)
        actionButton.setRippleColorResource(cardType.buttonRippleColor)
    }

    fun setIcon(iconType: DetailIconType) {
        imageView.setImageResource(iconType.iconRes)
    }

    fun setImage(@DrawableRes imageRes: Int) {
        imageView.setImageResource(imageRes)
    }

    fun setTitleText(titleText: String) {
        titleTextView.text = titleText
        updateTitleTextStyle()
    }

    /**
     * Takes a CharSequence, so styled or spanned text keeps its spans, and any links stay
     * clickable through the movement method set in init.
     */
    fun setBodyText(bodyText: CharSequence, bodyTextBold: Boolean) {
        if (bodyText.isNotBlank()) {
            bodyTextView.visibility = View.VISIBLE
            bodyTextView.text = bodyText

            // The bold typeface is only ever applied, never removed. A later call with false keeps
            // whatever typeface the view already has.
            if (bodyTextBold) {
                bodyTextView.typeface = Typeface.DEFAULT_BOLD
            }
        } else {
            bodyTextView.visibility = View.GONE
            bodyTextView.text = bodyText
        }

        updateTitleTextStyle()
    }

    /**
     * A blank string hides the button entirely, using GONE instead of INVISIBLE, so it takes no
     * space in the layout.
     */
    fun setActionButtonText(buttonText: String) {
        if (buttonText.isNotBlank()) {
            actionButton.visibility = View.VISIBLE
            actionButton.text = buttonText
        } else {
            actionButton.visibility = View.GONE
        }
    }

    /**
     * The listener is passed straight to the button, so passing null clears any earlier listener.
     */
    fun setActionButtonClickListener(listener: OnClickListener?) {
        actionButton.setOnClickListener(listener)
    }

    /**
     * Updates the title text to be bold if it has body text. Otherwise it is not bolded.
     *
     * @see setTitleText
     * @see setBodyText
     */
    private fun updateTitleTextStyle() {
        // Whitespace-only body text counts as none. For example, a body of "Learn more" makes the
        // title bold, and a body of "  " leaves it normal.
        val hasBodyText = bodyTextView.text.isNotBlank()
        if (hasBodyText) {
            titleTextView.setTypeface(null, Typeface.BOLD)
        } else {
            titleTextView.setTypeface(null, Typeface.NORMAL)
        }
    }
}
