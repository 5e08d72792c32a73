/*
 * Casts its input to Throwable and returns StartupNotifyFragment.mapAuthError of it, as the
 * error-mapping step of VkSdkListener's chain.
 */
package unnamed;

final class VkErrorMapper implements lyx {
    private final StartupNotifyFragment.VkSdkListener vkCallback;

    @Override
    public final Object bJ(final Object o) {
        return StartupNotifyFragment.mapAuthError((Throwable) o);
    }

    VkErrorMapper(StartupNotifyFragment.VkSdkListener vkCallback) {
        this.vkCallback = vkCallback;
    }
}
