/*
 * Concrete MonthGroup of Playlist elements that adds no members.
 */
package unnamed;

public final class PlaylistList extends MonthGroup<Playlist> {
}
