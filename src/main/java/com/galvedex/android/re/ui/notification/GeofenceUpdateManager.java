package com.galvedex.android.re.ui.notification;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

import com.google.android.gms.location.Geofence;
import com.google.android.gms.location.GeofencingClient;
import com.google.android.gms.location.GeofencingRequest;
import com.google.android.gms.location.LocationServices;
import com.galvedex.android.data.HomeInfo;
import com.galvedex.android.experimentation.legacy.di.RemoteConfigManagerInjector;
import com.galvedex.android.feature.notifications.util.NotificationHelper;
import com.galvedex.android.feature.notifications.util.NotificationImageHelper;
import com.galvedex.android.re.ui.R;
import com.galvedex.android.re.ui.homes.HomeUpdateManager;
import com.galvedex.android.ui.base.ZillowBaseApplication;
import com.galvedex.android.ui.base.geofence.GeofenceManagerInterface;
import com.galvedex.android.ui.base.mappable.MappableItem;
import com.galvedex.android.ui.base.mappable.home.HomeMapItem;
import com.galvedex.android.time.impl.JvmTimeProviderImpl;
import com.galvedex.android.util.FileUtil;
import com.galvedex.android.util.ZGeoPoint;
import com.galvedex.android.util.ZLog;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

/**
 * Keeps the device's geofences around the homes the map shows: open houses (geofence ids are
 * zpids) and new construction communities (geofence ids are group ids). A triggered geofence is
 * broadcast with the action of its id type to this package's geofence receiver. Homes the user
 * muted get no geofence; the muted zpids are kept in a file.
 */
public class GeofenceUpdateManager {

    /** What the ids of a geofence stand for; each type has its own broadcast action. */
    public enum GeofenceIdType {
        ID_TYPE_ZPID("com.galvedex.android.location.geofence.GEOFENCE.Zpid"),
        ID_TYPE_GROUP_ID("com.galvedex.android.location.geofence.GEOFENCE.GroupId");

        private final String mAction;

        GeofenceIdType(String action) {
            mAction = action;
        }

        public String getAction() {
            return mAction;
        }
    }

    private static final String MUTED_ZPIDS_FILE = "geofenceMutedZpids";
    private static final float GEOFENCE_RADIUS_IN_METERS = 150f;
    private static final long GEOFENCE_EXPIRATION_IN_MILLIS = 24L * 60 * 60 * 1000;
    /** The platform allows 100 geofences an app; each id type takes half. */
    private static final int MAX_GEOFENCES_PER_TYPE = 50;

    private static GeofenceUpdateManager sInstance;

    private final Context mContext;
    private final HashSet<Integer> mMutedZpids;

    public static synchronized GeofenceUpdateManager getInstance() {
        if (sInstance == null) {
            sInstance = new GeofenceUpdateManager(ZillowBaseApplication.getInstance());
        }
        return sInstance;
    }

    private GeofenceUpdateManager(Context context) {
        mContext = context.getApplicationContext();
        mMutedZpids = readMutedZpidsFromFile();
    }

    public boolean addMutedHouse(int zpid) {
        return mMutedZpids.add(zpid);
    }

    public boolean removeMutedHouse(int zpid) {
        return mMutedZpids.remove(zpid);
    }

    public boolean isMuted(int zpid) {
        return mMutedZpids.contains(zpid);
    }

    public void writeMutedZpidsToFile() {
        FileUtil.writeObjectToFile(new HashSet<>(mMutedZpids), MUTED_ZPIDS_FILE, mContext);
    }

    @SuppressWarnings("unchecked")
    private HashSet<Integer> readMutedZpidsFromFile() {
        HashSet<Integer> mutedZpids = (HashSet<Integer>) FileUtil.readObjectFromFile(MUTED_ZPIDS_FILE, mContext);
        return mutedZpids != null ? mutedZpids : new HashSet<Integer>();
    }

    public void setFavoriteNearbyNotificationEnabled(boolean enabled) {
        GeofenceManagerInterface geofenceManager = ZillowBaseApplication.getInstance().geofenceManager();
        if (geofenceManager != null) {
            geofenceManager.setFavoriteNearbyNotificationEnabled(enabled);
        }
        if (!isGeofenceEnabled()) {
            removeGeofences();
        }
    }

    public void setOpenHouseNotificationsEnabled(boolean enabled) {
        GeofenceManagerInterface geofenceManager = ZillowBaseApplication.getInstance().geofenceManager();
        if (geofenceManager != null) {
            geofenceManager.setOpenHouseNotificationsEnabled(enabled);
        }
        if (enabled) {
            setGeofencesForOpenHouses(true);
        } else if (!isGeofenceEnabled()) {
            removeGeofences();
        }
    }

    /**
     * Sets a geofence around each open house among the homes of the last homes update (muted ones
     * left out).
     *
     * @param replaceExisting true to drop the open house geofences set before
     */
    public void setGeofencesForOpenHouses(boolean replaceExisting) {
        if (!canSetGeofences()) {
            return;
        }
        if (replaceExisting) {
            removeGeofences(GeofenceIdType.ID_TYPE_ZPID);
        }
        List<Geofence> geofences = new ArrayList<>();
        for (HomeInfo home : getUpdatedHomes()) {
            if (geofences.size() >= MAX_GEOFENCES_PER_TYPE) {
                break;
            }
            if (home.isOpenHouse() && !isMuted(home.getZpid())) {
                Geofence geofence = buildGeofence(String.valueOf(home.getZpid()), home.getLocation());
                if (geofence != null) {
                    geofences.add(geofence);
                }
            }
        }
        addGeofences(geofences, GeofenceIdType.ID_TYPE_ZPID);
    }

    /**
     * Sets a geofence around each new construction community among the homes of the last homes
     * update, one a community.
     */
    public void setGeofencesForNewConstructionCommunities() {
        if (!canSetGeofences()) {
            return;
        }
        HashSet<Integer> groupIds = new HashSet<>();
        List<Geofence> geofences = new ArrayList<>();
        for (HomeInfo home : getUpdatedHomes()) {
            if (geofences.size() >= MAX_GEOFENCES_PER_TYPE) {
                break;
            }
            Integer groupId = home.getGroupId();
            if (home.isBuilderCommunity() && groupId != null && groupIds.add(groupId)) {
                Geofence geofence = buildGeofence(String.valueOf(groupId), home.getLocation());
                if (geofence != null) {
                    geofences.add(geofence);
                }
            }
        }
        addGeofences(geofences, GeofenceIdType.ID_TYPE_GROUP_ID);
    }

    /**
     * A geofence around an open house was triggered: its id is the zpid. The home comes from the
     * last homes update; a muted home gets no notification.
     *
     * @throws NumberFormatException if the geofence id is no zpid
     */
    public void onHomeGeofence(Geofence geofence, int geofenceTransition) {
        int zpid = Integer.parseInt(geofence.getRequestId());
        ZLog.debug("Home geofence " + zpid + " transition " + geofenceTransition);
        if (isMuted(zpid) || ZillowBaseApplication.getInstance().getFavoriteHomeManager().isMuted(zpid)) {
            return;
        }
        HomeInfo home = HomeUpdateManager.getInstance().getHome(zpid);
        if (home == null) {
            ZLog.error("No home data for the geofence notification. zpid=" + zpid);
            return;
        }
        sendGeofenceNotification(home, R.string.geofence_notification_open_house_title);
    }

    /**
     * A geofence around a new construction community was triggered: its id is the group id. The
     * notification shows the first home of the community in the last homes update that is not
     * muted.
     *
     * @throws NumberFormatException if the geofence id is no group id
     */
    public void onGroupIdGeofence(Geofence geofence, int geofenceTransition) {
        int groupId = Integer.parseInt(geofence.getRequestId());
        ZLog.debug("Group geofence " + groupId + " transition " + geofenceTransition);
        for (HomeInfo home : getUpdatedHomes()) {
            Integer homeGroupId = home.getGroupId();
            if (homeGroupId != null && homeGroupId == groupId && !isMuted(home.getZpid())
                    && !ZillowBaseApplication.getInstance().getFavoriteHomeManager().isMuted(home.getZpid())) {
                sendGeofenceNotification(home, R.string.geofence_notification_community_title);
                return;
            }
        }
        ZLog.error("No home data for the geofence notification. groupId=" + groupId);
    }

    /**
     * Posts the home's notification (home details on tap, contact and mute actions, the home's
     * photo) under the zpid as notification id, so a later one for the same home replaces it.
     */
    private void sendGeofenceNotification(HomeInfo home, int titleResId) {
        ZillowBaseApplication app = ZillowBaseApplication.getInstance();
        NotificationHelper notificationHelper = new NotificationHelper(new JvmTimeProviderImpl(),
                RemoteConfigManagerInjector.get(app).telemetry(), new NotificationImageHelper(app));
        int zpid = home.getZpid();
        NotificationCompat.Builder builder = notificationHelper.getSavedHomeNotification(app,
                app.getString(titleResId), R.drawable.znotifications_icon, home.getStreetAddress(), zpid,
                home.getImageLink(false), zpid, null, System.currentTimeMillis(), app.backStackBuilderInterface());
        notificationHelper.sendNotification(builder.build(), zpid, app);
    }

    private boolean isGeofenceEnabled() {
        GeofenceManagerInterface geofenceManager = ZillowBaseApplication.getInstance().geofenceManager();
        return geofenceManager != null && geofenceManager.isGeofenceEnabled();
    }

    private boolean canSetGeofences() {
        return isGeofenceEnabled()
                && ContextCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }

    private List<HomeInfo> getUpdatedHomes() {
        List<HomeInfo> homes = new ArrayList<>();
        for (MappableItem mappableItem : HomeUpdateManager.getInstance().getMappableItems()) {
            if (mappableItem instanceof HomeMapItem) {
                homes.add(((HomeMapItem) mappableItem).getHome());
            }
        }
        return homes;
    }

    private Geofence buildGeofence(String requestId, ZGeoPoint location) {
        if (location == null) {
            return null;
        }
        return new Geofence.Builder()
                .setRequestId(requestId)
                .setCircularRegion(location.getLatitude(), location.getLongitude(), GEOFENCE_RADIUS_IN_METERS)
                .setExpirationDuration(GEOFENCE_EXPIRATION_IN_MILLIS)
                .setTransitionTypes(Geofence.GEOFENCE_TRANSITION_ENTER)
                .build();
    }

    @SuppressLint("MissingPermission")
    private void addGeofences(List<Geofence> geofences, GeofenceIdType idType) {
        if (geofences.isEmpty()) {
            return;
        }
        GeofencingRequest request = new GeofencingRequest.Builder()
                .setInitialTrigger(GeofencingRequest.INITIAL_TRIGGER_ENTER)
                .addGeofences(geofences)
                .build();
        getGeofencingClient().addGeofences(request, getPendingIntent(idType))
                .addOnFailureListener(e -> ZLog.error("Adding geofences failed: " + e));
    }

    private void removeGeofences() {
        removeGeofences(GeofenceIdType.ID_TYPE_ZPID);
        removeGeofences(GeofenceIdType.ID_TYPE_GROUP_ID);
    }

    private void removeGeofences(GeofenceIdType idType) {
        getGeofencingClient().removeGeofences(getPendingIntent(idType));
    }

    private GeofencingClient getGeofencingClient() {
        return LocationServices.getGeofencingClient(mContext);
    }

    private PendingIntent getPendingIntent(GeofenceIdType idType) {
        Intent intent = new Intent(idType.getAction()).setPackage(mContext.getPackageName());
        return PendingIntent.getBroadcast(mContext, idType.ordinal(), intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE);
    }
}
