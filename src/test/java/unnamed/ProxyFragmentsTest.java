/*
 * Tests the package's Binder proxies against local Binder objects whose onTransact records the
 * code, the one-way flag and the parcel contents, then the listener proxy's forwarding and the
 * load timeout task. logs reads the Robolectric log for tag "Ads" at one level, so each log
 * assertion sees only that level.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.util.Log;

import com.evmelix.cleansteward.AppTestBase;
import com.google.android.gms.internal.ads.zzccl;

import org.junit.Test;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import static org.junit.Assert.*;

/** The library fragments of package unnamed that reach a Binder, a Parcel or the log. */
public class ProxyFragmentsTest extends AppTestBase {

    private static List<String> logs(int type) {
        List<String> messages = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Ads")) {
            if (item.type == type) messages.add(item.msg);
        }
        return messages;
    }

    @Test
    public void clearcutProxyWritesTokenAndDataAndSendsOneWay() {
        List<Object> calls = new ArrayList<>();
        Binder remote = new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
                // enforceInterface throws if the proxy wrote a different interface token.
                data.enforceInterface("com.google.android.gms.ads.clearcut.IClearcut");
                calls.add(code);
                // Records whether the call was one-way and carried no reply parcel.
                calls.add(flags == IBinder.FLAG_ONEWAY && reply == null);
                if (code == 5) calls.add(new String(data.createByteArray()));
                if (code == 2) calls.add(data.readStrongBinder());
                if (code == 2) calls.add(data.readString());
                if (code == 4) calls.add(Arrays.toString(data.createIntArray()));
                if (code == 7 || code == 6) calls.add(data.readInt());
                return true;
            }
        };
        Binder context = new Binder();
        ClearcutProxy proxy = new ClearcutProxy(remote);
        proxy.setPayload("log".getBytes());
        proxy.init(() -> context, "source");
        proxy.setEventFlags(9);
        proxy.setExperimentIds(new int[]{1});
        proxy.send();
        proxy.setEventCode(4);
        // Expected trace: setPayload sends 5 with the bytes, init sends 2 with the binder and
        // string, setEventFlags 7 with 9, setExperimentIds 4 with [1], send 3 with nothing,
        // setEventCode 6 with 4; every call is one-way.
        assertEquals(Arrays.asList(5, true, "log", 2, true, context, "source", 7, true, 9, 4, true, "[1]", 3, true, 6, true, 4), calls);
        assertSame(remote, proxy.asBinder());
    }

    @Test
    public void advertisingIdProxyReadsRepliesAndRethrowsTheRemoteException() throws Exception {
        List<Integer> sent = new ArrayList<>();
        String[] id = {"ad-id"};
        Binder remote = new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
                data.enforceInterface("com.google.android.gms.ads.identifier.internal.IAdvertisingIdService");
                sent.add(code);
                if (code == 2) sent.add(data.readInt());
                if (id[0] == null) {
                    // Once the id is null, every reply carries a SecurityException, which the
                    // proxy's reply reading throws again on the caller's side.
                    reply.writeException(new SecurityException("denied"));
                    return true;
                }
                reply.writeNoException();
                if (code == 1) reply.writeString(id[0]);
                else reply.writeInt(code == 6 ? 1 : 0);
                return true;
            }
        };
        AdvertisingIdProxy proxy = new AdvertisingIdProxy(remote);
        assertEquals("ad-id", proxy.getId());
        assertTrue(proxy.isAvailable());
        assertFalse(proxy.getLimitAdTracking(false));
        // getId sends 1 and reads a string, isAvailable sends 6 and reads int 1 as true, and
        // getLimitAdTracking sends 2 plus one int, recorded as 1, and reads 0 as false.
        assertEquals(Arrays.asList(1, 6, 2, 1), sent);
        id[0] = null;
        assertEquals("denied", assertThrows(SecurityException.class, proxy::getId).getMessage());
    }

    @Test
    public void adListenerProxyForwardsEachCallbackToItsListener() {
        List<String> got = new ArrayList<>();
        AdListenerProxy proxy = new AdListenerProxy();
        // Before any listener is set, these calls with null arguments must do nothing and not
        // throw.
        proxy.onAdLoaded(null);
        proxy.onAdOpened(null);
        proxy.onInitializationSucceeded(null);
        proxy.onInitializationFailed(null, 1);
        assertTrue(got.isEmpty());

        proxy.setEventListener(new RewardedEventForwarder(
                new RewardedEventForwarder.OpenCloseListener() {
                    public void onAdOpened() { got.add("opened"); }
                    public void onAdClosed() { got.add("closed"); }
                },
                new RewardedEventForwarder.RewardListener() {
                    public void onVideoStarted() { got.add("started"); }
                    public void onRewarded(zzccl reward) { got.add("rewarded"); }
                },
                () -> got.add("left"), () -> got.add("completed"), () -> got.add("clicked")));
        proxy.setLoadCallback(new LoadCallback() {
            public void onLoaded() { got.add("loaded"); }
            public void onFailed(int errorCode) { got.add("failed " + errorCode); }
        });
        proxy.onAdOpened(null);
        proxy.onVideoStarted(null);
        proxy.onAdClicked(null);
        proxy.onAdLeftApplication(null);
        proxy.onAdClosed(null);
        proxy.onVideoCompleted(null);
        proxy.onRewarded(null, new zzccl());
        proxy.onAdLoaded(null);
        proxy.onAdFailedToLoad(null, 3);
        // Each proxy callback must reach exactly one recorder, in call order.
        assertEquals(Arrays.asList("opened", "started", "clicked", "left", "closed", "completed",
                "rewarded", "loaded", "failed 3"), got);

        List<Runnable> queued = new ArrayList<>();
        // queued::add serves as the executor, so initialization work waits in the list until the
        // test runs it.
        AdapterInitializer initializer = new AdapterInitializer(queued::add);
        proxy.setInitListener(new AdapterInitTask(initializer, null, null, new AdapterInfo("net")));
        proxy.onInitializationSucceeded(null);
        assertTrue(initializer.initialized.isEmpty());
        queued.get(0).run();
        assertEquals(Collections.singleton("net"), initializer.initialized);
        proxy.onInitializationFailed(null, 2);
        // A failed initialization logs one error naming the adapter.
        assertEquals(Collections.singletonList("Fail to initialize adapter net"), logs(Log.ERROR));
    }

    @Test
    public void loadTimeoutTaskRejectsOnlyAWaitingSignal() throws Exception {
        AdLoadCoordinator owner = new AdLoadCoordinator();
        LoadSignal waiting = new LoadSignal(), loaded = new LoadSignal();
        Field state = LoadSignal.class.getDeclaredField("state");
        state.setAccessible(true);
        // State 1 marks this signal as past waiting.
        state.setInt(loaded, 1);
        LoadRequest late = new LoadRequest(), onTime = new LoadRequest();
        LoadTimeoutTask task = new LoadTimeoutTask(owner, waiting, late);
        task.run();
        // Running twice still moves the waiting signal to -1 with one warning, and the loaded
        // signal keeps state 1.
        task.run();
        new LoadTimeoutTask(owner, loaded, onTime).run();
        assertEquals(-1, waiting.getState());
        assertEquals(1, loaded.getState());
        assertEquals(1, logs(Log.WARN).size());
        long deadline = System.nanoTime() + 10_000_000_000L;
        while (!late.rejected && System.nanoTime() < deadline) Thread.yield();
        assertTrue(late.rejected);
        assertFalse(onTime.rejected);
    }
}
