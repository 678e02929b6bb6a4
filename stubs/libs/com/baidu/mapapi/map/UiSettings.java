/* Stand-in for the Baidu map SDK's gesture/control settings (com.baidu.mapapi.map.UiSettings). */
package com.baidu.mapapi.map;

public final class UiSettings {
    boolean compassEnabled;

    public void setCompassEnabled(boolean enabled) {
        compassEnabled = enabled;
    }
}
