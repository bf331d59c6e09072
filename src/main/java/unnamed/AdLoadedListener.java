/*
 * Two separate callbacks; nothing in the interface fixes their order.
 */
package unnamed;

/** Hears that an ad loaded and rendered. */
public interface AdLoadedListener {
    void onAdLoaded();

    void onAdRendered();
}
