/*
 * Chooses the map pin icon and the pin label for a home or a building. getPinBitmapDrawable reads
 * the home's sale status, its favorite, claimed and viewed state, and the marker options, then
 * picks one of the six-entry icon tables. getIconKey turns the favorite, viewed and selected flags
 * into an index through getIndex. getIcon then decodes that drawable resource once and keeps it in
 * a static SparseArray keyed by resource id, so all instances share the decoded bitmaps.
 * getPinText builds the price, estimate or count label shown with the pin.
 */
package com.galvedex.android.re.ui.homes;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.util.SparseArray;

import com.galvedex.android.data.BuildingInfo;
import com.galvedex.android.data.HomeInfo;
import com.galvedex.android.maps.MapMarkerOption;
import com.galvedex.android.re.ui.R;
import com.galvedex.android.re.ui.REUILibraryApplication;
import com.galvedex.android.util.BlueToRedUtil;
import com.galvedex.android.util.ZLog;

import java.io.Serializable;

@SuppressWarnings("serial")
public class HomePinGenerator implements Serializable {
    /**
     * The cache field is static, so each new generator replaces the class-wide cache with an empty
     * array, and icons are decoded again on demand.
     */
    public HomePinGenerator() {
        mIconCache = new SparseArray<BitmapDrawable>();
    }

    public BitmapDrawable getPinBitmapDrawable(final HomeInfo homeInfo, final Context context,
            final MapMarkerOption mapMarkerOption, final boolean isHomeRecEnabled) {
        if (homeInfo == null) {
            ZLog.debug("ZillowMapHomesMapPinGenerator.getPinBitmapDrawable() called with invalid home!");
            // A null home still reads mapMarkerOption for the selected flag. It gets the
            // non-favorite zestimate icon: index 0 when selected, 2 otherwise.
            return getIcon(getIconKey(ZESTIMATE_ICON_ID_LIST, false, false, mapMarkerOption.isSelected()), context);
        }
        final HomeMapItem homeItem = HomeMapItem.getNewHomeMapItem(homeInfo);
        final boolean isClaimed = ClaimedHomesManager.getManager().isConfirmedOrVerifiedClaimed(homeItem);
        final boolean isFavorite = (FavoriteHomesManager.getManager().isFavorite(homeItem.getId()));
        // A home shows as viewed only when it has been viewed and the marker option asks for the
        // viewed state to be shown.
        final boolean is_viewed = isViewed(homeInfo) && mapMarkerOption.getShowViewedState();
        final boolean isSelected = mapMarkerOption.isSelected();
        final boolean showBorderlessIcon = mapMarkerOption.getShowBorderlessIcon();
        int returnId;
        switch (homeInfo.getSaleStatus()) {
        case MAKE_ME_MOVE:
        case PRE_FORECLOSURE:
        case FORECLOSED:
            if (!BlueToRedUtil.isBlueListingsOff()) {
                // Borderless icons come from the listcard tables. The break is reached only inside
                // this branch, so the other path falls into the for-sale case below.
                returnId = getIconKey(showBorderlessIcon ? LISTCARD_POTENTIAL_ICON_ID_LIST : MAKE_ME_MOVE_ICON_ID_LIST,
                        isFavorite, is_viewed, isSelected);
                break;
            }
            // With blue listings off these homes get the for-sale icons
        case FOR_SALE:
        case PENDING:
            // The home-rec set is skipped for borderless icons, and the Magellan set is checked
            // before the plain tables. The order of these checks decides which set wins when
            // several apply.
            if (isHomeRecEnabled && !showBorderlessIcon) {
                returnId = getIconKey(HOME_REC_FOR_SALE_ICONS, isFavorite, is_viewed, isSelected);
            } else if (mapMarkerOption.getAllowMagellanMapMarker()) {
                returnId = getIconKey(MAGELLAN_FOR_SALE_ICONS, isFavorite, is_viewed, isSelected);
            } else {
                returnId = getIconKey(showBorderlessIcon ? LISTCARD_HOME_ICON_ID_LIST : HOME_ICON_ID_LIST,
                        isFavorite, is_viewed, isSelected);
            }
            break;
        case RECENTLY_SOLD:
        case SOLD:
            // Favorite counts only for unclaimed homes, so a claimed favorite sold home gets the
            // non-favorite icon. For example, a favorite, unclaimed, viewed, unselected home gets
            // index 1 + 3 = 4, and the same home claimed gets 1.
            if (!isClaimed && isFavorite) {
                returnId = getIconKey(showBorderlessIcon ? LISTCARD_RECENTLY_SOLD_ICON_ID_LIST
                        : RECENTLY_SOLD_ICON_ID_LIST, isFavorite, is_viewed, isSelected);
            } else {
                returnId = getIconKey(showBorderlessIcon ? LISTCARD_RECENTLY_SOLD_ICON_ID_LIST
                        : RECENTLY_SOLD_ICON_ID_LIST, false, is_viewed, isSelected);
            }
            break;
        case RENTAL:
            returnId = getIconKey(showBorderlessIcon ? LISTCARD_RENTAL_ICON_ID_LIST : RENTAL_ICON_ID_LIST, isFavorite,
                    is_viewed, isSelected);
            break;
        // Any other sale status falls back to the zestimate tables.
        default:
            returnId = getIconKey(showBorderlessIcon ? LISTCARD_ZESTIMATE_ICON_ID_LIST : ZESTIMATE_ICON_ID_LIST,
                    isFavorite, is_viewed, isSelected);
            break;
        }
        return getIcon(returnId, context);
    }

    public BitmapDrawable getPinBitmapDrawableForBuilding(final Context context, final boolean isSelected,
            final boolean showBorderlessIcon) {
        // Buildings are never shown as favorite or viewed, so only index 0 (selected) or 2
        // (unselected) of the rental tables is used.
        final boolean isFav = false;
        final boolean isViewed = false;
        int returnId;
        returnId = getIconKey(showBorderlessIcon ? LISTCARD_RENTAL_ICON_ID_LIST : RENTAL_ICON_ID_LIST, isFav,
                isViewed, isSelected);
        return getIcon(returnId, context);
    }

    private BitmapDrawable getIcon(final int iconId, final Context context) {
        // Recreated lazily because the static cache stays null until a constructor runs, and
        // deserializing this Serializable class does not run its constructor.
        if (mIconCache == null) {
            mIconCache = new SparseArray<BitmapDrawable>();
        }
        BitmapDrawable icon = mIconCache.get(iconId);
        // A miss decodes the resource and stores it under its resource id. Each icon is decoded
        // once while the cache lives, and later calls return the same BitmapDrawable object.
        if (icon == null) {
            final BitmapDrawable dr = new BitmapDrawable(context.getResources(),
                    BitmapFactory.decodeResource(context.getResources(), iconId));
            mIconCache.put(iconId, dr);
            icon = dr;
        }

        return icon;
    }

    private int getIconKey(final int[] arr, final boolean isFavorite, final boolean isViewed, final boolean selected) {
        final int index = getIndex(isFavorite, isViewed, selected);

        // Every table must hold six entries, because getIndex returns a value from 0 to 5.
        return arr[index];
    }

    public String[] getPinText(final HomeInfo home) {
        return getLabels(home);
    }

    public String[] getPinText(final BuildingInfo buildingInfo, final Context context) {
        // The format string takes the building's matching home count and yields a single-line
        // label.
        final String buildingCountLabel = String.format(context.getString(R.string.homeformat_homegroup_label_fmt),
                buildingInfo.getMatchingHomeCount());

        return new String[] { buildingCountLabel };
    }

    private String[] getLabels(final HomeInfo home) {
        if (home == null)
            return null;

        final boolean isShowForRentEstimate;

        // When the filter shows only rentals, a non-rental home is labeled with its rent estimate
        // instead of a price. This check comes before the zero-price test, so such a home gets a
        // label even when its price is 0.
        isShowForRentEstimate = home.getSaleStatus() != HomeInfo.SaleStatus.RENTAL
                && SearchFilterManager.getInstance().getFilter().isIncludeOnlyRental();

        if (isShowForRentEstimate) {
            return new String[] { HomeFormat.getShortRentZestimate(home) };
        }
        // A price of 0 yields no label at all (null), just as a null home does.
        if (home.getPrice() == 0) {
            return null;
        }
        final String buyPrice = HomeFormat.getShortPrice(home);
        String[] pricesAndZestimates;
        // Pre-foreclosure homes show the foreclosure estimate, and every other status shows the
        // short price, each as a one-element array.
        if (home.getSaleStatus() == HomeInfo.SaleStatus.PRE_FORECLOSURE) {
            pricesAndZestimates = new String[] { HomeFormat.getShortForeclosureEstimate(home) };
        } else {
            pricesAndZestimates = new String[] { buyPrice };
        }
        return pricesAndZestimates;
    }

    private boolean isViewed(final HomeInfo homeInfo) {
        // Without a viewed-state manager nothing counts as viewed, even when the home's own flag
        // is set. With one, either the home's flag or the manager's record for its zpid is enough.
        return ((REUILibraryApplication.getInstance().getViewedStateManager() != null && (homeInfo.isViewed() || REUILibraryApplication
                .getInstance().getViewedStateManager().isViewed(homeInfo.getZpid()))));
    }

    private static final long serialVersionUID = 117852197879756914L;
    /**
     * Shared by all instances and keyed by drawable resource id. Static fields are left out of
     * serialization, so the cache does not travel with a serialized generator.
     */
    private static SparseArray<BitmapDrawable> mIconCache;
    // @formatter:off
    /**
     * Each icon list holds six icons, indexed as described in {@link #getIndex(boolean, boolean, boolean)}.
     */
    private static final int HOME_ICON_ID_LIST[] = { R.drawable.home_active, R.drawable.home_sale_viewed,
            R.drawable.home_sale, R.drawable.home_active_fav, R.drawable.home_sale_fav, R.drawable.home_sale_fav };
    private static final int LISTCARD_HOME_ICON_ID_LIST[] = { R.drawable.listcard_home_sale_tiny_viewed,
            R.drawable.listcard_home_sale_tiny_viewed, R.drawable.listcard_home_sale_tiny,
            R.drawable.listcard_home_sale_tiny_fav, R.drawable.listcard_home_sale_tiny_fav,
            R.drawable.listcard_home_sale_tiny_fav };
    private static final int MAKE_ME_MOVE_ICON_ID_LIST[] = { R.drawable.home_active, R.drawable.home_mmm_viewed,
            R.drawable.home_mmm, R.drawable.home_active_fav, R.drawable.home_mmm_fav, R.drawable.home_mmm_fav };

    private static final int LISTCARD_POTENTIAL_ICON_ID_LIST[] = { R.drawable.listcard_home_mmm_tiny_viewed,
            R.drawable.listcard_home_mmm_tiny_viewed, R.drawable.listcard_home_mmm_tiny,
            R.drawable.listcard_home_mmm_tiny_fav, R.drawable.listcard_home_mmm_tiny_fav,
            R.drawable.listcard_home_mmm_tiny_fav };

    private static final int RECENTLY_SOLD_ICON_ID_LIST[] = { R.drawable.home_active, R.drawable.home_sold_viewed,
            R.drawable.home_sold, R.drawable.home_active_fav, R.drawable.home_sold_fav, R.drawable.home_sold_fav };
    private static final int LISTCARD_RECENTLY_SOLD_ICON_ID_LIST[] = { R.drawable.listcard_home_sold_tiny_viewed,
            R.drawable.listcard_home_sold_tiny_viewed, R.drawable.listcard_home_sold_tiny,
            R.drawable.listcard_home_sold_tiny_fav, R.drawable.listcard_home_sold_tiny_fav,
            R.drawable.listcard_home_sold_tiny_fav };
    private static final int RENTAL_ICON_ID_LIST[] = { R.drawable.home_active, R.drawable.home_rent_viewed,
            R.drawable.home_rent, R.drawable.home_active_fav, R.drawable.home_rent_fav, R.drawable.home_rent_fav };

    private static final int LISTCARD_RENTAL_ICON_ID_LIST[] = { R.drawable.listcard_home_rent_tiny_viewed,
            R.drawable.listcard_home_rent_tiny_viewed, R.drawable.listcard_home_rent_tiny,
            R.drawable.listcard_home_rent_tiny_fav, R.drawable.listcard_home_rent_tiny_fav,
            R.drawable.listcard_home_rent_tiny_fav };
    private static final int ZESTIMATE_ICON_ID_LIST[] = { R.drawable.home_active, R.drawable.home_zestimate_viewed,
            R.drawable.home_zestimate, R.drawable.home_active_fav, R.drawable.home_zestimate_fav,
            R.drawable.home_zestimate_fav };
    private static final int LISTCARD_ZESTIMATE_ICON_ID_LIST[] = { R.drawable.listcard_home_zestimate_tiny_viewed,
            R.drawable.listcard_home_zestimate_tiny_viewed, R.drawable.listcard_home_zestimate_tiny,
            R.drawable.listcard_home_zestimate_tiny_fav, R.drawable.listcard_home_zestimate_tiny_fav,
            R.drawable.listcard_home_zestimate_tiny_fav };

    private static final int HOME_REC_FOR_SALE_ICONS[] = { R.drawable.home_sale_rec_active,
            R.drawable.home_sale_rec_viewed, R.drawable.home_sale_rec, R.drawable.home_active_fav,
            R.drawable.home_sale_fav, R.drawable.home_sale_fav };

    private static final int MAGELLAN_FOR_SALE_ICONS[] = { R.drawable.magellan_sale_selected,
            R.drawable.magellan_sale_viewed, R.drawable.magellan_sale, R.drawable.magellan_sale_fav_selected,
            R.drawable.magellan_sale_fav_viewed, R.drawable.magellan_sale_fav };
    // @formatter:on

    // @formatter:off
    /**
     * Index list
     * 
     * <pre>
     *               Selected  Viewed   Unviewed
     * No Favorite:     0        1         2
     *    Favorite:     3        4         5
     * </pre>
     * 
     * @param isFavorite If the HomeInfo is favorited
     * @param isViewed If the homeInfo is viewed
     * @param isSelected If the homeInfo is selected on the card. Overrides isViewed.
     * @return Index into an icon list
     */
    // @formatter:on
    private int getIndex(final boolean isFavorite, final boolean isViewed, final boolean isSelected) {
        // Selected wins over viewed, so a selected, viewed, unfavorited home gets 0. Favorite
        // shifts any row by 3, so a viewed favorite that is not selected gets 1 + 3 = 4.
        int index = 0;
        if (isSelected) {
            index = 0;
        } else if (isViewed) {
            index = 1;
        } else {
            index = 2;
        }
        if (isFavorite) {
            index += 3;
        }
        return index;
    }
}
