/*
 * Supplies the settings for the school filter tile layer, which tints each selected school area
 * with a blue fill and outlines it with a solid blue stroke. Its fragment ids come from the
 * current search filter held by SearchFilterManager, not from SchoolMapItem's selected ids. The
 * on/off flag still comes from SchoolMapItem. Like the boundary layer, nothing is drawn below zoom
 * 7.
 */
package com.galvedex.android.re.ui.schools;

import android.content.Context;
import android.graphics.Paint;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.galvedex.android.maps.SchoolBoundaryDataTileProvider;
import com.galvedex.android.re.ui.R;
import com.galvedex.android.re.ui.homes.HomeUpdateManager;
import com.galvedex.android.home.search.filter.manager.SearchFilterManager;

import java.util.List;

public class SchoolFilterTileConfig implements SchoolBoundaryDataTileProvider.TileConfig {

    private Paint overlayPaint;

    private Paint solidLinePaint;

    public SchoolFilterTileConfig(Context context) {
        //set up the overlay paint that will tint the school area blue
        overlayPaint = new Paint();
        overlayPaint.setAntiAlias(true);
        overlayPaint.setColor(ContextCompat.getColor(context, R.color.picasso_blue_background));
        // FILL with no stroke, so this paint only tints the interior and the separate line paint
        // draws the edge.
        overlayPaint.setStyle(Paint.Style.FILL);

        //this is the line that outlines the school area with a solid blue line
        solidLinePaint = new Paint();
        solidLinePaint.setAntiAlias(true);
        solidLinePaint.setDither(true);
        solidLinePaint.setColor(ContextCompat.getColor(context, R.color.picasso_blue_outline));
        solidLinePaint.setStyle(Paint.Style.STROKE);
        // The paint has no path effect, so this line is solid, unlike the dashed boundary outline,
        // though it uses the same colour and width.
        solidLinePaint.setStrokeWidth(5);
    }

    @Nullable
    @Override
    public Paint getLinePaint() {
        return solidLinePaint;
    }

    @Nullable
    @Override
    public Paint getBackgroundPaint() {
        return overlayPaint;
    }

    @Override
    public boolean drawTiles(int zoom) {
        // All conditions must hold: a HomeUpdateManager instance exists, a filter is set, the
        // filter has a non-empty id list, zoom is at least 7, and the filter layer is enabled. The
        // checks run left to right and stop at the first false one, so each null check protects
        // the calls that follow it.
        return HomeUpdateManager.getInstance() != null
                && SearchFilterManager.getInstance().getFilter() != null
                && SearchFilterManager.getInstance().getFilter().getSchoolFragmentIds() != null
                && SearchFilterManager.getInstance().getFilter().getSchoolFragmentIds().size() > 0 && zoom >= 7
                && SchoolMapItem.isSchoolFilterEnabled();
    }

    @Override
    public List<Integer> getFragmentIdsToHighlight() {
        // Returns the filter's own list, the one drawTiles checked for size, rather than
        // SchoolMapItem's selected ids.
        return SearchFilterManager.getInstance().getFilter().getSchoolFragmentIds();
    }

    @Override
    public boolean drawBackground() {
        // Returns true so the tile provider uses the fill paint from getBackgroundPaint; the
        // boundary config returns false and has no fill paint.
        return true;
    }
}
