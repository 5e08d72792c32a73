/*
 * Resolves a file name inside a save path's directory and keeps that save path alongside the
 * resulting file.
 */
package unnamed;

import java.io.File;

public final class TrackFileLocation {
  public final File file;

  public final TrackSavePath trackSavePath;

  public TrackFileLocation(String fileName, TrackSavePath trackSavePath) {
    this.file = new File(trackSavePath.file, fileName);
    this.trackSavePath = trackSavePath;
  }
}
