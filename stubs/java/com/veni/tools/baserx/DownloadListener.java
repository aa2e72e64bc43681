/** Stand-in for the com.veni.tools library (Rx helpers): download progress callbacks. */
package com.veni.tools.baserx;

/**
 * Told the body length once, then the percentage while the body is read.
 */
public interface DownloadListener {
    void onStartDownload(long length);

    /**
     * @param progress 0 to 100
     */
    void onProgress(int progress);
}
