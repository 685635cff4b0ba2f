// Stand-in for Baidu's geocoder (not served by any registry): hands reverse geocoding to Android's Geocoder and answers on the main thread.
package com.baidu.mapapi.search.geocode;

import android.location.Address;
import android.location.Geocoder;
import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.SDKInitializer;
import com.baidu.mapapi.search.core.PoiInfo;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class GeoCoder {
    private final Handler main = new Handler(Looper.getMainLooper());
    private final Geocoder geocoder = new Geocoder(SDKInitializer.getContext());
    private OnGetGeoCoderResultListener listener;

    public static GeoCoder newInstance() {
        return new GeoCoder();
    }

    public void setOnGetGeoCodeResultListener(OnGetGeoCoderResultListener listener) {
        this.listener = listener;
    }

    public boolean reverseGeoCode(ReverseGeoCodeOption option) {
        if (option.location == null) {
            return false;
        }
        // Geocoder blocks on the network, so it runs off the main thread
        new Thread(() -> {
            List<PoiInfo> pois = new ArrayList<>();
            try {
                List<Address> found = geocoder.getFromLocation(
                        option.location.latitude, option.location.longitude, (option.pageNum + 1) * option.pageSize);
                for (int i = option.pageNum * option.pageSize; found != null && i < found.size(); i++) {
                    PoiInfo poi = new PoiInfo();
                    poi.address = found.get(i).getAddressLine(0);
                    pois.add(poi);
                }
            } catch (IOException e) {
                // no geocoder service or no network: reported as nothing found
            }
            ReverseGeoCodeResult result = new ReverseGeoCodeResult(pois);
            main.post(() -> {
                if (listener != null) {
                    listener.onGetReverseGeoCodeResult(result);
                }
            });
        }).start();
        return true;
    }

    /** Releases the listener; a search still under way then answers nobody. */
    public void destroy() {
        listener = null;
    }
}
