/*
 * Opens the street-level viewer and records the launch in analytics in one call, either for a
 * MappableItem or for bare coordinates with a page name. Both entry points funnel into
 * trackStreetViewGA, which sends one event chosen by the launch location and then a page view.
 */
package com.galvedex.android.re.ui.propertydetails;

import android.app.Activity;

import com.galvedex.android.maps.GoogleAppsUtil;
import com.galvedex.android.re.ui.di.UIRealEstateInjectors;
import com.galvedex.android.ui.base.analytics.REUIAnalyticsInterface;
import com.galvedex.android.ui.base.mappable.MappableItem;
import com.galvedex.android.ui.base.mappable.MappableItemUtil;
import com.galvedex.android.util.App;

public class StreetViewUtil {

    public enum StreetViewLaunchLocation {
        NEIGHBORHOOD,
        AMENITY,
        MORE_MENU,
        PHOTO_BUTTON,
        MEDIA_STREAM
    }

    public static void launchAndTrackStreetViewActivity(
            Activity activity,
            MappableItem mappableItem,
            double yaw,
            StreetViewLaunchLocation launchLocation
    ) {
        GoogleAppsUtil.launchStreetViewActivity(
                activity,
                mappableItem,
                yaw
        );

        // No page name is passed because trackStreetViewGA takes it from the item itself.
        trackStreetViewGA(mappableItem, null, launchLocation);
    }

    public static void launchAndTrackStreetViewActivity(
            Activity activity,
            double latitude,
            double longitude,
            double yaw,
            String pageName,
            StreetViewLaunchLocation launchLocation
    ) {
        GoogleAppsUtil.launchStreetViewActivity(
                activity,
                latitude,
                longitude,
                yaw
        );

        trackStreetViewGA(null, pageName, launchLocation);
    }

    private static void trackStreetViewGA(
            MappableItem mappableItem,
            String pageName,
            StreetViewLaunchLocation launchLocation
    ) {
        if (mappableItem != null)
            pageName = mappableItem.getAnalyticsPageName();

        // A name containing "homedetails" has it replaced by "StreetView", and a null name falls
        // back to "/StreetView/". The raw pageName, not this derived one, goes to the
        // neighborhood, more-menu and carousel events.
        String streetViewPageName = pageName != null ? pageName.replace("homedetails", "StreetView") : "/StreetView/";
        REUIAnalyticsInterface analytics = UIRealEstateInjectors.get(App.application).getReuiAnalyticsInterface();
        // launchLocation must be non-null, because a switch on a null enum throws
        // NullPointerException; AMENITY and PHOTO_BUTTON send events that carry no page name.
        switch (launchLocation) {
            case NEIGHBORHOOD:
                analytics.trackStreetViewLaunchFromNeighborhood(pageName);
                break;
            case AMENITY:
                analytics.trackStreetViewLaunchFromAmenity();
                break;
            case MORE_MENU:
                analytics.trackStreetViewLaunchFromMoreMenu(pageName);
                break;
            case PHOTO_BUTTON:
                analytics.trackMixedMediaStreetViewTapped();
                break;
            case MEDIA_STREAM:
                analytics.trackStreetViewLaunchFromCarouselEvent(
                        pageName,
                        MappableItemUtil.getAnalyticsPageName(mappableItem)
                );
                break;
        }

        // Sent for every launch location, after the location-specific event.
        analytics.trackStreetViewPageView(streetViewPageName);
    }
}
