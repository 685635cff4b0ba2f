// Stand-in for Baidu's map SDK (not served by any registry): keeps the map's status and reports each change to the listener; draws nothing.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

public class BaiduMap {
    static final float DEFAULT_ZOOM = 12f;

    public interface OnMapStatusChangeListener {
        void onMapStatusChangeStart(MapStatus mapStatus);

        void onMapStatusChangeStart(MapStatus mapStatus, int reason);

        void onMapStatusChange(MapStatus mapStatus);

        void onMapStatusChangeFinish(MapStatus mapStatus);
    }

    // the SDK's initial centre (Beijing) until the app moves the map
    private MapStatus status = new MapStatus(new LatLng(39.915, 116.404), DEFAULT_ZOOM);
    private OnMapStatusChangeListener listener;

    BaiduMap() {
    }

    // nothing is drawn, so there is no location layer, indoor map or position mark to set
    public void setMyLocationEnabled(boolean enabled) {
    }

    public void setIndoorEnable(boolean enabled) {
    }

    public void setMyLocationData(MyLocationData data) {
    }

    public void setOnMapStatusChangeListener(OnMapStatusChangeListener listener) {
        this.listener = listener;
    }

    // with no drawing the change is done at once: start, change and finish are reported in a row
    public void animateMapStatus(MapStatusUpdate update) {
        setMapStatus(update);
    }

    public void setMapStatus(MapStatusUpdate update) {
        status = update.applyTo(status);
        if (listener != null) {
            listener.onMapStatusChangeStart(status);
            listener.onMapStatusChange(status);
            listener.onMapStatusChangeFinish(status);
        }
    }
}
