/*
 * Immutable record linking one adapter to the AdapterInitializer whose initialized set
 * InitSuccessTask updates. The request and config are carried as plain Objects and not read here.
 */
package unnamed;

/** The initialization of one adapter: its initializer, the caller's request and config, the adapter. */
public final class AdapterInitTask implements AdapterInitListener {
    public final AdapterInitializer initializer;
    public final Object request;
    public final Object config;
    public final AdapterInfo adapterInfo;

    public AdapterInitTask(AdapterInitializer initializer, Object request, Object config, AdapterInfo adapterInfo) {
        this.initializer = initializer;
        this.request = request;
        this.config = config;
        this.adapterInfo = adapterInfo;
    }
}
