/*
 * Builds the bitmaps used as home markers on a map: a pin icon with stacked text pills below it, a
 * single price pill with a pointer triangle and optional tag, logo and heart, a number drawn over
 * a marker icon, and a glowing dot. Each public compose method first looks up an int key derived
 * from its inputs in a soft-reference cache and only draws on a miss. Bitmap allocation retries
 * once after asking the application to free memory, so the drawing paths can return null. Pill
 * bitmaps also record the relevance tag they were drawn with, and a changed tag forces a redraw.
 */
package com.galvedex.android.ui.base.mappable.home;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;

import androidx.core.content.ContextCompat;

import com.galvedex.android.data.SaleStatus;
import com.galvedex.android.font.FontManager;
import com.galvedex.android.ui.base.R;
import com.galvedex.android.ui.base.ZillowBaseApplication;
import com.galvedex.android.ui.base.mappable.MapMarkerOption;
import com.galvedex.android.ui.base.util.BitmapUtil;
import com.galvedex.android.ui.base.util.FeatureUtil;
import com.galvedex.android.util.SoftReferenceCache;
import com.galvedex.android.util.StringUtil;
import com.galvedex.android.util.ZLog;

import java.util.Arrays;
import java.util.Objects;

public class HomesPinComposer {

    /**
     * One cache shared by all four compose methods, keyed by the int each method derives from its
     * own inputs and constructed with 200 as its size argument.
     */
    private SoftReferenceCache<Integer, Bitmap> mMarkerDescriptorCache = new SoftReferenceCache<>(200);
    /**
     * Maps each pill bitmap from the markerOption path to the relevance tag it was drawn with, so
     * a cache hit can be rejected when the tag has changed since.
     */
    private SoftReferenceCache<Bitmap, String> mMarkerWowLabelCache = new SoftReferenceCache<>(200);
    /**
     * Static, so every composer uses the same generator both to measure the tag bitmap for width
     * and to draw it.
     */
    private static HomeLabelGenerator sHomeLabelGenerator = new HomeLabelGenerator();

    public HomesPinComposer() {
        super();
    }

    public Bitmap composeLabels(Context context, BitmapDrawable drawable, String[] iconLabels, boolean bIsSelected, boolean bIsVisited) {
        // Objects.hash calls each argument's own hashCode. For the String array this is the
        // array's identity hash, not a hash of its contents, so a hit needs the same array
        // instance.
        Integer cacheKey = Objects.hash(drawable, iconLabels, bIsSelected, bIsVisited);
        Bitmap bitmap = mMarkerDescriptorCache.get(cacheKey);

        if (bitmap != null) {
            // Already in the cache, we don't need to
            // re-generate and re-create the bitmap again.
            // Return here
            return bitmap;
        }

        // Null if both allocation attempts fail, and that null is handed to the cache as is.
        bitmap = drawMarkerWithLabel(context, drawable, iconLabels, bIsSelected, bIsVisited);
        mMarkerDescriptorCache.put(cacheKey, bitmap);
        return bitmap;
    }

    public Bitmap composeNumberOnMapMarker(Context context, BitmapDrawable drawable, String[] iconLabels) {
        // XOR of the drawable's hash and a content hash of the labels, so equal label strings in
        // different arrays share a key. Arrays.deepHashCode(null) is 0, so a null array keys on
        // the drawable alone.
        int cacheKey = drawable.hashCode() ^ Arrays.deepHashCode(iconLabels);
        Bitmap bitmap  = mMarkerDescriptorCache.get(cacheKey);
        if(bitmap != null)
            return bitmap;
        Bitmap src = drawable.getBitmap();
        // Only the first label is drawn. A null array draws an empty string over a copy of the
        // icon.
        String msg = iconLabels == null ? "" : iconLabels[0];
        Bitmap out = null;
        try {
            // The output matches the source bitmap's size and config, so the icon is copied pixel
            // for pixel at the origin.
            out = Bitmap.createBitmap(src.getWidth(), src.getHeight(), src.getConfig());
            float txtX = (src.getWidth()/2);
            // The baseline sits at two thirds of the height, e.g. a 30 px tall icon puts the text
            // baseline at y 20.1.
            float txtY = src.getHeight()*0.67f;
            Paint paint = FontManager.getInstance().getPaint(R.style.MediumFont_TextSize11_White);
            paint.setColor(ContextCompat.getColor(context, R.color.font_white));
            Canvas canvas = new Canvas(out);
            canvas.drawBitmap(src, 0, 0, null);
            canvas.drawText(msg, txtX, txtY, paint);
            mMarkerDescriptorCache.put(cacheKey, out);
        } catch (OutOfMemoryError E) {
            ZLog.error(E.toString());
            ZillowBaseApplication.getInstance().onLowMemory();
        }
        // Falls back to the plain source icon so the caller always gets a drawable bitmap on this
        // path.
        if (out == null) {
            out = src;
        }
        return out;
    }

    public Bitmap composeLabels(Context context, String[] iconLabels, MapMarkerOption markerOption, boolean bIsFavorited) {
        String mappableRelevanceTag = markerOption.getRelevanceTag();

        // The markerOption contributes whatever its own hashCode returns, and the label array
        // again hashes by identity.
        Integer cacheKey = Objects.hash(iconLabels, markerOption, bIsFavorited);
        Bitmap bitmap = mMarkerDescriptorCache.get(cacheKey);

        // A hit needs both the key match and the tag recorded for that exact bitmap to equal the
        // current tag. Otherwise the pill is redrawn even when the key is unchanged.
        if (bitmap != null && mappableRelevanceTag.equals(mMarkerWowLabelCache.get(bitmap))) {
            // bitmap is already in the cache and relevance tag matches, we don't need to
            // re-generate and re-create the bitmap again.
            //
            // Return here
            return bitmap;
        }
        bitmap = drawMarkerWithLabel(context, iconLabels, markerOption, bIsFavorited);

        // Put bitmap into cache
        mMarkerDescriptorCache.put(cacheKey, bitmap);
        // The tag is stored against the bitmap object, which is the same object the key cache
        // returns on the next lookup.
        mMarkerWowLabelCache.put(bitmap, mappableRelevanceTag);

        return bitmap;
    }

    // Dynamically calculate the width of a MapMarkerOption bitmap
    private int getBitmapWidth(Context context, String[] iconLabels, Paint paint, MapMarkerOption mapMarkerOption) {
        // Stays 0 when there are no labels.
        int bitmapWidth = 0;

        if (iconLabels != null) {
            Rect textBounds = new Rect();

            // The no-value placeholder is measured as "00" rather than as its own text, so these
            // pills get a fixed two-digit width.
            if (iconLabels[0].equals(context.getString(R.string.homeformat_no_value))) {
                paint.getTextBounds("00", 0, 2, textBounds);
            } else if (mapMarkerOption != null) {
                // The logo placeholder string is prepended before measuring so the width leaves
                // room for the logo drawn over that gap. The same prefix is added when drawing.
                if (FeatureUtil.isZOMapDotsZillowLogoEnabled() && mapMarkerOption.isZillowOwned()) {
                    String space = context.getString(R.string.map_dot_zillow_logo_placeholder);
                    String targetText = space + iconLabels[0];
                    paint.getTextBounds(targetText, 0, targetText.length(), textBounds);
                } else {
                    paint.getTextBounds(
                        iconLabels[0], 0, iconLabels[0].length(), textBounds);
                }
            } else {
                paint.getTextBounds(
                    iconLabels[0], 0, iconLabels[0].length(), textBounds);
            }

            RectF rect = new RectF(textBounds);
            float mapPadding = context.getResources().getDimension(R.dimen.map_pill_padding);

            // Padding is added on both sides, and then half the padded height is added for the
            // rounded ends. For example, 40x12 text bounds with 4 px padding become 48x20, then 48
            // + 10 = 58 px wide.
            rect.right += mapPadding * 2;
            rect.bottom += mapPadding * 2;

            rect.right += rect.height() / 2;
            bitmapWidth = (int) rect.width();

            // With a tag, the width is extended so the tag bitmap fits. The tag is drawn from the
            // pill's centre minus the offset, so the total is half the pill plus the tag width
            // minus the offset.
            if (mapMarkerOption != null && !StringUtil.isEmpty(mapMarkerOption.getRelevanceTag())) {
                Bitmap tagBitmap = sHomeLabelGenerator.getWowTagBitmapDrawable(context, mapMarkerOption);

                float mapTagHorizontalOffset = 0.0f;

                if (tagBitmap != null) {
                    // tags longer than three characters are shifted by the alignment offset
                    if (mapMarkerOption.getRelevanceTag().length() > 3) {
                        mapTagHorizontalOffset = context.getResources().getDimension(R.dimen.map_tag_horizontal_alignment);
                    }

                    // Example: a pill 58 wide and a 60 px tag with no offset give 58 + (int)(60 -
                    // 29 - 0) = 89, which is where the tag's right edge lands.
                    bitmapWidth += (int)(tagBitmap.getWidth() - (bitmapWidth / 2.0f) - mapTagHorizontalOffset);
                }
            }
        }

        return bitmapWidth;
    }

    // Dynamically calculate the height of a MapMarkerOption bitmap
    private int getBitmapHeight(int markerHeight, String[] iconLabels, Paint paint1, float spacing) {
        // Null or single-label arrays use the marker height alone. Otherwise one line height per
        // label is added, truncated to int before multiplying. For example, ascent -12, descent 3
        // and spacing 4 give 19 per line, so two labels add 38.
        if (iconLabels != null && iconLabels.length != 1) {
            return markerHeight + ((int) (-paint1.ascent() + paint1.descent() + spacing)) * iconLabels.length;
        } else {
            return markerHeight;
        }
    }

    // Draws a text pill centered horizontally on the given x position
    private float drawIconLabel(Context context, Paint paint, String text, float left, float top, Canvas canvas, boolean bNormalViewed, boolean bGrayViewed) {
        // The Rect for the text's bounding box.
        Rect textBounds = new Rect();
        // The fixed 16 px pill padding is split so the baseline below sits 8 px above the pill's
        // bottom edge.
        float padding = 16;
        paint.getTextBounds(text, 0, text.length(), textBounds);
        RectF bounding = new RectF(textBounds);
        bounding.right += padding;
        bounding.bottom += padding;
        // The radius is half the padded height, which turns the ends into semicircles. The same
        // radius is then added to the width.
        float radius = bounding.height() / 2.0f;
        bounding.right += radius;
        // The pill is centred on the given left value, which therefore acts as a centre x, and is
        // placed at the given top.
        bounding.offsetTo(left - (bounding.width() /2), top);
        int dropshadowColor = R.color.map_pin_text_background_dropshadow;
        paint.setShadowLayer(1, 0, 1, ContextCompat.getColor(context, dropshadowColor));
        // The selected background takes priority. The gray flag only applies when the first flag
        // is false.
        if (bNormalViewed) {
            paint.setColor(
                    ContextCompat.getColor(
                            context,
                            R.color.map_pin_text_background_selected));
        } else if (bGrayViewed) {
            paint.setColor(
                    ContextCompat.getColor(
                            context,
                            R.color.map_pin_text_background_viewed));
        } else {
            paint.setColor(
                    ContextCompat.getColor(
                            context,
                            R.color.map_pin_text_background));
            paint.setShadowLayer(1, 0, 1, ContextCompat.getColor(context, dropshadowColor));
        }
        RectF pill = bounding;
        // The pill is drawn while the drop shadow is set. The shadow is cleared before the text so
        // the text is drawn without it.
        canvas.drawRoundRect(pill, radius, radius, paint);
        if (bGrayViewed) {
            paint.setColor(
                    ContextCompat.getColor(
                            context,
                            R.color.map_pin_text_viewed));
        } else {
            paint.setColor(
                    ContextCompat.getColor(
                            context,
                            R.color.map_pin_text));
        }

        // Leaves the paint with the text colour and no shadow. That paint is reused for the next
        // label in the loop.
        paint.setShadowLayer(0, 0, 0, 0);
        // Draw the text inside the text's bounding box.
        canvas.drawText(text, left, bounding.bottom - textBounds.bottom - 8, paint);

        // return the bottom of the drawn bounding box, which should be the top of the next
        // section
        return bounding.bottom;
    }

    /**
     * Sizes the canvas from the labels without a marker option, so no logo or tag width is added
     * here.
     */
    private Bitmap drawMarkerWithLabel(Context context, BitmapDrawable drawable, String[] iconLabels, boolean bIsSelected, boolean bIsVisited) {
        Bitmap icon = drawable.getBitmap();
        // Define height of the text pill
        float labelSpacing = context.getResources().getDimension(R.dimen.map_marker_icon_label_space);
        Paint paint = FontManager.getInstance().getPaint(R.style.RegularFont_TextSize13_Dark);
        int bitmapWidth = getBitmapWidth(context, iconLabels, paint, null);
        int bitmapHeight = getBitmapHeight(
                (int)context.getResources().getDimension(R.dimen.map_marker_height),
                iconLabels,
                paint,
                labelSpacing);

        Bitmap bitmap = null;
        try {
            bitmap = BitmapUtil.createBitmap(bitmapWidth, bitmapHeight, Bitmap.Config.ARGB_8888);
        } catch (OutOfMemoryError E) {
            ZLog.error(E.toString());

            // Assume that it might be caused by low memory issue.
            // Start the freeMemory thread to free up memory.
            ZillowBaseApplication.getInstance().onLowMemory();

            // Retry
            try {
                bitmap = BitmapUtil.createBitmap(bitmapWidth, bitmapHeight, Bitmap.Config.ARGB_8888);
            } catch (OutOfMemoryError retryE) {
                ZLog.error(E.toString() + " : retry failed");
            }
        }

        if (bitmap != null) {
            Canvas canvas = new Canvas(bitmap);   // Apply the size to the canvas
            // Center the icon in the canvas
            canvas.drawBitmap(icon, (canvas.getWidth() - icon.getWidth()) / 2, 0, null);

            // Labels start below the icon. Each call returns the bottom of its pill, which becomes
            // the next label's top.
            float top = icon.getHeight();

            // Draw all the labels
            if (iconLabels != null) {
                for (String iconLabel : iconLabels) {
                    // place the label just below the icon, but spaced a bit
                    top = drawIconLabel(context, paint, iconLabel, canvas.getWidth() / 2, top + labelSpacing, canvas, bIsSelected, bIsVisited && !bIsSelected);
                }
            }
        }
        return bitmap;
    }

    private Bitmap drawMarkerWithLabel(Context context, String[] iconLabels, MapMarkerOption markerOption, boolean bIsFavorited) {
        Paint textPaint = FontManager.getInstance().getPaint(R.style.RegularFont_TextSize13_Dark);
        int bitmapWidth = getBitmapWidth(context, iconLabels, textPaint, markerOption);
        // The height is a fixed dimension, not measured. A present relevance tag switches to the
        // taller dimension to leave room above the pill for the tag.
        int bitmapHeight = (int) context.getResources().getDimension(R.dimen.map_pill_height);
        if(!StringUtil.isEmpty(markerOption.getRelevanceTag()))
            bitmapHeight = (int) context.getResources().getDimension(R.dimen.map_pill_with_tag_height);
        Bitmap bitmap = null;
        try {
            bitmap = BitmapUtil.createBitmap(bitmapWidth, bitmapHeight, Bitmap.Config.ARGB_8888);
        } catch (OutOfMemoryError E) {
            ZLog.error(E.toString());
            ZillowBaseApplication.getInstance().onLowMemory();

            // retry
            try {
                bitmap = BitmapUtil.createBitmap(bitmapWidth, bitmapHeight, Bitmap.Config.ARGB_8888);
            } catch(OutOfMemoryError retryE) {
                ZLog.error(E.toString() + " : retry failed");
            }
        }
        if (bitmap != null) {
            Canvas canvas = new Canvas(bitmap);
            // Draw all the labels
            if (iconLabels != null) {
                // Only the first label is drawn on this path.
                drawIconLabel(context, textPaint, iconLabels[0], canvas, markerOption, bIsFavorited);
            }
        }

        return bitmap;
    }

    private void drawIconLabel(Context context, Paint textPaint, String text,
            Canvas canvas, MapMarkerOption mapMarkerOption, boolean bIsFavorited) {
        SaleStatus saleStatus = mapMarkerOption.getSaleStatus();
        String relevanceTag = mapMarkerOption.getRelevanceTag();

        boolean isZillowOwned = FeatureUtil.isZOMapDotsZillowLogoEnabled() && mapMarkerOption.isZillowOwned();
        // A placeholder string is prepended so the drawn text leaves a gap where the logo bitmap
        // is painted later. The favourited case uses its own placeholder.
        if (isZillowOwned) {
            if (bIsFavorited) {
                text = context.getString(R.string.map_dot_zillow_logo_fav_placeholder) + text;
            } else {
                text = context.getString(R.string.map_dot_zillow_logo_placeholder) + text;
            }

        }

        if (bIsFavorited) {
            // Two trailing spaces widen the measured text so the heart bitmap drawn after it does
            // not overlap the label.
            text += "  ";  // Add empty space between label and heart icon
        }

        // The Rect for the text's bounding box.
        Rect textBounds = new Rect();

        // calculate the rect for the whole text pill
        if (text.contains(context.getString(R.string.homeformat_no_value))) {
            String targetText;
            if (bIsFavorited) {
                targetText = context.getString(R.string.wow_map_dot_no_price_favorite_placeholder);
            } else {
                targetText = context.getString(R.string.wow_map_dot_no_price_placeholder);
            }
            textPaint.getTextBounds(targetText, 0, targetText.length(), textBounds);
        } else {
            textPaint.getTextBounds(text, 0, text.length(), textBounds);
        }

        RectF bounding = new RectF(textBounds);

        // Define height of the text pill
        float mapPadding = context.getResources().getDimension(R.dimen.map_pill_padding);

        // The same padding-plus-half-height recipe as getBitmapWidth, so the pill fills the
        // measured bitmap width when no tag widens it.
        bounding.right += mapPadding * 2;
        bounding.bottom += mapPadding * 2;

        float radius = bounding.height() / 2.0f;
        bounding.right += radius;

        float top = 0.0f;
        if (!StringUtil.isEmpty(relevanceTag)) {
            // With a tag, the pill is pushed down by half its own height so the tag bitmap, drawn
            // at y 0, sits above and partly over it.
            top = bounding.height() * 0.5f;
        }

        bounding.offsetTo(0, top);

        // Draw text pill
        textPaint.setColor(getLabelBackgroundColor(context, mapMarkerOption));
        textPaint.setShadowLayer(1, 0, 1, ContextCompat.getColor(context, R.color.map_pin_text_background_dropshadow));
        // The pill is drawn first, then the triangle under its bottom edge, then the tag on top.
        canvas.drawRoundRect(bounding, radius, radius, textPaint);
        drawTriangle(context, canvas, bounding, 0, top, mapMarkerOption);

        if (!StringUtil.isEmpty(relevanceTag)) {
            drawWowLabel(context, canvas, bounding.centerX(), mapMarkerOption);
        }

        // Draw text
        if (saleStatus == SaleStatus.SOLD || saleStatus == SaleStatus.RECENTLY_SOLD) {
            textPaint.setColor(
                    ContextCompat.getColor(
                            context,
                            R.color.font_grey_333_permanent));
        } else {
            textPaint.setColor(
                    ContextCompat.getColor(
                            context,
                            R.color.map_pin_text_white));
        }

        textPaint.setShadowLayer(0, 0, 0, 0);
        float verticalSpace = mapPadding;
        // Baseline y: the pill bottom minus the text's descent and one padding. Together with the
        // top padding added above, this vertically centres the glyphs.
        float lastFontX = bounding.bottom - textBounds.bottom - verticalSpace;
        // Center the text within bounding rect
        canvas.drawText(text, bounding.centerX(), lastFontX, textPaint);

        if (isZillowOwned) {
            // Draw Zillow Logo
            float labelSpacing = context.getResources().getDimension(R.dimen.map_marker_icon_label_space);
            // Decoded from resources on every draw and not cached here. It is drawn at the label
            // spacing from the left edge, over the placeholder gap.
            Bitmap zillowLogo = BitmapFactory.decodeResource(context.getResources(),
                    R.drawable.z_logo_map_marker);
            canvas.drawBitmap(zillowLogo, labelSpacing + (float) 0,
                    lastFontX - textBounds.height() / 2 - zillowLogo.getHeight() / 2,
                    textPaint);
        }

        if (bIsFavorited) {
            // Draw Heart Filled svg
            float labelSpacing = context.getResources().getDimension(R.dimen.map_marker_icon_label_space);
            Bitmap heartIcon = BitmapFactory.decodeResource(context.getResources(),
                    R.drawable.ic_heart_filled_map);
            // The heart is placed after the measured text width plus one padding, which includes
            // the two added spaces, and is vertically centred like the logo.
            canvas.drawBitmap(heartIcon, labelSpacing + textBounds.width() + mapPadding,
                    lastFontX - textBounds.height() / 2 - heartIcon.getHeight() / 2,
                    textPaint);
        }
    }

    private void drawTriangle(Context context, Canvas canvas, RectF boundingBox, float left, float top, MapMarkerOption mapMarkerOption) {
        final int rippleColor = R.color.map_pin_text_background_dropshadow;
        Paint triangle = new Paint();
        triangle.setShadowLayer(1, 0, 1, ContextCompat.getColor(context, rippleColor));
        // Uses the same background colour as the pill so the pointer reads as part of it.
        triangle.setColor(getLabelBackgroundColor(context, mapMarkerOption));
        triangle.setStyle(Paint.Style.FILL);
        triangle.setShadowLayer(1, 0, 1, ContextCompat.getColor(context, rippleColor));
        triangle.setAntiAlias(true);
        Path path = new Path();
        path.setFillType(Path.FillType.EVEN_ODD);
        float recWidth = boundingBox.width();
        float recHeight = boundingBox.height();
        float triWidth = context.getResources().getDimension(R.dimen.map_pill_triangle_width);
        // The base spans triWidth centred on the pill's width, at the pill's bottom edge, with the
        // tip triWidth/4 below. For example, a 58x20 pill at top 10 with triWidth 12 gives a base
        // from x 23 to 35 at y 30 and a tip at (29, 33).
        float startX1 = (recWidth - triWidth) / 2 + left;
        float startY1 = recHeight + top;
        float endX1 = (recWidth + triWidth) / 2 + left;
        float endY1 = recHeight + top;
        float centerX = recWidth / 2 + left;
        float centerY = recHeight + (triWidth / 4) + top;
        path.moveTo(startX1, startY1);
        path.lineTo(endX1, endY1);
        path.lineTo(centerX, centerY);
        path.lineTo(startX1, startY1);
        path.close();
        canvas.drawPath(path, triangle);
    }

    public Bitmap composeGlowingDot(Context context, BitmapDrawable drawable, MapMarkerOption mapMarkerOption) {
        // The key includes the alpha, selection and rental status, so each alpha level and glow
        // colour of the same drawable is cached separately.
        int cacheKey = drawable.hashCode() ^ Arrays.deepHashCode(new Object[] {mapMarkerOption.getAlpha(),
                mapMarkerOption.isSelected(), mapMarkerOption.getSaleStatus() == SaleStatus.RENTAL});
        Bitmap bitmap  = mMarkerDescriptorCache.get(cacheKey);
        if(bitmap != null)
            return bitmap;
        bitmap = drawGlowingDot(context, drawable, mapMarkerOption);
        mMarkerDescriptorCache.put(cacheKey, bitmap);
        return bitmap;
    }

    /**
     * This is the function that composes the glowing dots for a mappable
     */
    private Bitmap drawGlowingDot(Context context, BitmapDrawable drawable, MapMarkerOption mapMarkerOption) {
        Bitmap icon = drawable.getBitmap();
        // Default value is a red glowing dot
        int resourceId = R.drawable.map_red_just_glow;
        // The precedence is selected (green), then unselected rental (purple), then red for
        // everything else.
        if (mapMarkerOption.isSelected()) {
            // selected mappables are green
            resourceId = R.drawable.map_green_normal_just_glow;
        } else if (mapMarkerOption.getSaleStatus() == SaleStatus.RENTAL) {
            // unselected rentals are purple
            resourceId = R.drawable.map_purple_just_glow;
        }

        // The glow is decoded on each draw. Its size alone sets the output size, so the dot icon
        // must fit inside it at the 3 px offset.
        Bitmap glow = new BitmapDrawable(
                context.getResources(),
                BitmapFactory.decodeResource(context.getResources(), resourceId)).getBitmap();

        // glow icon size is used to calculate the size of the final bitmap so the icon will fit in it
        int bitmapWidth = glow.getWidth();
        int bitmapHeight = glow.getHeight();

        Bitmap bitmap = null;
        try {
            bitmap = BitmapUtil.createBitmap(bitmapWidth, bitmapHeight, Bitmap.Config.ARGB_8888);
        } catch (OutOfMemoryError E) {
            ZLog.error(E.toString());
            ZillowBaseApplication.getInstance().onLowMemory();

            // retry
            try {
                bitmap = BitmapUtil.createBitmap(bitmapWidth, bitmapHeight, Bitmap.Config.ARGB_8888);
            } catch(OutOfMemoryError retryE) {
                ZLog.error(E.toString() + " : retry failed");
            }
        }

        // compose glowing dot here
        if (bitmap != null) {
            Canvas canvas = new Canvas(bitmap);

            Paint insidePaint = new Paint();
            // Only the glow is faded by the option's alpha. The dot icon is drawn afterwards with
            // a null paint at full opacity.
            insidePaint.setAlpha(mapMarkerOption.getAlpha());
            canvas.drawBitmap(glow, 0.0f, 0.0f, insidePaint);
            canvas.drawBitmap(icon, 3.0f, 3.0f, null);
        }

        return bitmap;
    }

    private void drawWowLabel(Context context, Canvas canvas, float labelRectCenterX, MapMarkerOption mapMarkerOption) {
        Bitmap mapTagBitmap = sHomeLabelGenerator.getWowTagBitmapDrawable(context, mapMarkerOption);
        // No tag bitmap means nothing is drawn, which matches getBitmapWidth adding no width in
        // that case.
        if (mapTagBitmap == null) {
            return;
        }

        float mapTagHorizontalOffset = 0.0f;

        // tags longer than three characters are shifted by the alignment offset
        if (mapMarkerOption.getRelevanceTag().length() > 3) {
            mapTagHorizontalOffset = context.getResources().getDimension(R.dimen.map_tag_horizontal_alignment);
        }

        // Drawn at y 0 with its left edge at the pill centre minus the offset. getBitmapWidth uses
        // the same offset rule, so the right edge lands at the bitmap width.
        canvas.drawBitmap(mapTagBitmap, labelRectCenterX - mapTagHorizontalOffset, 0, null);
    }

    private int getLabelBackgroundColor(Context context, MapMarkerOption mapMarkerOption) {
        SaleStatus saleStatus = mapMarkerOption.getSaleStatus();
        boolean isSelected = mapMarkerOption.isSelected();
        // Viewed is ignored for selected markers, though selection already wins below.
        boolean isViewed = mapMarkerOption.isViewed() && !isSelected;
        boolean isUpdated = mapMarkerOption.isUpdated();
        int backgroundColorId = 0;

        // The precedence is selected, then updated, then sale status. Each status group has a
        // viewed and an unviewed colour.
        if (isSelected) {
            backgroundColorId = R.color.map_pin_text_background_selected_wow;
        } else if (isUpdated) {
            backgroundColorId = R.color.map_pin_text_background_orange_updated;
        } else {
            switch (saleStatus) {
                case MAKE_ME_MOVE:
                case PRE_FORECLOSURE:
                case FORECLOSED:
                case FOR_SALE:
                case PENDING: {
                    if (isViewed) {
                        backgroundColorId = R.color.map_pin_text_background_for_sale_viewed;
                    } else {
                        backgroundColorId = R.color.map_pin_text_background_for_sale;
                    }

                    break;
                }

                case RENTAL: {
                    if (isViewed) {
                        backgroundColorId = R.color.map_pin_text_background_for_rent_viewed;
                    } else {
                        backgroundColorId = R.color.map_pin_text_background_for_rent;
                    }
                    break;
                }

                case RECENTLY_SOLD:
                case SOLD: {
                    if (isViewed) {
                        backgroundColorId = R.color.map_pin_text_background_rec_sold_viewed;
                    } else {
                        backgroundColorId = R.color.map_pin_text_background_rec_sold;
                    }
                    break;
                }

                // Any status not listed above falls here and uses the off-market colours.
                default: {
                    if (isViewed) {
                        backgroundColorId = R.color.map_pin_text_background_off_market_viewed;
                    } else {
                        backgroundColorId = R.color.map_pin_text_background_off_market;
                    }
                    break;
                }
            }
        }

        return ContextCompat.getColor(context, backgroundColorId);
    }
}
