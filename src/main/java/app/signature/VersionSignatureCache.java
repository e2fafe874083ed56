package app.signature;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.bumptech.glide.load.Key;

import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Provides application-wide singleton access to signatures based on
 * the application's version code that is not persisted between application runs.
 */
public final class VersionSignatureCache {
  /**
   * Keyed by package name, so each package gets one signature for the life of the process; nothing
   * here writes it to disk.
   */
  private static final ConcurrentHashMap<String, Key> signatures = new ConcurrentHashMap<String,
      Key>();

  private VersionSignatureCache() { }

  /**
   * Returns a signature based on the application's current version code.
   *
   * <p> If a valid signature cannot be found, the signature return will be based on a randomly
   * generated UUID
   * that will not be persisted between application runs. </p>
   *
   * @param context An application context.
   */
  public static Key getVersionSignature(Context context) {
    String packageName = context.getPackageName();
    Key result = signatures.get(packageName);
    if (result == null) {
      result = createVersionSignature(context);
      // Two threads may both build a signature; putIfAbsent keeps the first one stored, so every
      // caller gets the same key.
      Key currentResult = signatures.putIfAbsent(packageName, result);
      if (currentResult != null) {
        result = currentResult;
      }
    }
    return result;
  }

  private static Key createVersionSignature(Context context) {
    PackageInfo packageInfo = null;
    try {
      packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
    } catch (PackageManager.NameNotFoundException e) {
      e.printStackTrace();
    }
    // Without package info a random UUID is used, so such keys never match keys from another run.
    String versionCode =
        packageInfo != null ? String.valueOf(packageInfo.versionCode) : UUID.randomUUID()
            .toString();
    return new com.bumptech.glide.signature.StringSignature(versionCode);
  }

  /**
   * The next call after clearing reads the version code again.
   */
  public static void clearCache() {
    signatures.clear();
  }
}
