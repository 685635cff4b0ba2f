// Stand-in for Baidu's map search SDK (not served by any registry): a place found near a point.
package com.baidu.mapapi.search.core;

public class PoiInfo {
    public String address;
}
