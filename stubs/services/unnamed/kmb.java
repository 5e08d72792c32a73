// Stands in for the VK sign-in SDK's login callback (shrunk): bX() with the access token, a() with the error.
package unnamed;

public interface kmb {
    void bX(Object result);

    void a(VkError error);
}
