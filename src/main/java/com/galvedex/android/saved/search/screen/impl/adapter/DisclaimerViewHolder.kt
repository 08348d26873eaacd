/*
 * Row holder that passes each bound attribution to its DisclaimerView, which renders the text and
 * fetches any logo.
 */
package com.galvedex.android.saved.search.screen.impl.adapter

import com.galvedex.android.data.SearchListingAttribution

class DisclaimerViewHolder(
    private val disclaimer: DisclaimerView
) : BindingViewHolder<SearchListingAttribution>(disclaimer) {
    fun bind(item: SearchListingAttribution) {
        disclaimer.setText(item)
    }
}
