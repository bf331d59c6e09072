/*
 * Run wherever it is scheduled, it adds the adapter's name to the initializer's concurrent set;
 * running it twice leaves one entry.
 */
package unnamed;

/** Records that an adapter initialized (the request and config are not needed for that). */
public final class InitSuccessTask implements Runnable {
    private final AdapterInitTask task;
    private final AdapterInfo adapterInfo;

    public InitSuccessTask(AdapterInitTask task, Object request, Object config, AdapterInfo adapterInfo) {
        this.task = task;
        this.adapterInfo = adapterInfo;
    }

    @Override
    public void run() {
        task.initializer.initialized.add(adapterInfo.name);
    }
}
