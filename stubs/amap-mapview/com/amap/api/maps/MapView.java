// Stand-in for the AMap 3D map SDK's MapView (com.amap.api.maps, served in com.amap.api:navi-3dmap). The
// SDK's view draws with a native OpenGL renderer that can't load on the JVM, so this plain view takes its
// place on the class path; the SDK's own AMap, UiSettings, CameraUpdateFactory and model classes are used
// as they are. getMap() returns the SDK's AMap over a small map state kept here: the camera (target and
// zoom, starting where the SDK starts, Beijing at zoom 10), the listeners, and the device's position,
// which a test or a run gives (setMyLocation). Each camera move takes effect at once; on the main thread it
// then reports onCameraChange and onCameraChangeFinish and the callback's onFinish (a move overtaken by
// the next one before that is cancelled, as on a device). With my-location on, the position given is
// reported to the OnMyLocationChangeListener, and the styles that centre on it move the camera there.
// Draws nothing.
package com.amap.api.maps;

import android.content.Context;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MyLocationStyle;
import com.autonavi.amap.mapcore.AbstractCameraUpdateMessage;
import com.autonavi.amap.mapcore.interfaces.IAMap;
import com.autonavi.amap.mapcore.interfaces.IUiSettings;

import java.lang.reflect.Array;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

public class MapView extends FrameLayout {

    private static final List<MapView> SHOWN = new ArrayList<>();
    private static Location myLocation;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private AMap map;
    private CameraPosition camera = new CameraPosition(new LatLng(39.90923, 116.397428), 10, 0, 0);
    private AMap.OnCameraChangeListener cameraListener;
    private AMap.OnMyLocationChangeListener locationListener;
    private MyLocationStyle locationStyle = new MyLocationStyle();
    private boolean locationEnabled;
    private boolean located;
    private Runnable pendingFinish;
    private AMap.CancelableCallback pendingCallback;

    public MapView(Context context) {
        super(context);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The device's position from now on (null: no fix); reported to each map with my-location on. */
    public static void setMyLocation(Location location) {
        myLocation = location;
        List<MapView> views;
        synchronized (SHOWN) {
            views = new ArrayList<>(SHOWN);
        }
        for (MapView view : views) {
            view.handler.post(view::reportLocation);
        }
    }

    public final void onCreate(Bundle savedInstanceState) {
        synchronized (SHOWN) {
            SHOWN.add(this);
        }
    }

    public final void onResume() {
    }

    public final void onPause() {
    }

    public final void onSaveInstanceState(Bundle outState) {
    }

    public final void onDestroy() {
        synchronized (SHOWN) {
            SHOWN.remove(this);
        }
        handler.removeCallbacksAndMessages(null);
    }

    public AMap getMap() {
        if (map == null) {
            IUiSettings ui = (IUiSettings) Proxy.newProxyInstance(IUiSettings.class.getClassLoader(),
                    new Class<?>[]{IUiSettings.class}, (proxy, method, args) -> none(method));
            UiSettings uiSettings = new UiSettings(ui);
            map = new AMap((IAMap) Proxy.newProxyInstance(IAMap.class.getClassLoader(), new Class<?>[]{IAMap.class},
                    (proxy, method, args) -> delegate(method, args, uiSettings)));
        }
        return map;
    }

    private Object delegate(Method method, Object[] args, UiSettings uiSettings) {
        switch (method.getName()) {
            case "getAMapUiSettings":
                return uiSettings;
            case "getCameraPosition":
                return camera;
            case "moveCamera":
            case "animateCamera":
                move((CameraUpdate) args[0], null);
                return null;
            case "animateCameraWithCallback":
                move((CameraUpdate) args[0], (AMap.CancelableCallback) args[1]);
                return null;
            case "animateCameraWithDurationAndCallback":
                move((CameraUpdate) args[0], (AMap.CancelableCallback) args[2]);
                return null;
            case "setOnCameraChangeListener":
                cameraListener = (AMap.OnCameraChangeListener) args[0];
                return null;
            case "setOnMyLocationChangeListener":
                locationListener = (AMap.OnMyLocationChangeListener) args[0];
                return null;
            case "setMyLocationStyle":
                locationStyle = (MyLocationStyle) args[0];
                return null;
            case "getMyLocationStyle":
                return locationStyle;
            case "setMyLocationEnabled":
                locationEnabled = (Boolean) args[0];
                handler.post(this::reportLocation);
                return null;
            case "isMyLocationEnabled":
                return locationEnabled;
            case "getMyLocation":
                return locationEnabled ? myLocation : null;
            default:
                return none(method);
        }
    }

    private void move(CameraUpdate update, AMap.CancelableCallback callback) {
        AbstractCameraUpdateMessage message = update.getCameraUpdateFactoryDelegate();
        LatLng target = message.cameraPosition != null && message.cameraPosition.target != null
                ? message.cameraPosition.target : camera.target;
        float zoom = Float.isNaN(message.zoom) || message.zoom <= 0 ? camera.zoom : message.zoom;
        camera = new CameraPosition(target, zoom, camera.tilt, camera.bearing);
        if (pendingFinish != null) {
            handler.removeCallbacks(pendingFinish);
            if (pendingCallback != null) {
                pendingCallback.onCancel();
            }
        }
        pendingCallback = callback;
        pendingFinish = () -> {
            pendingFinish = null;
            pendingCallback = null;
            if (cameraListener != null) {
                cameraListener.onCameraChange(camera);
                cameraListener.onCameraChangeFinish(camera);
            }
            if (callback != null) {
                callback.onFinish();
            }
        };
        handler.post(pendingFinish);
    }

    private void reportLocation() {
        if (!locationEnabled || myLocation == null) {
            return;
        }
        if (locationListener != null) {
            locationListener.onMyLocationChange(myLocation);
        }
        int type = locationStyle.getMyLocationType();
        boolean centre = type == MyLocationStyle.LOCATION_TYPE_LOCATE ? !located
                : type == MyLocationStyle.LOCATION_TYPE_FOLLOW || type == MyLocationStyle.LOCATION_TYPE_MAP_ROTATE
                || type == MyLocationStyle.LOCATION_TYPE_LOCATION_ROTATE;
        located = true;
        if (centre) {
            move(CameraUpdateFactory.newLatLng(new LatLng(myLocation.getLatitude(), myLocation.getLongitude())), null);
        }
    }

    private static Object none(Method method) {
        Class<?> type = method.getReturnType();
        return type.isPrimitive() && type != void.class ? Array.get(Array.newInstance(type, 1), 0) : null;
    }
}
