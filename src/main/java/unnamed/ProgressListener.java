/*
 * Callback that receives progress updates as a single float.
 */
package unnamed;

public interface ProgressListener {
	void onProgress(float progress);
}
