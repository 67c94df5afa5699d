/*
 * Drives the RfidManager singleton against Reader, whose static tags-in-field list and trigger key
 * the test sets directly. setUp resets the manager's status and front flag and installs a listener
 * that stores the last delivered list, so each test starts from the same shared state. Inventory
 * rounds advance by idling the main looper for multiples of Reader.ROUND_MILLIS, and releasing the
 * trigger hands the collected EPCs to the listener. Writes go through selectLabel, which reports
 * through a success or a failure callback and changes the field list that later reads see.
 */
package com.qualatix.measuring.rfid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.payne.reader.Reader;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Unit;

/**
 * The handheld's label reading and writing through RfidManager, with the RFID reader stand-in
 * holding the tags in its field and the test working the trigger key.
 */
@RunWith(RobolectricTestRunner.class)
public class RfidManagerTest {

    /**
     * Two 24-hex-digit EPCs put in the field before each test, in this order, which is also the
     * order reads are expected to return.
     */
    private static final String TAG_A = "E28011606000020D7A5C1A31";
    private static final String TAG_B = "300833B2DDD9014000000001";

    /**
     * Stays null until the listener fires, so null means nothing has been delivered yet.
     */
    private final AtomicReference<List<String>> read = new AtomicReference<>();

    @Before
    public void setUp() {
        Reader.setTagsInField(Arrays.asList(TAG_A, TAG_B));
        // RfidManager is a singleton, so status, front and listener are reset here; otherwise
        // values from an earlier test would carry over.
        RfidManager.INSTANCE.setStatus(0);
        RfidManager.INSTANCE.setFront(true);
        RfidManager.INSTANCE.setReadEpcListener(list -> {
            read.set(list);
            // The listener is a Kotlin function type, so the lambda must return Unit.
            return Unit.INSTANCE;
        });
    }

    /**
     * Advances the main looper's clock by millis, running any reader rounds scheduled within that
     * span.
     */
    private static void runReader(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    @Test
    public void holdingTheTriggerReadsEachTagInTheFieldOnceAndReleasingDeliversThem() {
        Reader.setTriggerKey(true);
        // Several inventory rounds, each seeing both tags.
        runReader(Reader.ROUND_MILLIS * 5);
        assertNull("nothing is delivered while the trigger is held", read.get());

        Reader.setTriggerKey(false);
        assertEquals(Arrays.asList(TAG_A, TAG_B), read.get());
        assertFalse(Reader.getInstance().isInventoryRunning());
    }

    @Test
    public void aTagReplacedByAWriteIsReadWithItsNewEpc() {
        // The new EPC must take TAG_A's place at index 0, not be appended.
        String newEpc = "E200000000000000000000AA";
        int[] result = {0};
        RfidManager.INSTANCE.selectLabel(TAG_A, newEpc, () -> {
            result[0] = 1;
            return Unit.INSTANCE;
        }, code -> {
            // Failure codes are stored negated, so they can't be mistaken for the success value 1.
            result[0] = -code;
            return Unit.INSTANCE;
        });
        assertEquals(1, result[0]);
        assertEquals(Arrays.asList(newEpc, TAG_B), Reader.getTagsInField());

        Reader.setTriggerKey(true);
        runReader(Reader.ROUND_MILLIS * 2);
        Reader.setTriggerKey(false);
        assertEquals(Arrays.asList(newEpc, TAG_B), read.get());
    }

    @Test
    public void writingToALabelThatIsNotInTheFieldFails() {
        int[] result = {0};
        // This EPC is not among the tags set in setUp, so the write must fail with code 2 and
        // leave the field unchanged.
        RfidManager.INSTANCE.selectLabel("E2000000000000000000FFFF", "E200000000000000000000AA", () -> {
            result[0] = 1;
            return Unit.INSTANCE;
        }, code -> {
            result[0] = -code;
            return Unit.INSTANCE;
        });
        assertEquals("failBack(2): the write found no tag", -2, result[0]);
        assertEquals(Arrays.asList(TAG_A, TAG_B), Reader.getTagsInField());
    }
}
