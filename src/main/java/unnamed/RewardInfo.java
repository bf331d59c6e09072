package unnamed;

/** The reward an ad grants. */
public final class RewardInfo {
}
