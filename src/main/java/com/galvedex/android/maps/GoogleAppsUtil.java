/*
 * Opens Street View and directions for a location, and builds the intents for both. Street View
 * uses the in-app StreetViewActivity when GooglePlayServicesCompatibility reports the Play
 * Services Street View API as available; otherwise it fires the google.streetview ACTION_VIEW
 * intent from getStreetViewIntent. Directions always come from getDirectionsIntent, which
 * delegates to DirectionsUtil. Launch failures are logged and shown as a toast instead of being
 * thrown.
 */
package com.galvedex.android.maps;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.maps.model.LatLng;
import com.galvedex.android.maps.streetview.StreetViewActivity;
import com.galvedex.android.playservices.GooglePlayServicesCompatibility;
import com.galvedex.android.ui.base.mappable.MappableItem;
import com.galvedex.android.ui.base.util.DirectionsUtil;
import com.galvedex.android.ui.controls.DialogUtil;
import com.galvedex.android.util.PackageUtil;
import com.galvedex.android.util.ZAssert;
import com.galvedex.android.util.ZGeoPoint;
import com.galvedex.android.util.ZLog;

import java.util.IllegalFormatException;
import java.util.Locale;

public class GoogleAppsUtil {
   /**
    * Any null argument gives false. Otherwise the result is true when the Play Services API is
    * available or PackageUtil finds an activity for a probe intent built with heading 0.
    */
   public static boolean isStreetViewSupportAvailable(@NonNull Context context, @Nullable Double latitude, @Nullable Double longitude) {
      if (context != null && latitude != null && longitude != null) {
         Intent streetViewIntent = getStreetViewIntent(latitude, longitude, 0.0D);
         return (new GooglePlayServicesCompatibility(context)).isGooglePlayServicesStreetViewAPIAvailable() || PackageUtil.activityExistsForIntent(context, streetViewIntent);
      } else {
         return false;
      }
   }

   /**
    * A null activity returns without doing anything.
    */
   public static void launchStreetViewActivity(@NonNull Activity activity, double latitude, double longitude, double heading) {
      if (activity == null) {
         return;
      }

      if ((new GooglePlayServicesCompatibility(activity)).isGooglePlayServicesStreetViewAPIAvailable()) {
         ZLog.debug("StreetView bearing" + heading);
         float bearing = 0;
         // bearing ends as (float) heading in both cases, so a heading of 90.0 gives 90f; the cast
         // drops double precision.
         if (heading != 0) {
            bearing = (float) heading;
         }
         StreetViewActivity.launch(activity, new LatLng(latitude, longitude), bearing, 0);
      } else {
         Intent intent = getStreetViewIntent(latitude, longitude, heading);
         // With no handler for google.streetview URIs, startActivity throws
         // ActivityNotFoundException, which becomes a streetview_app_not_found toast.
         try {
            activity.startActivity(intent);
         } catch (ActivityNotFoundException anf) {
            ZLog.error(anf.toString());
            DialogUtil.displayToast(activity, R.string.streetview_app_not_found);
         }
      }
   }

   /**
    * The item and its location are dereferenced without checks, so both must be non-null.
    */
   public static void launchStreetViewActivity(@NonNull Activity activity, @NonNull MappableItem mappableItem, double heading) {
      launchStreetViewActivity(activity, mappableItem.getLocation().getLatitude(), mappableItem.getLocation().getLongitude(), heading);
   }

   public static void launchDirectionsActivity(@NonNull Activity activity, @Nullable MappableItem mappableItem) {
      if (activity == null || mappableItem == null) {
         return;
      }

      ZLog.info("Launching directions activity for id=" + mappableItem.getId());
      // The same string id serves as the exception message and as the toast text.
      int errorStringId = R.string.maps_app_not_found;
      Intent intent = getDirectionsIntent(mappableItem, activity);
      try {
         // A null intent is thrown as ActivityNotFoundException, so it shares the catch block and
         // the toast with a missing maps app.
         if (intent == null) {
            ActivityNotFoundException exception =
                  new ActivityNotFoundException(activity.getResources().getString(errorStringId));
            throw exception;
         }
         activity.startActivity(intent);
      } catch (ActivityNotFoundException anf) {
         ZLog.error(anf.toString());
         DialogUtil.displayToast(activity, errorStringId);
      }
   }

   /**
    * Locale.US keeps a period as the decimal sign on every device. Example: latitude 47.6,
    * longitude -122.3 and heading 0 give
    * "google.streetview:cbll=47.600000,-122.300000&cbp=1,0.000000,,0,1.0&mz=5.0", with six
    * decimals from each %f.
    */
   @NonNull
   public static Intent getStreetViewIntent(double latitude, double longitude, double heading) {
      ZLog.debug("StreetView intent " + heading);
      double bearing = 0;
      if (heading != 0) {
         bearing = heading;
      }
      // camera tilt passed in the cbp parameter
      int cameraTilt = 0;
      String url = null;
      try {
         url = String.format(Locale.US, "google.streetview:cbll=%f,%f&cbp=1,%f,,%d,%.1f&mz=%.1f", latitude, longitude, bearing, cameraTilt, 1.0d, 5.0d);
      } catch (IllegalFormatException e) {
         ZAssert.assertTrue(false, "Illegal string format creating URL for Street View!");
      }

      ZLog.info("StreetView url=" + url);
      Uri uri = Uri.parse(url);
      Intent intent = new Intent(Intent.ACTION_VIEW, uri);
      return intent;
   }

   /**
    * Returns null for a null or unmappable item or a null context; otherwise it passes on the
    * item's coordinates and address parts.
    */
   @Nullable
   public static Intent getDirectionsIntent(@Nullable MappableItem item, @Nullable Context context) {
      if (item == null || !item.isMappable() || context == null) {
         return null;
      }
      return getDirectionsIntent(item.getLocation().getLatitude(), item.getLocation().getLongitude(), item.getStreetAddress(), item.getCity(), item.getStateCode(), item.getZipCode(), context);
   }

   /**
    * The coordinates are boxed so that a missing one can be rejected with a null result. The
    * address parts may be null and go to DirectionsUtil unchanged, with the coordinates wrapped in
    * a new ZGeoPoint.
    */
   @Nullable
   public static Intent getDirectionsIntent(@Nullable Double latitude, @Nullable Double longitude, @Nullable String street, @Nullable String city, @Nullable String stateCode, @Nullable String zipCode, @Nullable Context context) {
      if (latitude == null || longitude == null || context == null) {
         return null;
      }
      return DirectionsUtil.Companion.directionsIntent(street, new ZGeoPoint(latitude, longitude), city, stateCode, zipCode, context);
   }
}
