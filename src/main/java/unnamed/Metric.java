/*
 * A message edited through package-private static setters that MetricBuilder calls, each storing
 * its argument with no check. The static block registers the default instance with
 * LiteMessageBase, and dynamicMethod answers 4 with a new all-default Metric, 5 with a builder and
 * 6 with the shared default.
 */
package unnamed;

/** A metric message; MetricBuilder edits it through the static setters. */
public final class Metric extends LiteMessageBase<Metric, MetricBuilder> {
    /**
     * Assigned before the static block, as static initializers run in text order, so the
     * registration never stores null.
     */
    private static final Metric DEFAULT_INSTANCE = new Metric();

    /**
     * Both start null, as no default is assigned; setHeader and setFooter may store null again.
     */
    private MetricHeader header, footer;
    /**
     * Unlike header and footer, the type starts non-null.
     */
    private MetricType type = MetricType.UNSPECIFIED;
    /**
     * The long fields start at 0, Java's field default.
     */
    private long createdAt, updatedAt, expiresAt, size, count, offset, minTime, maxTime, windowStart,
            windowEnd, latency, jitter, retries, timeout, bytesSent, bytesReceived, packetsSent,
            packetsLost, rank, weight, score, ownerId, groupId, region, legacyCode, shardId,
            sequence, depth, limit, ordinal, startOffset, endOffset, duration;
    /**
     * Strings start empty rather than null, so an unset string reads "".
     */
    private String name = "", description = "", key = "", path = "", source = "", target = "", label = "",
            token = "", host = "";
    private boolean enabled;
    private int pageCount, pageSize, version, level, flags, mode;
    /**
     * Starts at the shared empty ByteData, which clearCachedData puts back without allocating.
     */
    private ByteData cachedData = ByteData.EMPTY;

    static {
        // Runs once at class initialization, so the default is in the shared map before
        // getDefaultInstance can return.
        registerDefaultInstance(Metric.class, DEFAULT_INSTANCE);
    }

    public static Metric getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public Object dynamicMethod(int method, Object arg0, Object arg1) {
        switch (method) {
            case 4:
                // GeneratedBuilder's constructor asks for this fresh message as its working copy.
                return new Metric();
            case 5:
                // LiteMessageBase.createBuilder casts this to the builder type.
                return new MetricBuilder();
            case 6:
                // The one shared object, so editing it through the setters would change what every
                // caller sees as the default.
                return DEFAULT_INSTANCE;
            default:
                // Any other number gives null.
                return null;
        }
    }

    static void clearCachedData(Metric m) {
        m.cachedData = ByteData.EMPTY;
    }

    static void setHeader(Metric m, MetricHeader header) {
        m.header = header;
    }

    static void setFooter(Metric m, MetricHeader footer) {
        m.footer = footer;
    }

    /**
     * A null argument is stored, replacing the UNSPECIFIED default.
     */
    static void setType(Metric m, MetricType type) {
        m.type = type;
    }

    static void setCreatedAt(Metric m, long createdAt) {
        m.createdAt = createdAt;
    }

    static void setUpdatedAt(Metric m, long updatedAt) {
        m.updatedAt = updatedAt;
    }

    static void setExpiresAt(Metric m, long expiresAt) {
        m.expiresAt = expiresAt;
    }

    static void setSize(Metric m, long size) {
        m.size = size;
    }

    static void setCount(Metric m, long count) {
        m.count = count;
    }

    /**
     * Strings are stored by reference; null replaces the empty default here and in the other
     * string setters.
     */
    static void setName(Metric m, String name) {
        m.name = name;
    }

    static void setDescription(Metric m, String description) {
        m.description = description;
    }

    static void setEnabled(Metric m, boolean enabled) {
        m.enabled = enabled;
    }

    static void setOffset(Metric m, long offset) {
        m.offset = offset;
    }

    /**
     * Int fields take any value, negatives included; nothing ties pageCount to pageSize.
     */
    static void setPageCount(Metric m, int pageCount) {
        m.pageCount = pageCount;
    }

    static void setPageSize(Metric m, int pageSize) {
        m.pageSize = pageSize;
    }

    static void setVersion(Metric m, int version) {
        m.version = version;
    }

    static void setLevel(Metric m, int level) {
        m.level = level;
    }

    static void setFlags(Metric m, int flags) {
        m.flags = flags;
    }

    static void setKey(Metric m, String key) {
        m.key = key;
    }

    static void setMode(Metric m, int mode) {
        m.mode = mode;
    }

    static void setPath(Metric m, String path) {
        m.path = path;
    }

    /**
     * Nothing keeps minTime at or below maxTime; each is set on its own.
     */
    static void setMinTime(Metric m, long minTime) {
        m.minTime = minTime;
    }

    static void setMaxTime(Metric m, long maxTime) {
        m.maxTime = maxTime;
    }

    /**
     * windowStart and windowEnd are likewise independent; either may be set first.
     */
    static void setWindowStart(Metric m, long windowStart) {
        m.windowStart = windowStart;
    }

    static void setWindowEnd(Metric m, long windowEnd) {
        m.windowEnd = windowEnd;
    }

    static void setLatency(Metric m, long latency) {
        m.latency = latency;
    }

    static void setJitter(Metric m, long jitter) {
        m.jitter = jitter;
    }

    static void setRetries(Metric m, long retries) {
        m.retries = retries;
    }

    static void setTimeout(Metric m, long timeout) {
        m.timeout = timeout;
    }

    static void setBytesSent(Metric m, long bytesSent) {
        m.bytesSent = bytesSent;
    }

    static void setBytesReceived(Metric m, long bytesReceived) {
        m.bytesReceived = bytesReceived;
    }

    /**
     * packetsLost is not bounded by packetsSent.
     */
    static void setPacketsSent(Metric m, long packetsSent) {
        m.packetsSent = packetsSent;
    }

    static void setPacketsLost(Metric m, long packetsLost) {
        m.packetsLost = packetsLost;
    }

    static void setSource(Metric m, String source) {
        m.source = source;
    }

    static void setTarget(Metric m, String target) {
        m.target = target;
    }

    static void setRank(Metric m, long rank) {
        m.rank = rank;
    }

    static void setWeight(Metric m, long weight) {
        m.weight = weight;
    }

    static void setScore(Metric m, long score) {
        m.score = score;
    }

    static void setLabel(Metric m, String label) {
        m.label = label;
    }

    static void setOwnerId(Metric m, long ownerId) {
        m.ownerId = ownerId;
    }

    static void setGroupId(Metric m, long groupId) {
        m.groupId = groupId;
    }

    static void setRegion(Metric m, long region) {
        m.region = region;
    }

    static void setLegacyCode(Metric m, long legacyCode) {
        m.legacyCode = legacyCode;
    }

    static void setShardId(Metric m, long shardId) {
        m.shardId = shardId;
    }

    static void setSequence(Metric m, long sequence) {
        m.sequence = sequence;
    }

    static void setToken(Metric m, String token) {
        m.token = token;
    }

    static void setDepth(Metric m, long depth) {
        m.depth = depth;
    }

    static void setLimit(Metric m, long limit) {
        m.limit = limit;
    }

    static void setHost(Metric m, String host) {
        m.host = host;
    }

    static void setOrdinal(Metric m, long ordinal) {
        m.ordinal = ordinal;
    }

    /**
     * startOffset and endOffset are independent of offset and of each other.
     */
    static void setStartOffset(Metric m, long startOffset) {
        m.startOffset = startOffset;
    }

    static void setEndOffset(Metric m, long endOffset) {
        m.endOffset = endOffset;
    }

    /**
     * Stored as given, not derived from the time fields.
     */
    static void setDuration(Metric m, long duration) {
        m.duration = duration;
    }
}
