/*
 * Single callback taking byte counts, a percent, a done flag and a file path, all reported
 * together.
 */
package software.alribex.library.interfaces;

public interface ProgressListener {

    void onProgress(long totalBytes, long remainingBytes, long progressPercent, boolean done, String filePath);
}
