/*
 * Extends the exposed-filter switch with a badge that is shown only for a set number of days after
 * it is first seen. The XML constructor reads the badge text, the day count and the preference
 * key, then calls updateTimeStampIfNeeded to choose between the badge and the more-info icon.
 * setInfoListener sends its listener to whichever of the two is current.
 */
package com.galvedex.android.ui.controls

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.LayoutRes
import com.galvedex.android.util.PreferenceUtil

/**
 * This switch is the same as super class [ExposedFilterExpandableSwitch] except one can customize the badge text.
 * Note: usage of this view requires that the caller provide the zillow:badgeText attribute that will be be used to
 * show the badge text.
 */
class ExposedFilterExpandableSwitchWithBadge : ExposedFilterExpandableSwitch {

    private var badgeTextView: TextView? = null
    private var prefKey: String? = null
    /**
     * Starts true and only ever becomes false, after which updateTimeStampIfNeeded returns at
     * once.
     */
    private var shouldShowBadge = true
    private var listener: View.OnClickListener? = null
    private var duration = 0

    constructor(context: Context) : super(context) {
        commonInit(context, null)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        commonInit(context, attrs)
    }

    @LayoutRes
    override fun getLayoutId(): Int {
        return R.layout.exposed_filter_expandable_switch_with_badge
    }

    fun setInfoListener(newListener: View.OnClickListener?) {
        listener = newListener
        if (shouldShowBadge) {
            badgeTextView?.setOnClickListener(listener)
        } else {
            setMoreInfoIconListener(listener)
        }
    }

    /**
     * PreferenceUtil.getLong falls back to the current time, so an equal result means no earlier
     * timestamp was read, and the start time is stored only when the switch is visible.
     */
    fun updateTimeStampIfNeeded(isVisible: Boolean) {
        if (!shouldShowBadge) {
            return
        }

        val currentTime = System.currentTimeMillis()
        val savedTime = PreferenceUtil.getLong(prefKey, currentTime)
        if (savedTime == currentTime) {
            if (isVisible) {
                PreferenceUtil.setLong(prefKey, currentTime)
            }
        } else {
            val oneDay = (1000 * 60 * 60 * 24).toLong()
            val diffInMs = currentTime - savedTime
            // duration is in days; with the default of 30 the badge hides once 30 × 86,400,000 =
            // 2,592,000,000 ms have passed since the stored time.
            if (diffInMs >= duration * oneDay) {
                shouldShowBadge = false
            }
        }

        if (shouldShowBadge) {
            mMoreInfoIcon?.visibility = View.GONE
        } else {
            badgeTextView?.visibility = View.GONE
        }
    }

    private fun commonInit(context: Context, optionalAttrs: AttributeSet?) {
        expandableItemsHolder = findViewById<LinearLayout>(R.id.expandable_switch_expanded_view_items)
        optionalAttrs?.let {
            val attributes = context.obtainStyledAttributes(it, R.styleable.ExposedFilterExpandableSwitchWithBadge)
            badgeTextView = findViewById<View>(R.id.expandable_switch_badge) as TextView

            val text = attributes.getString(R.styleable.ExposedFilterExpandableSwitchWithBadge_badgeText)
            if (null != text) {
                badgeTextView?.text = text
            } else {
                // A missing badge text makes inflation fail, and the message names the view id.
                throw IllegalArgumentException("zillow:badgeText is a required field for $id")
            }

            duration = attributes.getInt(R.styleable.ExposedFilterExpandableSwitchWithBadge_duration, 30)
            prefKey = attributes.getString(R.styleable.ExposedFilterExpandableSwitchWithBadge_uniqueKey)
            updateTimeStampIfNeeded(false)

            attributes.recycle()
        }
    }
}
