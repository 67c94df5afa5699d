/*
 * Opens the label dialog directly with an Intent whose type extra picks the mode: 0 for reading
 * and 2 for binding. Each test pulls the reader's trigger to read the one tag that setUp puts in
 * the field. setUp also registers the test on the default EventBus, and the class keeps the last
 * EventData received, which the reading test checks. The binding test instead checks the
 * activity's result, then the car record fetched over HTTP from the BackendStub base URL.
 */
package com.qualatix.measuring.ui.activitys.inventory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.http.library.utils.ConfigConsts;
import com.payne.reader.Reader;
import com.qualatix.measuring.R;
import com.qualatix.measuring.domain.beans.customer.EventData;
import com.qualatix.measuring.domain.beans.inventorybean.InventoryItemEntity;
import com.qualatix.measuring.rfid.BleBean;
import com.qualatix.measuring.rfid.BleManager;
import com.qualatix.measuring.start.AppHost;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.Collections;
import java.util.List;
import java.util.Scanner;

import stubserver.BackendStub;

/**
 * The handheld's label dialog with the RFID stand-in: 读帖查车 hands the labels read to the stock
 * list search (event RFID_EPC), and 绑定易碎贴 stores the label read on the car at the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class RfidDialogActivityTest {

    @Rule
    public final AppHost host = new AppHost();

    private static final String TAG = "E28011606000020D7A5C1A31";

    /**
     * Base URL of the BackendStub started in setUp; it also becomes the app's API host.
     */
    private String base;
    /**
     * Last event delivered while this test is registered; it stays null until one arrives.
     */
    private EventData received;

    /**
     * Invoked by EventBus for each EventData posted between setUp and tearDown.
     */
    @Subscribe
    public void onEvent(EventData event) {
        received = event;
    }

    @Before
    public void setUp() {
        base = BackendStub.start();
        // Points the app's API host at the started backend so that the dialog's requests reach it.
        System.setProperty(ConfigConsts.API_HOST_KEY, base);
        BleManager.setInstance(new BleBean("UHF-R6", "00:11:22:33:44:55", true));
        Reader.setTagsInField(Collections.singletonList(TAG));
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() {
        // Unregistering stops this instance from receiving events from later tests on the shared
        // default bus.
        EventBus.getDefault().unregister(this);
    }

    private static void pullTrigger() {
        Reader.setTriggerKey(true);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Reader.ROUND_MILLIS * 3));
        Reader.setTriggerKey(false);
    }

    @Test
    public void readingALabelHandsItsEpcToTheStockListSearch() {
        // Type 0 opens the reading mode with no car attached.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RfidDialogActivity.class).putExtra("type", 0);
        Activity activity = host.open(RfidDialogActivity.class, intent);

        pullTrigger();

        assertEquals(EventData.RFID_EPC, received.getEventType());
        assertEquals(Collections.singletonList(TAG), (List<?>) received.getMessage());
        // After handing the labels on, the dialog finishes itself.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void bindingTheLabelReadStoresItOnTheCar() throws Exception {
        InventoryItemEntity car = new InventoryItemEntity();
        car.setId(401L);
        // Type 2, with the car and its list position, opens the binding mode for car 401.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RfidDialogActivity.class)
                .putExtra("type", 2).putExtra("itemEntity", car).putExtra("itemPosition", 0);
        Activity activity = host.open(RfidDialogActivity.class, intent);

        AppHost.tap(activity.findViewById(R.id.tv_dialog_label_read));
        pullTrigger();
        assertEquals(TAG, ((TextView) activity.findViewById(R.id.tv_dialog_bind_label_code)).getText().toString());
        // A moment later (the dialog ignores taps in quick succession) the user taps 绑定.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        AppHost.tap(activity.findViewById(R.id.tv_dialog_bind_label));

        // Keeps idling the main looper, sleeping 10 ms of real time between passes, until the
        // result code turns RESULT_OK or 15 s pass. A timeout then fails the assert below as a
        // wrong result code.
        long end = System.currentTimeMillis() + 15000;
        while (shadowOf(activity).getResultCode() != Activity.RESULT_OK && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        // The returned entity must carry the label read.
        InventoryItemEntity returned = shadowOf(activity).getResultIntent().getParcelableExtra("itemEntity");
        assertEquals(TAG, returned.getFragileLabel());

        // Reads the car back from the backend to confirm the label was stored there, not only set
        // on the returned entity.
        HttpURLConnection get = (HttpURLConnection) new URL(base + "/gate/car-server/vehicle/base/401").openConnection();
        try (InputStream in = get.getInputStream(); Scanner s = new Scanner(in, StandardCharsets.UTF_8.name())) {
            // The \A delimiter makes next() return the whole body, which must contain the
            // fragileLabel field holding the tag.
            assertTrue(s.useDelimiter("\\A").next().contains("\"fragileLabel\":\"" + TAG + "\""));
        }
    }
}
