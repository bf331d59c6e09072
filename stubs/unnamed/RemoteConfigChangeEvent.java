// Stand-in for Firebase Remote Config: the completed fetch task (FetchTask, which implements this)
// under the name GoonStartOpenActivity gives its fetchAndActivate listener's argument.
package unnamed;

public interface RemoteConfigChangeEvent {
}
