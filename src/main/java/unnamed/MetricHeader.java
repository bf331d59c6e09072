package unnamed;

/** The header (or footer) of a Metric. */
public final class MetricHeader {
}
