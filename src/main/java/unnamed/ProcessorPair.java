/*
 * Builds the audio processor chain: the caller's stages first, then one silence skipper and one
 * speed adjuster that are always placed last. It keeps direct references to those two so silence
 * skipping, skipped duration, speed, pitch and duration scaling can be handled without searching
 * the array.
 */
package unnamed;

public final class ProcessorPair {
    public final AudioStage[] processors;
    public final SilenceSkipper silenceSkipper;
    public final SpeedAdjuster speedAdjuster;

    public ProcessorPair(AudioStage... additionalProcessors) {
        SilenceSkipper silenceSkipper = new SilenceSkipper();
        SpeedAdjuster speedAdjuster = new SpeedAdjuster();
        // Two slots are added for the built-in stages. Example: with two extra stages the array
        // has length 4, the skipper at index 2 and the speed adjuster at index 3.
        AudioStage[] stages = new AudioStage[additionalProcessors.length + 2];
        System.arraycopy(additionalProcessors, 0, stages, 0, additionalProcessors.length);
        this.silenceSkipper = silenceSkipper;
        this.speedAdjuster = speedAdjuster;
        this.processors = stages;
        stages[additionalProcessors.length] = silenceSkipper;
        stages[additionalProcessors.length + 1] = speedAdjuster;
    }

    public final AudioStage[] getProcessors() {
        // Returns the array itself, so changes to it alter the chain this object holds.
        return processors;
    }

    public final long getSkippedDurationUs() {
        return this.silenceSkipper.getSkippedDurationUs();
    }

    public final long getMediaDuration(long playoutDuration) {
        // The speed adjuster converts a playout duration into media duration at the current speed.
        return this.speedAdjuster.scaleDuration(playoutDuration);
    }

    public final boolean setSilenceSkipping(boolean enabled) {
        this.silenceSkipper.setEnabled(enabled);
        // Returns the argument as given; it does not report whether the skipper accepted it.
        return enabled;
    }

    public final PlaybackParams applyParameters(PlaybackParams params) {
        this.speedAdjuster.setSpeed(params.speed);
        this.speedAdjuster.setPitch(params.pitch);
        // Returns the params unchanged after pushing speed and pitch into the adjuster.
        return params;
    }
}
