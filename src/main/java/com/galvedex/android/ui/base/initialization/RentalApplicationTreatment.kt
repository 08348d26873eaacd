package com.galvedex.android.ui.base.initialization

/**
 * Treatments of the native rental application experiment. WEBVIEW keeps the web application;
 * each group turns on more of the native one.
 */
enum class RentalApplicationTreatment {
    WEBVIEW,
    OFF,
    GROUP1,
    GROUP2,
    GROUP3
}
