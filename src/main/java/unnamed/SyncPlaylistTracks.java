/*
 * Receives the saved lookups for the stored tracks and picks one of two paths. If any track has no
 * saved copy, the server is asked to save all of the track ids, and its answer is added to the
 * playlist. Otherwise the user's playlist is found and the saved tracks are inserted into it.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

public final class SyncPlaylistTracks implements Function2 {

	private final SavedMusicManager savedMusicManager;
	private final String id;
	private final Collection tracks;
	private final String accessKey;

	@Override
	public final Object apply(Object result) {
		SavedMusicManager m = savedMusicManager;
		String ak = accessKey;
		List savedTracks = (List)result;
		// A single null entry sends every track through the server request, not only the missing
		// ones.
		if(savedTracks.contains(null)) {
			VkMusicApiClient c = m.dataCache;
			return m.addTracks(id,
				c.request(new CollectionScopeUuidSave(c, ListStream.of(tracks)
					.map(TrackIdMapper.MAPPER).toList(), ak)));
		}
		// The access key is used on both paths: here to find the playlist, and above in the save
		// request.
		return m.findTrackByUser(ak, id)
			.flatMapCompletable(new InsertPlaylistWithTracks(m, ListStream.of(savedTracks)
			.map(ViewModelExtractor.INSTANCE).toList()));
	}

	public SyncPlaylistTracks(SavedMusicManager savedMusicManager, String id, Collection playlist, String accessKey) {
		this.savedMusicManager = savedMusicManager;
		this.id = id;
		tracks = playlist;
		this.accessKey = accessKey;
	}
}
