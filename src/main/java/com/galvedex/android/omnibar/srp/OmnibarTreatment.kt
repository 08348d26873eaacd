package com.galvedex.android.omnibar.srp

/**
 * How the search results page shows the omnibar: only [VISIBLE] shows it with the filter button
 * and pills; [DISABLED] keeps the classic search bar.
 */
enum class OmnibarTreatment {
    DISABLED,
    VISIBLE,
}
