// Stand-in for Baidu's location client (not served by any registry): hands on to Android's LocationManager for the device's fixes.
package com.baidu.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class LocationClient {
    private final LocationManager manager;
    private final Handler main = new Handler(Looper.getMainLooper());
    private final List<BDAbstractLocationListener> listeners = new ArrayList<>();
    private final LocationListener fixes = this::deliver;
    private final Runnable retry = this::listen;
    private LocationClientOption option = new LocationClientOption();
    private boolean started;

    public LocationClient(Context context) throws Exception {
        manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    public void setLocOption(LocationClientOption option) {
        this.option = option;
    }

    public void registerLocationListener(BDAbstractLocationListener listener) {
        listeners.add(listener);
    }

    public boolean isStarted() {
        return started;
    }

    public void start() {
        started = true;
        listen();
    }

    public void stop() {
        started = false;
        main.removeCallbacks(retry);
        manager.removeUpdates(fixes);
    }

    // passes on the device's last known fix at once
    public void requestLocation() {
        try {
            for (String provider : providers()) {
                Location last = manager.getLastKnownLocation(provider);
                if (last != null) {
                    deliver(last);
                    return;
                }
            }
        } catch (SecurityException e) {
            // location permission not granted yet
        }
    }

    private void listen() {
        // A span of 0, which in Baidu's SDK asks for a single fix, becomes repeated updates every
        // 1000 ms here, as does any span under 1000.
        long span = Math.max(option.scanSpan, 1000);
        try {
            for (String provider : providers()) {
                manager.requestLocationUpdates(provider, span, 0, fixes, Looper.getMainLooper());
            }
        } catch (SecurityException e) {
            // like the SDK, keep trying until the user grants the location permission
            main.postDelayed(retry, span);
        }
    }

    private List<String> providers() {
        List<String> providers = new ArrayList<>();
        for (String provider : manager.getAllProviders()) {
            if (LocationManager.NETWORK_PROVIDER.equals(provider) || option.openGps && LocationManager.GPS_PROVIDER.equals(provider)) {
                providers.add(provider);
            }
        }
        return providers;
    }

    private void deliver(Location location) {
        BDLocation fix = new BDLocation(location);
        for (BDAbstractLocationListener listener : listeners) {
            listener.onReceiveLocation(fix);
        }
    }
}
