package unnamed;

public final class ProcessorPair {
    public final AudioStage[] processors;
    public final SilenceSkipper firstProcessor;
    public final SpeedAdjuster secondProcessor;

    public ProcessorPair(AudioStage... additionalProcessors) {
        SilenceSkipper silenceSkipper = new SilenceSkipper();
        SpeedAdjuster speedAdjuster = new SpeedAdjuster();
        AudioStage[] stages = new AudioStage[additionalProcessors.length + 2];
        System.arraycopy(additionalProcessors, 0, stages, 0, additionalProcessors.length);
        this.firstProcessor = silenceSkipper;
        this.secondProcessor = speedAdjuster;
        this.processors = stages;
        stages[additionalProcessors.length] = silenceSkipper;
        stages[additionalProcessors.length + 1] = speedAdjuster;
    }

    public final AudioStage[] getProcessors() {
        return processors;
    }

    public final long getTotalUs() {
        return this.firstProcessor.getSkippedDurationUs();
    }

    public final long mapPosition(long position) {
        return this.secondProcessor.scaleDuration(position);
    }

    public final boolean setSilenceSkipping(boolean enabled) {
        this.firstProcessor.setEnabled(enabled);
        return enabled;
    }

    public final PlaybackParams applyParameters(PlaybackParams params) {
        this.secondProcessor.setSpeed(params.speed);
        this.secondProcessor.setPitch(params.pitch);
        return params;
    }
}
