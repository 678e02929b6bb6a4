/* Stand-in for the Baidu map SDK's marker image (com.baidu.mapapi.map.BitmapDescriptor). */
package com.baidu.mapapi.map;

public final class BitmapDescriptor {
    final int resId;

    BitmapDescriptor(int resId) {
        this.resId = resId;
    }
}
