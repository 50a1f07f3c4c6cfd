// Stand-in for the code-scanner library (com.budiyev.android.codescanner), which no registry here
// serves, written for this project.
package com.budiyev.android.codescanner;

import androidx.annotation.NonNull;
import com.google.zxing.Result;

/** Hears each decoded code, on the scanner's decoder thread (not the main thread). */
public interface DecodeCallback {
  void onDecoded(@NonNull Result result);
}
