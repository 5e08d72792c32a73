/*
 * Callback with one method for a typed success result and one for a failure reported as a VkError.
 */
package unnamed;

public interface ResultCallback<RESULT> {
	void onSuccess(RESULT res);

    void onError2(VkError error);
}
