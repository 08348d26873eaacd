/*
 * Builds a map from region id to the polygons drawn for that region, out of a JSON object with a
 * "regions" array. Each polygon becomes one MapData carrying the region id, the region's "type"
 * value as a zoom level, and the shell coordinates as floats. Any parsing exception is caught and
 * logged, and the map built so far is returned.
 */
package com.galvedex.android.webservices.parser;

import com.galvedex.android.data.MapData;
import com.galvedex.android.util.ZLog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class MapDataJsonParser {
    public static HashMap<Integer, List<MapData>> parseMapRegionData(JSONObject rootObject) {
        HashMap<Integer, List<MapData>> mapData = null;
        try {
            // The map is created before any parsing. So a missing "regions" key yields an empty
            // map, and a later failure yields the regions stored up to that point.
            mapData = new HashMap<>();
            JSONArray regionArray = rootObject.getJSONArray("regions");
            for (int regionCount = 0; regionCount < regionArray.length(); regionCount++) {
                JSONObject box = regionArray.getJSONObject(regionCount);
                int regionId = box.getInt("id");
                int regionZoomLevel = box.getInt("type");
                JSONArray polygonArray = box.getJSONArray("polygons");
                List<MapData> mapDataArray = new ArrayList<>();
                // A repeated region id appends to the list already stored, instead of replacing
                // it.
                if (mapData.containsKey(regionId)) {
                    mapDataArray = mapData.get(regionId);
                }
                // A region with an empty "polygons" array is never put into the map.
                if (polygonArray.length() > 0) {
                    for (int polyCount = 0; polyCount < polygonArray.length(); polyCount++) {
                        JSONObject poly = polygonArray.getJSONObject(polyCount);
                        JSONArray shell = poly.getJSONArray("shell");
                        JSONArray holes = poly.getJSONArray("holes");
                        List<Float> shellPoints = new ArrayList<>();
                        List<Float> holePoints = new ArrayList<>();

                        for (int shellIndex = 0; shellIndex < shell.length(); shellIndex++) {
                            // Coordinates are read as ints and then widened to float.
                            shellPoints.add((float) shell.getInt(shellIndex));
                        }

                        for (int holeIndex = 0; holeIndex < holes.length(); holeIndex++) {
                            JSONArray hole = holes.getJSONArray(holeIndex);
                            for (int holesIndex = 0; holesIndex < hole.length(); holesIndex++) {
                                holePoints.add((float) hole.getInt(holesIndex));
                            }
                        }

                        // Hole points are collected but not passed on; only the shell is used
                        mapDataArray.add(new MapData(regionId, regionZoomLevel, shellPoints));

                    }

                    mapData.put(regionId, mapDataArray);
                }

            }
        } catch (Exception e) {
            // Catching Exception also covers nulls and casts, not only JSON errors, so this method
            // does not throw once it is called with a non-null root.
            ZLog.error("Error parsing ClientConfiguration response. " + e
                    + "\n" + e.getStackTrace().toString());
        }

        return mapData;
    }
}
