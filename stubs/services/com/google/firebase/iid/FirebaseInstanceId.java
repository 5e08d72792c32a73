// Stands in for Firebase's instance id service: an id made on this device once and kept, handed back as the push token.
package com.google.firebase.iid;

import com.google.android.gms.tasks.Task;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.UUID;

import unnamed.TokenResult;

public class FirebaseInstanceId {
    private static FirebaseInstanceId instance;

    /** The sender this device's app registers with. */
    public final String app = "local";
    private String id;

    public static synchronized FirebaseInstanceId getInstance() {
        if (instance == null) {
            instance = new FirebaseInstanceId();
        }
        return instance;
    }

    public Task<TokenResult> requestInstanceId(String senderId, String scope) {
        return new Task<>(new TokenResult(getId()));
    }

    // Kept in the app's temporary folder (its cache directory on a device), made once.
    private synchronized String getId() {
        if (id == null) {
            File file = new File(System.getProperty("java.io.tmpdir"), "instance_id");
            try (FileInputStream in = new FileInputStream(file)) {
                byte[] bytes = new byte[(int) file.length()];
                int read = in.read(bytes);
                id = new String(bytes, 0, Math.max(read, 0), StandardCharsets.UTF_8).trim();
            } catch (IOException e) {
                id = null;
            }
            if (id == null || id.isEmpty()) {
                id = UUID.randomUUID().toString();
                try (FileOutputStream out = new FileOutputStream(file)) {
                    out.write(id.getBytes(StandardCharsets.UTF_8));
                } catch (IOException e) {
                    // Kept for this process only.
                }
            }
        }
        return id;
    }
}
