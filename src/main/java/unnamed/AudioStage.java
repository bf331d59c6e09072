package unnamed;

/** One stage of an audio processing chain. */
public interface AudioStage {
}
