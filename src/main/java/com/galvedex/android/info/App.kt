package com.galvedex.android.info

/**
 * The app a build is: the for-sale real estate app or the rentals app.
 */
enum class App {
    REAL_ESTATE,
    RENTALS,
}
