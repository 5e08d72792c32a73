/*
 * Binds the MonthGroup base to Album elements and adds no members of its own.
 */
package unnamed;

public final class AlbumList extends MonthGroup<Album> {
}
