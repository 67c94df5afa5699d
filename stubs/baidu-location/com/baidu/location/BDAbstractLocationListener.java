// Stand-in for the Baidu location SDK (com.baidu.location): gets each position fix.
package com.baidu.location;

public abstract class BDAbstractLocationListener {
    public abstract void onReceiveLocation(BDLocation location);
}
