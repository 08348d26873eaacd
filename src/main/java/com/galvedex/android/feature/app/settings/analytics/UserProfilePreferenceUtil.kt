package com.galvedex.android.feature.app.settings.analytics

/**
 * Where the profile fields of the last loaded user are kept between launches (see UserProfileUtil).
 */
interface UserProfilePreferenceUtil {
    var firstName: String?
    var lastName: String?
    var email: String?
}
