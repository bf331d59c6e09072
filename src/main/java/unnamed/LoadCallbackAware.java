/*
 * Setter only; the interface has no way to read the callback back.
 */
package unnamed;

/** Takes the callback that hears how a load ended. */
public interface LoadCallbackAware {
    void setLoadCallback(LoadCallback loadCallback);
}
