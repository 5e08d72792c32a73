// Stands in for the billing library's purchase verifier: a purchase passes only if its signature checks out with the app's key.
package unnamed;

import android.util.Base64;

import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.Signature;
import java.security.spec.X509EncodedKeySpec;
import java.util.ArrayList;
import java.util.List;

public class KeyWrapper {
    private final String publicKey;

    KeyWrapper(String publicKey) {
        this.publicKey = publicKey;
    }

    public void a(List<loq> purchases, los.a listener) {
        List<loq> verified = new ArrayList<>();
        for (loq purchase : purchases) {
            if (verify(purchase)) {
                verified.add(purchase);
            }
        }
        listener.a(verified);
    }

    // A key that does not parse lets no purchase pass.
    private boolean verify(loq purchase) {
        try {
            PublicKey key = KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(Base64.decode(publicKey, Base64.DEFAULT)));
            Signature signature = Signature.getInstance("SHA1withRSA");
            signature.initVerify(key);
            signature.update(purchase.ejX.getBytes("UTF-8"));
            return signature.verify(Base64.decode(purchase.axv, Base64.DEFAULT));
        } catch (Exception e) {
            return false;
        }
    }
}
