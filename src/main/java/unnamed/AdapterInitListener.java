package unnamed;

/** Hears how an adapter's initialization ended. */
public interface AdapterInitListener {
}
