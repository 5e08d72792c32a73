// Stands in for the VK sign-in SDK's error under its shrunk name.
package unnamed;

public class kmg extends VkError {
    public kmg(int errorCode) {
        super(errorCode);
    }
}
