/*
 * Binds a SearchListingAttribution to a list row by handing it to the DisclaimerView it holds,
 * which draws the text and any logo.
 */
package com.galvedex.android.ui.base.homeslistscreen

import com.galvedex.android.data.SearchListingAttribution

class DisclaimerViewHolder(private val disclaimer: DisclaimerView) :
    BindingViewHolder<SearchListingAttribution>(disclaimer) {

    fun bind(item: SearchListingAttribution) {
        disclaimer.setText(item)
    }
}
