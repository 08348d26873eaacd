/*
 * Defines a closed set of team names as singleton objects, with Custom for any other name.
 */
package com.zg.android.monitoring

public sealed class ZodiacTeams(public val name: String) {

    public data object GrandTouringAndroid : ZodiacTeams("grand-touring-android")

    public data object IlluminateMobileAndroid : ZodiacTeams("illuminate-mobile-android")

    public data object ImxAndroid : ZodiacTeams("imx-android")

    public data object MobileAppPlatformAndroid : ZodiacTeams("mobile-app-platform-android")

    public data object ZhlMobileAndroid : ZodiacTeams("zhl-mobile-android")

    public data object ZillowRentalsMobileAndroid : ZodiacTeams("zillow-rentals-mobile-android")

    /**
     * Custom is a plain class, so two instances with the same name are not equal, unlike the data
     * objects.
     */
    public class Custom(private val team: String) : ZodiacTeams(team)
}
