/*
 * Tests each plain fragment of package unnamed on its own: a ring queue, a char progression
 * iterator, closeFinally, AsyncResult, an audio stage chain, two lite message classes, a
 * per-thread Random and an ad timeout handler. Private fields are read with the reflective get
 * helper. The timeout test sets a flag in the shared FlagRegistry, then clears the registry and
 * stops its scheduler in finally.
 */
package unnamed;

import com.evmelix.cleansteward.AppTestBase;
import com.google.android.gms.internal.ads.zzbcz;
import com.google.common.util.concurrent.MoreExecutors;

import org.junit.Test;

import java.io.Closeable;
import java.io.IOException;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Random;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

import static org.junit.Assert.*;

/** The plain library fragments of package unnamed, each through its own logic. */
public class FragmentsTest extends AppTestBase {

    /**
     * getDeclaredField looks only at the object's own class, so a field inherited from a
     * superclass would not be found.
     */
    private static Object get(Object owner, String name) throws Exception {
        Field field = owner.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return field.get(owner);
    }

    @Test
    public void arrayQueueKeepsOrderWhileGrowingPastSixteenFromAWrappedHead() {
        ArrayQueue<Integer> queue = new ArrayQueue<>();
        assertNull(queue.removeFirstOrNull());
        for (int i = 0; i < 10; i++) queue.addLast(i);
        for (int i = 0; i < 10; i++) assertEquals(i, (int) queue.removeFirstOrNull());
        // Ten adds and ten removes leave the head off index 0, so these 30 adds must wrap and grow
        // from a moved head; the drain expects 10 to 39 in order.
        for (int i = 10; i < 40; i++) queue.addLast(i);
        List<Integer> out = new ArrayList<>();
        while (!queue.isEmpty()) out.add(queue.removeFirstOrNull());
        assertEquals(30, out.size());
        for (int i = 0; i < 30; i++) assertEquals(i + 10, (int) out.get(i));
        assertNull(queue.removeFirstOrNull());
    }

    @Test
    public void charRangeStepsUpAndDownAndEndsOnce() {
        StringBuilder down = new StringBuilder(), up = new StringBuilder();
        // From 'e' down to 'a' by 2 yields e, c, a; from 'a' to 'c' by 1 yields a, b, c.
        CharProgressionIterator range = new CharProgressionIterator('e', 'a', -2);
        while (range.hasNext()) down.append(range.nextChar());
        for (CharProgressionIterator r = new CharProgressionIterator('a', 'c', 1); r.hasNext(); ) up.append(r.nextChar());
        assertEquals("eca", down.toString());
        assertEquals("abc", up.toString());
        assertThrows(NoSuchElementException.class, range::nextChar);
        StringBuilder twos = new StringBuilder();
        // From 'a' to 'd' by 2 stops after 'c' because 'e' passes the end; the length limit keeps
        // a faulty iterator from looping forever.
        for (CharProgressionIterator r = new CharProgressionIterator('a', 'd', 2); r.hasNext() && twos.length() < 5; ) twos.append(r.nextChar());
        assertEquals("ac", twos.toString());
        // A negative step with first below last gives an empty range.
        CharProgressionIterator empty = new CharProgressionIterator('a', 'c', -1);
        assertFalse(empty.hasNext());
        assertThrows(NoSuchElementException.class, empty::nextChar);
    }

    @Test
    public void closeFinallyClosesAndKeepsTheFirstFailure() {
        int[] closed = {0};
        Closeable failing = () -> {
            closed[0]++;
            throw new IOException("close");
        };
        // With no Closeable and no cause the call does nothing and must not throw.
        CloseableKt.closeFinally(null, null);
        IOException cause = new IOException("body");
        // With a cause present, the close failure is added to it as suppressed instead of being
        // thrown; without one it propagates, and both calls still close.
        CloseableKt.closeFinally(failing, cause);
        assertEquals("close", cause.getSuppressed()[0].getMessage());
        Exception thrown = assertThrows(Exception.class, () -> CloseableKt.closeFinally(failing, null));
        assertEquals("close", thrown.getMessage());
        assertEquals(2, closed[0]);
    }

    @Test
    public void asyncResultRunsOffThreadAndHandsOnAFailure() {
        String caller = Thread.currentThread().getName();
        AsyncResult<String> result = new AsyncResult<>(() -> Thread.currentThread().getName());
        assertNotEquals(caller, result.awaitResult());
        assertEquals(result.awaitResult(), result.awaitResult());
        AsyncResult<String> failed = new AsyncResult<>(() -> {
            throw new IllegalStateException();
        });
        // The task's exception reaches the caller wrapped in ExecutionException.
        ExecutionException error = assertThrows(ExecutionException.class, failed::awaitResult);
        assertTrue(error.getCause() instanceof IllegalStateException);
    }

    @Test
    public void processorPairChainsTheGivenStagesThenSilenceSkipperThenSpeed() {
        AudioStage extra = new AudioStage() { };
        ProcessorPair pair = new ProcessorPair(extra);
        assertArrayEquals(new AudioStage[]{extra, pair.silenceSkipper, pair.speedAdjuster}, pair.getProcessors());
        assertEquals(1000, pair.getMediaDuration(1000));
        pair.applyParameters(new PlaybackParams(2f, 0.5f));
        // Before any parameters 1000 maps to 1000; after applying (2f, 0.5f) the same 1000 maps to
        // 2000.
        assertEquals(2000, pair.getMediaDuration(1000));
    }

    @Test
    public void protoMessageCopiesTheSharedListAndSetsItsBits() throws Exception {
        ProtoMessage message = ProtoMessage.newBuilder().message;
        assertNotSame(ProtoMessage.getDefaultInstance(), message);
        assertEquals(1, get(message, "type"));
        assertEquals(1, get(message, "mode"));
        // The message starts with the shared empty list; the first add swaps in a copy, later adds
        // reuse that copy, and the shared list stays empty.
        ProtoList<?> shared = (ProtoList<?>) get(message, "items");
        ByteData a = new ByteData(new byte[]{1}), b = new ByteData(new byte[]{2});
        ProtoMessage.addItem(message, a);
        Object copy = get(message, "items");
        ProtoMessage.addItem(message, b);
        assertTrue(shared.isEmpty());
        assertSame(copy, get(message, "items"));
        assertEquals(Arrays.asList(a, b), copy);
        ProtoMessage.setMode(message, 3);
        ProtoMessage.setDefaultBytes(message, b);
        assertEquals(2, get(message, "mode"));
        // setMode(message, 3) leaves mode at 2, and bitField0 of 5, binary 101, shows bits 0 and 2
        // set after the two setters.
        assertEquals(5, get(message, "bitField0"));
        assertSame(b, get(message, "defaultBytes"));
        assertEquals((byte) 1, message.dynamicMethod(1, null, null));
        // Operation 3 returns the MessageInfo that links the default instance and holds
        // TypeVerifier at objects index 4 and ModeVerifier at 6.
        LiteMessageBase.MessageInfo info = (LiteMessageBase.MessageInfo) message.dynamicMethod(3, null, null);
        assertSame(ProtoMessage.getDefaultInstance(), info.defaultInstance);
        assertSame(TypeVerifier.INSTANCE, info.objects[4]);
        assertSame(ModeVerifier.INSTANCE, info.objects[6]);
        assertSame(ProtoMessage.getDefaultInstance(), message.dynamicMethod(6, null, null));
    }

    @Test
    public void metricBuilderCopiesABuiltMessageOnceBeforeSetting() throws Exception {
        MetricBuilder builder = new MetricBuilder();
        Metric first = builder.message;
        builder.setName("cpu").setCount(3);
        assertSame(first, builder.message);
        assertEquals("cpu", get(first, "name"));
        // Once isBuilt is set, the next setter copies the message, clears the flag and writes to
        // the copy, leaving first unchanged and carrying count 3 over.
        builder.isBuilt = true;
        builder.setName("ram");
        Metric second = builder.message;
        assertNotSame(first, second);
        assertFalse(builder.isBuilt);
        assertEquals("cpu", get(first, "name"));
        assertEquals("ram", get(second, "name"));
        assertEquals(3L, get(second, "count"));
        // Later setters write to the copy in place.
        builder.setCount(4).setMode(2);
        assertSame(second, builder.message);
        assertEquals(2, get(second, "mode"));
        assertEquals(4L, get(second, "count"));
        assertEquals("", get(Metric.getDefaultInstance(), "name"));
    }

    @Test
    public void threadLocalRandomSourceKeepsOneRandomPerThread() throws Exception {
        ThreadLocalRandomSource source = new ThreadLocalRandomSource();
        Random mine = source.getRandom();
        assertSame(mine, source.getRandom());
        Random[] other = new Random[1];
        Thread thread = new Thread(() -> other[0] = source.getRandom());
        thread.start();
        // join makes the other thread's write visible before it is read.
        thread.join();
        assertNotNull(other[0]);
        assertNotSame(mine, other[0]);
    }

    @Test
    public void adTimeoutHandlerTriggersOnOpenImpressionOrDelayButNotAfterAFailedShow() throws Exception {
        int[] fired = {0};
        TrackingTrigger trigger = () -> fired[0]++;
        ScheduledExecutorService scheduler = Executors.newSingleThreadScheduledExecutor();
        try {
            // With the flag unset, type 2 fires nothing on load or open, while types 0 and 1 fire
            // on open.
            AdTimeoutHandler flagOff = handler(trigger, 2, 0, scheduler);
            flagOff.onAdLoaded();
            flagOff.onAdOpened();
            assertEquals(0, fired[0]);
            handler(trigger, 0, 0, scheduler).onAdOpened();
            handler(trigger, 1, 0, scheduler).onAdOpened();
            assertEquals(2, fired[0]);

            FlagRegistry.getInstance().values.put(ConfigFlags.delayedTrackingEnabled.key, true);
            // With the flag on and a 0 ms delay, type 2 fires on load at once.
            handler(trigger, 2, 0, scheduler).onAdLoaded();
            assertEquals(3, fired[0]);

            AdTimeoutHandler impression = handler(trigger, 2, 60_000, scheduler);
            impression.onAdLoaded();
            impression.onAdOpened();
            assertEquals(3, fired[0]);
            // The first impression fires and cancels the timeout; the second adds nothing.
            impression.onAdImpression();
            impression.onAdImpression();
            assertTrue(impression.timeoutFuture.isCancelled());
            assertEquals(4, fired[0]);

            AdTimeoutHandler delayed = handler(trigger, 2, 60_000, scheduler);
            delayed.onAdLoaded();
            ((Runnable) delayed.timeoutFuture).run();
            assertTrue(delayed.result.get());
            assertEquals(5, fired[0]);

            AdTimeoutHandler failed = handler(trigger, 2, 60_000, scheduler);
            failed.onAdLoaded();
            // A failed show cancels the timeout and fails the result, and a later impression no
            // longer fires.
            failed.onAdFailedToShow(new zzbcz());
            failed.onAdImpression();
            assertTrue(failed.timeoutFuture.isCancelled());
            assertThrows(ExecutionException.class, failed.result::get);
            assertEquals(5, fired[0]);
        } finally {
            FlagRegistry.getInstance().values.clear();
            scheduler.shutdownNow();
        }
    }

    private static AdTimeoutHandler handler(TrackingTrigger trigger, int type, long delayMs,
            ScheduledExecutorService scheduler) {
        // The direct executor runs any work given to it on the calling thread.
        return new AdTimeoutHandler(trigger, new AdResponseConfig(type, delayMs), scheduler,
                MoreExecutors.directExecutor());
    }
}
