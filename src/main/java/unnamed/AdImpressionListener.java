package unnamed;

/** Hears that an ad made an impression. */
public interface AdImpressionListener {
    void onAdImpression();
}
