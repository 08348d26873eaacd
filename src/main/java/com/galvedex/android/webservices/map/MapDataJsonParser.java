/*
 * Turns a JSON object holding a "regions" array into a map from region id to a list of MapData
 * polygons. Each region entry supplies an id, a type and a "polygons" array. Each polygon's
 * "shell" numbers become a float list, wrapped with that region's id and type. Entries that share
 * an id add to the same list. Any exception, including a null root, is logged and ends parsing,
 * and the map built so far is returned.
 */
package com.galvedex.android.webservices.map;

import com.galvedex.android.data.MapData;
import com.galvedex.android.util.ZLog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class MapDataJsonParser {

    public static HashMap<Integer, List<MapData>> parseMapRegionData(JSONObject rootJson) {
        HashMap<Integer, List<MapData>> regionIdToPolygonData = new HashMap<>();
        try{
            JSONArray regionsJsonArray = rootJson.getJSONArray("regions");

            for (int i = 0; i < regionsJsonArray.length(); i++) {
                JSONObject regionJson = regionsJsonArray.getJSONObject(i);
                int regionId = regionJson.getInt("id");
                int regionType = regionJson.getInt("type");
                JSONArray regionPolygonsJson = regionJson.getJSONArray("polygons");

                List<MapData> polygonOuterData = new ArrayList<>();

                // Reuses an earlier entry's list, so polygons from repeated ids accumulate; two
                // entries with id 7 and one polygon each give a list of size 2.
                if (regionIdToPolygonData.containsKey(regionId)) {
                    polygonOuterData = regionIdToPolygonData.get(regionId);
                }

                // A region with an empty polygons array is never put, so its id stays absent
                // unless an earlier entry already added it.
                if (regionPolygonsJson.length() > 0) {
                    for (int j = 0; j < regionPolygonsJson.length(); j++) {
                        JSONObject polygonJson = regionPolygonsJson.getJSONObject(j);
                        // getJSONArray throws when a key is missing, so a polygon lacking either
                        // "shell" or "holes" ends the whole parse through the catch below.
                        JSONArray shellArray = polygonJson.getJSONArray("shell");
                        JSONArray holesArray = polygonJson.getJSONArray("holes");
                        ArrayList<Float> shellFloatList = new ArrayList<>();
                        ArrayList<Float> holesFloatList = new ArrayList<>();


                        for (int k = 0; k < shellArray.length(); k++) {
                            // getDouble keeps fractional JSON numbers before the narrowing to
                            // float, e.g. 47.6 becomes 47.6f.
                            shellFloatList.add((float)shellArray.getDouble(k));
                        }
                        // Each hole is its own array of numbers, flattened in order into one float
                        // list.
                        for (int k = 0; k < holesArray.length(); k++) {
                            JSONArray latLngArray = holesArray.getJSONArray(k);
                            for (int l = 0; l < latLngArray.length(); l++) {
                                float latLng = (float)latLngArray.getDouble(l);
                                holesFloatList.add(latLng);
                            }
                        }

                        MapData polygonData = new MapData(regionId, regionType, shellFloatList);
                        polygonOuterData.add(polygonData);
                    }
                    regionIdToPolygonData.put(regionId, polygonOuterData);
                }
            }

        } catch (Exception e)
        {
            // Stops at the first bad entry instead of skipping it; regions after it are not read.
            ZLog.error("Error parsing ClientConfiguration response. " + e + "\n" + e.getStackTrace().toString());
        }

        // Never null. After a failure the map holds the regions finished earlier, and a list
        // reused for a repeated id may also hold polygons added from the failing entry.
        return regionIdToPolygonData;
    }
}
