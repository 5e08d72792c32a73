/*
 * Three repeat settings: no repeat, repeat one track, or repeat the whole playlist.
 */
package unnamed;

public enum RepeatMode {
    NO_REPEAT,
    REPEAT_SINGLE_TRACK,
    REPEAT_PLAYLIST,
}
