/*
 * Collects values for a Metric by sending each setter call to a matching static Metric method,
 * which writes into the inherited message object, and returns the builder so calls can be chained.
 * Each method here checks the inherited isBuilt flag first. When the flag is set, ensureMutable
 * runs and the flag is cleared before the write, so only the first write after a build takes that
 * branch. The inherited message and isBuilt are the only state these methods share, and the
 * builder starts from Metric.getDefaultInstance().
 */
package unnamed;

/**
 * The type arguments bind the inherited builder to Metric as its message type and to this class as
 * its own type, and the class also implements MetricOrBuilder.
 */
public final class MetricBuilder
    extends GeneratedBuilder<Metric, MetricBuilder> implements MetricOrBuilder {

  /**
   * Hands the default Metric instance to the superclass, and no setter runs here, so a field stays
   * at whatever that instance holds until a setter is called.
   */
  public MetricBuilder() {
    super(Metric.getDefaultInstance());
  }

  /**
   * Every method below follows this guard-then-write order. For example, call setHeader(h) just
   * after a build: isBuilt is true, so ensureMutable() runs and isBuilt becomes false, then
   * Metric.setHeader writes h into message. A following setFooter(f) then finds isBuilt false and
   * goes straight to its write.
   */
  public final MetricBuilder setHeader(MetricHeader header) {
    // The check has to come before the write, so that ensureMutable always runs before a write
    // that follows a build.
    if (isBuilt) {
      this.ensureMutable();
      // Clearing the flag means later calls in the same chain skip ensureMutable until isBuilt is
      // set again.
      isBuilt = false;
    }
    Metric.setHeader(message, header);
    return this;
  }

  /**
   * Takes a MetricHeader, the same type as setHeader, and writes it through its own static method.
   */
  public final MetricBuilder setFooter(MetricHeader footer) {
    if (isBuilt) {
      this.ensureMutable();
      isBuilt = false;
    }
    Metric.setFooter(message, footer);
    return this;
  }

  /**
   * Takes no value, yet it uses the same guard, so clearing cached data after a build counts as a
   * write in the same way a setter does.
   */
  public final MetricBuilder clearCachedData() {
    if (isBuilt) {
      this.ensureMutable();
      isBuilt = false;
    }
    Metric.clearCachedData(message);
    return this;
  }

  public final MetricBuilder setType(MetricType type) {
    if (isBuilt) {
      this.ensureMutable();
      isBuilt = false;
    }
    Metric.setType(message, type);
    return this;
  }

  /**
   * The long time values pass through unchanged, and nothing here checks their order, such as
   * createdAt not being later than expiresAt.
   */
  public final MetricBuilder setCreatedAt(long createdAt) {
    if (isBuilt) {
      this.ensureMutable();
      isBuilt = false;
    }
    Metric.setCreatedAt(message, createdAt);
    return this;
  }

  public final MetricBuilder setUpdatedAt(long updatedAt) {
    if (isBuilt) {
      this.ensureMutable();
      isBuilt = false;
    }
    Metric.setUpdatedAt(message, updatedAt);
    return this;
  }

  public final MetricBuilder setExpiresAt(long expiresAt) {
    if (isBuilt) {
      this.ensureMutable();
      isBuilt = false;
    }
    Metric.setExpiresAt(message, expiresAt);
    return this;
  }

  /**
   * No sign or range check is done on size or count before they are handed to Metric.
   */
  public final MetricBuilder setSize(long size) {
    if (isBuilt) {
      this.ensureMutable();
      isBuilt = false;
    }
    Metric.setSize(message, size);
    return this;
  }

  public final MetricBuilder setCount(long count) {
    if (isBuilt) {
      this.ensureMutable();
      isBuilt = false;
    }
    Metric.setCount(message, count);
    return this;
  }

  /**
   * String arguments are passed on as given; any handling of null or empty text is left to the
   * Metric method.
   */
  public final MetricBuilder setName(String name) {
    if (isBuilt) {
      this.ensureMutable();
      isBuilt = false;
    }
    Metric.setName(message, name);
    return this;
  }

  public final MetricBuilder setDescription(String description) {
    if (isBuilt) {
      this.ensureMutable();
      isBuilt = false;
    }
    Metric.setDescription(message, description);
    return this;
  }

  public final MetricBuilder setEnabled(boolean enabled) {
    if (isBuilt) {
      this.ensureMutable();
      isBuilt = false;
    }
    Metric.setEnabled(message, enabled);
    return this;
  }

  public final MetricBuilder setOffset(long offset) {
    if (isBuilt) {
      this.ensureMutable();
      isBuilt = false;
    }
    Metric.setOffset(message, offset);
    return this;
  }

  /**
   * This and several setters below take int, not long, so a larger count has to be narrowed by the
   * caller before the call.
   */
  public final MetricBuilder setPageCount(int pageCount) {
    if (isBuilt) {
      this.ensureMutable();
      isBuilt = false;
    }
    Metric.setPageCount(message, pageCount);
    return this;
  }

  public final MetricBuilder setPageSize(int pageSize) {
    if (isBuilt) {
      this.ensureMutable();
      isBuilt = false;
    }
    Metric.setPageSize(message, pageSize);
    return this;
  }

  public final MetricBuilder setVersion(int version) {
    if (isBuilt) {
      this.ensureMutable();
      isBuilt = false;
    }
    Metric.setVersion(message, version);
    return this;
  }

  public final MetricBuilder setLevel(int level) {
    if (isBuilt) {
      this.ensureMutable();
      isBuilt = false;
    }
    Metric.setLevel(message, level);
    return this;
  }

  /**
   * The flags value is passed as one whole int; this builder does not combine or mask bits.
   */
  public final MetricBuilder setFlags(int flags) {
    if (isBuilt) {
      this.ensureMutable();
      isBuilt = false;
    }
    Metric.setFlags(message, flags);
    return this;
  }

  public final MetricBuilder setKey(String key) {
    if (isBuilt) {
      this.ensureMutable();
      isBuilt = false;
    }
    Metric.setKey(message, key);
    return this;
  }

  /**
   * Mode is also a plain int with no check against a set of allowed values here.
   */
  public final MetricBuilder setMode(int mode) {
    if (isBuilt) {
      this.ensureMutable();
      isBuilt = false;
    }
    Metric.setMode(message, mode);
    return this;
  }

  public final MetricBuilder setPath(String path) {
    if (isBuilt) {
      this.ensureMutable();
      isBuilt = false;
    }
    Metric.setPath(message, path);
    return this;
  }

  /**
   * Nothing here requires minTime to be at most maxTime; the two are set by separate, independent
   * calls.
   */
  public final MetricBuilder setMinTime(long minTime) {
    if (isBuilt) {
      this.ensureMutable();
      isBuilt = false;
    }
    Metric.setMinTime(message, minTime);
    return this;
  }

  public final MetricBuilder setMaxTime(long maxTime) {
    if (isBuilt) {
      this.ensureMutable();
      isBuilt = false;
    }
    Metric.setMaxTime(message, maxTime);
    return this;
  }

  /**
   * The window bounds are likewise independent, so a start after the end reaches Metric unchanged.
   */
  public final MetricBuilder setWindowStart(long windowStart) {
    if (isBuilt) {
      this.ensureMutable();
      isBuilt = false;
    }
    Metric.setWindowStart(message, windowStart);
    return this;
  }

  public final MetricBuilder setWindowEnd(long windowEnd) {
    if (isBuilt) {
      this.ensureMutable();
      isBuilt = false;
    }
    Metric.setWindowEnd(message, windowEnd);
    return this;
  }

  /**
   * Latency, jitter, retries and timeout are each forwarded as a raw long with no unit conversion
   * in this class.
   */
  public final MetricBuilder setLatency(long latency) {
    if (isBuilt) {
      this.ensureMutable();
      isBuilt = false;
    }
    Metric.setLatency(message, latency);
    return this;
  }

  public final MetricBuilder setJitter(long jitter) {
    if (isBuilt) {
      this.ensureMutable();
      isBuilt = false;
    }
    Metric.setJitter(message, jitter);
    return this;
  }

  public final MetricBuilder setRetries(long retries) {
    if (isBuilt) {
      this.ensureMutable();
      isBuilt = false;
    }
    Metric.setRetries(message, retries);
    return this;
  }

  public final MetricBuilder setTimeout(long timeout) {
    if (isBuilt) {
      this.ensureMutable();
      isBuilt = false;
    }
    Metric.setTimeout(message, timeout);
    return this;
  }

  /**
   * The byte and packet counters are passed straight to Metric, and the builder keeps no running
   * total of its own.
   */
  public final MetricBuilder setBytesSent(long bytesSent) {
    if (isBuilt) {
      this.ensureMutable();
      isBuilt = false;
    }
    Metric.setBytesSent(message, bytesSent);
    return this;
  }

  public final MetricBuilder setBytesReceived(long bytesReceived) {
    if (isBuilt) {
      this.ensureMutable();
      isBuilt = false;
    }
    Metric.setBytesReceived(message, bytesReceived);
    return this;
  }

  public final MetricBuilder setPacketsSent(long packetsSent) {
    if (isBuilt) {
      this.ensureMutable();
      isBuilt = false;
    }
    Metric.setPacketsSent(message, packetsSent);
    return this;
  }

  public final MetricBuilder setPacketsLost(long packetsLost) {
    if (isBuilt) {
      this.ensureMutable();
      isBuilt = false;
    }
    Metric.setPacketsLost(message, packetsLost);
    return this;
  }

  /**
   * Source and target are separate strings, and nothing here compares them.
   */
  public final MetricBuilder setSource(String source) {
    if (isBuilt) {
      this.ensureMutable();
      isBuilt = false;
    }
    Metric.setSource(message, source);
    return this;
  }

  public final MetricBuilder setTarget(String target) {
    if (isBuilt) {
      this.ensureMutable();
      isBuilt = false;
    }
    Metric.setTarget(message, target);
    return this;
  }

  /**
   * Rank, weight and score are independent longs; no normalising or scaling happens before the
   * write.
   */
  public final MetricBuilder setRank(long rank) {
    if (isBuilt) {
      this.ensureMutable();
      isBuilt = false;
    }
    Metric.setRank(message, rank);
    return this;
  }

  public final MetricBuilder setWeight(long weight) {
    if (isBuilt) {
      this.ensureMutable();
      isBuilt = false;
    }
    Metric.setWeight(message, weight);
    return this;
  }

  public final MetricBuilder setScore(long score) {
    if (isBuilt) {
      this.ensureMutable();
      isBuilt = false;
    }
    Metric.setScore(message, score);
    return this;
  }

  public final MetricBuilder setLabel(String label) {
    if (isBuilt) {
      this.ensureMutable();
      isBuilt = false;
    }
    Metric.setLabel(message, label);
    return this;
  }

  /**
   * The id-style longs from here on are forwarded without any lookup or check that the ids exist.
   */
  public final MetricBuilder setOwnerId(long ownerId) {
    if (isBuilt) {
      this.ensureMutable();
      isBuilt = false;
    }
    Metric.setOwnerId(message, ownerId);
    return this;
  }

  public final MetricBuilder setGroupId(long groupId) {
    if (isBuilt) {
      this.ensureMutable();
      isBuilt = false;
    }
    Metric.setGroupId(message, groupId);
    return this;
  }

  public final MetricBuilder setRegion(long region) {
    if (isBuilt) {
      this.ensureMutable();
      isBuilt = false;
    }
    Metric.setRegion(message, region);
    return this;
  }

  /**
   * Because of the annotation, callers compile with a deprecation warning, but the method still
   * uses the same guard and write as the other setters.
   */
  @Deprecated
  public final MetricBuilder setLegacyCode(long legacyCode) {
    if (isBuilt) {
      this.ensureMutable();
      isBuilt = false;
    }
    Metric.setLegacyCode(message, legacyCode);
    return this;
  }

  public final MetricBuilder setShardId(long shardId) {
    if (isBuilt) {
      this.ensureMutable();
      isBuilt = false;
    }
    Metric.setShardId(message, shardId);
    return this;
  }

  public final MetricBuilder setSequence(long sequence) {
    if (isBuilt) {
      this.ensureMutable();
      isBuilt = false;
    }
    Metric.setSequence(message, sequence);
    return this;
  }

  /**
   * The token goes to Metric as the given string, like the other string setters.
   */
  public final MetricBuilder setToken(String token) {
    if (isBuilt) {
      this.ensureMutable();
      isBuilt = false;
    }
    Metric.setToken(message, token);
    return this;
  }

  public final MetricBuilder setDepth(long depth) {
    if (isBuilt) {
      this.ensureMutable();
      isBuilt = false;
    }
    Metric.setDepth(message, depth);
    return this;
  }

  public final MetricBuilder setLimit(long limit) {
    if (isBuilt) {
      this.ensureMutable();
      isBuilt = false;
    }
    Metric.setLimit(message, limit);
    return this;
  }

  public final MetricBuilder setHost(String host) {
    if (isBuilt) {
      this.ensureMutable();
      isBuilt = false;
    }
    Metric.setHost(message, host);
    return this;
  }

  public final MetricBuilder setOrdinal(long ordinal) {
    if (isBuilt) {
      this.ensureMutable();
      isBuilt = false;
    }
    Metric.setOrdinal(message, ordinal);
    return this;
  }

  /**
   * The start and end offsets are set by separate calls, with no check that start does not pass
   * end.
   */
  public final MetricBuilder setStartOffset(long startOffset) {
    if (isBuilt) {
      this.ensureMutable();
      isBuilt = false;
    }
    Metric.setStartOffset(message, startOffset);
    return this;
  }

  public final MetricBuilder setEndOffset(long endOffset) {
    if (isBuilt) {
      this.ensureMutable();
      isBuilt = false;
    }
    Metric.setEndOffset(message, endOffset);
    return this;
  }

  /**
   * This is the last setter, and it uses the same guard before writing duration.
   */
  public final MetricBuilder setDuration(long duration) {
    if (isBuilt) {
      this.ensureMutable();
      isBuilt = false;
    }
    Metric.setDuration(message, duration);
    return this;
  }

  /**
   * Takes an AccessMarker and starts from the same default Metric instance as the no-argument
   * constructor.
   */
  public MetricBuilder(AccessMarker marker) {
    super(Metric.getDefaultInstance());
  }
}
