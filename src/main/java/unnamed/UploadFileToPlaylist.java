/*
 * Updates an existing playlist from a list of playlists. It finds the entry with the stored id and
 * fails when another playlist that is not deleted already has the new title. It then prepares an
 * optional cover image from a file URI, updates the playlist, updates the track offsets for that
 * id, and stores the checked tracks with generated ids. When no entry has the id, it completes and
 * does nothing.
 */
package unnamed;

import android.net.Uri;
import android.webkit.URLUtil;

import com.uma.plus.logic.api.exceptions.ObjectExistsException;
import com.uma.plus.logic.savedmusic.exceptions.NoEnoughSpaceException;

import java.io.File;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public final class UploadFileToPlaylist implements Function2 {

	private final SavedMusicManager savedMusicManager;
	private final String id;
	private final String title;
	private final String fileUri;
	private final List checkedTracks;
	private final String accessKey;

	@Override
	public final Object apply(Object source) {
		SavedMusicManager m = savedMusicManager;
		String ak = accessKey;
		FavoritesViewModel target = null;
		boolean collides = false;
		// The title is taken when another playlist that is not deleted already uses it
		for(FavoritesViewModel p : (Collection<FavoritesViewModel>)source) {
			// The playlist's own entry is never counted as a collision, so keeping the same title
			// passes.
			if(ObjectUtils.equals(p.getId(), id))
				target = p;
			else if(ObjectUtils.equals(p.getTitle(), title)) {
				if(!p.isDeleted()) {
					collides = true;
					break;
				}
			}
		}
		// A collision wins over a missing target, so the error is returned even when no entry has
		// the id.
		if(collides)
			return Completable.error(new ObjectExistsException());
		if(target != null) {{
			Single image;
			// A pending URL is wrapped as a static image, and no file is read for it.
			if(FileStorage.isPendingUrl(fileUri)) {
				image = Single.just(ImageObject.ofStatic(fileUri));
			} else if(fileUri != null) {
				FileStorage store = m.tariffController;
				Uri uri = Uri.parse(fileUri);
				// Anything that is not a file URL, such as a content URI, fails here.
				if(!URLUtil.isFileUrl(uri.toString())) {
					image = Single.error(new IllegalArgumentException("fileUri must be file URI"));
				} else {
					File file = new File(uri.getPath());
					// File problems are returned as error Singles, not thrown, so they only come
					// out when the chain is subscribed.
					if(!file.exists())
						image = Single.error(new IllegalArgumentException(file.getAbsolutePath() + " does not exist"));
					else if(!file.canRead())
						image = Single.error(new IllegalArgumentException(file.getAbsolutePath() + " is not readable"));
					else {
						File cacheDir = store.pendingImagesDirectory();
						// Free space must be strictly greater than the file size: 5000 free bytes
						// and a 5000-byte file give NoEnoughSpaceException. Otherwise the image is
						// stored lazily, when the Single is subscribed.
						if(cacheDir.getFreeSpace() <= file.length())
							image = Single.error(new NoEnoughSpaceException());
						else
							image = Single.fromCallable(() -> store.storePendingImage(id, cacheDir, file));
					}
				}
			} else {
				image = Single.just(null);
			}
			// The counter starts at 1, and the same counter is passed to the generator for every
			// checked track.
			AtomicInteger counter = new AtomicInteger(1);
			List tracks = ListStream.of(checkedTracks)
				.map(new PrefixedIdGenerator(id, counter))
				.toList();
			// A final copy is needed because the local class below captures it, and target is
			// reassigned inside the loop.
			final FavoritesViewModel t = target;
			class PlaylistItemAdder implements Function2 {

				@Override
				public final Object apply(Object in) {
					return t.update(title, ak, (ImageObject)in);
				}
			}
			// The image is resolved first, then the playlist is updated, then the offsets for this
			// id are updated and the tracks stored. Any error stops all of the later steps.
			return image
				.flatMapCompletable(new PlaylistItemAdder())
				.andThen(m.trackRepository.updateTrackOffsets(Collections.singletonList(id)))
				.andThen(m.trackRepository.putTrackCollection(tracks, false));
		}} else
			return Completable.complete();
	}

	public UploadFileToPlaylist(SavedMusicManager savedMusicManager, String id, String title, String fileUri, List checkedTracks, String accessKey) {
		this.savedMusicManager = savedMusicManager;
		this.id = id;
		this.title = title;
		this.fileUri = fileUri;
		this.checkedTracks = checkedTracks;
		this.accessKey = accessKey;
	}
}
