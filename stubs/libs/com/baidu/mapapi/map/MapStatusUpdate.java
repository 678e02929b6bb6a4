/* Stand-in for the Baidu map SDK's camera change (com.baidu.mapapi.map.MapStatusUpdate). */
package com.baidu.mapapi.map;

public final class MapStatusUpdate {
    final MapStatus status;
    final Float zoom;

    MapStatusUpdate(MapStatus status, Float zoom) {
        this.status = status;
        this.zoom = zoom;
    }
}
