/*
 * Supplies the settings for the school boundary tile layer, which draws a dashed blue outline with
 * no fill. Tiles are drawn only at zoom 7 or closer, while boundary mode is on and at least one
 * fragment id is selected. Both the ids and the on/off flag are read from static state in
 * SchoolMapItem, so this config always reflects whatever was last set there.
 */
package com.galvedex.android.re.ui.schools;

import android.content.Context;
import android.graphics.DashPathEffect;
import android.graphics.Paint;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.galvedex.android.maps.SchoolBoundaryDataTileProvider;
import com.galvedex.android.re.ui.R;

import java.util.List;

public class SchoolBoundaryTileConfig implements SchoolBoundaryDataTileProvider.TileConfig {

    private Paint dashedLinePaint;

    public SchoolBoundaryTileConfig(Context context) {
        //set up the paint that will outline the school boundaries with a dashed blue line
        dashedLinePaint = new Paint();
        dashedLinePaint.setAntiAlias(true);
        dashedLinePaint.setDither(true);
        dashedLinePaint.setColor(ContextCompat.getColor(context, R.color.picasso_blue_outline));
        dashedLinePaint.setStyle(Paint.Style.STROKE);
        dashedLinePaint.setStrokeWidth(5);
        // The dash pattern is 6 pixels drawn and 3 skipped, starting at phase 0, so the outline
        // repeats every 9 pixels at the stroke width of 5.
        dashedLinePaint.setPathEffect(new DashPathEffect(new float[] {6, 3}, 0));
    }

    @Nullable
    @Override
    public Paint getLinePaint() {
        return dashedLinePaint;
    }

    @Nullable
    @Override
    public Paint getBackgroundPaint() {
        return null;
    }

    @Override
    public boolean drawTiles(int zoom) {
        // Short-circuit order keeps the size check from running on a null list. For example, zoom
        // 6 returns false whatever the ids are, and an empty list also returns false even at zoom
        // 12.
        return (zoom >= 7) && SchoolMapItem.getSelectedSchoolFragmentIds() != null
                && SchoolMapItem.getSelectedSchoolFragmentIds().size() > 0 && SchoolMapItem.isSchoolBoundaryEnabled();
    }

    @Override
    public List<Integer> getFragmentIdsToHighlight() {
        // This is the same static list that drawTiles tested, not a copy, so it changes whenever
        // SchoolMapItem stores new ids.
        return SchoolMapItem.getSelectedSchoolFragmentIds();
    }

    @Override
    public boolean drawBackground() {
        return false;
    }
}
