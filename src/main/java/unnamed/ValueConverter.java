package unnamed;

/** Converts a value of type T to and from its stored form. */
public interface ValueConverter<T> {
    T decode(Object value);

    Object encode(T value);
}
