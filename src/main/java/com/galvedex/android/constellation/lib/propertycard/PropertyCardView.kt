/*
 * Renders a property card by inflating one of four card layouts into itself, then filling that
 * layout's badge, text areas, image or carousel, logo, heart icon and menus. Every setting lives
 * in a backing field. Its public setter stores the value and refreshes only the affected child
 * view. Setting propertyCardType removes all child views, inflates the matching layout and calls
 * configureLayout, which applies every stored value again. Values set before the card type are
 * therefore kept and shown once a layout exists. Carousel settings take effect only on a LARGE
 * card and only after isCarousel is true, so the order of calls matters.
 */
package com.galvedex.android.constellation.lib.propertycard

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.view.accessibility.AccessibilityNodeInfo
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.checkbox.MaterialCheckBox
import com.galvedex.android.constellation.lib.R
import com.galvedex.android.constellation.lib.badge.BadgeColorAppearance
import com.galvedex.android.constellation.lib.badge.setBadgeColorAppearance
import com.galvedex.android.constellation.lib.pagecontrols.CarouselView
import java.util.regex.Pattern

/**
 * Reusable Android View component to present information about a property in one of 4 variations.
 */
class PropertyCardView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * Root that every findViewById lookup starts from. inflate with this view as root attaches the
     * layout and returns this view itself, so lookups search the whole card and the card click
     * handler is set on this view. Null until a card type is set and inflated.
     */
    private var inflatedCardView: View? = null
    /**
     * Backing fields keep the card's state independently of the inflated views. They outlive
     * removeAllViews, which lets configureLayout rebuild a newly inflated layout from them. A null
     * Boolean is treated like false by the update methods.
     */
    private var _badgeText: String? = null
    private var _badgeDrawableResId: Int? = null
    private var _badgeType: BadgeType? = null
    private var _propertyCardType: PropertyCardType? = null
    private var _dataAreaOneText: String? = null
    private var _dataAreaTwoText: String? = null
    private var _dataAreaTwoFormattingType = TextFormattingType.NONE
    private var _dataAreaThreeText: String? = null
    private var _dataAreaFourText: String? = null
    private var _propertyCardImageResId: Int? = null
    private var _mlsAttributionText: String? = null
    private var _brokerageInfoText: String? = null
    private var _mlsLogoImageResId: Int? = null
    private var _flexAreaLayoutResId: Int? = null
    private var _showHeartIcon: Boolean? = null
    private var _isHeartIconSelected: Boolean? = null
    private var _showMoreMenuIcon: Boolean? = null
    private var _moreMenuLayoutResId: Int? = null
    /**
     * Defaults to one page and is read again from the attribute only when the attribute is
     * present.
     */
    private var _pageCount: Int = 1
    private var _images: List<Int> = listOf()
    private var _isCarousel: Boolean? = null

    /**
     * Points at the single image view after updatePropertyCardImage runs, and is set to null while
     * the card is in carousel mode.
     */
    var propertyCardImageView: AppCompatImageView? = null
        private set

    var mlsAttributionLogoView: AppCompatImageView? = null
        private set

    /**
     * Root of the layout inflated into the flex-area ViewStub, so callers can bind their own
     * content into it.
     */
    var flexAreaContentView: View? = null
        private set

    /**
     * Detached view built from moreMenuLayoutResId. The more-menu icon shows it in a bottom sheet
     * when no moreMenuClickListener is set.
     */
    var moreMenuContentView: View? = null
        private set

    /**
     * Kotlin runs initializers and init blocks in declaration order, so the backing fields above
     * already hold their defaults when the attributes are read here.
     */
    init {
        init(attrs, defStyleAttr, defStyleRes)
    }

    /**
     * Re-wires the card's click handler as soon as it is assigned. configureLayout also applies it
     * again after each re-inflation.
     */
    var cardClickListener: CardClickListener? = null
        set(value) {
            field = value
            updateCardClickListener()
        }

    /**
     * Has no custom setter because the heart click handler reads this field each time it fires, so
     * a new listener takes effect at once.
     */
    var heartIconClickListener: HeartIconClickListener? = null

    /**
     * Assigning a listener replaces the bottom-sheet behaviour of the more-menu icon with a call
     * to this listener.
     */
    var moreMenuClickListener: MoreMenuClickListener? = null
        set(value) {
            field = value
            updateMoreMenuIconClickListener()
        }

    /**
     * Only stored when isCarousel is already true. Otherwise the assignment is dropped and the
     * field keeps its previous value, so set the card type to LARGE and isCarousel to true first.
     */
    var carouselImageBindListener: CarouselImageBindListener? = null
        set(value) {
            if (isCarousel == true) {
                field = value
                updateCarouselImageBindListener()
            }
        }

    /**
     * Same rule as carouselImageBindListener: ignored unless the card is already in carousel mode.
     */
    var carouselImageClickListener: CarouselImageClickListener? = null
        set(value) {
            if (isCarousel == true) {
                field = value
                updateCarouselImageClickListener()
            }
        }

    /**
     * Same rule as the other carousel listeners: ignored unless the card is already in carousel
     * mode.
     */
    var carouselVerticalSwipeListener: CarouselVerticalSwipeListener? = null
        set(value) {
            if (isCarousel == true) {
                field = value
                updateCarouselVerticalSwipeListener()
            }
        }

    var badgeText: String?
        get() = _badgeText
        set(value) {
            _badgeText = value
            updateBadgeText()
        }

    var badgeDrawableResId: Int?
        get() = _badgeDrawableResId
        set(value) {
            _badgeDrawableResId = value
            updateBadgeDrawable()
        }

    var badgeType: BadgeType?
        get() = _badgeType
        set(value) {
            _badgeType = value
            updateBadgeType()
        }

    /**
     * Changing the type throws away the current child views, inflates the new layout and applies
     * all stored state again. References held to old child views stop being part of the card.
     */
    var propertyCardType: PropertyCardType?
        get() = _propertyCardType
        set(value) {
            _propertyCardType = value
            inflatePropertyCardLayout()
            configureLayout()
        }

    /**
     * Chooses how updatePropertyCardTextView styles data area two, for example bold digits or bold
     * prices. On a LARGE card that text also includes data area four.
     */
    var dataAreaTwoFormattingType: TextFormattingType
        get() = _dataAreaTwoFormattingType
        set(value) {
            _dataAreaTwoFormattingType = value
            updateDataArea2()
        }

    /**
     * The MLS text shares data area five with the brokerage text, so both setters rebuild that
     * same view.
     */
    var mlsAttributionText: String?
        get() = _mlsAttributionText
        set(value) {
            _mlsAttributionText = value
            updateDataArea5()
        }

    /**
     * Null or 0 makes updatePropertyCardImage fall back to a default drawable sized for the card
     * type.
     */
    var propertyCardImageResId: Int?
        get() = _propertyCardImageResId
        set(value) {
            _propertyCardImageResId = value
            updatePropertyImageAreaSelection()
        }

    var mlsLogoImageResId: Int?
        get() = _mlsLogoImageResId
        set(value) {
            _mlsLogoImageResId = value
            updateMlsAttributionLogo()
        }

    /**
     * The flex layout can be inflated only while the stub is still present, so a second assignment
     * has no effect until the card layout is inflated again.
     */
    var flexAreaLayoutResId: Int?
        get() = _flexAreaLayoutResId
        set(value) {
            _flexAreaLayoutResId = value
            inflateFlexLayout()
        }

    /**
     * Inflates the menu content at once and rewires the more-menu icon so that it opens the new
     * content.
     */
    var moreMenuLayoutResId: Int?
        get() = _moreMenuLayoutResId
        set(value) {
            _moreMenuLayoutResId = value
            inflateMoreMenuLayout()
        }

    /**
     * Accepted only when the current card type is LARGE; on other types the assignment is ignored.
     * inflatePropertyCardLayout also resets the flag to false whenever a non-LARGE layout is
     * inflated.
     */
    var isCarousel: Boolean?
        get() = _isCarousel
        set(value) {
            if (_propertyCardType == PropertyCardType.LARGE) {
                _isCarousel = value
                updatePropertyImageAreaSelection()
            }
        }

    /**
     * Switches between the carousel layout and the single-image layout, then pushes the data that
     * the visible one needs.
     */
    private fun updatePropertyImageAreaSelection() {
        if (_isCarousel == true) {
            // In carousel mode there is no single image to expose, so callers see null here.
            propertyCardImageView = null
            showCarouselLayout()
            updatePageCount()
            updateImages()
        } else {
            showPropertyImageLayout()
            updatePropertyCardImage()
        }
    }

    /**
     * Pushed to the carousel view whenever one exists in the layout, even if the card is not in
     * carousel mode.
     */
    var pageCount: Int
        get() = _pageCount
        set(value) {
            _pageCount = value
            updatePageCount()
        }

    private fun updatePageCount() {
        val propertyCardCarouselView =
            inflatedCardView?.findViewById<CarouselView>(R.id.property_card_carousel_view)
        propertyCardCarouselView?.pageCount = pageCount
    }

    /**
     * Stored always but only pushed to the carousel while carousel mode is on. Otherwise it waits
     * until updatePropertyImageAreaSelection runs in carousel mode.
     */
    var images: List<Int>
        get() = _images
        set(value) {
            _images = value
            if (_isCarousel == true) {
                updateImages()
            }
        }

    private fun updateImages() {
        val propertyCardCarouselView =
            inflatedCardView?.findViewById<CarouselView>(R.id.property_card_carousel_view)
        propertyCardCarouselView?.images = images
    }

    /**
     * A null value makes updateHeartIconSelection uncheck the icon.
     */
    fun setHeartIconSelected(value: Boolean?) {
        _isHeartIconSelected = value
        updateHeartIconSelection()
    }

    /**
     * Null or false hides the heart icon's touch area.
     */
    var showHeartIcon: Boolean?
        get() = _showHeartIcon
        set(value) {
            _showHeartIcon = value
            updateHeartIcon()
        }

    var showMoreMenuIcon: Boolean?
        get() = _showMoreMenuIcon
        set(value) {
            _showMoreMenuIcon = value
            updateMoreMenuIcon()
        }

    var dataAreaOneText: String?
        get() = _dataAreaOneText
        set(value) {
            _dataAreaOneText = value
            updateDataArea1()
        }

    /** A label after data area one (e.g. a fee note), with its color, text appearance and icon. */
    var dataAreaOneSuffixText: String? = null
        set(value) {
            field = value
            updateDataArea1Suffix()
        }
    var dataAreaOneSuffixTextColor: Int? = null
        set(value) {
            field = value
            updateDataArea1Suffix()
        }
    var dataAreaOneSuffixTextAppearance: Int? = null
        set(value) {
            field = value
            updateDataArea1Suffix()
        }
    var dataAreaOneSuffixIcon: Int? = null
        set(value) {
            field = value
            updateDataArea1Suffix()
        }

    /**
     * On a LARGE card this text is joined with data area four in the same view.
     */
    var dataAreaTwoText: String?
        get() = _dataAreaTwoText
        set(value) {
            _dataAreaTwoText = value
            updateDataArea2()
        }

    var dataAreaThreeText: String?
        get() = _dataAreaThreeText
        set(value) {
            _dataAreaThreeText = value
            updateDataArea3()
        }

    /**
     * On a LARGE card this delegates to updateDataArea2, because data area four has no view of its
     * own there.
     */
    var dataAreaFourText: String?
        get() = _dataAreaFourText
        set(value) {
            _dataAreaFourText = value
            updateDataArea4()
        }

    /**
     * Combined with mlsAttributionText into data area five.
     */
    var brokerageInfoText: String?
        get() = _brokerageInfoText
        set(value) {
            _brokerageInfoText = value
            updateDataArea5()
        }

    /**
     * Has no effect when the current layout has no carousel view, for example on cards that are
     * not LARGE.
     */
    fun registerOnCarouselPageChangeCallback(callback: ViewPager2.OnPageChangeCallback) {
        val propertyCardCarouselView =
            inflatedCardView?.findViewById<CarouselView>(R.id.property_card_carousel_view)

        propertyCardCarouselView?.registerOnCarouselPageChangeCallback(callback)
    }

    /**
     * Has no effect when the current layout has no carousel view, so unregister from the same
     * layout the callback was registered on.
     */
    fun unregisterOnCarouselPageChangeCallback(callback: ViewPager2.OnPageChangeCallback) {
        val propertyCardCarouselView =
            inflatedCardView?.findViewById<CarouselView>(R.id.property_card_carousel_view)

        propertyCardCarouselView?.unregisterOnCarouselPageChangeCallback(callback)
    }

    /**
     * Reads the XML attributes into the backing fields. It inflates a layout only if a card type
     * was given, so without one the state waits until propertyCardType is set.
     */
    @SuppressLint("Recycle")
    private fun init(attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) {

        // Without XML attributes, as when created in code, every field keeps its default and
        // nothing is inflated.
        if (attrs != null) {
            val typedArray = context.obtainStyledAttributes(
                attrs, R.styleable.PropertyCardView, defStyleAttr, defStyleRes
            )

            _badgeText = typedArray.getString(R.styleable.PropertyCardView_badgeText)

            // The hasValue checks keep absent attributes as null rather than 0 or false, and the
            // update methods treat null differently from 0 or false.
            if (typedArray.hasValue(R.styleable.PropertyCardView_badgeDrawableSource)) {
                _badgeDrawableResId = typedArray.getResourceId(
                    R.styleable.PropertyCardView_badgeDrawableSource, 0
                )
            }

            _badgeType = getBadgeTypeFromAttrEnumValue(
                typedArray.getInt(R.styleable.PropertyCardView_badgeType, -1)
            )
            _mlsAttributionText =
                typedArray.getString(R.styleable.PropertyCardView_mlsAttributionText)

            if (typedArray.hasValue(R.styleable.PropertyCardView_propertyCardImageSource)) {
                _propertyCardImageResId = typedArray.getResourceId(
                    R.styleable.PropertyCardView_propertyCardImageSource, 0
                )
            }
            if (typedArray.hasValue(R.styleable.PropertyCardView_mlsLogoImageSource)) {
                _mlsLogoImageResId = typedArray.getResourceId(
                    R.styleable.PropertyCardView_mlsLogoImageSource, 0
                )
            }

            if (typedArray.hasValue(R.styleable.PropertyCardView_flexAreaLayoutSource)) {
                _flexAreaLayoutResId = typedArray.getResourceId(
                    R.styleable.PropertyCardView_flexAreaLayoutSource, 0
                )
            }

            if (typedArray.hasValue(R.styleable.PropertyCardView_showMoreMenuIcon)) {
                _showMoreMenuIcon = typedArray.getBoolean(
                    R.styleable.PropertyCardView_showMoreMenuIcon, false
                )
            }

            if (typedArray.hasValue(R.styleable.PropertyCardView_moreMenuLayoutSource)) {
                _moreMenuLayoutResId = typedArray.getResourceId(
                    R.styleable.PropertyCardView_moreMenuLayoutSource, 0
                )
            }

            if (typedArray.hasValue(R.styleable.PropertyCardView_showHeartIcon)) {
                _showHeartIcon = typedArray.getBoolean(
                    R.styleable.PropertyCardView_showHeartIcon, false
                )
            }

            if (typedArray.hasValue(R.styleable.PropertyCardView_isHeartIconSelected)) {
                _isHeartIconSelected = typedArray.getBoolean(
                    R.styleable.PropertyCardView_isHeartIconSelected, false
                )
            }

            if (typedArray.hasValue(R.styleable.PropertyCardView_pageCount)) {
                _pageCount = typedArray.getInt(
                    R.styleable.PropertyCardView_pageCount, 1
                )
            }

            // The images attribute refers to an array resource whose entries are drawable IDs.
            // Entries that resolve to 0 are skipped, so an array with three items and one invalid
            // entry gives a list of two IDs.
            if (typedArray.hasValue(R.styleable.PropertyCardView_images)) {
                val resId = typedArray.getResourceId(R.styleable.PropertyCardView_images, 0)
                if (resId != 0) {
                    // This array is a second TypedArray that hides the outer one within this
                    // block. It is recycled here, before the outer one is recycled after all
                    // reads.
                    val typedArray = resources.obtainTypedArray(resId)
                    val list = mutableListOf<Int>()
                    for (i in 0 until typedArray.length()) {
                        val imageResId = typedArray.getResourceId(i, 0)
                        if (imageResId != 0) {
                            list.add(imageResId)
                        }
                    }
                    _images = list
                    typedArray.recycle()
                }
            }

            _dataAreaOneText = typedArray.getString(R.styleable.PropertyCardView_dataArea1)
            _dataAreaTwoText = typedArray.getString(R.styleable.PropertyCardView_dataArea2)
            _dataAreaTwoFormattingType = getTextFormattingTypeFromAttrEnumValue(
                typedArray.getInt(R.styleable.PropertyCardView_dataAreaTwoFormattingType, -1)
            )
            _dataAreaThreeText = typedArray.getString(R.styleable.PropertyCardView_dataArea3)
            _dataAreaFourText = typedArray.getString(R.styleable.PropertyCardView_dataArea4)
            _brokerageInfoText = typedArray.getString(R.styleable.PropertyCardView_brokerageInfoText)
            _propertyCardType = getPropertyCardTypeFromAttrEnumValue(
                typedArray.getInt(R.styleable.PropertyCardView_cardType, -1)
            )

            if (typedArray.hasValue(R.styleable.PropertyCardView_isCarousel)) {
                _isCarousel = typedArray.getBoolean(
                    R.styleable.PropertyCardView_isCarousel, false
                )
            }


            // Recycled only after every attribute has been read, because values cannot be read
            // from a TypedArray after it is recycled.
            typedArray.recycle()

            // The layout is inflated after all fields are filled, so configureLayout sees the
            // complete state from XML.
            if (propertyCardType != null) {
                inflatePropertyCardLayout()
                configureLayout()
            }
        }

    }

    @SuppressLint("ResourceAsColor")
    private fun inflatePropertyCardLayout() {
        // Clears any earlier layout so that only one card layout is ever attached.
        removeAllViews()
        // An unknown or null type leaves the card empty with a null root, so every later update
        // finds no views and does nothing.
        inflatedCardView = when (propertyCardType) {
            PropertyCardType.LARGE -> inflate(context, R.layout.property_card_large, this)
            PropertyCardType.SMALL -> inflate(context, R.layout.property_card_small, this)
            PropertyCardType.HORIZONTAL -> inflate(
                context, R.layout.property_card_horizontal, this
            )

            PropertyCardType.FLAG -> inflate(context, R.layout.property_card_flag, this)
            else -> null
        }

       // Carousel mode exists only in the LARGE layout, so any other type turns it off before
       // configureLayout chooses the image area.
       if(_propertyCardType != PropertyCardType.LARGE){
           _isCarousel = false
       }
    }

    /**
     * The two image areas are alternatives: exactly one is shown and the other is GONE so it takes
     * no space.
     */
    private fun showPropertyImageLayout() {
        val carouselLayout =
            inflatedCardView?.findViewById<ConstraintLayout>(R.id.property_card_carousel_layout)
        val propertyImageLayout =
            inflatedCardView?.findViewById<ConstraintLayout>(R.id.property_card_image_layout)
        carouselLayout?.visibility = GONE
        propertyImageLayout?.visibility = VISIBLE
    }

    /**
     * Mirror of showPropertyImageLayout for carousel mode. Both use null-safe lookups, so they do
     * nothing on layouts that lack these containers.
     */
    private fun showCarouselLayout() {
        val carouselLayout =
            inflatedCardView?.findViewById<ConstraintLayout>(R.id.property_card_carousel_layout)
        val propertyImageLayout =
            inflatedCardView?.findViewById<ConstraintLayout>(R.id.property_card_image_layout)
        propertyImageLayout?.visibility = GONE
        carouselLayout?.visibility = VISIBLE
    }

    /**
     * Applies every stored value to a newly inflated layout. inflateMoreMenuLayout runs last and
     * rewires the more-menu icon again, because updateListeners runs before the menu content view
     * is rebuilt. Carousel listeners are not applied here; only their setters push them.
     */
    private fun configureLayout() {
        updateListeners()
        updateBadgeText()
        updateBadgeType()
        updateBadgeDrawable()
        updateDataArea1()
        updateDataArea1Suffix()
        updateDataArea2()
        updateDataArea3()
        updateDataArea4()
        updateDataArea5()
        updatePropertyImageAreaSelection()
        updateMlsAttributionLogo()
        inflateFlexLayout()
        updateHeartIconSelection()
        updateHeartIcon()
        updateMoreMenuIcon()
        inflateMoreMenuLayout()
    }

    private fun updateListeners() {
        updateHeartIconClickListener()
        updateMoreMenuIconClickListener()
        updateCardClickListener()
    }

    /**
     * The visible checkbox does not handle taps itself. Its surrounding touch layout toggles the
     * state, and the delegate reports that state to accessibility services.
     */
    private fun updateHeartIconClickListener() {
        val heartIcon = inflatedCardView?.findViewById<MaterialCheckBox>(R.id.heart_icon_view)
        val heartIconTouchLayout =
            inflatedCardView?.findViewById<FrameLayout>(R.id.heart_icon_layout)
        if (heartIcon != null) {
            heartIcon.setUseMaterialThemeColors(false)
            // Reports the icon as a checkable control with its current checked state, so screen
            // readers announce it as a toggle.
            heartIcon.accessibilityDelegate = object : View.AccessibilityDelegate() {
                override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfo) {
                    super.onInitializeAccessibilityNodeInfo(host, info)
                    info.isCheckable = true
                    info.isChecked = heartIcon.isChecked
                }
            }
            // Works out the new state from the checkbox, applies it through setHeartIconSelected
            // so the backing field stays in step, and then tells the listener the new value.
            heartIconTouchLayout?.setOnClickListener {
                val isHeartIconSelected = !heartIcon.isChecked
                setHeartIconSelected(isHeartIconSelected)
                heartIconClickListener?.onHeartIconClicked(isHeartIconSelected)
            }
        }
    }

    /**
     * Chooses the tap behaviour of the more-menu icon. If content exists and no listener is set,
     * the tap opens a bottom sheet; in every other case the tap goes to the listener, which may be
     * null and then does nothing.
     */
    private fun updateMoreMenuIconClickListener() {
        val moreMenuIconLayout = inflatedCardView?.findViewById<FrameLayout>(R.id.more_icon_layout)
        if (moreMenuClickListener == null && moreMenuContentView != null) {
            // The dialog is created once for each wiring and reused on each tap, with the current
            // content view set again before it is shown.
            val dialog = BottomSheetDialog(context)
            moreMenuIconLayout?.setOnClickListener {
                (moreMenuContentView!!.parent as? ViewGroup)?.removeView(moreMenuContentView)
                dialog.setContentView(moreMenuContentView!!)
                dialog.show()
            }
        } else {
            moreMenuIconLayout?.setOnClickListener {
                moreMenuClickListener?.onMoreMenuClicked(moreMenuIconLayout)
            }
        }
    }

    /**
     * Installs a click handler when a listener is set and clears it otherwise; the local copy
     * captures the listener in effect at this moment.
     */
    private fun updateCardClickListener() {
        val cardClickListener = cardClickListener ?: run {
            inflatedCardView?.setOnClickListener(null)
            return
        }
        inflatedCardView?.setOnClickListener { cardClickListener.onCardClicked() }
    }

    private fun updateCarouselImageBindListener() {
        val propertyCardCarouselView =
            inflatedCardView?.findViewById<CarouselView>(R.id.property_card_carousel_view)

        propertyCardCarouselView?.carouselImageBindListener = carouselImageBindListener
    }

    private fun updateCarouselImageClickListener() {
        val propertyCardCarouselView =
            inflatedCardView?.findViewById<CarouselView>(R.id.property_card_carousel_view)

        propertyCardCarouselView?.carouselImageClickListener = carouselImageClickListener
    }

    private fun updateCarouselVerticalSwipeListener() {
        val propertyCardCarouselView =
            inflatedCardView?.findViewById<CarouselView>(R.id.property_card_carousel_view)

        propertyCardCarouselView?.carouselVerticalSwipeListener = carouselVerticalSwipeListener
    }

    private fun updateBadgeText() {
        updatePropertyCardTextView(R.id.badge_view, _badgeText)
    }

    /**
     * Maps the badge type to a color appearance; null and any other value fall back to the
     * standard badge look.
     */
    private fun updateBadgeType() {
        val badgeTextView = inflatedCardView?.findViewById<TextView>(R.id.badge_view)
        badgeTextView?.let {
            setBadgeColorAppearance(
                badgeTextView, when (_badgeType) {
                    BadgeType.NOTIFICATION -> BadgeColorAppearance.NOTIFICATION_BADGE
                    BadgeType.ZILLOW_BRAND -> BadgeColorAppearance.ZILLOW_BRAND_BADGE
                    else -> BadgeColorAppearance.STANDARD_BADGE
                }
            )
        }
    }

    /**
     * A null ID clears the badge's compound drawables. Otherwise the drawable is placed at the
     * start (left) edge of the badge text.
     */
    private fun updateBadgeDrawable() {
        val badgeTextView = inflatedCardView?.findViewById<TextView>(R.id.badge_view)

        when (_badgeDrawableResId == null) {
            true -> badgeTextView?.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
            else -> badgeTextView?.setCompoundDrawablesWithIntrinsicBounds(
                _badgeDrawableResId!!, 0, 0, 0
            )
        }
    }

    /**
     * Unlike the other data areas, this view stays visible even when its text is null or empty.
     */
    private fun updateDataArea1() {
        updatePropertyCardTextView(R.id.data_area_text_view1, _dataAreaOneText, false)
    }

    private fun updateDataArea1Suffix() {
        updatePropertyCardTextView(R.id.data_area_one_suffix_text_view, dataAreaOneSuffixText)
        val suffixView = inflatedCardView?.findViewById<TextView>(R.id.data_area_one_suffix_text_view) ?: return
        dataAreaOneSuffixTextAppearance?.let { suffixView.setTextAppearance(it) }
        dataAreaOneSuffixTextColor?.let { suffixView.setTextColor(ContextCompat.getColor(context, it)) }
        suffixView.setCompoundDrawablesRelativeWithIntrinsicBounds(dataAreaOneSuffixIcon ?: 0, 0, 0, 0)
    }

    private fun updateDataArea2() {
        var textContent: CharSequence? = _dataAreaTwoText
        // Large cards show data areas two and four together in a single text view
        if (_propertyCardType == PropertyCardType.LARGE) {
            // Joins the parts with the separator only when both are present. For example, "3 bd"
            // and "2 ba" become "3 bd", space, separator, space, "2 ba", while a missing area two
            // leaves just "2 ba". When both are missing, the empty result hides the view.
            val builder = StringBuilder()
            _dataAreaTwoText?.let {
                builder.append(_dataAreaTwoText!!)
            }
            if (builder.isNotEmpty() && !_dataAreaFourText.isNullOrEmpty()) {
                builder.append(" ").append(context.getString(R.string.data_area_separator))
                    .append(" ")
            }
            _dataAreaFourText?.let {
                builder.append(_dataAreaFourText!!)
            }
            textContent = builder
        }

        updatePropertyCardTextView(
            R.id.data_area_text_view2, textContent?.toString(),textFormattingType = _dataAreaTwoFormattingType
        )
    }

    private fun updateDataArea3() {
        updatePropertyCardTextView(R.id.data_area_text_view3, _dataAreaThreeText)
    }

    /**
     * Every LARGE update goes through data area two so that both texts stay joined.
     */
    private fun updateDataArea4() {
        if (propertyCardType == PropertyCardType.LARGE) {
            updateDataArea2()
        } else {
            updatePropertyCardTextView(R.id.data_area_text_view4, _dataAreaFourText)
        }
    }


    /**
     * Looks up the image view again after each inflation and exposes it through
     * propertyCardImageView.
     */
    private fun updatePropertyCardImage() {
        val propertyCardImageView =
            inflatedCardView?.findViewById<AppCompatImageView>(R.id.property_card_image_view)
        this.propertyCardImageView = propertyCardImageView
        // Null and 0 both count as no image, so the card shows a large or small default drawable
        // that fits its layout.
        if (_propertyCardImageResId == null || _propertyCardImageResId == 0) {
            when (propertyCardType) {
                PropertyCardType.LARGE, PropertyCardType.SMALL -> propertyCardImageView?.setImageResource(
                    R.drawable.property_card_image_large_default
                )

                PropertyCardType.HORIZONTAL, PropertyCardType.FLAG -> propertyCardImageView?.setImageResource(
                    R.drawable.property_card_image_small_default
                )

                else -> {}
            }
        } else {
            propertyCardImageView?.setImageResource(_propertyCardImageResId!!)
        }
    }

    /**
     * A null logo ID is passed as 0, which clears the image view.
     */
    private fun updateMlsAttributionLogo() {
        val attributionLogoView =
            inflatedCardView?.findViewById<AppCompatImageView>(R.id.attribution_logo_view)
        mlsAttributionLogoView = attributionLogoView
        attributionLogoView?.setImageResource(_mlsLogoImageResId ?: 0)
    }

    /**
     * Builds the text as brokerage info, then a space, then MLS attribution. The space is added
     * only when both parts are non-empty, so "A" and "B" give "A B", and "A" alone gives "A". When
     * both are empty the result is empty and the view is hidden.
     */
    private fun updateDataArea5() {
        val dataArea5BodyTextBuilder = StringBuilder()
        if (!_brokerageInfoText.isNullOrEmpty()) {
            dataArea5BodyTextBuilder.append(_brokerageInfoText!!)
        }
        if (!_mlsAttributionText.isNullOrEmpty() && dataArea5BodyTextBuilder.isNotEmpty()) {
            dataArea5BodyTextBuilder.append(" ")
        }
        if (!_mlsAttributionText.isNullOrEmpty()) {
            dataArea5BodyTextBuilder.append(_mlsAttributionText!!)
        }
        updatePropertyCardTextView(R.id.data_area_text_view5, dataArea5BodyTextBuilder.toString())
    }

    /**
     * Shared writer for all text areas. It styles the text according to the formatting type, then
     * sets visibility from the raw text: null or empty hides the view unless hideViewIfTextEmpty
     * is false. Missing views are ignored.
     */
    private fun updatePropertyCardTextView(
        view: Int,
        textViewContent: String?,
        hideViewIfTextEmpty: Boolean = true,
        textFormattingType: TextFormattingType = TextFormattingType.NONE
    ) {

        val textView = inflatedCardView?.findViewById<TextView>(view)

        textView?.text = when (textFormattingType) {
            TextFormattingType.NUMBER_BOLD -> getNumberBoldFormattedText(textViewContent)
            TextFormattingType.BOLD_PRICE -> getBoldPriceFormattedText(textViewContent)
            TextFormattingType.NONE -> textViewContent
        }

        (textView)?.visibility = if (textViewContent.isNullOrEmpty() && hideViewIfTextEmpty) {
            GONE
        } else {
            VISIBLE
        }
    }

    /**
     * Builds the text one character at a time. Each digit gets its own bold span, each '|' gets
     * the border_primary color, and other characters are copied plain. For "3 bd | 2 ba", the 3
     * and 2 are bold and the pipe is colored. Null input gives an empty builder.
     */
    private fun getNumberBoldFormattedText(text: String?): SpannableStringBuilder {
        val spanBuilder = SpannableStringBuilder()

        if (text == null) return spanBuilder

        val characters = text.toCharArray()

        repeat(characters.size) {
            if (Character.isDigit(characters[it])) {
                spanBuilder.append(
                    characters[it].toString(), StyleSpan(Typeface.BOLD),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            } else {
                when (characters[it]) {
                    '|' -> {
                        spanBuilder.append(
                            characters[it].toString(), ForegroundColorSpan(
                                ContextCompat.getColor(
                                    context, R.color.border_primary
                                )
                            ), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }

                    else -> {
                        spanBuilder.append(characters[it].toString())
                    }
                }
            }
        }
        return spanBuilder
    }

    /**
     * Scans the text and treats each '$' as the start of a price token. The token is bolded only
     * if it is a plain amount. The character that ended the token is copied plain and skipped. '|'
     * is colored and every other character is copied unchanged. Null input gives an empty builder.
     */
    private fun getBoldPriceFormattedText(text: String?): SpannableStringBuilder {
        val spanBuilder = SpannableStringBuilder()

        if (text == null) return spanBuilder

        val characters = text.toCharArray()
        var index = 0

        while (index >= 0 && index < characters.size) {
            if (characters[index] == '$') {
                // A price runs from '$' up to the next whitespace or '+'
                var endIndex = index
                // Stops at the first whitespace or '+'. Every other character, including '|', '.'
                // and letters, becomes part of the token. In "$450,000+ est" the token is
                // "$450,000" and it stops at '+'.
                while (endIndex <= characters.lastIndex) {
                    if (characters[endIndex] == '$' || (!characters[endIndex].isWhitespace() && characters[endIndex] != '+')) {
                        endIndex++
                        continue
                    }
                    break
                }

                // endIndex is exclusive, so the substring is exactly the token, even when the
                // token runs to the end of the text.
                val priceText = text.substring(index, endIndex)
                spanBuilder.append(getPriceSpannableBuilder(priceText))

                // The whitespace or '+' that ended the token is copied without styling. A token at
                // the end of the text has no terminator to copy.
                if (endIndex <= characters.lastIndex) {
                    spanBuilder.append(characters[endIndex].toString())
                }

                // Set to the terminator's position; the index++ below then moves past it, so the
                // terminator is never processed twice.
                index = endIndex
            } else {
                when (characters[index]) {
                    '|' -> {
                        spanBuilder.append(
                            characters[index].toString(), ForegroundColorSpan(
                                ContextCompat.getColor(
                                    context, R.color.border_primary
                                )
                            ), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }

                    else -> {
                        spanBuilder.append(characters[index].toString())
                    }
                }
            }
            index++
        }

        return spanBuilder
    }

    /**
     * The whole token is bolded only when it is '$' followed by digits and commas alone.
     * "$450,000" and a bare "$" are bolded, while "$1.2M" or "$500k" are copied unstyled.
     */
    private fun getPriceSpannableBuilder(text: String): SpannableStringBuilder {
        val priceBuilder = SpannableStringBuilder()

        if (Pattern.compile("^[\$][\\d,]*$").matcher(text).matches()) {
            text.indices.forEach { priceIndex ->
                priceBuilder.append(
                    text[priceIndex].toString(), StyleSpan(Typeface.BOLD),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        } else {
            priceBuilder.append(text)
        }

        return priceBuilder
    }

    /**
     * Null and 0 both mean no flex content.
     */
    private fun inflateFlexLayout() {
        if (_flexAreaLayoutResId != null && _flexAreaLayoutResId != 0) {
            val flexAreaViewStub = inflatedCardView?.findViewById<ViewStub>(R.id.view_stub_flex_area)
            if (flexAreaViewStub != null) {
                // A ViewStub can be inflated only once and then leaves the view hierarchy. Later
                // calls find no stub and keep the content that exists until the card layout is
                // inflated again.
                flexAreaViewStub.layoutResource = _flexAreaLayoutResId!!
                flexAreaContentView = flexAreaViewStub.inflate()
            }
        }
    }

    /**
     * Returns early when the icon is missing or already matches a non-null stored value. A null
     * stored value always sets the icon to unchecked.
     */
    private fun updateHeartIconSelection() {
        val heartIcon = inflatedCardView?.findViewById<MaterialCheckBox>(R.id.heart_icon_view)
        if (heartIcon == null || (_isHeartIconSelected != null && _isHeartIconSelected == heartIcon.isChecked)) {
            return
        }
        heartIcon.isChecked = _isHeartIconSelected == true
    }

    /**
     * Only an explicit true shows the heart area; null hides it.
     */
    private fun updateHeartIcon() {
        val heartIconLayout = inflatedCardView?.findViewById<FrameLayout>(R.id.heart_icon_layout)
        heartIconLayout?.visibility = if (_showHeartIcon == true) VISIBLE else GONE
    }

    /**
     * Only an explicit true shows the more-menu icon; null hides it.
     */
    private fun updateMoreMenuIcon() {
        val moreMenuIconLayout = inflatedCardView?.findViewById<FrameLayout>(R.id.more_icon_layout)
        moreMenuIconLayout?.visibility = if (_showMoreMenuIcon == true) VISIBLE else GONE
    }

    /**
     * Null and 0 both mean no menu content, and the existing content view and click wiring are
     * then left as they are.
     */
    private fun inflateMoreMenuLayout() {
        if (_moreMenuLayoutResId != null && _moreMenuLayoutResId != 0) {
            val inflater = LayoutInflater.from(context)
            // Inflated without a parent so the view stays detached and can be handed to the
            // bottom-sheet dialog as its content.
            moreMenuContentView = inflater.inflate(_moreMenuLayoutResId!!, null)
            updateMoreMenuIconClickListener()
        }
    }
}
