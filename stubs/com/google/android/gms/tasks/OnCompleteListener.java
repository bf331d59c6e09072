// Stand-in for the Tasks API's OnCompleteListener (com.google.android.gms.tasks), as Remote Config uses it.
package com.google.android.gms.tasks;

import androidx.annotation.NonNull;

public interface OnCompleteListener<TResult> {
    void onComplete(@NonNull Task<TResult> task);
}
