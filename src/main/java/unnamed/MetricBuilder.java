package unnamed;

/**
 * Builder for Metric that edits one message in place. Every setter runs the same isBuilt guard
 * before writing and returns this so calls can be chained.
 */
public final class MetricBuilder
    extends GeneratedBuilder<Metric, MetricBuilder> implements MetricOrBuilder {

  /**
   * Starts from Metric's default instance, so any field that is never set keeps its default value.
   */
  public MetricBuilder() {
    super(Metric.getDefaultInstance());
  }

  public final MetricBuilder setHeader(MetricHeader header) {
    // Every setter below repeats this guard before it touches message. A new setter must do the
    // same, or it would write to the message without the ensureMutable call that a prior build
    // requires.
    if (isBuilt) {
      this.ensureMutable();
      // The flag is cleared only after ensureMutable returns. If that call throws, isBuilt stays
      // true and the next setter runs ensureMutable again.
      isBuilt = false;
    }
    // message is cast to Metric because the writes go through Metric's static setters, which take
    // the message as their first argument.
    Metric.setHeader((Metric) message, header);
    return this;
  }

  /**
   * The footer uses the same MetricHeader type as the header.
   */
  public final MetricBuilder setFooter(MetricHeader footer) {
    if (isBuilt) {
      this.ensureMutable();
      isBuilt = false;
    }
    Metric.setFooter((Metric) message, footer);
    return this;
  }

  /**
   * Clearing cached data passes through the same guard, so it counts as a change to a built
   * message, just like a setter.
   */
  public final MetricBuilder clearCachedData() {
    if (isBuilt) {
      this.ensureMutable();
      isBuilt = false;
    }
    Metric.clearCachedData((Metric) message);
    return this;
  }

  public final MetricBuilder setType(MetricType type) {
    if (isBuilt) {
      this.ensureMutable();
      isBuilt = false;
    }
    Metric.setType((Metric) message, type);
    return this;
  }

  public final MetricBuilder setCreatedAt(long createdAt) {
    if (isBuilt) {
      this.ensureMutable();
      isBuilt = false;
    }
    Metric.setCreatedAt((Metric) message, createdAt);
    return this;
  }

  public final MetricBuilder setUpdatedAt(long updatedAt) {
    if (isBuilt) {
      this.ensureMutable();
      isBuilt = false;
    }
    Metric.setUpdatedAt((Metric) message, updatedAt);
    return this;
  }

  public final MetricBuilder setExpiresAt(long expiresAt) {
    if (isBuilt) {
      this.ensureMutable();
      isBuilt = false;
    }
    Metric.setExpiresAt((Metric) message, expiresAt);
    return this;
  }

  public final MetricBuilder setSize(long size) {
    if (isBuilt) {
      this.ensureMutable();
      isBuilt = false;
    }
    Metric.setSize((Metric) message, size);
    return this;
  }

  public final MetricBuilder setCount(long count) {
    if (isBuilt) {
      this.ensureMutable();
      isBuilt = false;
    }
    Metric.setCount((Metric) message, count);
    return this;
  }

  public final MetricBuilder setName(String name) {
    if (isBuilt) {
      this.ensureMutable();
      isBuilt = false;
    }
    Metric.setName((Metric) message, name);
    return this;
  }

  public final MetricBuilder setDescription(String description) {
    if (isBuilt) {
      this.ensureMutable();
      isBuilt = false;
    }
    Metric.setDescription((Metric) message, description);
    return this;
  }

  public final MetricBuilder setEnabled(boolean enabled) {
    if (isBuilt) {
      this.ensureMutable();
      isBuilt = false;
    }
    Metric.setEnabled((Metric) message, enabled);
    return this;
  }

  public final MetricBuilder setOffset(long offset) {
    if (isBuilt) {
      this.ensureMutable();
      isBuilt = false;
    }
    Metric.setOffset((Metric) message, offset);
    return this;
  }

  public final MetricBuilder setPageCount(int pageCount) {
    if (isBuilt) {
      this.ensureMutable();
      isBuilt = false;
    }
    Metric.setPageCount((Metric) message, pageCount);
    return this;
  }

  public final MetricBuilder setPageSize(int pageSize) {
    if (isBuilt) {
      this.ensureMutable();
      isBuilt = false;
    }
    Metric.setPageSize((Metric) message, pageSize);
    return this;
  }

  public final MetricBuilder setVersion(int version) {
    if (isBuilt) {
      this.ensureMutable();
      isBuilt = false;
    }
    Metric.setVersion((Metric) message, version);
    return this;
  }

  public final MetricBuilder setLevel(int level) {
    if (isBuilt) {
      this.ensureMutable();
      isBuilt = false;
    }
    Metric.setLevel((Metric) message, level);
    return this;
  }

  public final MetricBuilder setFlags(int flags) {
    if (isBuilt) {
      this.ensureMutable();
      isBuilt = false;
    }
    Metric.setFlags((Metric) message, flags);
    return this;
  }

  public final MetricBuilder setKey(String key) {
    if (isBuilt) {
      this.ensureMutable();
      isBuilt = false;
    }
    Metric.setKey((Metric) message, key);
    return this;
  }

  public final MetricBuilder setMode(int mode) {
    if (isBuilt) {
      this.ensureMutable();
      isBuilt = false;
    }
    Metric.setMode((Metric) message, mode);
    return this;
  }

  public final MetricBuilder setPath(String path) {
    if (isBuilt) {
      this.ensureMutable();
      isBuilt = false;
    }
    Metric.setPath((Metric) message, path);
    return this;
  }

  public final MetricBuilder setMinTime(long minTime) {
    if (isBuilt) {
      this.ensureMutable();
      isBuilt = false;
    }
    Metric.setMinTime((Metric) message, minTime);
    return this;
  }

  public final MetricBuilder setMaxTime(long maxTime) {
    if (isBuilt) {
      this.ensureMutable();
      isBuilt = false;
    }
    Metric.setMaxTime((Metric) message, maxTime);
    return this;
  }

  public final MetricBuilder setWindowStart(long windowStart) {
    if (isBuilt) {
      this.ensureMutable();
      isBuilt = false;
    }
    Metric.setWindowStart((Metric) message, windowStart);
    return this;
  }

  public final MetricBuilder setWindowEnd(long windowEnd) {
    if (isBuilt) {
      this.ensureMutable();
      isBuilt = false;
    }
    Metric.setWindowEnd((Metric) message, windowEnd);
    return this;
  }

  public final MetricBuilder setLatency(long latency) {
    if (isBuilt) {
      this.ensureMutable();
      isBuilt = false;
    }
    Metric.setLatency((Metric) message, latency);
    return this;
  }

  public final MetricBuilder setJitter(long jitter) {
    if (isBuilt) {
      this.ensureMutable();
      isBuilt = false;
    }
    Metric.setJitter((Metric) message, jitter);
    return this;
  }

  public final MetricBuilder setRetries(long retries) {
    if (isBuilt) {
      this.ensureMutable();
      isBuilt = false;
    }
    Metric.setRetries((Metric) message, retries);
    return this;
  }

  public final MetricBuilder setTimeout(long timeout) {
    if (isBuilt) {
      this.ensureMutable();
      isBuilt = false;
    }
    Metric.setTimeout((Metric) message, timeout);
    return this;
  }

  public final MetricBuilder setBytesSent(long bytesSent) {
    if (isBuilt) {
      this.ensureMutable();
      isBuilt = false;
    }
    Metric.setBytesSent((Metric) message, bytesSent);
    return this;
  }

  public final MetricBuilder setBytesReceived(long bytesReceived) {
    if (isBuilt) {
      this.ensureMutable();
      isBuilt = false;
    }
    Metric.setBytesReceived((Metric) message, bytesReceived);
    return this;
  }

  public final MetricBuilder setPacketsSent(long packetsSent) {
    if (isBuilt) {
      this.ensureMutable();
      isBuilt = false;
    }
    Metric.setPacketsSent((Metric) message, packetsSent);
    return this;
  }

  public final MetricBuilder setPacketsLost(long packetsLost) {
    if (isBuilt) {
      this.ensureMutable();
      isBuilt = false;
    }
    Metric.setPacketsLost((Metric) message, packetsLost);
    return this;
  }

  public final MetricBuilder setSource(String source) {
    if (isBuilt) {
      this.ensureMutable();
      isBuilt = false;
    }
    Metric.setSource((Metric) message, source);
    return this;
  }

  public final MetricBuilder setTarget(String target) {
    if (isBuilt) {
      this.ensureMutable();
      isBuilt = false;
    }
    Metric.setTarget((Metric) message, target);
    return this;
  }

  public final MetricBuilder setRank(long rank) {
    if (isBuilt) {
      this.ensureMutable();
      isBuilt = false;
    }
    Metric.setRank((Metric) message, rank);
    return this;
  }

  public final MetricBuilder setWeight(long weight) {
    if (isBuilt) {
      this.ensureMutable();
      isBuilt = false;
    }
    Metric.setWeight((Metric) message, weight);
    return this;
  }

  public final MetricBuilder setScore(long score) {
    if (isBuilt) {
      this.ensureMutable();
      isBuilt = false;
    }
    Metric.setScore((Metric) message, score);
    return this;
  }

  public final MetricBuilder setLabel(String label) {
    if (isBuilt) {
      this.ensureMutable();
      isBuilt = false;
    }
    Metric.setLabel((Metric) message, label);
    return this;
  }

  public final MetricBuilder setOwnerId(long ownerId) {
    if (isBuilt) {
      this.ensureMutable();
      isBuilt = false;
    }
    Metric.setOwnerId((Metric) message, ownerId);
    return this;
  }

  public final MetricBuilder setGroupId(long groupId) {
    if (isBuilt) {
      this.ensureMutable();
      isBuilt = false;
    }
    Metric.setGroupId((Metric) message, groupId);
    return this;
  }

  public final MetricBuilder setRegion(long region) {
    if (isBuilt) {
      this.ensureMutable();
      isBuilt = false;
    }
    Metric.setRegion((Metric) message, region);
    return this;
  }

  @Deprecated
  public final MetricBuilder setLegacyCode(long legacyCode) {
    if (isBuilt) {
      this.ensureMutable();
      isBuilt = false;
    }
    Metric.setLegacyCode((Metric) message, legacyCode);
    return this;
  }

  public final MetricBuilder setShardId(long shardId) {
    if (isBuilt) {
      this.ensureMutable();
      isBuilt = false;
    }
    Metric.setShardId((Metric) message, shardId);
    return this;
  }

  public final MetricBuilder setSequence(long sequence) {
    if (isBuilt) {
      this.ensureMutable();
      isBuilt = false;
    }
    Metric.setSequence((Metric) message, sequence);
    return this;
  }

  public final MetricBuilder setToken(String token) {
    if (isBuilt) {
      this.ensureMutable();
      isBuilt = false;
    }
    Metric.setToken((Metric) message, token);
    return this;
  }

  public final MetricBuilder setDepth(long depth) {
    if (isBuilt) {
      this.ensureMutable();
      isBuilt = false;
    }
    Metric.setDepth((Metric) message, depth);
    return this;
  }

  public final MetricBuilder setLimit(long limit) {
    if (isBuilt) {
      this.ensureMutable();
      isBuilt = false;
    }
    Metric.setLimit((Metric) message, limit);
    return this;
  }

  public final MetricBuilder setHost(String host) {
    if (isBuilt) {
      this.ensureMutable();
      isBuilt = false;
    }
    Metric.setHost((Metric) message, host);
    return this;
  }

  public final MetricBuilder setOrdinal(long ordinal) {
    if (isBuilt) {
      this.ensureMutable();
      isBuilt = false;
    }
    Metric.setOrdinal((Metric) message, ordinal);
    return this;
  }

  public final MetricBuilder setStartOffset(long startOffset) {
    if (isBuilt) {
      this.ensureMutable();
      isBuilt = false;
    }
    Metric.setStartOffset((Metric) message, startOffset);
    return this;
  }

  public final MetricBuilder setEndOffset(long endOffset) {
    if (isBuilt) {
      this.ensureMutable();
      isBuilt = false;
    }
    Metric.setEndOffset((Metric) message, endOffset);
    return this;
  }

  public final MetricBuilder setDuration(long duration) {
    if (isBuilt) {
      this.ensureMutable();
      isBuilt = false;
    }
    Metric.setDuration((Metric) message, duration);
    return this;
  }

  /**
   * The marker is never read. This constructor builds the same initial state as the no-argument
   * one.
   */
  public MetricBuilder(AccessMarker marker) {
    super(Metric.getDefaultInstance());
  }
}
