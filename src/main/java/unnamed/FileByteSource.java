/*
 * Adapts a file on disk to ByteSource: each openStream call opens a new FileInputStream, and size
 * reads the file's current length. Instances come from fromFile, which turns a null file into
 * null, and compare and hash by the wrapped File.
 */
package unnamed;

import com.facebook.common.internal.Preconditions;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

public final class FileByteSource implements ByteSource {

	public final File file;
	
	private FileByteSource(File file) {
		this.file = Preconditions.checkNotNull(file);
	}
	
	@Override
	public final InputStream openStream() throws IOException {
		return new FileInputStream(file);
	}

	@Override
	public final long size() {
		// Read at call time, so it tracks later writes; File.length gives 0 for a missing file.
		return file.length();
	}
	
	@Override
	public final boolean equals(Object obj) {
		if(obj == null || !(obj instanceof FileByteSource)) {
			return false;
		}
		
		FileByteSource that = (FileByteSource)obj;
		return file.equals(that.file);
	}
	
	@Override
	public final int hashCode() {
		return file.hashCode();
	}
	
	public static FileByteSource fromFile(File file) {
		return file == null ? null : new FileByteSource(file);
	}
}
