package com.galvedex.android.notificationcenter.impl.redirection

/**
 * Where a notification center detail screen sends the user: a tab of the app or the claimed homes flow.
 */
enum class NCRedirectionType {
    SavedHomes,
    MainMap,
    SavedSearch,
    ClaimedHomes,
}
