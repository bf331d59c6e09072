// Stand-in for the Tasks API's Task (com.google.android.gms.tasks.Task) that Remote Config returns: a
// task that is complete from the start (no server here), so a listener is called at once.
package com.google.android.gms.tasks;

import androidx.annotation.NonNull;

public class Task<TResult> {
    public Task<TResult> addOnCompleteListener(@NonNull OnCompleteListener<TResult> listener) {
        // Runs at once on the calling thread; the real Task posts listeners to the main thread.
        listener.onComplete(this);
        return this;
    }
}
