/*
 * onFailed passes an int code; onLoaded carries no data.
 */
package unnamed;

/** Hears how an ad load ended. */
public interface LoadCallback {
    void onLoaded();

    void onFailed(int errorCode);
}
