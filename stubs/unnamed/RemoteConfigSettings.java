// Stand-in for Firebase Remote Config's FirebaseRemoteConfigSettings and its Builder: with no server,
// the fetch interval is taken and not kept.
package unnamed;

public class RemoteConfigSettings {
    private RemoteConfigSettings() {
    }

    public static class Builder {
        public Builder setMinimumFetchIntervalInSeconds(long seconds) {
            return this;
        }

        public RemoteConfigSettings build() {
            return new RemoteConfigSettings();
        }
    }
}
