/*
 * Builds and launches an email that shares one or more homes. The subject is made from their
 * street addresses. The body has an intro, then one summary block and a link per home, then an app
 * download prompt. Each home is also logged and reported to analytics as an email event. If no app
 * can handle the email intent, a toast is shown instead.
 */
package com.galvedex.android.re.ui.homes;

import com.galvedex.android.home.search.filter.manager.SearchFilterManager;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;

import com.galvedex.android.data.HomeInfo;
import com.galvedex.android.re.ui.R;
import com.galvedex.android.re.ui.REUILibraryApplication;
import com.galvedex.android.ui.base.mappable.HomeFormat;
import com.galvedex.android.ui.base.mappable.MappableItemUtil;
import com.galvedex.android.ui.base.mappable.home.HomeMapItem;
import com.galvedex.android.ui.base.sharing.SharingUtil;
import com.galvedex.android.ui.controls.DialogUtil;
import com.galvedex.android.util.ZLog;
import com.galvedex.android.webservices.ZillowWebServiceClient;
import com.galvedex.android.webservices.urlutil.ZillowUrlUtil;

import java.util.ArrayList;
import java.util.List;

public class SharingHomesUtil
{
   /**
    * Wraps the single home in a one-element array; a null activity or home does nothing.
    */
   public static void launchEmailActivity(Activity activity, HomeInfo homeInfo)
   {
      if (activity != null && homeInfo != null) {
         launchEmailActivity(activity, new HomeInfo[]{homeInfo});
      }
   }

   public static void launchEmailActivity(Activity activity, HomeInfo [] homeInfo)
   {
      // An empty array returns before anything is logged, tracked or launched.
      if (activity == null || homeInfo == null || homeInfo.length == 0) {
         return;
      }

      List<String> streetAddresses = new ArrayList<>();
      for (HomeInfo tempHomeInfo : homeInfo) {
         streetAddresses.add(tempHomeInfo.getStreetAddress());
      }
      StringBuilder subject = SharingUtil.getSubject(activity, streetAddresses);
      StringBuilder bodyBuilder = new StringBuilder();

      // The plural intro text is used when more than one home is shared.
      if(homeInfo.length > 1) {
         bodyBuilder.append(activity.getString(R.string.email_homes_body));
      } else {
         bodyBuilder.append(activity.getString(R.string.email_home_body));
      }

      for (int i = 0; i < homeInfo.length; i++) {
         ZLog.info("Launching email activity for zpid=" + homeInfo[i].getZpid());

         // Track the email action
         HomeMapItem homeMapItem = HomeMapItem.getNewHomeMapItem(homeInfo[i]);
         REUILibraryApplication.getInstance().getREUIAnalytics().trackEmailAgentEventOnHome(MappableItemUtil.getAnalyticsPageName(homeMapItem),
               MappableItemUtil.getAnalyticsCustomDimensions(homeMapItem, false));

         if (homeInfo[i] == null) {
            return;
         }

         // Each home adds a block: a blank line and the address, then status and price formatted
         // with the current home search filter. Beds, baths and finished square feet go on one
         // line, then the home type, then the listing URL. Two homes produce two such blocks.
         bodyBuilder.append("\n\n").append(HomeFormat.getAddress(activity, homeInfo[i])).append("\n");
         bodyBuilder.append(HomeFormat.getStatusPrice(activity, homeInfo[i], SearchFilterManager.getInstance().getFilter())).append("\n");
         bodyBuilder.append(HomeFormat.getBedroomsWithPrefix(activity, homeInfo[i])).append(", ");
         bodyBuilder.append(HomeFormat.getBathroomsWithPrefix(activity, homeInfo[i])).append(", ");
         bodyBuilder.append(HomeFormat.getFinishedSqFtWithPrefix(activity, homeInfo[i])).append("\n");
         bodyBuilder.append(HomeFormat.getHomeType(activity, homeInfo[i].getHomeType())).append("\n");
         bodyBuilder.append(SharingHomesUtil.getSharingUrl(homeInfo[i]));
      }

      bodyBuilder.append("\n\n\n").append(activity.getString(R.string.email_home_download_app_prompt)).append("\n").append(activity.getString(R.string.email_home_download_app_url));

      Intent emailIntent;
      try {
         emailIntent = SharingUtil.getEmailIntent(subject.toString(), bodyBuilder.toString(), false);
         // The result comes back to the activity's onActivityResult with request code 163.
         activity.startActivityForResult(emailIntent, 163);
      }
      catch (ActivityNotFoundException e) {
         ZLog.error(e.toString());
         DialogUtil.displayToast(activity, R.string.email_app_not_found);
      }
   }

   /**
    * The URL is built from the client's secure web host domain.
    */
   public static String getSharingUrl(HomeInfo home)
   {
      return ZillowUrlUtil.getViewOnZillowUrl(ZillowWebServiceClient.getInstance().getSecureWebHostDomain(), home);
   }

}
