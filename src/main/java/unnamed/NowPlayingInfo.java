package unnamed;

/**
 * The playing track as last.fm's now-playing call names it: id, title, artist and album.
 */
public final class NowPlayingInfo {
    final String id;
    final String title;
    final String artist;
    final String album;

    public NowPlayingInfo(String id, String title, String artist, String album) {
        this.id = id;
        this.title = title;
        this.artist = artist;
        this.album = album;
    }

    @Override
    public final String toString() {
        return "NowPlayingInfo(id=" + id + ", title=" + title + ", artist=" + artist + ", album=" + album + ")";
    }
}
