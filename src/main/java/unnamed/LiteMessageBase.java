/*
 * Subclasses implement dynamicMethod and register their default instance from a static
 * initializer; the base builds builders and copies on top of that. copy uses Object.clone, a
 * shallow field copy, so object fields are shared between copies until a setter replaces them.
 */
package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Base of the lite messages. dynamicMethod answers by number: 4 a new instance, 5 a new builder,
 * 6 the default instance.
 */
public abstract class LiteMessageBase<M extends LiteMessageBase<M, B>, B extends GeneratedBuilder<M, B>>
        implements Cloneable {
    /**
     * One entry per message class; a second registration for a class replaces the first.
     * Concurrent, as class initializers may run on different threads.
     */
    static final Map<Class<?>, LiteMessageBase<?, ?>> defaultInstances = new ConcurrentHashMap<>();

    /** What a message's dynamicMethod(3) returns: its default instance, info string and objects. */
    public static final class MessageInfo {
        public final LiteMessageBase<?, ?> defaultInstance;
        public final String info;
        public final Object[] objects;

        MessageInfo(LiteMessageBase<?, ?> defaultInstance, String info, Object[] objects) {
            this.defaultInstance = defaultInstance;
            this.info = info;
            this.objects = objects;
        }
    }

    public abstract Object dynamicMethod(int method, Object arg0, Object arg1);

    @SuppressWarnings("unchecked")
    protected final B createBuilder() {
        // Unchecked: a subclass not returning its builder for 5 fails at the caller with
        // ClassCastException.
        return (B) dynamicMethod(5, null, null);
    }

    @SuppressWarnings("unchecked")
    final M copy() {
        try {
            return (M) clone();
        } catch (CloneNotSupportedException e) {
            // This class implements Cloneable, so clone can't throw here.
            throw new AssertionError(e);
        }
    }

    protected static <T extends LiteMessageBase<T, ?>> void registerDefaultInstance(Class<T> type, T instance) {
        defaultInstances.put(type, instance);
    }

    protected static <E> ProtoList<E> emptyList() {
        return ProtoList.empty();
    }

    protected static <E> ProtoList<E> mutableCopy(ProtoList<E> list) {
        return list.mutableCopy();
    }

    protected static Object newMessageInfo(LiteMessageBase<?, ?> defaultInstance, String info, Object[] objects) {
        return new MessageInfo(defaultInstance, info, objects);
    }
}
