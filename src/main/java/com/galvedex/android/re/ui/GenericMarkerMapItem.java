/*
 * Stands for a map point with text lines but no listing behind it, and draws it as a rounded tag
 * whose size follows its lines. The factory method is the only way in, and it rejects a null
 * point. setMarkerText and setMarkerInfoTitleAndSnippet both write the same title field, so
 * whichever runs last decides the title, street address and content description. Every
 * listing-related member answers with null, false, an empty string or nothing at all.
 */
package com.galvedex.android.re.ui;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.galvedex.android.analytics.CustomVariable;
import com.galvedex.android.data.HomeInfo;
import com.galvedex.android.data.RecommendationInfo;
import com.galvedex.android.data.SaleStatus;
import com.galvedex.android.ui.base.mappable.CardListener;
import com.galvedex.android.ui.base.mappable.DetailsContextLauncher;
import com.galvedex.android.ui.base.mappable.MapMarkerOption;
import com.galvedex.android.ui.base.mappable.MappableItem;
import com.galvedex.android.ui.base.mappable.MappableItemID;
import com.galvedex.android.util.StringUtil;
import com.galvedex.android.util.ZGeoPoint;
import com.galvedex.android.util.ZLog;

import java.util.Map;

/**
 * A labelled point on the map that is no listing, such as the commute destination on the amenity
 * map: drawn as a white tag with its marker text, never listed, with no card or detail screen.
 */
public class GenericMarkerMapItem implements MappableItem {

    /**
     * Never null, because the private constructor is only reached after the factory's null check.
     */
    private final ZGeoPoint mLocation;
    /**
     * Each item gets its own anonymous MappableItemID, built from neither the location nor the
     * text.
     */
    private final MappableItemID mId = new MappableItemID() { };
    /**
     * Starts as an empty array rather than null, so the measuring and drawing loops can run before
     * any text is set.
     */
    private String[] mMarkerText = new String[0];
    private String mMarkerTitle;
    private String mMarkerSnippet;
    private boolean mIsSelectableOnMap = false;

    private GenericMarkerMapItem(@NonNull ZGeoPoint location) {
        mLocation = location;
    }

    /**
     * Null for a null point.
     */
    @Nullable
    public static GenericMarkerMapItem getNewGenericMarkerMapItem(ZGeoPoint location) {
        // Callers must handle the null result, since no item is built for a missing point.
        if (location == null) {
            ZLog.warn("Trying to create a new GenericMarkerMapItem without a location");
            return null;
        }
        return new GenericMarkerMapItem(location);
    }

    /**
     * The lines the marker shows, the first also as its title.
     */
    public void setMarkerText(String[] markerText) {
        // The caller's array is kept as given rather than copied, so changing it later changes
        // what the bitmap draws; a null array becomes an empty one.
        mMarkerText = markerText == null ? new String[0] : markerText;
        // This replaces any title set earlier through setMarkerInfoTitleAndSnippet; with no lines
        // the title becomes null.
        mMarkerTitle = mMarkerText.length > 0 ? mMarkerText[0] : null;
    }

    @Override
    public MappableItemID getId() {
        return mId;
    }

    @Override
    public void setSelectableOnMap(boolean value) {
        mIsSelectableOnMap = value;
    }

    @Override
    public boolean isSelectableOnMap() {
        return mIsSelectableOnMap;
    }

    @Override
    public boolean isMappable() {
        return true;
    }

    @Override
    public @NonNull ZGeoPoint getLocation() {
        return mLocation;
    }

    @Override
    public boolean canBeShownInList() {
        return false;
    }

    /**
     * A white tag with a dark border and the marker's lines in dark text, one line under another.
     */
    @Override
    public @Nullable Bitmap getMapMarkerBitmap(Context context, MapMarkerOption option) {
        // Sizes are given in dp and multiplied by the screen density; at density 2 the text is
        // 26px and the padding 12px.
        float density = context.getResources().getDisplayMetrics().density;
        Paint text = new Paint(Paint.ANTI_ALIAS_FLAG);
        text.setColor(Color.rgb(0x2A, 0x2A, 0x33));
        text.setTextSize(13 * density);
        float padding = 6 * density;
        float lineHeight = text.getFontSpacing();
        float width = 0;
        // The tag is as wide as its longest line, and a null line measures as empty text.
        for (String line : mMarkerText) {
            width = Math.max(width, text.measureText(line == null ? "" : line));
        }
        // With no lines the box still gets one line of height, so the bitmap never has zero
        // height.
        int lines = Math.max(1, mMarkerText.length);
        Bitmap bitmap = Bitmap.createBitmap((int) Math.ceil(width + 2 * padding), (int) Math.ceil(lines * lineHeight + 2 * padding), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Paint fill = new Paint(Paint.ANTI_ALIAS_FLAG);
        fill.setColor(Color.WHITE);
        RectF box = new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight());
        canvas.drawRoundRect(box, padding, padding, fill);
        // The same paint and rectangle are reused for a one-dp border in the text colour, drawn
        // over the white fill.
        fill.setStyle(Paint.Style.STROKE);
        fill.setStrokeWidth(density);
        fill.setColor(text.getColor());
        canvas.drawRoundRect(box, padding, padding, fill);
        for (int i = 0; i < mMarkerText.length; i++) {
            // Line i sits on the baseline padding + (i+1)·lineHeight − descent, so its descenders
            // end at the bottom of its own slot.
            canvas.drawText(mMarkerText[i] == null ? "" : mMarkerText[i], padding, padding + (i + 1) * lineHeight - text.descent(), text);
        }
        return bitmap;
    }

    /**
     * From here on the listing members report that there is no listing.
     */
    @Override
    public String getProviderListingId() {
        return null;
    }

    @Override
    public boolean isFavorite() {
        return false;
    }

    @Override
    public boolean isConfirmedOrVerifiedClaimed() {
        return false;
    }

    @Override
    public @Nullable View getCardView(View convertView, CardListener cardListener,
                                      FragmentActivity activity, CardViewType cardViewType, int totalNumCards, boolean isMultiCardView) {
        return null;
    }

    @Override
    public @Nullable String getImageLink() {
        return null;
    }

    @Override
    public HomeInfo.NewConstructionType getNewConstructionType() {
        return null;
    }

    @Override
    public @Nullable String getSatelliteViewURL() {
        return null;
    }

    /**
     * Returns the marker title, which may be null.
     */
    @Override
    public String getStreetAddress() {
        return mMarkerTitle;
    }

    /**
     * Does nothing, since there is no detail screen to open.
     */
    @Override
    public void launchDetailActivity(Activity activity, DetailsContextLauncher launcher) {
    }

    @Override
    public String getMapMarkerContentDescription(final String mapMarkerOptionContentDescription) {
        // The passed description is ignored; with no title the text reads "Map Marker, null".
        return "Map Marker, " + mMarkerTitle;
    }

    @Override
    public Map<CustomVariable, String> getAnalyticsCustomDimensions(boolean isOptedIn) {
        return null;
    }

    @Override
    public String getAnalyticsPageName() {
        return null;
    }

    @Override
    public void setHomeInfoViewShouldShowClaimHomeButton(boolean showClaimButton) {
    }

    @Override
    public boolean getHomeInfoViewShouldShowClaimHomeButton() {
        return false;
    }

    @Override
    public boolean getHomeInfoViewShouldShowSavedHomesButtons() {
        return false;
    }

    @Override
    public void setMarkerInfoTitleAndSnippet(String title, String snippet) {
        // Overwrites the title that setMarkerText derived from the first line.
        mMarkerTitle = title;
        mMarkerSnippet = snippet;
    }

    @Override
    public String getMarkerTitle() {
        return mMarkerTitle;
    }

    @Override
    public String getMarkerSnippet() {
        return mMarkerSnippet;
    }

    @Override
    public boolean canShowInfoWindowOnClick() {
        // An info window is offered only when the title or the snippet has text.
        return !StringUtil.isEmpty(mMarkerSnippet) || !StringUtil.isEmpty(mMarkerTitle);
    }

    @Override
    public String getStreetViewMetadataURL() {
        return null;
    }

    @Override
    public String getCity() {
        // City, state and city-state-zip return an empty string, whereas the zip code returns
        // null.
        return "";
    }

    @Override
    public String getStateCode() {
        return "";
    }

    @Nullable
    @Override
    public String getCardLine1Text(@Nullable Context context, @Nullable CardViewType cardViewType) {
        return null;
    }

    @NonNull
    @Override
    public String getCityStateZip(@Nullable Context context) {
        return "";
    }

    @Override
    public String getZipCode() {
        return null;
    }

    @Nullable
    @Override
    public SaleStatus getSaleStatus() {
        return null;
    }

    @Nullable
    @Override
    public SaleStatus getSaleStatusForHDP() {
        return null;
    }

    @Override
    public boolean hasRegWall() {
        return false;
    }

    @Override
    public boolean hasVRModel() {
        return false;
    }

    @Override
    public boolean hasNotification() {
        return false;
    }

    @Override
    public boolean hasVideo() {
        return false;
    }

    @Override
    public String getNotificationChangeStatus() {
        return null;
    }

    @Override
    public boolean notificationIsRead() {
        return false;
    }

    @Nullable
    @Override
    public RecommendationInfo getRecommendationInfo() {
        return null;
    }

    @Override
    public boolean isRecommended() {
        return false;
    }

    @Override
    public boolean isImageGeneratedPhoto() {
        return false;
    }

    @Override
    public boolean isZillowOwned() {
        return false;
    }

    @Override
    public boolean isComingSoon() {
        return false;
    }

    /**
     * Does nothing, since there is no viewed state to record.
     */
    @Override
    public void markAsViewed() {
    }

    @Override
    public boolean canBeClaimed() {
        return false;
    }
}
