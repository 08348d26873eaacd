/*
 * Renders 256×256 PNG map tiles that outline chosen school attendance zones. For each request,
 * getTile asks the TileConfig whether to draw at that zoom, then loads the tile's polygon data.
 * That data is grouped by fragment id, cached under its request URL and fetched from the web
 * service client on a miss. getTile keeps only the fragments the config wants highlighted, draws
 * the optional background, then the outlines, then a clearing fill. The hasSchoolRegionToDraw flag
 * starts false, and drawing is the only place that sets it true here.
 */
package com.galvedex.android.maps;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;

import com.google.android.gms.maps.model.Tile;
import com.google.android.gms.maps.model.TileProvider;
import com.galvedex.android.data.MapData;
import com.galvedex.android.util.Cache;
import com.galvedex.android.util.ZLog;
import com.galvedex.android.webservices.ZillowWebServiceClient;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Tile provider drawing school attendance zone boundaries.
 */
public class SchoolBoundaryDataTileProvider implements TileProvider {
    protected Paint mAttendanceZonePaint;
    // Tile data keyed by the request URL
    protected Map<String, HashMap<Integer, List<MapData>>> mTileDataCache;

    private TileConfig mConfig;
    private boolean mHasSchoolRegionToDraw;

    public SchoolBoundaryDataTileProvider(TileConfig config) {
        mAttendanceZonePaint = new Paint();
        mAttendanceZonePaint.setAntiAlias(true);
        mAttendanceZonePaint.setDither(true);
        mAttendanceZonePaint.setStyle(Paint.Style.FILL);
        // CLEAR mode makes the fill erase pixels instead of painting them. After the outline is
        // drawn, each zone's interior becomes transparent, removing the background and the inner
        // half of the stroke.
        mAttendanceZonePaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        // Each get and put on the map is synchronized; the capacity argument is handled by Cache.
        mTileDataCache = Collections.synchronizedMap(new Cache<>(80));
        mConfig = config;
        mHasSchoolRegionToDraw = false;
    }

    /**
     * Shell points are a flat list of alternating x,y values. For example, [1,2,3,4,5] gives
     * moveTo(1,2), lineTo(3,4), and the unpaired 5 is skipped because the loop stops before
     * size-1. Fewer than two values yield an empty path.
     */
    protected Path calculatePolygonPath(MapData mapData) {
        Path polygonPath = new Path();
        ArrayList<Float> polygonShellPoints = mapData.getPolygonShellPoints();
        if (polygonShellPoints.size() > 1) {
            polygonPath.moveTo(polygonShellPoints.get(0), polygonShellPoints.get(1));

            for (int i = 2; i < polygonShellPoints.size() - 1; i += 2) {
                polygonPath.lineTo(polygonShellPoints.get(i), polygonShellPoints.get(i + 1));
            }
        }

        return polygonPath;
    }

    /**
     * The URL takes row before col, and getTile passes its x as col and y as row. A request at
     * zoom 12 therefore asks the server for zoom 11.
     */
    protected HashMap<Integer, List<MapData>> getMapTileData(int col, int row, int zoom) {
        // The zoom level one below the given one is passed to the server.
        String schoolBoundaryUrl = String.format("https://maps.example/map/data/" +
                        "mapData?fmt=json&artids=25&ver=1&row=%d&col=%d&zoom=%d",
                row, col, zoom - 1);
        ZLog.debug("SchoolBoundaryUrl: " + schoolBoundaryUrl);

        HashMap<Integer, List<MapData>> mapDataHashMap = mTileDataCache.get(schoolBoundaryUrl);

        // A miss fetches on the calling thread and stores the result under the same URL, so later
        // tiles with the same parameters reuse it.
        if (mapDataHashMap == null) {
            mapDataHashMap = ZillowWebServiceClient.getInstance().
                    getSchoolBoundaryMapTileData(schoolBoundaryUrl);
            mTileDataCache.put(schoolBoundaryUrl, mapDataHashMap);
        }

        return mapDataHashMap;
    }

    /**
     * All borders are drawn before any fill, so every clearing fill also erases border pixels
     * inside neighbouring polygons. An empty list draws nothing and leaves the flag untouched.
     */
    protected void createRegionHighlightWithOutline(List<MapData> mapData, Canvas canvas, Paint borderPaint, Paint fillPaint) {
        if (mapData.size() > 0) {
            setHasSchoolRegionToDraw(true);
            int pathCount = mapData.size();
            Path polygonPaths[] = new Path[pathCount];
            for (int i = 0; i < pathCount; i++) {
                MapData polyMapData = mapData.get(i);
                polygonPaths[i] = calculatePolygonPath(polyMapData);
            }
            for (int i = 0; i < pathCount; i++) {
                canvas.drawPath(polygonPaths[i], borderPaint);
            }
            for (int i = 0; i < pathCount; i++) {
                canvas.drawPath(polygonPaths[i], fillPaint);
            }
        }
    }

    @Override
    public Tile getTile(int x, int y, int zoom) {
        if (!mConfig.drawTiles(zoom)) {
            return TileProvider.NO_TILE;
        }

        // Any zoom above 17 yields no tile, even when the config allows drawing.
        if (zoom > 17) {
            return TileProvider.NO_TILE;
        }

        HashMap<Integer, List<MapData>> mapDataHashMap = getMapTileData(x, y, zoom);

        List<Integer> animFragmentIds = mConfig.getFragmentIdsToHighlight();

        // Add all MapData in animFragmentIds to animMapData.
        // If a fragment id is invalid or not in the mapDataHashMap,
        // ignore it.
        List<MapData> animMapData = new ArrayList<>();
        // Ids that have no entry in the tile data are skipped, so unknown fragments simply draw
        // nothing.
        for (int i = 0; i < animFragmentIds.size(); i++) {
            List<MapData> tmpMapData = mapDataHashMap.get(
                    animFragmentIds.get(i));
            if (tmpMapData != null) {
                for (MapData mapData : tmpMapData) {
                    animMapData.add(mapData);
                }
            }
        }

        // A new bitmap is fully transparent. Without a background, only the outer half of each
        // outline stays visible.
        Bitmap bitmap = Bitmap.createBitmap(256, 256, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        if (mConfig.drawBackground()) {
            canvas.drawPaint(mConfig.getBackgroundPaint());
        }
        createRegionHighlightWithOutline(animMapData, canvas, mConfig.getLinePaint(), mAttendanceZonePaint);

        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        // PNG is lossless, so the quality value of 100 does not change the output.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        byte[] bitmapdata = stream.toByteArray();

        return new Tile(256, 256, bitmapdata);
    }

    public boolean getHasSchoolRegionToDraw() {
        return mHasSchoolRegionToDraw;
    }

    public void setHasSchoolRegionToDraw(boolean mHasSchoolRegionToDraw) {
        this.mHasSchoolRegionToDraw = mHasSchoolRegionToDraw;
    }

    /**
     * Supplies the paints, the fragment ids to highlight and the per-zoom drawing decision. It is
     * read again on every getTile call.
     */
    public interface TileConfig {
        public Paint getBackgroundPaint();
        public List<Integer> getFragmentIdsToHighlight();
        public Paint getLinePaint();
        public boolean drawTiles(int zoomLevel);
        public boolean drawBackground();
    }
}
