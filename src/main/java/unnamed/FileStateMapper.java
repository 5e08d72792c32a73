package unnamed;

/**
 * A copy step of the track's file as the progress shown.
 */
final class FileStateMapper implements Function2<TrackDownloadProgress, DownloadingProgress> {
    static final FileStateMapper INSTANCE = new FileStateMapper();

    @Override
    public final DownloadingProgress apply(TrackDownloadProgress progress) {
        return new DownloadingProgress(progress.progress);
    }

    private FileStateMapper() {
    }
}
