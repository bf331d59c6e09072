// Stand-in for Firebase Remote Config's FirebaseRemoteConfigSettings and its Builder.
package unnamed;

public class RemoteConfigSettings {
    private final long minimumFetchIntervalInSeconds;

    private RemoteConfigSettings(Builder builder) {
        minimumFetchIntervalInSeconds = builder.minimumFetchIntervalInSeconds;
    }

    public static class Builder {
        private long minimumFetchIntervalInSeconds;

        public Builder setMinimumFetchIntervalInSeconds(long seconds) {
            minimumFetchIntervalInSeconds = seconds;
            return this;
        }

        public RemoteConfigSettings build() {
            return new RemoteConfigSettings(this);
        }
    }
}
