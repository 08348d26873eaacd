// Stand-in for me.saket.telephoto.zoomable.spatial.CoordinateSpace (Telephoto; not served): names a coordinate space (viewport or content).
package me.saket.telephoto.zoomable.spatial

interface CoordinateSpace {
    companion object
}
