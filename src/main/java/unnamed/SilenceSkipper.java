package unnamed;

/** The stage that skips silence while enabled and counts the duration it skipped. */
public final class SilenceSkipper implements AudioStage {
    private boolean enabled;
    private long skippedDurationUs;

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public long getSkippedDurationUs() {
        return skippedDurationUs;
    }
}
