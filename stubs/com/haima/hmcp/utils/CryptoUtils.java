// Stand-in for the cloud-game SDK's token helper (not served): the client token is the SHA-1 hex
// of the ids and the access key.
package com.haima.hmcp.utils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class CryptoUtils {
    private CryptoUtils() {
    }

    public static String generateCToken(String packageName, String userId, String userToken,
                                        String accessKeyId, String channelId, String accessKey) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-1").digest(
                    (packageName + userId + userToken + accessKeyId + channelId + accessKey).getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
