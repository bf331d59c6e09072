/*
 * No method returns a value or declares a checked exception, so callers never see results.
 */
package unnamed;

/** The clearcut logging service that ClearcutProxy calls. */
public interface ClearcutService {
    void setPayload(byte[] payload);

    void init(ObjectWrapper context, String logSource);

    void setEventFlags(int flags);

    void setExperimentIds(int[] ids);

    void send();

    void setEventCode(int code);
}
