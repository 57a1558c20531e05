package com.valletra.iNeo.common.security;

import android.content.Context;
import android.util.Base64;

import com.valletra.iNeo.R;
import com.valletra.iNeo.common.logger.IpruLogger;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * Blowfish encryption of the values sent to the servers.
 * Mode: "Blowfish/ECB/PKCS5Padding" over the UTF-8 bytes of the text.
 * encrypt: key R.string.BLOWFISH_KEY, output Base64 (NO_WRAP), as the login SOAP and partner
 * JSON services expect. encryptMyNavigator: key R.string.MY_NAVIGATOR_BLOWFISH_KEY, output URL-safe
 * Base64 (URL_SAFE | NO_WRAP | NO_PADDING), since it travels in the "code" query parameter.
 * getInstance(Context) loads both keys; until then both methods return "".
 */
public class EncryptionBlowfish {

    private static final String TAG = "EncryptionBlowfish";
    private static final String TRANSFORMATION = "Blowfish/ECB/PKCS5Padding";
    private static EncryptionBlowfish encryptionBlowfish;
    private static SecretKeySpec key;
    private static SecretKeySpec myNavigatorKey;

    private EncryptionBlowfish(Context context) {
        key = new SecretKeySpec(context.getString(R.string.BLOWFISH_KEY).getBytes(StandardCharsets.UTF_8), "Blowfish");
        myNavigatorKey = new SecretKeySpec(context.getString(R.string.MY_NAVIGATOR_BLOWFISH_KEY).getBytes(StandardCharsets.UTF_8), "Blowfish");
    }

    public static synchronized EncryptionBlowfish getInstance(Context context) {
        if (encryptionBlowfish == null) {
            encryptionBlowfish = new EncryptionBlowfish(context);
        }
        return encryptionBlowfish;
    }

    public static String encrypt(String text) {
        return encrypt(text, key, Base64.NO_WRAP);
    }

    public static String encryptMyNavigator(String text) {
        return encrypt(text, myNavigatorKey, Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
    }

    private static String encrypt(String text, SecretKeySpec secretKey, int base64Flags) {
        if (text == null || secretKey == null) return "";
        try {
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            cipher.init(Cipher.ENCRYPT_MODE, secretKey);
            return Base64.encodeToString(cipher.doFinal(text.getBytes(StandardCharsets.UTF_8)), base64Flags);
        } catch (Exception e) {
            IpruLogger.e(TAG, "encrypt:- " + e.getMessage());
            return "";
        }
    }
}
