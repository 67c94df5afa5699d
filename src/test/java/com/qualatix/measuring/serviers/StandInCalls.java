/*
 * Turns asynchronous service callbacks into blocking test calls. pointAppAtStandIn starts
 * BackendStub and stores the host it returns as the system property under the app's host key;
 * tests call it in setup before any service call. An instance is passed to a service as its result
 * callback, which fills reply or error, and await polls until one of them is set.
 */
package com.qualatix.measuring.serviers;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.http.library.utils.BaseHttpBean;
import com.http.library.utils.ConfigConsts;
import com.http.library.utils.resultinterface.OnBaseResultClick;

import java.util.concurrent.atomic.AtomicReference;

import stubserver.BackendStub;

/**
 * Points the app's host setting at the backend stand-in and collects a service call's reply
 * (delivered on the main looper, which the test idles while it waits).
 */
final class StandInCalls<T> implements OnBaseResultClick<T> {

    final AtomicReference<BaseHttpBean<T>> reply = new AtomicReference<>();
    final AtomicReference<Throwable> error = new AtomicReference<>();

    static void pointAppAtStandIn() {
        System.setProperty(ConfigConsts.API_HOST_KEY, BackendStub.start());
    }

    @Override
    public void success(BaseHttpBean<T> bean) {
        reply.set(bean);
    }

    @Override
    public void fail(Throwable throwable) {
        error.set(throwable);
    }

    /**
     * Each round idles the main looper, so callbacks posted there run, then sleeps 10 ms, until a
     * reply or error exists or 15000 ms pass. An error is rethrown as an AssertionError, and a
     * timeout fails the not-null check. The reply is cleared before it is returned so the same
     * instance can await a later call, but a stored error is kept.
     */
    BaseHttpBean<T> await() {
        long end = System.currentTimeMillis() + 15000;
        while (reply.get() == null && error.get() == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        if (error.get() != null) {
            throw new AssertionError(error.get());
        }
        assertNotNull("no reply from the stand-in", reply.get());
        BaseHttpBean<T> bean = reply.get();
        reply.set(null);
        return bean;
    }
}
