/*
 * Builds the BillingClient and sends its errors to analytics. BillingConfig supplies the signing
 * key: getDecodedKey Base64-decodes an embedded string, XORs it with a fixed key string, and
 * getKeyWrapper passes the result to BillingClient.wrapKey. A process-wide listener logs billing
 * errors and exceptions as purchase checkout errors and ignores debug output.
 */
package unnamed;

import android.content.Context;
import android.util.Base64;

import java.util.concurrent.Executor;

public final class PurchaseClient {

    public final BillingClient billing;

    /**
     * Each character is XORed with the key character at i mod key length, so a 3-char key reuses
     * its second character at index 4. The output has str's length, and applying the same key
     * twice returns the input.
     */
    static String xorStrings(String str, String key) {
        char[] strChars = str.toCharArray();
        char[] keyChars = key.toCharArray();
        char[] result = new char[strChars.length];
        int keyLength = keyChars.length;
        for (int i = 0; i < result.length; ++i) {
            result[i] = (char) (strChars[i] ^ keyChars[i % keyLength]);
        }
        return new String(result);
    }

    static final class BillingConfig implements BillingClient.Config {
        @Override
        public final KeyWrapper getKeyWrapper() {
            String keyString = getDecodedKey();
            return BillingClient.wrapKey(keyString);
        }

        private BillingConfig() {

        }

        @Override
        public final String getDecodedKey() {
            String keyEncoded = "OSY5HToPIjwnEx8eGDQaIloFVTY1PjUZMiQsMSQlTC49FjonIBUuNzU+NR4fSlRGMx81WyQFSxQAHy4NTVcZMzQ9VR0TEzkoOw8kVgcTJx8GFQQ9MDMHCi4DRhcmCDQNIiEWNkxaGi4ZDwQeCkwEGBQSAAcoBCAMEB0jNzhSSAQqDTgFAGwXLlo5AEQ3IglwFiwsCCM8R0AGPTQVVTEtHxMdGiZDLBk5LEMlWCZuIFQbNxEdPgMXHBQUABAkPzooGA0GTgpCJkVGFzssPlQoJ1AbGgARK1gzAQY8MBcpHBoWBhQeLDVCNT00C1E1HAlFJRkEOEcGOwZRQCE1ABopJiI1NjMYKT8xRgYoOT0RNyslLBIPKhxRIiQGOBAiHSdDFRhCCRUrFjMURVFMNQdDdEY2GV0fNS4KMTUDSjIdIgMVPUgYAzwGRgw2DToEKyZcIEoJMQwIJhIaEiQdCQ4DN0gZODFSGzNBHCQZHjQsEUZcPyUpNxAlXVVBVBojAzFsNRIqNiQlNS0=";
            byte[] data = Base64.decode(keyEncoded, Base64.DEFAULT);
            // new String(bytes) uses the platform default charset, so the XOR works on the chars
            // that charset yields.
            keyEncoded = new String(data);
            String keyDecoded = xorStrings(keyEncoded, "XOR_KEY_PLACEHOLDER");
            return keyDecoded;
        }

        @Override
        public final SessionConfig getSessionConfig() {
            return null;
        }

        @Override
        public final Session createSession(BillingSession billingSession, Executor proxyExecutor) {
            return null;
        }

        @Override
        public final boolean isEnabled() {
            return true;
        }
    }

    public PurchaseClient(Context context, FlurryReporter reporter) {
        billing = new BillingClient(context, new BillingConfig());
        // registerListener is static, so this listener is registered on the BillingClient class,
        // not on this instance.
        BillingClient.registerListener(new BillingListener() {
            @Override
            public final void onDebug(String caller, String message) {

            }

            @Override
            public final void onError(String caller, String message) {
                FlurryReporter.logEvent(AnalyticsCategory.PURCHASE_CHECKOUT_ERROR, message);
            }

            @Override
            public final void onException(String caller, String message, Throwable exception) {
                // The exception's own message is logged as a second value.
                FlurryReporter.logEvent(AnalyticsCategory.PURCHASE_CHECKOUT_ERROR, message, exception.getMessage());
            }
        });
    }
}
