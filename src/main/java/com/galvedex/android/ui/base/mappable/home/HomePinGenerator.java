/*
 * Chooses the drawable resource for a home or building pin from a set of eight-entry tables, and
 * turns those resources into cached BitmapDrawables. getCardPinBitmap picks a table from the
 * item's type, sale status and marker options. getIndex then picks a slot from the selected,
 * updated, viewed and favorite flags, and getIconKey reads the resource id from that slot. getIcon
 * decodes a resource id into a BitmapDrawable once and keeps it in a static SparseArray shared by
 * every instance. resetCache empties that array, and building a new instance replaces it.
 */
package com.galvedex.android.ui.base.mappable.home;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.util.SparseArray;

import com.emergetools.reaper.ReaperInternal;
import com.galvedex.android.data.HomeInfo;
import com.galvedex.android.ui.base.R;
import com.galvedex.android.ui.base.di.UIZillowInjectors;
import com.galvedex.android.ui.base.mappable.MapContextType;
import com.galvedex.android.ui.base.mappable.MapMarkerOption;
import com.galvedex.android.ui.base.mappable.MapMarkerType;
import com.galvedex.android.ui.base.mappable.MappableItem;
import com.galvedex.android.ui.base.mappable.building.BuildingMapItem;
import com.galvedex.android.ui.base.util.BitmapUtil;
import com.galvedex.android.util.App;

import java.io.Serializable;

/**
 * class for generating pins used to show a specific home on the map;
 * contains versions of icons under various conditions and selected states
 */
public class HomePinGenerator implements Serializable {

    private static final long serialVersionUID = 117852197879756914L;

    static {
        ReaperInternal.logMethodEntry(8519224319208415005L);
    }

    /* the home icon id lists, index = getIndex(isFavorite, isViewed,
     * isSelected, isUpdated, usingFavoritePins) */
    private static final int[] HOME_ICON_ID_LIST = new int[] {
            R.drawable.home_active, /* selected */
            R.drawable.home_sale_viewed, /* viewed */
            R.drawable.home_update, /* updated */
            R.drawable.home_sale, /* not viewed && not updated */
            R.drawable.home_active_fav, /* favorite && selected */
            R.drawable.home_sale_fav_viewed, /* favorite && viewed */
            R.drawable.home_update_fav, /* favorite && updated */
            R.drawable.home_sale_fav, /* favorite && not viewed && not updated */
    };
    /**
     * The tiny list-card tables only tell viewed from not viewed, and favorite from not favorite.
     * The selected slot reuses the viewed icon and the updated slot reuses the plain icon, so
     * selection and updates do not change a tiny dot.
     */
    private static final int[] LISTCARD_HOME_ICON_ID_LIST = new int[] {
            R.drawable.listcard_home_sale_tiny_viewed, /* selected */
            R.drawable.listcard_home_sale_tiny_viewed, /* viewed */
            R.drawable.listcard_home_sale_tiny, /* updated */
            R.drawable.listcard_home_sale_tiny, /* not viewed && not updated */
            R.drawable.listcard_home_sale_tiny_fav_viewed, /* favorite && selected */
            R.drawable.listcard_home_sale_tiny_fav_viewed, /* favorite && viewed */
            R.drawable.listcard_home_sale_tiny_fav, /* favorite && updated */
            R.drawable.listcard_home_sale_tiny_fav, /* favorite && not viewed && not updated */
    };

    /* the recent sold icon id lists, index = getIndex(isFavorite, isViewed,
     * isSelected, isUpdated, usingFavoritePins) */
    private static final int[] RECENTLY_SOLD_ICON_ID_LIST = new int[] {
            R.drawable.home_active, /* selected */
            R.drawable.home_sold_viewed, /* viewed */
            R.drawable.home_update, /* updated */
            R.drawable.home_sold, /* not viewed && not updated */
            R.drawable.home_active_fav, /* favorite && selected */
            R.drawable.home_sold_fav_viewed, /* favorite && viewed */
            R.drawable.home_update_fav, /* favorite && updated */
            R.drawable.home_sold_fav, /* favorite && not viewed && not updated */
    };
    private static final int[] LISTCARD_RECENTLY_SOLD_ICON_ID_LIST = new int[] {
            R.drawable.listcard_home_sold_tiny_viewed, /* selected */
            R.drawable.listcard_home_sold_tiny_viewed, /* viewed */
            R.drawable.listcard_home_sold_tiny, /* updated */
            R.drawable.listcard_home_sold_tiny, /* not viewed && not updated */
            R.drawable.listcard_home_sold_tiny_fav_viewed, /*
                                                            * favorite &&
                                                            * selected
                                                            */
            R.drawable.listcard_home_sold_tiny_fav_viewed, /* favorite && viewed */
            R.drawable.listcard_home_sold_tiny_fav, /* favorite && updated */
            R.drawable.listcard_home_sold_tiny_fav, /* favorite && not viewed && not updated */
    };

    /* the rental icon id lists, index = getIndex(isFavorite, isViewed,
     * isSelected, isUpdated, usingFavoritePins) */
    private static final int[] RENTAL_ICON_ID_LIST = new int[] {
            R.drawable.home_active, /* selected */
            R.drawable.home_rent_viewed, /* viewed */
            R.drawable.home_update, /* updated */
            R.drawable.home_rent, /* not viewed && not updated */
            R.drawable.home_active_fav, /* favorite && selected */
            R.drawable.home_rent_fav_viewed, /* favorite && viewed */
            R.drawable.home_update_fav, /* favorite && updated */
            R.drawable.home_rent_fav, /* favorite && not viewed && not updated */
    };
    private static final int[] LISTCARD_RENTAL_ICON_ID_LIST = new int[] {
            R.drawable.listcard_home_rent_tiny_viewed, /* selected */
            R.drawable.listcard_home_rent_tiny_viewed, /* viewed */
            R.drawable.listcard_home_rent_tiny, /* updated */
            R.drawable.listcard_home_rent_tiny, /* not viewed && not updated */
            R.drawable.listcard_home_rent_tiny_fav_viewed, /* favorite && selected */
            R.drawable.listcard_home_rent_tiny_fav_viewed, /* favorite && viewed */
            R.drawable.listcard_home_rent_tiny_fav, /* favorite && updated */
            R.drawable.listcard_home_rent_tiny_fav, /* favorite && not viewed && not updated */
    };

    /* the zestimate icon id lists, index = getIndex(isFavorite, isViewed, isSelected,
     * isUpdated, usingFavoritePins) */
    private static final int[] ZESTIMATE_ICON_ID_LIST = new int[] {
            R.drawable.home_active, /* selected */
            R.drawable.home_zestimate_viewed, /* viewed */
            R.drawable.home_update, /* updated */
            R.drawable.home_zestimate, /* not viewed && not updated */
            R.drawable.home_active_fav, /* favorite && selected */
            R.drawable.home_zestimate_fav_viewed, /* favorite && viewed */
            R.drawable.home_update_fav, /* favorite && updated */
            R.drawable.home_zestimate_fav, /* favorite && not viewed && not updated */
    };
    /**
     * Used for any home whose sale status matches none of the other cases in getCardPinBitmap, so
     * it is the fallback table for homes.
     */
    private static final int[] LISTCARD_ZESTIMATE_ICON_ID_LIST = new int[] {
            R.drawable.listcard_home_zestimate_tiny_viewed, /* selected */
            R.drawable.listcard_home_zestimate_tiny_viewed, /* viewed */
            R.drawable.listcard_home_zestimate_tiny, /* updated */
            R.drawable.listcard_home_zestimate_tiny, /* not viewed && not updated */
            R.drawable.listcard_home_zestimate_tiny_fav_viewed, /* favorite && selected */
            R.drawable.listcard_home_zestimate_tiny_fav_viewed, /* favorite && viewed */
            R.drawable.listcard_home_zestimate_tiny_fav, /* favorite && updated */
            R.drawable.listcard_home_zestimate_tiny_fav
            /* favorite && not viewed && not updated */};

    /* the construction for sale icon id lists, index = getIndex(isFavorite, isViewed,
     * isSelected, isUpdated, usingFavoritePins) */
    private static final int[] CONSTRUCTION_FOR_SALE_ICONS = new int[] {
            R.drawable.map_green_construction, /* selected */
            R.drawable.map_red_construction_viewed, /* viewed */
            R.drawable.home_update, /* updated */
            R.drawable.map_red_construction, /* not viewed && not updated */
            R.drawable.home_active_fav, /* favorite && selected */
            R.drawable.home_sale_fav_viewed, /* favorite && viewed */
            R.drawable.home_update_fav, /* favorite && updated */
            R.drawable.home_sale_fav, /* favorite && not viewed && not updated */
    };

    /* the building for rent icon id lists, index = getIndex(isFavorite, isViewed,
     * isSelected, isUpdated, usingFavoritePins) */
    private static final int[] BUILDING_FOR_RENT_ICONS = new int[] {
            R.drawable.map_green_construction, /* selected */
            R.drawable.map_purple_for_rent_building, /* viewed */
            R.drawable.home_update, /* updated */
            R.drawable.map_purple_for_rent_building, /* not viewed && not updated */
            R.drawable.map_green_construction, /* favorite && selected */
            R.drawable.map_purple_for_rent_building, /* favorite && viewed */
            R.drawable.map_purple_for_rent_building, /* favorite && updated */
            R.drawable.map_purple_for_rent_building, /* favorite && not viewed && not updated */
    };

    /* the home icons in the form of drawables cached for efficiency */
    private static SparseArray<BitmapDrawable> mIconCache;

    /**
     * The icon cache is static, so every new instance throws away drawables cached by earlier
     * instances and starts from an empty array.
     */
    public HomePinGenerator() {
        ReaperInternal.logMethodEntry(8519224319208415005L);
        mIconCache = new SparseArray<>();
    }

    /**
     * Picks the tiny table for a borderless dot and the full table otherwise. Only selection and
     * update state affect the result, because viewed and favorite are always passed as false.
     */
    public BitmapDrawable getPinBitmapDrawableForCommunity(Context context, MapMarkerOption mapMarkerOption) {
        int[] iconIdList;
        if (mapMarkerOption.getMapMarkerType() == MapMarkerType.BORDERLESS_DOT) {
            iconIdList = LISTCARD_HOME_ICON_ID_LIST;
        } else {
            iconIdList = HOME_ICON_ID_LIST;
        }
        // With favorite and viewed both false, the index can only be 0 (selected), 2 (updated) or
        // 3 (plain), so the favorite half of the table is never reached.
        int iconKey = getIconKey(iconIdList, false, false, mapMarkerOption.isSelected(), mapMarkerOption.isUpdated(),
                true);
        return getIcon(iconKey, context);
    }

    /**
     * Returns the drawable for a resource id, decoding it on the first request and serving it from
     * the shared cache after that, so callers get the same drawable object for the same id.
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    public BitmapDrawable getIcon(final int resId, final Context context) {
        // The static field is filled again here in case it is still null, so getIcon does not
        // depend on the constructor having set it.
        if (mIconCache == null) {
            mIconCache = new SparseArray<>();
        }

        BitmapDrawable bd = mIconCache.get(resId);

        // A miss decodes the resource as a raster image first. BitmapFactory.decodeResource gives
        // null when the resource is not a decodable bitmap, and the drawable then holds no bitmap.
        if (bd == null) {
            bd = new BitmapDrawable(context.getResources(), BitmapFactory.decodeResource(context.getResources(), resId));
            // When raster decoding fails, the resource is loaded as a Drawable and drawn into a
            // bitmap through BitmapUtil instead.
            if (bd.getBitmap() == null) {
                Bitmap bitmap = BitmapUtil.drawableToBitmap(context.getDrawable(resId));
                bd = new BitmapDrawable(context.getResources(), bitmap);
            }
            // Whichever path produced the drawable, it is stored under the resource id, so later
            // calls skip both decode paths.
            mIconCache.put(resId, bd);
        }

        return bd;
    }

    /**
     * Returns a drawable resource id, not an index. That id is what getIcon later uses as its
     * cache key.
     */
    private static int getIconKey(final int[] iconIdList, final boolean isFavorite, final boolean isViewed,
                                  final boolean isSelected, final boolean isUpdated, boolean usingFavoritePins) {
        return iconIdList[getIndex(isFavorite, isViewed, isSelected, isUpdated, usingFavoritePins)];
    }

    /**
     * See {@link HomePinGenerator#getCardPinBitmap(MappableItem, MapMarkerOption, boolean)}
     */
    public static int getCardBorderlessPinBitmap(MappableItem item) {
        // Always asks for the tiny borderless-dot table, with favorite pins enabled.
        return HomePinGenerator.getCardPinBitmap(item, new MapMarkerOption(MapMarkerType.BORDERLESS_DOT), true);
    }

    /**
     * See {@link HomePinGenerator#getCardPinBitmap(MappableItem, MapMarkerOption, boolean)}
     */
    public static int getCardBorderlessPinBitmap(MappableItem item, boolean usingFavoritePins) {
        return HomePinGenerator.getCardPinBitmap(item, new MapMarkerOption(MapMarkerType.BORDERLESS_DOT),
                usingFavoritePins);
    }

    /**
     * pin icon for this item in the given marker state
     *
     * @param item instance of HomeMapItem or BuildingMapItem
     * @return pin icon resource id; default id is R.drawable.ic_action_error
     */
    public static int getCardPinBitmap(final MappableItem item, final MapMarkerOption mapMarkerOption, boolean usingFavoritePins) {
        // Stays the result for any item that is neither a HomeMapItem nor a BuildingMapItem.
        int iconKey = com.galvedex.android.ui.controls.R.drawable.ic_action_error; // default icon

        if (item instanceof HomeMapItem) {
            final HomeMapItem home = (HomeMapItem) item;
            final boolean isFavorite = home.isFavorite();
            // A home counts as viewed when either its own data says so or the shared viewed-state
            // manager has its zpid marked as viewed.
            final boolean isViewed = home.getHome().isViewed()
                    || UIZillowInjectors.get(App.application).getViewedStateManager().get()
                            .isViewed(home.getZpid());
            final boolean isSelected = (mapMarkerOption != null) && mapMarkerOption.isSelected();
            final boolean isTiny = (mapMarkerOption != null)
                    && (mapMarkerOption.getMapMarkerType() == MapMarkerType.BORDERLESS_DOT);
            // A positive group id marks a home as part of a group, unless the home is a
            // builder-spec new construction. Only grouped homes can get the construction pins.
            final boolean hasGroupInfo = (home.getHome().getGroupId() != null)
                    && (home.getHome().getGroupId() > 0)
                    && (home.getHome().getNewConstructionType() != HomeInfo.NewConstructionType.BUILDER_SPEC);
            final boolean isUpdated = (mapMarkerOption != null) && mapMarkerOption.isUpdated();

            // Sale statuses fall into four icon families: for sale and pending share the sale
            // pins; sold and recently sold share the sold pins; for-rent uses the rental pins;
            // everything else uses the zestimate pins.
            switch (home.getSaleStatus()) {
                case FOR_SALE:
                case PENDING: {
                    // Construction pins appear only for grouped homes shown as full-size markers
                    // in the search context. They ignore favorite and viewed, so the index can
                    // only be selected, updated or plain.
                    if (hasGroupInfo && !isTiny && mapMarkerOption != null
                            && mapMarkerOption.getMapContextType() == MapContextType.SEARCH)
                        iconKey = getIconKey(CONSTRUCTION_FOR_SALE_ICONS, false, false, isSelected, isUpdated,
                                usingFavoritePins);
                    else
                        iconKey = getIconKey(isTiny ? LISTCARD_HOME_ICON_ID_LIST : HOME_ICON_ID_LIST, isFavorite,
                                isViewed, isSelected, isUpdated, usingFavoritePins);
                    break;
                }
                case SOLD:
                case RECENTLY_SOLD: {
                    // On sold pins the favorite flag is passed through only for homes that are not
                    // confirmed or verified claimed. For example, a favorited claimed home gets
                    // isFavorite false and lands in the first four slots.
                    if (!home.isConfirmedOrVerifiedClaimed() && home.isFavorite()) {
                        iconKey = getIconKey(isTiny ? LISTCARD_RECENTLY_SOLD_ICON_ID_LIST : RECENTLY_SOLD_ICON_ID_LIST,
                                isFavorite, isViewed, isSelected, isUpdated, usingFavoritePins);
                    } else {
                        iconKey = getIconKey(isTiny ? LISTCARD_RECENTLY_SOLD_ICON_ID_LIST : RECENTLY_SOLD_ICON_ID_LIST,
                                false, isViewed, isSelected, isUpdated, usingFavoritePins);
                    }
                    break;
                }
                case RENTAL: {
                    iconKey = getIconKey(isTiny ? LISTCARD_RENTAL_ICON_ID_LIST : RENTAL_ICON_ID_LIST,
                            isFavorite, isViewed, isSelected, isUpdated, usingFavoritePins);
                    break;
                }
                // For example, a not-selected, not-updated, viewed favorite with favorite pins
                // enabled gets index 1 + 4 = 5, which is home_zestimate_fav_viewed.
                default:
                    iconKey = getIconKey(isTiny ? LISTCARD_ZESTIMATE_ICON_ID_LIST : ZESTIMATE_ICON_ID_LIST, isFavorite,
                            isViewed, isSelected, isUpdated, usingFavoritePins);
                    break;
            }

        } else if (item instanceof BuildingMapItem) {
            // Buildings never use favorite or viewed state, so only selection and updates change
            // their pin.
            boolean isSelected = mapMarkerOption.isSelected();
            boolean isUpdated = mapMarkerOption.isUpdated();

            // The marker type is checked before the context. A borderless dot always gets the tiny
            // rental icon, a full marker on the MAP context gets the rental home pin, and any
            // other context gets the building-for-rent icons.
            if (mapMarkerOption.getMapMarkerType() == MapMarkerType.BORDERLESS_DOT) {
                iconKey = getIconKey(LISTCARD_RENTAL_ICON_ID_LIST, false, false, isSelected, isUpdated,
                        usingFavoritePins);
            } else if (mapMarkerOption.getMapContextType() == MapContextType.MAP) {
                iconKey = getIconKey(RENTAL_ICON_ID_LIST, false, false, isSelected, isUpdated, usingFavoritePins);
            } else {
                iconKey = getIconKey(BUILDING_FOR_RENT_ICONS, false, false, isSelected, isUpdated, usingFavoritePins);
            }
        }

        // The value is a drawable resource id, ready to pass to getIcon.
        return iconKey;
    }

    /**
     * Clears the shared cache so every later getIcon call decodes its resource again. When the
     * cache has never been created, this does nothing.
     */
    public static void resetCache() {
        if (mIconCache != null)
            mIconCache.clear();
    }

    /**
     * get the icon list index given the status of the home
     */
    private static int getIndex(final boolean isFavorite, final boolean isViewed, final boolean isSelected,
                                final boolean isUpdated, boolean usingFavoritePins) {
        // first segment consists of non-favorite icons
        int index = 0;
        // The checks run in priority order: selected, then updated, then viewed, then plain. For
        // example, a home that is both updated and viewed gets 2, and a selected one gets 0
        // whatever else is true.
        if (isSelected) {
            index = 0;
        } else if (isUpdated) {
            index = 2;
        } else if (isViewed) {
            index = 1;
        } else {
            index = 3;
        }

        // The second half of every table (slots 4 to 7) holds the favorite icons. It is used only
        // when favorite pins are enabled, so a favorite with usingFavoritePins false keeps its
        // slot from 0 to 3.
        if (isFavorite && usingFavoritePins) {
            index += 4;
        }

        return index;
    }
}
