// Stand-in for the Tasks API's OnCompleteListener (com.google.android.gms.tasks), as Remote Config uses it.
package unnamed;

import androidx.annotation.NonNull;

public interface FetchCompleteListener<T> {
    void onComplete(@NonNull FetchTask<T> task);
}
