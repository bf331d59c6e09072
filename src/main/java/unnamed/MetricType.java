package unnamed;

/** The kind of a Metric. */
public enum MetricType {
    UNSPECIFIED
}
