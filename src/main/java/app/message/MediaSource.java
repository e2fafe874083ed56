/*
 * Describes a playable item by its path and duration, and compares it with another item.
 */
package app.message;

public interface MediaSource {
    public boolean matches(MediaSource media);
    public String getPath();
    public long getDuration();
}
