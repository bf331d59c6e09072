package unnamed;

/** What a Metric or its builder offers to readers. */
public interface MetricOrBuilder {
}
