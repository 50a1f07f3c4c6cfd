// Stand-in for the code-scanner library (com.budiyev.android.codescanner), which no registry here
// serves, written for this project. The camera is a device, and Robolectric has none: a picture
// file, named by the system property "codescanner.picture", stands for it. While the preview runs,
// each frame is that picture, decoded with ZXing (served); the first code found goes to the decode
// callback on the camera's own thread, and the preview stops, as a single scan does. With no
// picture named, no frame ever arrives.
package com.budiyev.android.codescanner;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.Collections;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

/** Runs the camera preview of a {@link CodeScannerView} and decodes the codes it sees. */
public final class CodeScanner {
  /** The setting that names the picture standing for the camera. */
  public static final String PICTURE_PROPERTY = "codescanner.picture";

  public static final List<BarcodeFormat> ALL_FORMATS =
      Collections.unmodifiableList(Arrays.asList(BarcodeFormat.values()));

  private static final long FRAME_INTERVAL_MS = 100;

  private volatile List<BarcodeFormat> formats = ALL_FORMATS;
  private volatile AutoFocusMode autoFocusMode = AutoFocusMode.SAFE;
  private volatile boolean autoFocusEnabled = true;
  private volatile DecodeCallback decodeCallback;
  private volatile ErrorCallback errorCallback;
  private volatile int zoom;
  private Thread camera;

  /** The view shows no preview here, and no camera is opened through the context. */
  public CodeScanner(@NonNull Context context, @NonNull CodeScannerView view) {}

  @NonNull
  public List<BarcodeFormat> getFormats() {
    return formats;
  }

  public void setFormats(@NonNull List<BarcodeFormat> formats) {
    this.formats = formats;
  }

  @NonNull
  public AutoFocusMode getAutoFocusMode() {
    return autoFocusMode;
  }

  public void setAutoFocusMode(@NonNull AutoFocusMode autoFocusMode) {
    this.autoFocusMode = autoFocusMode;
  }

  public boolean isAutoFocusEnabled() {
    return autoFocusEnabled;
  }

  public void setAutoFocusEnabled(boolean autoFocusEnabled) {
    this.autoFocusEnabled = autoFocusEnabled;
  }

  @Nullable
  public DecodeCallback getDecodeCallback() {
    return decodeCallback;
  }

  public void setDecodeCallback(@Nullable DecodeCallback decodeCallback) {
    this.decodeCallback = decodeCallback;
  }

  public void setErrorCallback(@Nullable ErrorCallback errorCallback) {
    this.errorCallback = errorCallback;
  }

  public int getZoom() {
    return zoom;
  }

  public void setZoom(int zoom) {
    this.zoom = zoom;
  }

  /** Starts the preview; does nothing while it runs already. */
  public synchronized void startPreview() {
    String picture = System.getProperty(PICTURE_PROPERTY);
    if (camera != null || picture == null || picture.isEmpty()) {
      return;
    }
    camera = new Thread(() -> runPreview(picture), "CodeScanner camera");
    camera.setDaemon(true);
    camera.start();
  }

  /** Stops the preview and lets the camera go. */
  public synchronized void releaseResources() {
    if (camera != null) {
      camera.interrupt();
      camera = null;
    }
  }

  private synchronized boolean running() {
    return camera == Thread.currentThread();
  }

  private void runPreview(String picture) {
    MultiFormatReader reader = new MultiFormatReader();
    while (running()) {
      Bitmap frame = readFrame(picture);
      if (frame == null) {
        stopFromCamera();
        ErrorCallback onError = errorCallback;
        if (onError != null) {
          onError.onError(new IOException("The camera picture cannot be read: " + picture));
        }
        return;
      }
      Result result = decode(reader, frame);
      DecodeCallback onDecoded = decodeCallback;
      if (result != null && onDecoded != null && stopFromCamera()) {
        onDecoded.onDecoded(result);
        return;
      }
      try {
        Thread.sleep(FRAME_INTERVAL_MS);
      } catch (InterruptedException e) {
        return;
      }
    }
  }

  private synchronized boolean stopFromCamera() {
    if (!running()) {
      return false;
    }
    camera = null;
    return true;
  }

  @Nullable
  private static Bitmap readFrame(String picture) {
    try {
      byte[] bytes = Files.readAllBytes(Paths.get(picture));
      return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    } catch (IOException e) {
      return null;
    }
  }

  @Nullable
  private Result decode(MultiFormatReader reader, Bitmap frame) {
    int width = frame.getWidth();
    int height = frame.getHeight();
    int[] pixels = new int[width * height];
    frame.getPixels(pixels, 0, width, 0, 0, width, height);
    Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
    hints.put(DecodeHintType.POSSIBLE_FORMATS, formats);
    try {
      return reader.decode(
          new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(width, height, pixels))), hints);
    } catch (NotFoundException e) {
      return null;
    } finally {
      reader.reset();
    }
  }
}
