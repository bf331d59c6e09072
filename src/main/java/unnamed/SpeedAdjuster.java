package unnamed;

/** The stage that changes playback speed and pitch. */
public final class SpeedAdjuster implements AudioStage {
    private float speed = 1f;
    private float pitch = 1f;

    public void setSpeed(float speed) {
        this.speed = speed;
    }

    public void setPitch(float pitch) {
        this.pitch = pitch;
    }

    /** The media duration that a playout duration covers at the current speed. */
    public long scaleDuration(long playoutDurationUs) {
        return (long) (playoutDurationUs * (double) speed);
    }
}
