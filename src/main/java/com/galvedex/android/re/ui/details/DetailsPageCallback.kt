package com.galvedex.android.re.ui.details

import androidx.fragment.app.Fragment

/**
 * Receives the details page [DetailsPageRetriever] chose for a map item; null when the item has no
 * details page.
 */
interface DetailsPageCallback {
    fun onFragmentDetermined(fragment: Fragment?)
}
