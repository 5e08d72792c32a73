/*
 * Four download states, declared in order from not downloaded through queued and downloading to
 * downloaded.
 */
package unnamed;

public enum DownloadState {
    NOT_DOWNLOADED,
    IN_QUEUE,
    DOWNLOADING,
    DOWNLOADED
}
