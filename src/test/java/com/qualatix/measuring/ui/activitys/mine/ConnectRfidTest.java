package com.qualatix.measuring.ui.activitys.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;

import com.qualatix.measuring.rfid.BleManager;
import com.qualatix.measuring.rfid.RxBleHelper;
import com.qualatix.measuring.start.AppHost;
import com.qualatix.measuring.ui.activitys.inventory.StockUser;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

/**
 * Connecting the UHF handheld from 我的: the app scans with RxAndroidBle over the platform's Bluetooth
 * LE scanner, lists the handheld found and connects to it when it is tapped. The handheld is played
 * through the host's Bluetooth (a scan result, then a GATT connection with one writable and
 * notifying characteristic); 断开连接 then forgets it.
 */
@RunWith(RobolectricTestRunner.class)
public class ConnectRfidTest {

    @Rule
    public final AppHost host = new AppHost();

    @After
    public void dropTheLink() throws Exception {
        RxBleHelper.getInstance().stopScan();
        RxBleHelper.getInstance().release();
        // The helper keeps its Bluetooth client for the app's lifetime; the next test's app gets a new one.
        Field instance = RxBleHelper.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    @Test
    public void theHandheldFoundIsConnected() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT);
        BluetoothAdapter bluetooth = BluetoothAdapter.getDefaultAdapter();
        shadowOf(bluetooth).setEnabled(true);
        Activity main = StockUser.logIn(host);
        StockUser.tap(main, "我的");
        host.follow(null);
        StockUser.tap(main, "手持机");
        Activity connect = host.follow(ConnectRfidActivity.class);
        host.follow(null);
        assertTrue(AppHost.visibleTexts(connect).contains("停止搜索"));

        BluetoothDevice handheld = bluetooth.getRemoteDevice("00:11:22:33:44:55");
        shadowOf(handheld).setName("UHF-R6");
        for (ScanCallback scan : shadowOf(bluetooth.getBluetoothLeScanner()).getScanCallbacks()) {
            scan.onScanResult(ScanSettings.CALLBACK_TYPE_ALL_MATCHES, new ScanResult(handheld, null, -50, 0));
        }
        StockUser.tapRow(connect.getWindow().getDecorView(), "UHF-R6");
        host.follow(null);
        for (BluetoothGatt gatt : shadowOf(handheld).getBluetoothGatts()) {
            BluetoothGattService service = new BluetoothGattService(UUID.randomUUID(), BluetoothGattService.SERVICE_TYPE_PRIMARY);
            BluetoothGattCharacteristic serial = new BluetoothGattCharacteristic(UUID.randomUUID(),
                    BluetoothGattCharacteristic.PROPERTY_WRITE | BluetoothGattCharacteristic.PROPERTY_NOTIFY, 0);
            serial.addDescriptor(new BluetoothGattDescriptor(UUID.fromString("00002902-0000-1000-8000-00805f9b34fb"), 0));
            service.addCharacteristic(serial);
            shadowOf(gatt).addDiscoverableService(service);
        }
        shadowOf(handheld).simulateGattConnectionChange(BluetoothGatt.GATT_SUCCESS, BluetoothProfile.STATE_CONNECTED);
        host.follow(null);

        assertEquals("连接成功", ShadowToast.getTextOfLatestToast());
        List<String> texts = AppHost.visibleTexts(connect);
        assertTrue(texts.toString(), texts.containsAll(List.of("断开连接", "UHF-R6")));
        assertEquals("00:11:22:33:44:55", BleManager.getInstance().getAddress());

        // 断开连接 forgets the handheld: its name leaves the screen and a new search starts.
        StockUser.tap(connect, "断开连接");
        host.follow(null);
        texts = AppHost.visibleTexts(connect);
        assertTrue(texts.toString(), texts.contains("停止搜索") && !texts.contains("UHF-R6"));
        assertEquals("", BleManager.getInstance().getName());

        // Two handhelds of one model share a name: the search lists each of them.
        BluetoothDevice second = bluetooth.getRemoteDevice("00:11:22:33:44:66");
        shadowOf(second).setName("UHF-R6");
        for (ScanCallback scan : shadowOf(bluetooth.getBluetoothLeScanner()).getScanCallbacks()) {
            scan.onScanResult(ScanSettings.CALLBACK_TYPE_ALL_MATCHES, new ScanResult(handheld, null, -50, 0));
            scan.onScanResult(ScanSettings.CALLBACK_TYPE_ALL_MATCHES, new ScanResult(second, null, -50, 0));
        }
        host.follow(null);
        texts = AppHost.visibleTexts(connect);
        assertEquals(texts.toString(), 2, Collections.frequency(texts, "UHF-R6"));
    }
}
