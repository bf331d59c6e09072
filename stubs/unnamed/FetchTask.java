// Stand-in for the Tasks API's Task (com.google.android.gms.tasks.Task) that Remote Config returns: a
// task that is complete from the start (no server here), so a listener is called at once.
package unnamed;

import androidx.annotation.NonNull;

public class FetchTask<T> implements RemoteConfigChangeEvent {
    public FetchTask<T> addOnCompleteListener(@NonNull FetchCompleteListener<T> listener) {
        listener.onComplete(this);
        return this;
    }
}
