// Stand-in for Baidu's location SDK (not served by any registry): how the client asks the device for fixes.
package com.baidu.location;

public class LocationClientOption {
    boolean openGps;
    int scanSpan;

    public void setOpenGps(boolean openGps) {
        this.openGps = openGps;
    }

    // the device's fixes are passed on in its own coordinates (WGS84), not converted to bd09ll
    public void setCoorType(String coorType) {
    }

    public void setScanSpan(int scanSpan) {
        this.scanSpan = scanSpan;
    }

    // addresses come from the map's GeoCoder, not with the fix
    public void setIsNeedAddress(boolean isNeedAddress) {
    }

    public void setNeedNewVersionRgc(boolean needNewVersionRgc) {
    }
}
