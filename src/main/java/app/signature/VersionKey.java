package app.signature;

import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.security.MessageDigest;

import com.bumptech.glide.load.Key;

/**
 * A {@link Key} that identifies a resource
 * based on its identifier (ex. filename) and its
 * last modified version.
 */
public class VersionKey implements Key {
    private final String identifier;
    private final long lastModified;
    private final int versionCode;

    public VersionKey(String identifier, long lastModified, int versionCode) {
        this.identifier = identifier;
        this.lastModified = lastModified;
        this.versionCode = versionCode;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) throws UnsupportedEncodingException {
        // 12 bytes: 8 for the long, then 4 for the int, big-endian by ByteBuffer default. The
        // fixed order keeps equal keys producing equal digests.
        byte[] data = ByteBuffer.allocate(12).putLong(lastModified)
                .putInt(versionCode).array();
        messageDigest.update(data);
        messageDigest.update(identifier.getBytes("UTF-8"));
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        VersionKey that = (VersionKey) o;

        if (lastModified != that.lastModified) return false;
        if (versionCode != that.versionCode) return false;
        // equals, hashCode and updateDiskCacheKey all use the same three fields; keep them in step when
        // adding one.
        return identifier != null ? identifier.equals(that.identifier) : that.identifier == null;
    }

    @Override
    public int hashCode() {
        int result = identifier != null ? identifier.hashCode() : 0;
        result = 31 * result + (int) (lastModified ^ (lastModified >>> 32));
        result = 31 * result + versionCode;
        return result;
    }
}
