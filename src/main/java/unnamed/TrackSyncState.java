/*
 * Three sync states for a track: synced, or changed while a sync was or was not running.
 */
package unnamed;

public enum TrackSyncState {
    CHANGED_WHILE_SYNCING,
    CHANGED_WHILE_NOT_SYNCING,
    SYNCED
}
