/*
 * Builds and posts a location-triggered notification about one home, for both the phone and a
 * paired wearable. The private constructor sets priority and timestamp, then runs addImages,
 * addText and addActions. Each of these fills the NotificationCompat builder and a DataMap whose
 * keys mirror the same fields for the wearable. The photo may arrive later through
 * onImageDownloadEnd. The three added flags let whichever path finishes last call
 * sendNotification, which logs an analytics event and passes the notification, the type's id and
 * the DataMap to NotificationHelper. Taps open the home details screen, or the saved-homes list in
 * one older-Android case, through PendingIntents built with a back stack.
 */
package com.galvedex.android.re.ui.notification;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Intent;
import android.graphics.Bitmap;
import android.support.v4.app.NotificationCompat;
import android.support.v4.app.RemoteInput;
import android.support.v4.content.ContextCompat;

import com.google.android.gms.wearable.Asset;
import com.google.android.gms.wearable.DataMap;
import com.galvedex.android.data.HomeInfo;
import com.galvedex.android.re.ui.R;
import com.galvedex.android.re.ui.REUILibraryApplication;
import com.galvedex.android.re.ui.homedetailsscreen.HomeDetailsActivity;
import com.galvedex.android.re.ui.homedetailsscreen.PersonalNoteActivity;
import com.galvedex.android.re.ui.homes.HomeFormat;
import com.galvedex.android.re.ui.homesmapscreen.RealEstateMapActivity;
import com.galvedex.android.re.ui.savedhomes.SavedHomesActivity;
import com.galvedex.android.re.ui.savedhomes.SavedHomesMapActivity;
import com.galvedex.android.ui.NotificationType;
import com.galvedex.android.ui.base.ZillowBaseApplication;
import com.galvedex.android.util.AndroidCompatibility;
import com.galvedex.android.util.StringUtil;
import com.galvedex.android.wear.WearableDataUtil;
import com.galvedex.android.wear.WearableHomeInfo;

import java.util.Random;

public class GeofencedHomeNotification implements ZillowBaseApplication.ImageDownloadListener
{
    /**
     * Decides the content text, which actions are offered, the analytics page name and the
     * notification id.
     */
    private NotificationType mNotificationType;
    /**
     * These three flags record which build steps have finished. The send goes ahead once the photo
     * step is done and, in the callback path, once text and actions are also done.
     */
    private boolean mPhotoAdded = false;
    private boolean mTextAdded = false;
    private boolean mActionsAdded = false;
    private HomeInfo mHome;
    private REUILibraryApplication mApp = REUILibraryApplication.getInstance();
    /**
     * Created from the application context when the object is constructed, so it exists before the
     * constructor body runs.
     */
    private NotificationCompat.Builder mNotificationBuilder = new NotificationCompat.Builder(mApp);
    /**
     * Carries the same title, text, icons, flags, priority, time and home data to the wearable.
     * The wearable cannot read the builder, and the phone notification is local only.
     */
    private DataMap mWearDataMap;

    /**
     * A notification fired early gets minimum priority and a zero timestamp, in the builder and in
     * the wear data alike. Otherwise both get the current time. Note the wear "when" value is
     * stored as an int in the first case and as a long in the second.
     */
    private GeofencedHomeNotification(final HomeInfo home, final NotificationType notificationType, final boolean isPrematurlyFired)
    {
        mNotificationType = notificationType;
        mHome = home;
        mWearDataMap = new DataMap();
        if (isPrematurlyFired)
        {
            mNotificationBuilder.setPriority(Notification.PRIORITY_MIN);
            mNotificationBuilder.setWhen(0);

            mWearDataMap.putInt("geofence_notification_priority", Notification.PRIORITY_MIN);
            mWearDataMap.putInt("geofence_notification_when", 0);
        }
        else
        {
            long timestamp = System.currentTimeMillis();
            mNotificationBuilder.setWhen(timestamp);

            mWearDataMap.putLong("geofence_notification_when", timestamp);
        }
        // Runs last in the constructor, so the type, home and DataMap are set before any build
        // step reads them.
        createNotification();
    }

    /**
     * The only public entry point. Constructing the object builds the notification and, when the
     * photo is already available, sends it.
     */
    public static void createNotification(final HomeInfo home, final NotificationType notificationType,
        boolean isPrematurelyFired)
    {
        GeofencedHomeNotification notification = new GeofencedHomeNotification(home, notificationType,
            isPrematurelyFired);
    }

    /**
     * Images are requested first so a download can start early. If a bitmap comes back right away,
     * the photo flag is already set after the text and actions are added, and the notification is
     * sent here. Otherwise onImageDownloadEnd sends it.
     */
    private void createNotification()
    {
        addImages();
        addText();
        addActions();
        if (mPhotoAdded)
        {
            sendNotification();
        }
    }

    private void addText()
    {
        // The big text combines the short content text with the formatted full address. The
        // content text itself uses only the street address.
        String address = HomeFormat.getAddress(mApp, mHome);
        CharSequence contentText = getContextText();
        CharSequence bigText = mApp.getString(R.string.geofence_notification_big_text, contentText, address);
        // The title is the string resource chosen by the notification type.
        CharSequence contentTitle = mApp.getString(mNotificationType.getStringResourceId());
        //@formatter:off
        mNotificationBuilder
            .setSmallIcon(R.drawable.znotifications_icon)
            .setColor(ContextCompat.getColor(mApp.getApplicationContext(), R.color.zillow_blue))
            .setTicker(contentTitle)
            .setContentTitle(contentTitle)
            .setContentText(contentText)
            .setAutoCancel(true)
            .setOnlyAlertOnce(true)
            .setLocalOnly(true);
        //@formatter:on

        mWearDataMap.putString("geofence_notification_big_text", bigText.toString());
        mWearDataMap.putInt("geofence_notification_small_icon",
            R.drawable.znotifications_icon);
        mWearDataMap.putString("geofence_notification_content_title", contentTitle.toString());
        mWearDataMap.putString("geofence_notification_content_text", contentText.toString());
        mWearDataMap.putBoolean("geofence_notification_auto_cancel", true);
        mWearDataMap.putBoolean("geofence_notification_only_alert_once", true);

        mTextAdded = true;
    }

    private void addActions()
    {
        PendingIntent primaryActionPendingIntent = getContentPendingIntent();
        mNotificationBuilder.setContentIntent(primaryActionPendingIntent);
        // The home id is used both for the details intents and for the mute action.
        int zpid = mHome.getZpid();
        // Give wear a subset of the HomeInfo object.
        WearableHomeInfo wearHomeInfo = new WearableHomeInfo(mHome, mNotificationType.equals(NotificationType.FAVORITE_ARRIVAL) || mNotificationType.equals(NotificationType.FAVORITE_NEARBY));
        // Despite its key name, this entry holds the serialized WearableHomeInfo as an Asset, not
        // a bare id.
        mWearDataMap.putAsset("geofence_notification_zpid", WearableDataUtil.createAssetFromSerializable(wearHomeInfo));

        // Arrival types, favorite or open house, offer an "add a note" action. All other types
        // offer directions instead.
        if (mNotificationType == NotificationType.FAVORITE_ARRIVAL || mNotificationType == NotificationType.OPEN_HOUSE_ARRIVAL)
        {
            String addNoteTitle = mApp.getString(R.string.geofence_notification_add_a_note);
            // Passing R.id.menu_note as the initial option makes the details intent carry the note
            // option, so the screen can open on it.
            PendingIntent addNoteActionPendingIntent = createHdpPendingIntent(zpid, R.id.menu_note, mNotificationType);
            mNotificationBuilder.addAction(R.drawable.ic_edit_mode, addNoteTitle, addNoteActionPendingIntent);

            final String KEY_VOICE_REPLY = "extra_voice_reply";
            RemoteInput remoteInput = new RemoteInput.Builder(KEY_VOICE_REPLY)
                .setLabel(addNoteTitle)
                .build();
            Intent intent = new Intent(mApp, PersonalNoteActivity.class);
            intent.putExtra("com.galvedex.android.ui.HomeID", mHome.getZpid());
            intent.putExtra("com.galvedex.android.ui.HomeNote", mHome.getNote());
            PendingIntent pendingIntent =
                PendingIntent.getActivity(mApp, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        }
        else
        {
            String getDirectionsTitle = mApp.getString(R.string.geofence_notification_get_directions);
            // Same details intent, but with the directions menu id as the initial option.
            PendingIntent getDirectionsActionPendingIntent = createHdpPendingIntent(zpid, R.id.menu_get_directions,
                mNotificationType);
            mNotificationBuilder.addAction(R.drawable.ic_directions, getDirectionsTitle,
                getDirectionsActionPendingIntent);
        }

        // The mute action is added for every type, after the type-specific action, so it always
        // appears last.
        PendingIntent muteActionPendingIntent = NotificationMuteIntentService.getMuteIntent(mApp, mHome.getZpid(),
            NotificationMuteIntentService.MuteAction.MUTE,
            mNotificationType);
        mNotificationBuilder.addAction(R.drawable.ic_mute, mApp.getString(R.string.geofence_notification_mute),
            muteActionPendingIntent);

        mActionsAdded = true;
    }

    private void addImages()
    {
        // This object is passed as the listener, so a download that cannot finish right away
        // reports back through onImageDownloadEnd.
        Bitmap bitmap = mApp.downloadImage(mHome.getMediumImageLink(), mHome.getZpid(), null, this);
        if (bitmap != null) // will be null if we have to wait for the big picture's callback
        {
            mPhotoAdded = true;
            mNotificationBuilder.setLargeIcon(bitmap);
            Asset asset = WearableDataUtil.createAssetFromBitmap(bitmap);
            mWearDataMap.putAsset("geofence_notification_large_icon", asset);
        }
    }

    // Big picture is asynchronous so we need to do the download when notification is fired
    @Override
    public void onImageDownloadEnd(final Bitmap bitmap, final String url, int attempt, Object tag)
    {
        // A null bitmap leaves out the picture and wear icon, but the notification is still sent
        // without them.
        if (bitmap != null)
        {
            mNotificationBuilder.setLargeIcon(bitmap);
            // The big-picture style shows the photo when the notification is expanded.
            // bigLargeIcon(null) hides the large icon in that expanded view, and the summary text
            // replaces the content text there.
            mNotificationBuilder.setStyle(new NotificationCompat.BigPictureStyle()
                .bigPicture(bitmap)
                .bigLargeIcon(null)
                .setSummaryText(getContextText())
            );

            Asset asset = WearableDataUtil.createAssetFromBitmap(bitmap);
            mWearDataMap.putAsset("geofence_notification_large_icon", asset);
        }
        // Marked done even on failure, so a failed download cannot block the notification forever.
        mPhotoAdded = true;
        // The callback can run before text and actions are built. In that case createNotification
        // sees the photo flag afterwards and sends the notification itself.
        if (mActionsAdded && mTextAdded)
        {
            sendNotification();
        }
    }


    @Override
    public void onImageDownloadStart()
    {
        //Don't care
    }

    private void sendNotification()
    {
        // Analytics is logged only when a notification is actually sent, not when one is built.
        sendAnalyticsEvent(mNotificationType);
        NotificationHelper.sendNotification(mNotificationBuilder.build(), mNotificationType.getNotificationId(),
            mWearDataMap);
    }

    private PendingIntent getContentPendingIntent()
    {
        PendingIntent primaryActionPendingIntent;
        // Only FAVORITE_NEARBY on Android versions before Jelly Bean opens the saved-homes list.
        // Every other case opens the home's details with no initial option, shown by -1.
        if (!AndroidCompatibility.isAndroidJellyBeanOrNewer()
            && mNotificationType == NotificationType.FAVORITE_NEARBY)
        {
            primaryActionPendingIntent = createFavoriteHomesPendingIntent();
        }
        else
        {
            primaryActionPendingIntent = createHdpPendingIntent(mHome.getZpid(), -1, mNotificationType);
        }
        return primaryActionPendingIntent;
    }

    /**
     * Chooses the text by type. OPEN_HOUSE_ARRIVAL uses the arrived text with the street address.
     * OPEN_HOUSE_NEARBY uses the open-house text, or just the address when the open-house string
     * is empty. FAVORITE_NEARBY uses sale status and address. Every other type, including
     * FAVORITE_ARRIVAL, uses sale status, long price and address.
     */
    private CharSequence getContextText()
    {
        CharSequence contentText;
        String address = mHome.getStreetAddress();
        if (mNotificationType == NotificationType.OPEN_HOUSE_ARRIVAL)
        {
            contentText = mApp.getString(R.string.open_house_arrived_text, address);
        }
        else if (mNotificationType == NotificationType.OPEN_HOUSE_NEARBY)
        {
            String openHouse = mHome.getOpenHouse();
            if (!openHouse.isEmpty())
            {
                contentText = mApp.getString(R.string.open_house_nearby_text, address, openHouse);
            }
            else
            {
                contentText = address;
            }
        }
        else if (mNotificationType == NotificationType.FAVORITE_NEARBY)
        {
            String saleStatusShortVersion = HomeFormat.getSaleStatus(mApp, mHome);
            contentText = mApp.getString(R.string.geofence_notification_favorite_nearby_detail,
                saleStatusShortVersion, address);
        }
        else
        {
            String longPrice = HomeFormat.getLongPrice(mApp, mHome);
            String saleStatus = HomeFormat.getSaleStatus(mApp, mHome);

            contentText = mApp
                .getString(R.string.geofence_notification_favorite_arrived_detail, saleStatus, longPrice,
                    address);
        }
        return contentText;
    }

    private PendingIntent createFavoriteHomesPendingIntent()
    {
        Intent favoriteHomesIntent = null;
        // Large tablets use the map-based saved-homes screen. Other devices use the list screen.
        if (mApp.isLargeTablet())
        {
            favoriteHomesIntent = new Intent(mApp, SavedHomesMapActivity.class);
        }
        else
        {
            favoriteHomesIntent = new Intent(mApp, SavedHomesActivity.class);
        }
        favoriteHomesIntent.putExtra("com.galvedex.android.zillowmap.INTENT_EXTRA_EXTERNAL_GEOFENCE_LAUNCH", true);
        favoriteHomesIntent.putExtra("com.galvedex.android.zillowmap.INTENT_EXTRA_EXTERNAL_APP_LAUNCH", true);
        // The page-name extra is the same one setPageNameToIntent uses for details intents.
        String pageName =
            mNotificationType == NotificationType.FAVORITE_NEARBY ? "/Favorites/nearby"
                : "/Favorites/arrived";

        favoriteHomesIntent.putExtra("com.galvedex.android.zillowmap.INTENT_EXTRA_EXTERNAL_PAGE_NAME", pageName);

        // A random request code keeps each PendingIntent from matching earlier ones. This way
        // FLAG_UPDATE_CURRENT does not overwrite the extras of another notification's actions.
        PendingIntent pendingIntent =
            NotificationHelper.createBackStackUpHome(favoriteHomesIntent).getPendingIntent(new Random().nextInt(),
                PendingIntent.FLAG_UPDATE_CURRENT);
        return pendingIntent;
    }

    /**
     * hdpInitialOption is a menu id such as R.id.menu_note, or -1 for none. When it is -1, no
     * initial-option extra is added.
     */
    private static PendingIntent createHdpPendingIntent(int zpid, int hdpInitialOption, NotificationType notificationType)
    {
        REUILibraryApplication app = REUILibraryApplication.getInstance();
        Intent hdpIntent = null;
        // On large tablets the intent opens the map activity focused on the home. Elsewhere it
        // opens the home details activity for that id.
        if (ZillowBaseApplication.getInstance().isLargeTablet())
        {
            hdpIntent = RealEstateMapActivity.getIntentForHome(app, zpid);
        }
        else
        {
            hdpIntent = new HomeDetailsActivity.Launcher(app).addZpid(zpid).getIntent();
        }
        // The id is also placed in EXTRA_TEXT, in addition to the id the launcher or map intent
        // already carries.
        hdpIntent.putExtra(Intent.EXTRA_TEXT, zpid);
        hdpIntent.putExtra("com.galvedex.android.zillowmap.INTENT_EXTRA_EXTERNAL_GEOFENCE_LAUNCH", true);
        hdpIntent.putExtra("com.galvedex.android.zillowmap.INTENT_EXTRA_EXTERNAL_APP_LAUNCH", true);

        // Sets the page-name extra only for the four known types. Any other type leaves the intent
        // without one.
        setPageNameToIntent(notificationType, hdpIntent);

        if (hdpInitialOption != -1)
        {
            hdpIntent.putExtra("hdp_initial_option", hdpInitialOption);
        }

        // Each call builds a back stack with a new random request code. That keeps the content,
        // note and directions intents of one notification separate even though they share a home
        // id.
        PendingIntent pendingIntent =
            NotificationHelper.createBackStackUpHome(hdpIntent).getPendingIntent(new Random().nextInt(),
                PendingIntent.FLAG_UPDATE_CURRENT);
        return pendingIntent;

    }

    /**
     * Maps each arrival or nearby type, for open houses and favorites, to its page name. A null or
     * unrecognised type leaves pageName null, and then no extra is written.
     */
    private static void setPageNameToIntent(NotificationType notificationType, Intent hdpIntent)
    {
        String pageName = null;
        if (NotificationType.OPEN_HOUSE_ARRIVAL.equals(notificationType))
        {
            pageName = "/OpenHouse/arrived";
        }
        else if (NotificationType.OPEN_HOUSE_NEARBY.equals(notificationType))
        {
            pageName = "/OpenHouse/nearby";

        }
        else if (NotificationType.FAVORITE_NEARBY.equals(notificationType))
        {
            pageName = "/Favorites/nearby";
        }
        else if (NotificationType.FAVORITE_ARRIVAL.equals(notificationType))
        {
            pageName = "/Favorites/arrived";
        }

        if (!StringUtil.isEmpty(pageName))
        {
            hdpIntent.putExtra("com.galvedex.android.zillowmap.INTENT_EXTRA_EXTERNAL_PAGE_NAME", pageName);
        }
    }

    /**
     * Uses the same type-to-page mapping as setPageNameToIntent. A "Sent" event is tracked only
     * for those four types, and other types send nothing.
     */
    private void sendAnalyticsEvent(NotificationType notificationType)
    {
        String pageName = null;
        if (NotificationType.OPEN_HOUSE_ARRIVAL.equals(notificationType))
        {
            pageName = "/OpenHouse/arrived";
        }
        else if (NotificationType.OPEN_HOUSE_NEARBY.equals(notificationType))
        {
            pageName = "/OpenHouse/nearby";

        }
        else if (NotificationType.FAVORITE_NEARBY.equals(notificationType))
        {
            pageName = "/Favorites/nearby";
        }
        else if (NotificationType.FAVORITE_ARRIVAL.equals(notificationType))
        {
            pageName = "/Favorites/arrived";
        }

        if (!StringUtil.isEmpty(pageName))
        {
            REUILibraryApplication.getInstance().getREUIAnalytics().trackNotificationLaunchedEvent("Sent", pageName);
        }
    }
}
