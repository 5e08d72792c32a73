// Stands in for the VK sign-in SDK's error; code -102 is a login the user cancelled.
package unnamed;

public class VkError {
    public static final int VK_CANCELED = -102;

    public final int errorCode;

    public VkError(int errorCode) {
        this.errorCode = errorCode;
    }
}
