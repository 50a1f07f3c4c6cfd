// Stand-in for the code-scanner library (com.budiyev.android.codescanner), which no registry here
// serves, written for this project.
package com.budiyev.android.codescanner;

import androidx.annotation.NonNull;

/** Hears a failure of the camera (here: the picture that stands for it cannot be read). */
public interface ErrorCallback {
  void onError(@NonNull Throwable error);
}
