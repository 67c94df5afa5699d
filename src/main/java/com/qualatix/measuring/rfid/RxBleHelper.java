/*
 * Wraps RxAndroidBle for a single handheld link: one scan subscription and one connection
 * subscription are each held in a field. Callers take the RxBleConnection from connect's
 * onConnected and pass it to write and setupNotification. Each of those two first discovers
 * services and picks a characteristic by its property bits, and their subscriptions pile up in one
 * composite until release ends them together with the connection.
 */
package com.qualatix.measuring.rfid;

import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;

import com.blankj.utilcode.util.Utils;
import com.polidea.rxandroidble2.RxBleClient;
import com.polidea.rxandroidble2.RxBleConnection;
import com.polidea.rxandroidble2.scan.ScanResult;
import com.polidea.rxandroidble2.scan.ScanSettings;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

/**
 * The Bluetooth LE link to the handheld, over RxAndroidBle: scanning, one connection, writes to its
 * first writable characteristic and notifications from its first notifying one.
 */
public class RxBleHelper {

    /**
     * Created on the first getInstance call and kept from then on; the synchronized getter stops
     * two threads from each creating one.
     */
    private static RxBleHelper instance;

    private RxBleClient client;
    private Disposable scanDisposable;
    private Disposable connectionDisposable;
    /**
     * Holds one subscription per write or setupNotification call until release.
     */
    private final CompositeDisposable ioDisposables = new CompositeDisposable();

    public static synchronized RxBleHelper getInstance() {
        if (instance == null) {
            instance = new RxBleHelper();
        }
        return instance;
    }

    private RxBleClient getClient() {
        if (client == null) {
            client = RxBleClient.create(Utils.getApp());
        }
        return client;
    }

    public boolean isScanning() {
        // A scan that ended with an error has a disposed disposable that was never nulled, so this
        // reports false there too.
        return scanDisposable != null && !scanDisposable.isDisposed();
    }

    /**
     * Each result goes to onResult; a scan error ends the scan and goes to onError. onStop runs
     * when the scan ends for any reason, stopScan included.
     */
    public void startScan(Consumer<ScanResult> onResult, Consumer<Throwable> onError, Action onStop) {
        // Ending the old scan first runs its onStop before the new subscription starts.
        stopScan();
        ScanSettings settings = new ScanSettings.Builder()
                .setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY)
                .build();
        // doFinally sits after observeOn, so onStop runs on the main thread when the scan fails,
        // but on the caller's thread when stopScan disposes the scan.
        scanDisposable = getClient().scanBleDevices(settings)
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(onStop)
                .subscribe(onResult, onError);
    }

    public void stopScan() {
        if (scanDisposable != null) {
            scanDisposable.dispose();
            scanDisposable = null;
        }
    }

    /**
     * Opens a connection; it stays open until release. A lost connection goes to onError.
     */
    public void connect(String macAddress, Consumer<RxBleConnection> onConnected, Consumer<Throwable> onError) {
        // Dropping the earlier connection and its pending I/O first keeps at most one connection
        // subscription alive.
        release();
        connectionDisposable = getClient().getBleDevice(macAddress)
                .establishConnection(false)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(onConnected, onError);
    }

    public void write(RxBleConnection connection, byte[] bytes) {
        ioDisposables.add(findCharacteristic(connection, BluetoothGattCharacteristic.PROPERTY_WRITE
                        | BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE)
                .flatMap(characteristic -> connection.writeCharacteristic(characteristic, bytes))
                .subscribe(written -> { }, Throwable::printStackTrace));
    }

    /**
     * Each notification's bytes go to onBytes, on the Bluetooth thread.
     */
    public void setupNotification(RxBleConnection connection, Consumer<byte[]> onBytes) {
        ioDisposables.add(findCharacteristic(connection, BluetoothGattCharacteristic.PROPERTY_NOTIFY)
                .flatMapObservable(connection::setupNotification)
                .flatMap((Observable<byte[]> notifications) -> notifications)
                .subscribe(onBytes, Throwable::printStackTrace));
    }

    private Single<BluetoothGattCharacteristic> findCharacteristic(RxBleConnection connection, int properties) {
        return connection.discoverServices().map(services -> {
            for (BluetoothGattService service : services.getBluetoothGattServices()) {
                for (BluetoothGattCharacteristic characteristic : service.getCharacteristics()) {
                    // The first characteristic, in discovery order, that shares any bit with
                    // properties wins. A write asks for PROPERTY_WRITE 0x08 |
                    // PROPERTY_WRITE_NO_RESPONSE 0x04 = 0x0C, so a characteristic with 0x12 (read
                    // and notify) is skipped, since 0x12 & 0x0C is 0.
                    if ((characteristic.getProperties() & properties) != 0) {
                        return characteristic;
                    }
                }
            }
            // Thrown inside map, so it reaches the subscriber as an error and is printed there
            // instead of reaching the caller.
            throw new IllegalStateException("no characteristic with properties " + properties);
        });
    }

    /**
     * Closes the connection and drops pending writes and notifications.
     */
    public void release() {
        // clear, not dispose, leaves the composite usable, so writes after the next connect are
        // not disposed the moment they are added.
        ioDisposables.clear();
        if (connectionDisposable != null) {
            connectionDisposable.dispose();
            connectionDisposable = null;
        }
    }
}
