/*
 * Snapshot of migration progress: total, failed and completed file counts, plus the target save
 * path, which is private and left out of toString.
 */
package unnamed;

import java.io.File;

public final class TrackFileMigrationStatus {
  public static final TrackFileMigrationStatus EMPTY_STATUS;

  public final int totalFiles;
  public final int failedFiles;
  public final int completedFiles;

  private final TrackSavePath trackSavePath;

  public TrackFileMigrationStatus(int totalFiles, int failedFiles, int completedFiles, TrackSavePath trackSavePath) {
    this.totalFiles = totalFiles;
    this.failedFiles = failedFiles;
    this.completedFiles = completedFiles;
    this.trackSavePath = trackSavePath;
  }

  public final int getPendingFiles() {
    // Pending files are those neither completed nor failed. Example: total 10, completed 6 and
    // failed 1 gives 3 pending.
    return this.totalFiles - this.completedFiles - this.failedFiles;
  }

  public final boolean isCompleted() {
    return this.getPendingFiles() == 0;
  }

  @Override
  public final String toString() {
    return "TrackFileMigrationStatus{totalFiles=" + this.totalFiles + ", failedFiles=" + this.failedFiles + ", completedFiles=" + this.completedFiles + '}';
  }

  static {
    // EMPTY_STATUS has zero counts on the root path, so isCompleted returns true for it.
    File root = new File("/");
    EMPTY_STATUS = new TrackFileMigrationStatus(0, 0, 0, new TrackSavePath(root));
  }
}
