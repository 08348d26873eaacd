/*
 * Builds and caches the small bitmap tags drawn on home map markers. getWowTagBitmapDrawable reads
 * the marker option's relevance tag, selected, viewed and updated flags and sale status. From
 * these it picks an icon resource, a background resource and a font style, and hands them to
 * generateTag. generateTag draws the background, the icon and the uppercased text onto a canvas
 * the size of the background. Three static caches, shared by every instance, hold decoded icons,
 * decoded backgrounds and finished tags, so each distinct combination is drawn once.
 */
package com.galvedex.android.ui.base.mappable.home;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.util.SparseArray;

import com.galvedex.android.data.SaleStatus;
import com.galvedex.android.font.FontManager;
import com.galvedex.android.ui.base.R;
import com.galvedex.android.ui.base.mappable.MapMarkerOption;
import com.galvedex.android.ui.base.util.BitmapUtil;

import java.io.Serializable;
import java.util.Objects;

/**
 * Class used to generate tags used as labels for home markers with a WOW label, statically cached
 */
public class HomeLabelGenerator implements Serializable {

    /**
     * Icon arrays are indexed by getIndex: 0 when selected, 1 when viewed, 2 otherwise. Slot 0 is
     * the green outline and the other slots take the status color.
     */
    private static final int[] FOR_SALE_TAG_OUTLINE_ICONS = new int [] {R.drawable.map_green_tag_outline,
                                                                    R.drawable.map_red_tag_outline_viewed,
                                                                    R.drawable.map_red_tag_outline,
                                                                    R.drawable.map_red_tag_outline_viewed};
    /**
     * Small variants are used when the relevance tag has three characters or fewer, and outline
     * variants for anything longer.
     */
    private static final int[] FOR_SALE_TAG_SMALL_ICONS = new int[]{R.drawable.map_green_tag_outline_small,
                                                                    R.drawable.map_red_tag_outline_viewed_small,
                                                                    R.drawable.map_red_tag_outline_small};
    /**
     * Update arrays end in orange instead of red or purple, whatever the home's sale status.
     */
    private static final int[] FOR_UPDATE_TAG_OUTLINE_ICONS = new int[] {R.drawable.map_green_tag_outline,
                                                                        R.drawable.map_red_tag_outline_viewed,
                                                                        R.drawable.map_orange_tag_outline};
    private static final int[] FOR_UPDATE_TAG_SMALL_ICONS = new int[] {R.drawable.map_green_tag_outline_small,
                                                                        R.drawable.map_red_tag_outline_viewed_small,
                                                                        R.drawable.map_orange_tag_outline_small};
    private static final int[] FOR_RENT_TAG_OUTLINE_ICONS = new int[]{
            R.drawable.map_green_tag_outline,
            R.drawable.map_purple_tag_outline_viewed,
            R.drawable.map_purple_tag_outline
    };
    private static final int[] FOR_RENT_TAG_SMALL_ICONS = new int[]{
            R.drawable.map_green_tag_outline_small,
            R.drawable.map_purple_tag_outline_viewed_small,
            R.drawable.map_purple_tag_outline_small
    };

    /**
     * Outline and background caches are keyed by drawable resource id, so each resource is decoded
     * once while the class is loaded and is reused by every instance.
     */
    private static SparseArray<BitmapDrawable> mOutlineCache = new SparseArray<BitmapDrawable>();
    private static SparseArray<BitmapDrawable> mBackgroundCache = new SparseArray<BitmapDrawable>();
    /**
     * Finished tags are keyed by a hash of every input that changes the drawing; see generateTag.
     */
    private static SparseArray<Bitmap> mTagCache = new SparseArray<Bitmap>();

    /**
     * Generates the tag bitmap for the given marker option, or null if its sale status has no tag.
     * Icon arrays are indexed as selected, viewed, normal.
     */
    public Bitmap getWowTagBitmapDrawable(Context context, MapMarkerOption mapMarkerOption) {
        // The relevance tag must be non-null, since its length picks the tag size and its text is
        // drawn.
        String relevanceTag = mapMarkerOption.getRelevanceTag();
        boolean isSelected = mapMarkerOption.isSelected();
        boolean isViewed = mapMarkerOption.isViewed();
        boolean isUpdated = mapMarkerOption.isUpdated();

        int tagIcon;
        int tagBackground;
        // The updated check runs before the sale status switch. An updated marker therefore gets
        // an orange tag even for ZESTIMATE or any status that would otherwise have no tag.
        if (isUpdated) {
            // Updated tags ignore the viewed state
            if (relevanceTag.length() <= 3) {
                // Viewed is passed as false here, so the slot is only 0 or 2: green when selected,
                // orange otherwise.
                tagIcon = getIconKey(FOR_UPDATE_TAG_SMALL_ICONS, isSelected, false);
                tagBackground = isSelected ? R.drawable.map_green_tag_background_small
                        : R.drawable.map_orange_tag_background_small;
            } else {
                tagIcon = getIconKey(FOR_UPDATE_TAG_OUTLINE_ICONS, isSelected, false);
                tagBackground = isSelected ? R.drawable.map_green_tag_background
                        : R.drawable.map_orange_tag_background;
            }
            // Updated tags skip getFontStyle and choose green or orange text directly. Because
            // viewed is passed as false, their background is drawn fully opaque.
            int fontId =  isSelected ? R.style.BoldFont_TextSize6_Green : R.style.BoldFont_TextSize6_Orange;
            return generateTag(context, tagIcon, tagBackground, relevanceTag, fontId, false);
        }

        int fontId = -1;
        SaleStatus saleStatus = mapMarkerOption.getSaleStatus();
        // Switching on a null sale status throws, so the marker option must carry a sale status
        // unless it is updated.
        switch (saleStatus) {
            case ZESTIMATE:
            // ZESTIMATE and every status not listed below get no tag, so callers receive null.
            default:
                return null;
            case FORECLOSED:
            case PRE_FORECLOSURE:
            case MAKE_ME_MOVE:
            case FOR_SALE:
            case PENDING:
                // Example: an unselected, viewed for-sale home with tag "NEW" has length 3. It
                // takes the small set at slot 1, the viewed red small outline, over the red small
                // background.
                if (relevanceTag.length() <= 3) {
                    tagIcon = getIconKey(FOR_SALE_TAG_SMALL_ICONS, isSelected, isViewed);
                    tagBackground = isSelected ? R.drawable.map_green_tag_background_small
                            : R.drawable.map_red_tag_background_small;
                } else {
                    tagIcon = getIconKey(FOR_SALE_TAG_OUTLINE_ICONS, isSelected, isViewed);
                    tagBackground = isSelected ? R.drawable.map_green_tag_background
                            : R.drawable.map_red_tag_background;
                }
                // The font follows the same priority: green when selected, a lighter shade when
                // viewed, the full status color otherwise.
                fontId = getFontStyle(saleStatus, isSelected, isViewed);
                break;

            case RENTAL:
                if (relevanceTag.length() <= 3) {
                    tagIcon = getIconKey(FOR_RENT_TAG_SMALL_ICONS, isSelected, isViewed);
                    tagBackground = isSelected ? R.drawable.map_green_tag_background_small
                            : R.drawable.map_purple_tag_background_small;
                } else {
                    tagIcon = getIconKey(FOR_RENT_TAG_OUTLINE_ICONS, isSelected, isViewed);
                    tagBackground = isSelected ? R.drawable.map_green_tag_background
                            : R.drawable.map_purple_tag_background;
                }
                fontId = getFontStyle(saleStatus, isSelected, isViewed);
                break;
        }

        return tagIcon == -1
                ? null
                : generateTag(context, tagIcon, tagBackground, relevanceTag, fontId, isViewed);
    }

    /**
     * A cached bitmap is returned as the same shared instance to every caller, so changing or
     * recycling it affects every marker that uses it.
     */
    private Bitmap generateTag(Context context, int icon, int background, String text, int fontId, boolean isViewed) {
        // Make sure we have a cache
        if (mTagCache == null) {
            mTagCache = new SparseArray<>();
        }

        // If it is cached, return it
        int cacheId = Objects.hash(icon, background, text, fontId, isViewed);
        // The key hashes the icon, background, text, font and viewed flag. The text is hashed
        // before it is uppercased, so tags that differ only in case are cached separately.
        Bitmap cached = mTagCache.get(cacheId);
        if (cached != null) {
            return cached;
        }

        // Make sure we have the resources cached and cache them if we don't
        BitmapDrawable iconResource = mOutlineCache.get(icon);
        if (iconResource == null) {
            iconResource = new BitmapDrawable(context.getResources(), BitmapFactory.decodeResource(context.getResources(), icon));
            mOutlineCache.put(icon, iconResource);
        }
        BitmapDrawable backgroundResource = mBackgroundCache.get(background);
        if (backgroundResource == null) {
            backgroundResource = new BitmapDrawable(context.getResources(), BitmapFactory.decodeResource(context.getResources(), background));
            mBackgroundCache.put(background, backgroundResource);
        }

        // Create the bitmap
        Bitmap result = BitmapUtil.createBitmap(backgroundResource.getIntrinsicWidth(),
                backgroundResource.getIntrinsicHeight(),
                Bitmap.Config.ARGB_8888);
        // The output bitmap takes the background's intrinsic size, so the icon and text are
        // clipped to those bounds.
        Canvas canvas = new Canvas(result);

        // Draw it onto the canvas
        float iconMargin = context.getResources().getDimension(R.dimen.map_tag_padding);
        Paint bitmapPaint = new Paint();
        // A viewed tag draws its background fully transparent, leaving only the icon and the text
        // visible.
        bitmapPaint.setAlpha(isViewed ? 0x00 : 0xFF);
        canvas.drawBitmap(backgroundResource.getBitmap(), 0, 0, bitmapPaint); // Background first
        canvas.drawBitmap(iconResource.getBitmap(), iconMargin, iconMargin, null); // Then icon
        Paint paint = FontManager.getInstance().getPaint(fontId);
        // The text is anchored at half the icon width plus the margin, with its baseline at the
        // icon's full height.
        canvas.drawText(text.toUpperCase(),
                iconResource.getIntrinsicWidth() / 2.0f + iconMargin,
                iconResource.getIntrinsicHeight(), paint);

        // Cache it
        mTagCache.put(cacheId, result);

        return result;
    }

    /**
     * Maps the selected and viewed flags to a slot in the given array through getIndex.
     */
    private int getIconKey(int[] icons, boolean isSelected, boolean isViewed) {
        int index = getIndex(isSelected, isViewed);
        return icons[index];
    }

    /**
     * Selected always wins with green. Otherwise the viewed flag picks the lighter red for sale
     * statuses or the lighter purple for rentals, and any other status keeps -1.
     */
    private int getFontStyle(SaleStatus saleStatus, boolean isSelected, boolean isViewed) {
        int fontId = -1;
        if (isSelected) {
            return R.style.BoldFont_TextSize6_Green;
        }

        switch (saleStatus) {
            case FORECLOSED:
            case PRE_FORECLOSURE:
            case MAKE_ME_MOVE:
            case FOR_SALE:
            case PENDING:
                fontId = isViewed ? R.style.BoldFont_TextSize6_LightRed : R.style.BoldFont_TextSize6_Red;
                break;
            case RENTAL:
                fontId = isViewed ? R.style.BoldFont_TextSize6_LightPurple : R.style.BoldFont_TextSize6_Purple;
                break;
        }
        return fontId;
    }

    /**
     * Selected takes precedence over viewed, so a marker that is both selected and viewed uses
     * slot 0.
     */
    private int getIndex(boolean isSelected, boolean isViewed) {
        if (isSelected) {
            return 0;
        }

        if (isViewed) {
            return 1;
        }

        return 2;
    }
}
