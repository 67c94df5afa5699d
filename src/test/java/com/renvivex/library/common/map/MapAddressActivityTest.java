package com.renvivex.library.common.map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.qualatix.measuring.start.AppHost;
import com.renvivex.library.R;
import com.renvivex.library.common.location.City;
import com.renvivex.library.common.location.CityManager;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * The address picker as an H5 page opens it (jumpNative: the component, extras in "bundle"), for a
 * user who picked 北京 before: the map centres on the given point, the nearby list shows the
 * product's VIP addresses from the backend, and the search field takes a keyword in a city the
 * product serves.
 */
@RunWith(RobolectricTestRunner.class)
public class MapAddressActivityTest {

    @Rule
    public final AppHost host = new AppHost();

    @Test
    public void opensOnTheGivenPointAndListsTheProductsAddresses() throws InterruptedException {
        MapAddressActivity screen = openAtTheCheckCentre();
        EditText search = screen.findViewById(R.id.et_map_address);

        List<String> texts = AppHost.visibleTexts(screen);
        assertTrue(texts.toString(), texts.contains("北京市朝阳区望京街10号 检测中心"));
        assertTrue(texts.toString(), texts.contains("北京市丰台区花乡二手车市场 服务点"));
        assertTrue(texts.contains("北京"));
        assertTrue(search.isShown() && search.isEnabled());

        search.setText("检测");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, screen.findViewById(R.id.ll_map_list_by_text).getVisibility());
        assertTrue(AppHost.visibleTexts(screen).contains("取消"));
    }

    @Test
    public void theUnservedCityNoticeGoesWhenTheMapIsPannedBackToAServedCity() throws InterruptedException {
        MapAddressActivity screen = openAtTheCheckCentre();
        EditText search = screen.findViewById(R.id.et_map_address);

        // Panned into 南京, which the product doesn't serve, then back to 北京, which it does.
        pan(screen, 32.0584, 118.7965, "南京市", "320102");
        assertTrue(AppHost.visibleTexts(screen).contains("更换城市"));
        pan(screen, 39.9965, 116.4812, "北京市", "110105");
        List<String> texts = AppHost.visibleTexts(screen);
        assertTrue(texts.toString(), !texts.contains("更换城市") && search.isEnabled());
    }

    /** Opens the address map on the check centre in 北京 and waits until the nearby list and the search are ready. */
    private MapAddressActivity openAtTheCheckCentre() throws InterruptedException {
        CityManager.saveSelectedCity(RuntimeEnvironment.getApplication(), new City("110100", "北京"));
        Bundle bundle = new Bundle();
        bundle.putString(MapAddressActivity.METHOD, MapAddressActivity.CITY_DETECTION);
        bundle.putString("skuNo", "JC1001");
        bundle.putDouble("latitude", 39.9965);
        bundle.putDouble("longitude", 116.4812);
        bundle.putBoolean("needShowVipAddress", true);
        Intent intent = new Intent(Intent.ACTION_VIEW).putExtra("bundle", bundle);
        intent.setComponent(new ComponentName(RuntimeEnvironment.getApplication(), MapAddressActivity.class.getName()));

        MapAddressActivity screen = host.open(MapAddressActivity.class, intent);
        RecyclerView nearby = screen.findViewById(R.id.rcv_list_by_location);
        EditText search = screen.findViewById(R.id.et_map_address);
        long end = System.currentTimeMillis() + 20000;
        while (System.currentTimeMillis() < end && (nearby.getAdapter().getItemCount() < 2 || !search.isEnabled())) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return screen;
    }

    /** Moves the map as a pan does; AMap's POI search (its servers aren't here) answers one place in the city. */
    private static void pan(MapAddressActivity screen, double latitude, double longitude, String city, String adCode) {
        ((MapView) screen.findViewById(R.id.map)).getMap().moveCamera(CameraUpdateFactory.newLatLng(new LatLng(latitude, longitude)));
        shadowOf(Looper.getMainLooper()).idle();
        PoiItem place = new PoiItem("B" + adCode, new LatLonPoint(latitude, longitude), city + "中心", city);
        place.setCityName(city);
        place.setAdCode(adCode);
        PoiSearchTask.getInstance(screen).onPoiSearched(PoiResult.createPagedResult(new PoiSearch.Query("", "", null),
                null, null, null, 30, 1, new ArrayList<>(List.of(place))), AMapException.CODE_AMAP_SUCCESS);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aCityWithoutAnIdGetsTheIdOfTheCityItIsNamedAs() {
        List<City> got = new ArrayList<>();
        CityManager.saveSelectedCity(RuntimeEnvironment.getApplication(), new City(null, "杭州"));
        new CityManager().getCity(RuntimeEnvironment.getApplication(), got::add);
        host.follow(null);
        // 温州 is no city the backend serves: its lookup finds nothing, and the default city comes whole.
        CityManager.saveSelectedCity(RuntimeEnvironment.getApplication(), new City(null, "温州"));
        new CityManager().getCity(RuntimeEnvironment.getApplication(), got::add);
        host.follow(null);

        assertEquals(2, got.size());
        assertEquals(List.of("330100", "杭州"), List.of(got.get(0).getCityID(), got.get(0).getCityName()));
        assertEquals(List.of("101010100", "北京"), List.of(got.get(1).getCityID(), got.get(1).getCityName()));
    }
}
