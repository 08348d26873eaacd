package com.galvedex.android.ui.base

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.google.android.material.tabs.TabLayout
import com.galvedex.android.data.ListingCategory
import com.galvedex.android.ui.base.viewmodel.SmartToggleViewModelInterface

/**
 * A tab control that notifies a listener when the selected tab changes
 */
class SmartToggleControl
constructor(context: Context, attributeSet: AttributeSet?, defStyleAttr: Int) :
        TabLayout(context, attributeSet, defStyleAttr), TabLayout.OnTabSelectedListener {
    /**
     * Receives notifications whenever the selected tab changes
     */
    interface SmartToggleChangeListener {
        fun onTabSelected(pos: Int)
    }

    private var mListener: SmartToggleChangeListener? = null

    // plural title formats, indexed by tab
    private var mTextIdsArr: IntArray = intArrayOf(R.plurals.number_mls_listing,
                                                   R.plurals.number_non_mls_listing)

    /**
     * Constructor to use when creating a view from code.
     */
    constructor(context: Context) : this(context, null)

    /**
     * Constructor that is called when inflating a view from XML. This is called
     * when a view is being constructed from an XML file, supplying attributes
     * that were specified in the XML file.
     */
    constructor(context: Context, attributeSet: AttributeSet?) : this(context, attributeSet, 0)

    init {
        // A view built from code gets no tabs from attributes.
        if (attributeSet != null) {
            context.obtainStyledAttributes(attributeSet, R.styleable.SmartToggleControl).run {
                val tabCount = this.getInt(R.styleable.SmartToggleControl_tab_count, 0)
                val tabTitleId = this.getResourceId(R.styleable.SmartToggleControl_tab_title_array, R.array.smart_toggle_title_array)
                recycle()

                val tabTitles = context.resources.getStringArray(tabTitleId)
                // add tabs to the tab layout
                for (position in 0 until tabCount) {
                    addTab(newTab())
                    getTabAt(position)?.text = tabTitles[position]
                }
            }
        }
    }

    override fun onTabSelected(tab: Tab) {
        val position: Int = (0 until this.tabCount).indexOfFirst { getTabAt(it) == tab }
        // A tab not in this layout gives -1 and is not reported.
        if (position > -1) {
            mListener?.onTabSelected(position)
        }
    }

    override fun onTabReselected(tab: Tab) {
        // Nothing to do
    }

    override fun onTabUnselected(tab: Tab) {
        // Nothing to do
    }

    /**
     * Adds a [SmartToggleChangeListener] to receive notifications when the selected
     * tab changes.
     */
    fun addSmartToggleChangeListener(listener: SmartToggleChangeListener) {
        addOnTabSelectedListener(this)
        // Only one listener is kept; a later call replaces the earlier one.
        mListener = listener
    }

    /**
     * Removes any listener added with addSmartToggleChangeListener()
     */
    fun removeSmartToggleChangeListener() {
        if (mListener != null) {
            removeOnTabSelectedListener(this)
            mListener = null
        }
    }

    /**
     * sets text to tab title based on tab result count
     */
    private fun setTabTitleByCount(tabIndex: Int, count: Int) {
        // tabIndex must be 0 or 1, since mTextIdsArr has two entries. The plural form is picked by
        // count and count fills the format, so a count of 1 gets the singular form.
        val title = String.format(this.context.resources.getQuantityString(mTextIdsArr[tabIndex], count), count)
        getTabAt(tabIndex)?.text = title
    }

    /**
     * sets text to tab title based on passed string
     */
    fun setTabTitle(tabIndex: Int, title: String) {
        getTabAt(tabIndex)?.text = title
    }

    /**
     * Sets the view model for the SmartToggle to consume
     */
    fun setViewModel(viewModel: SmartToggleViewModelInterface, fragment: Fragment) {
        viewModel.resultCounts.observe(fragment, Observer {
            if (it == null) {
                // No result counts show zero on both tabs.
                setTabTitleByCount(0, 0)
                setTabTitleByCount(1, 0)
            } else {
                // The first category entry decides the order. If it is NONMLS, tab 0 shows the
                // overall total and tab 1 that entry's count. Otherwise tab 0 shows the entry's
                // count and tab 1 the total.
                val listingCategory = it.listingCategoryCounts?.firstOrNull()?.listingCategory
                if (listingCategory == ListingCategory.NONMLS) {
                    setTabTitleByCount(0, it.totalMatching ?: 0)
                    setTabTitleByCount(1, it.listingCategoryCounts?.get(0)?.totalMatching ?: 0)
                } else {
                    setTabTitleByCount(0, it.listingCategoryCounts?.firstOrNull()?.totalMatching ?: 0)
                    setTabTitleByCount(1, it.totalMatching ?: 0)
                }
            }
        })

        viewModel.selectedTab.observe(fragment, Observer {
            selectTabWithoutCallingListener(it)
        })

        viewModel.isVisible.observe(fragment, Observer {
            if (it){
                visibility = View.VISIBLE
            } else {
                visibility = View.GONE
            }
        })
    }

    // Detaches this control as its own tab listener while selecting, so a tab change driven by the
    // view model never reaches mListener. It reattaches only when a listener is set. An index at
    // or past tabCount is ignored.
    private fun selectTabWithoutCallingListener(tabIndex: Int) {
        if (tabIndex < tabCount) {
            removeOnTabSelectedListener(this)
            this.getTabAt(tabIndex)?.select()
            if (mListener != null) {
                addOnTabSelectedListener(this)
            }
        }
    }
}
