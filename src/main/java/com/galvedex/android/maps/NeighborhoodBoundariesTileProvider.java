/*
 * Renders 256x256 PNG map tiles that show region boundaries. For each tile, getTile snapshots the
 * selected region ids, or falls back to the single id from setRegionId, and fetches polygon data
 * per region through getMapTileData, which caches responses by request URL. It optionally fills
 * the tile with the config's background paint, erases each region's shell and hole paths to
 * transparency with a CLEAR-mode paint, then draws the same paths again with the config's line
 * paint. The region set is a synchronized set that the setters and getTile share across threads.
 */
package com.galvedex.android.maps;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;

import com.emergetools.reaper.ReaperInternal;
import com.google.android.gms.maps.model.Tile;
import com.google.android.gms.maps.model.TileProvider;
import com.galvedex.android.data.MapData;
import com.galvedex.android.util.Cache;
import com.galvedex.android.util.ZLog;
import com.galvedex.android.webservices.MapsComboProvider;
import com.galvedex.android.webservices.map.GetMapTileDataApi;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * A class that uses the webservice to retrieve boundary data for a region and draw it
 * onto a tile.
 */
public class NeighborhoodBoundariesTileProvider implements TileProvider {

    static {
        ReaperInternal.logMethodEntry(8620880010558498753L);
    }

    /**
     * No-tile marker returned for zoom levels above 17.
     */
    protected static final Tile NO_TILE = TileProvider.NO_TILE;

    /**
     * Supplies the background paint, the line paint and whether the background is drawn.
     */
    private final TileConfig mConfig;
    /**
     * Fill paint whose CLEAR transfer mode makes every pixel it covers fully transparent, so the
     * region shapes are cut out of the background.
     */
    private final Paint mAttendanceZonePaint;

    /**
     * Prefix of every data request URL, read once from the provider in the constructor.
     */
    private String mapsComboUrl;

    /**
     * Parsed tile responses keyed by full request URL; each value maps a region id to that
     * region's polygons on the tile.
     */
    private final Map<String, HashMap<Integer, List<MapData>>> mTileDataCache;
    /**
     * Single region id, or -1 for none; getTile uses it only when regionIds is empty.
     */
    private int mRegionId = -1;
    /**
     * Iterating a synchronizedSet is not atomic, so code that walks or bulk-replaces it must hold
     * its lock, as getTile and setRegionIds do.
     */
    private Set<Integer> regionIds = Collections.synchronizedSet(new HashSet<Integer>());
    /**
     * Becomes true once a drawn tile has any polygon data; only setHasRegionToDraw assigns it.
     */
    private boolean mHasRegionToDraw;

    /**
     * Called only on cache misses in getMapTileData.
     */
    private GetMapTileDataApi getMapTileDataApi;
    
    /**
     * Constructor for this TileProvider that will draw on a 256x256 tile.
     */
    public NeighborhoodBoundariesTileProvider(TileConfig config, GetMapTileDataApi getMapTileDataApi,
            MapsComboProvider mapsComboProvider) {
        ReaperInternal.logMethodEntry(8620880010558498753L);

        mAttendanceZonePaint = new Paint();
        mAttendanceZonePaint.setAntiAlias(true);
        mAttendanceZonePaint.setDither(true);
        mAttendanceZonePaint.setStyle(Paint.Style.FILL);

        PorterDuffXfermode xFer = new PorterDuffXfermode(PorterDuff.Mode.CLEAR);
        mAttendanceZonePaint.setXfermode(xFer);
        
        // keep track of all tileData in a bounded cache keyed by request url, synchronized
        // since tiles may be requested from several threads
        int maxSize = 80;
        mTileDataCache = Collections.synchronizedMap(new Cache<String, HashMap<Integer, List<MapData>>>(maxSize));

        mConfig = config;

        mHasRegionToDraw = false;
        mapsComboUrl = mapsComboProvider.getUrl();
        this.getMapTileDataApi = getMapTileDataApi;

    }

    /**
     * Treats the shell points as a flat x,y list: moveTo the first pair, then lineTo each later
     * pair; for example 6 values give moveTo(v0,v1), lineTo(v2,v3), lineTo(v4,v5). A trailing
     * unpaired value is skipped, and fewer than 2 values give an empty path. The contour is left
     * open; a FILL paint closes it implicitly.
     */
    private Path calculatePolygonPath(MapData mapData) {

        Path path = new Path();
        ArrayList<Float> points = mapData.getPolygonShellPoints();

        if (points.size() > 1) {
            // First set the initial moveTo point
            path.moveTo(points.get(0), points.get(1));

            // Draw the other points
            int i = 2;
            while (i < points.size() - 1) {
                path.lineTo(points.get(i), points.get(i + 1));
                i += 2;
            }
        }
        return path;
    }

    /**
     * Builds the hole contour the same way as calculatePolygonPath, but a null hole list returns
     * an empty path after logging.
     */
    private Path calculateHolesPath(MapData mapData) {

        Path path = new Path();
        ArrayList<Float> points = mapData.getPolygonHolePoints();
        if (points == null) {
            ZLog.debug("points is null");
            return path;
        }
        if (points.size() > 1) {
            // First set the initial moveTo point
            path.moveTo(points.get(0), points.get(1));

            // Draw the other points
            int i = 2;
            while (i < points.size() - 1) {
                path.lineTo(points.get(i), points.get(i + 1));
                i += 2;
            }
        }
        return path;
    }

    /**
     * Builds the request URL with row from y, col from x and the server zoom one below the map
     * zoom; for example x=5, y=7, zoom=12 produce row=7&col=5&zoom=11. The region id is part of
     * the URL, so each region's response is cached separately. A miss calls the API and stores
     * whatever it returns under that URL.
     */
    private HashMap<Integer, List<MapData>> getMapTileData(int x, int y, int zoom, int zillowRegionId) {

        String urlTemplate = "%smap/data/mapData2?communities=false&fmt=json&ver=1&forceregions=true&row=%d&col=%d&zoom=%d&rid=%d&useMapi=true";

        String urlString = String.format(Locale.US, urlTemplate, mapsComboUrl, y, x, zoom - 1, zillowRegionId);
        ZLog.debug("NeighborhoodBoundaryUrl: " + urlString);

        HashMap<Integer, List<MapData>> output = mTileDataCache.get(urlString);
        if (output == null) {
            output =
                getMapTileDataApi.getNeighborhoodBoundayMapTileDataUnwrapped(
                    new GetMapTileDataApi.GetMapTileDataInput(urlString));
            mTileDataCache.put(urlString, output);
        }

        return output;
    }

    /**
     * Draws each polygon's shell and then its hole with the given paint; getTile calls this once
     * with the clearing paint and once with the line paint. An empty list draws nothing and leaves
     * mHasRegionToDraw unchanged.
     */
    private void createRegionHighlightWithOutline(List<MapData> mapDatas, Canvas canvas,
        Paint paint) {
        if (mapDatas.size() > 0) {
            // As long as we have map data points to draw, we have a region to draw
            setHasRegionToDraw(true);

            for (int n = 0; n < mapDatas.size(); n++) {
                MapData mapData = mapDatas.get(n);
                Path outlinePath = calculatePolygonPath(mapData);
                canvas.drawPath(outlinePath, paint);

                Path holeCutOutPath = calculateHolesPath(mapData);
                canvas.drawPath(holeCutOutPath, paint);
            }
        }
    }

    @Override
    public Tile getTile(int x, int y, int zoom) {

        // Zoom levels above 17 get the no-tile marker without any request.
        if (zoom > 17) {
            return NO_TILE;
        }

        List<MapData> mapDatas = new ArrayList<MapData>();
        
        Set<Integer> regionIdsToQuery;
        // Copies the set under its lock so the slow per-region fetches below run without holding
        // it, which keeps setRegionIds from waiting on network calls.
        synchronized (regionIds) {
            regionIdsToQuery = new HashSet<>(regionIds);
        }
        // The single id applies only when no id set was given, so the two sources are never
        // merged.
        if(regionIdsToQuery.isEmpty() && mRegionId > -1){
            // Only add a single regionId if we don't add multiple ones
            regionIdsToQuery.add(mRegionId);
        }
        
        // One request per region; only the entries filed under that same region id are kept from
        // each response.
        for(Integer regionId : regionIdsToQuery ){
            HashMap<Integer, List<MapData>> tileData = getMapTileData(x, y, zoom, regionId);
            if (tileData != null && tileData.containsKey(regionId)) {
                List<MapData> values = tileData.get(regionId);
                if (values != null) {
                    mapDatas.addAll(values);
                }
            }
        }

        // Create empty bitmap to use to render our tile/image
        Bitmap bitmap = Bitmap.createBitmap(256, 256, Bitmap.Config.ARGB_8888);
        // A freshly created ARGB_8888 bitmap is fully transparent, so without a background the
        // clearing pass changes nothing visible.
        Canvas canvas = new Canvas(bitmap);

        if (mConfig.drawBackground() && mConfig.getBackgroundPaint() != null) {
            canvas.drawPaint(mConfig.getBackgroundPaint());
        }

        // The clearing pass must run before the outline pass; reversed, the CLEAR paint would
        // erase the outlines too.
        createRegionHighlightWithOutline(mapDatas, canvas, mAttendanceZonePaint);
        // We use the polygon outline
        createRegionHighlightWithOutline(mapDatas, canvas, mConfig.getLinePaint());

        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        // PNG keeps the transparent cut-outs, and the quality argument is ignored for this
        // lossless format.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        byte[] bitmapdata = stream.toByteArray();
        return new Tile(256, 256, bitmapdata);
    }

    /**
     * Adds the id to the shared set rather than replacing it, and records it as the single
     * fallback id.
     */
    public void setRegionId(int regionId) {
        this.regionIds.add(regionId);;
        mRegionId = regionId;
    }
    
    /**
     * Resets both sources, so later tiles request no data and show at most the background.
     */
    public void clearRegions(){
        mRegionId = -1;
        this.regionIds.clear();
    }
    
    /**
     * Clearing and refilling under the set's lock means a concurrent getTile snapshot sees either
     * the old ids or the new ones, never a mix; a null argument just empties the set.
     */
    public void setRegionIds(Set<Integer> regionIds){
        synchronized (this.regionIds) {
            this.regionIds.clear();
            if(regionIds != null) this.regionIds.addAll(regionIds);;
        }
    }
    
    /**
     * Returns the live synchronized set rather than a copy, so callers iterating it must
     * synchronize on it.
     */
    public Set<Integer> getRegionIds(){
        return this.regionIds;
    }

    public void setHasRegionToDraw(boolean hasRegionToDraw) {
        mHasRegionToDraw = hasRegionToDraw;
    }
}
