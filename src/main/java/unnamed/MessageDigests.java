package unnamed;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Looks up a MessageDigest by algorithm name. If the platform lacks it, the method logs the error
 * and returns null instead of throwing, so callers must handle null.
 */
public final class MessageDigests {
    public static MessageDigest forAlgorithm(String algorithm) {
        try {
            return MessageDigest.getInstance(algorithm);
        }
        catch (NoSuchAlgorithmException noSuchAlgorithmException) {
            Logger.logError(noSuchAlgorithmException);
            return null;
        }
    }
}
