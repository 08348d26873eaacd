/*
 * Builds a Google Maps tile provider for one climate risk that fetches each 256-by-256-pixel tile
 * as a PNG from the tile server, with the risk's layer name in the path.
 */
package com.galvedex.android.climatedata.networking

import com.galvedex.android.climatedata.ClimateRiskType
import com.google.android.gms.maps.model.TileProvider
import com.google.android.gms.maps.model.UrlTileProvider
import java.net.URL
import javax.inject.Inject

/**
 * Builds the map tile provider that draws a climate risk layer.
 */
class ClimateDataUrlTileProviderBuilder @Inject constructor() {

    fun getProvider(climateRiskType: ClimateRiskType): TileProvider {
        // The layer name is resolved once per provider and captured by the object below. For
        // example, MaxTemp at zoom 5, x 3, y 7 gives the path heatMaxTemp/5/3/7.png after
        // TILE_URL.
        val layer = layerName(climateRiskType)
        return object : UrlTileProvider(TILE_SIZE, TILE_SIZE) {
            override fun getTileUrl(x: Int, y: Int, zoom: Int): URL =
                URL("$TILE_URL/$layer/$zoom/$x/$y.png")
        }
    }

    /**
     * These names match the legend keys of MapColorsJson.
     */
    private fun layerName(climateRiskType: ClimateRiskType): String =
        when (climateRiskType) {
            ClimateRiskType.Flood -> "flood"
            ClimateRiskType.Fire -> "fire"
            ClimateRiskType.Wind -> "wind"
            ClimateRiskType.Air -> "air"
            ClimateRiskType.MaxTemp -> "heatMaxTemp"
        }

    private companion object {
        const val TILE_SIZE = 256
        const val TILE_URL = "https://api.example/climate/tiles"
    }
}
