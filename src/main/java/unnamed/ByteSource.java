package unnamed;

import java.io.IOException;
import java.io.InputStream;

/**
 * Each openStream call gives a new stream, which the caller must close.
 */
public interface ByteSource {

	/**
	 * Opens a new {@link InputStream} for reading from this source.
	 * 
	 * @return a new input stream
	 * @throws IOException if the stream cannot be opened
	 */
	InputStream openStream() throws IOException;
	
	/**
	 * Returns the size of this source in bytes.
	 */
	long size();
}
