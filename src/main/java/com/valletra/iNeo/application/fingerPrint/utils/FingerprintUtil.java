/*
 * Singleton wrapping the fingerprint and keystore APIs, with all of its state held in static
 * fields: the first context passed in, plus a keystore, key generator and cipher that are created
 * lazily and then reused. createKey generates an AES key in the Android keystore under a
 * resource-defined alias. initCipher loads that key into the shared cipher for encryption, so
 * createKey must have run first. Most checked failures are rethrown as RuntimeException. The one
 * exception is a permanently invalidated key, which makes initCipher return false so the caller
 * can create a new key. The class also reads the hardware and lock-screen state and a stored
 * preference.
 */
package com.valletra.iNeo.application.fingerPrint.utils;

import android.annotation.SuppressLint;
import android.app.KeyguardManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.hardware.fingerprint.FingerprintManager;
import android.preference.PreferenceManager;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyPermanentlyInvalidatedException;
import android.security.keystore.KeyProperties;

import com.valletra.iNeo.R;

import java.io.IOException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;

/**
 * FingerprintUtil is a singleton class, to which provide generic utility
 * functions to make use of the finger print device API.
 * Ex. key generate, init Cipher, has Enrolled Fingerprints, isKeyguardSecure
 *     getFingerprintManager, sharedPreference store fingerPrint preference
 *     based on user selection.
 */

public class FingerprintUtil {

    //private class member objects
    private static FingerprintUtil fingerprintUtil;
    /**
     * Kept from the first getInstance call; contexts passed in later are ignored because of the
     * null check.
     */
    private static Context mContext;
    private static KeyStore mKeyStore;
    private static KeyGenerator mKeyGenerator;
    private static Cipher mCipher;

    /**
     * Class Constructor
     */
    private FingerprintUtil() {

    }

    /**
     * Get Instance of FingerprintUtil class. It creates an object
     * if not exist else returns the existing object of FingerprintUtil
     * @param context Context of the calling application
     * @return FingerprintUtil object
     */
    public static FingerprintUtil getInstance(Context context) {
        if (fingerprintUtil == null) {
            fingerprintUtil = new FingerprintUtil();
        }
        // Only the first context is stored; later calls return the same instance with the original
        // context.
        if (mContext == null)
            mContext = context;
        return fingerprintUtil;
    }

    /**
     * Method to create a secret key in the key store
     */
    public void createKey() {
        try {
            // init fingerprint api for key generator
            getKeystore().load(null);
            // The key is for both encryption and decryption with CBC and PKCS7, and it needs user
            // authentication, so the cipher can only be used after a fingerprint or lock-screen
            // check.
            getKeyGenerator().init(new
                    KeyGenParameterSpec.Builder(mContext.getString(R.string.android_key_name),
                    KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT)
                    .setBlockModes(KeyProperties.BLOCK_MODE_CBC)
                    .setUserAuthenticationRequired(true)
                    .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_PKCS7)
                    .build());
            getKeyGenerator().generateKey();
        } catch (NoSuchAlgorithmException
                | InvalidAlgorithmParameterException
                | CertificateException
                | IOException exc) {
            // Checked setup failures are wrapped in an unchecked exception, so callers do not need
            // to declare them.
            throw new RuntimeException("Failed to create Key", exc);
        }
    }

    /**
     * init Cipher
     * @return true or false based on success
     */
    public boolean initCipher() {
        try {
            getKeystore().load(null);
            // Reads the key created by createKey under the same alias; without that key there is
            // no valid key to initialize the cipher with.
            SecretKey key = (SecretKey) getKeystore()
                    .getKey(mContext.getString(R.string.android_key_name),
                    null);
            // Encrypt mode without an IV lets the provider generate a fresh random IV on each
            // init.
            getCipher().init(Cipher.ENCRYPT_MODE, key);
            return true;
        } catch (KeyPermanentlyInvalidatedException e) {
            // Thrown when the key has been invalidated, for example after a new fingerprint is
            // enrolled or the secure lock screen is removed; false tells the caller to recreate
            // the key.
            return false;
        } catch (KeyStoreException
                | CertificateException
                | UnrecoverableKeyException
                | IOException
                | NoSuchAlgorithmException
                | InvalidKeyException e) {
            throw new RuntimeException("Failed to init Cipher", e);
        }
    }

    /**
     * Has enrolled finger prints status
     * @return true or false based on success
     */
    public boolean hasEnrolledFingerprints() {
        try {
            FingerprintManager fingerprintManager = getFingerprintManager();
            // Returns false instead of throwing when the device provides no fingerprint service.
            return fingerprintManager != null && fingerprintManager.hasEnrolledFingerprints();
        }catch (SecurityException ex){
            throw new RuntimeException("Failed to has Enrolled Fingerprints", ex);
        }
    }

    /**
     * To check the key guard is secure or not
     * @return true or false based on success
     */
    public boolean isKeyguardSecure() {
        return getKeyguardManager().isKeyguardSecure();

    }

    /**
     * Returns fingerPrintManager or Throws an exception
     */
    @SuppressLint("MissingPermission")
    public FingerprintManager getFingerprintManager() {
        FingerprintManager mFingerprintManager;
        try {
            // Throws if the lookup fails, but it can still return null on devices without the
            // fingerprint service, so callers check for null.
            mFingerprintManager =
                    (FingerprintManager) mContext
                    .getSystemService(Context.FINGERPRINT_SERVICE);
        }catch (SecurityException ex){
            throw new RuntimeException(
                    "FingerprintManager not available in device", ex);
        }catch (Exception ex){
            throw new RuntimeException(
                    "FingerprintManager not available in device", ex);
        }
        return mFingerprintManager;
    }

    private KeyguardManager getKeyguardManager() {
        return (KeyguardManager) mContext.getSystemService(Context.KEYGUARD_SERVICE);
    }

    private KeyStore getKeystore() {
        try {
            // Created once and then reused by createKey and initCipher, which keeps both working
            // on the same keystore object.
            if(mKeyStore == null){
                mKeyStore = KeyStore.getInstance(mContext
                        .getString(R.string.android_key_store));
            }
        } catch (KeyStoreException exc) {
            throw new RuntimeException("Failed to get an instance of KeyStore", exc);
        }
        return mKeyStore;
    }

    private KeyGenerator getKeyGenerator() {
        try {
            if(mKeyGenerator == null){
                mKeyGenerator = KeyGenerator
                        .getInstance(KeyProperties.KEY_ALGORITHM_AES,
                                mContext.getString(R.string.android_key_store));
            }
        } catch (NoSuchAlgorithmException | NoSuchProviderException exc) {
            throw new RuntimeException("Failed to get an instance of KeyGenerator", exc);
        }
        return mKeyGenerator;
    }

    public SharedPreferences getSharedPreferences(){
        return PreferenceManager.getDefaultSharedPreferences(mContext);
    }

    /**
     * Defaults to true when the user has never stored a choice for this preference key.
     */
    public boolean isFingerprintUse(){
        return getSharedPreferences().getBoolean(
                mContext.getString(R.string
                        .use_fingerprint_to_authenticate_key),true);
    }

    public Cipher getCipher() {
        try {
            // One cipher instance is shared by every caller; initCipher resets it, so each new
            // session starts with a fresh IV.
            if (mCipher == null) {
                mCipher = Cipher
                        .getInstance(KeyProperties.KEY_ALGORITHM_AES + "/"
                                + KeyProperties.BLOCK_MODE_CBC + "/"
                                + KeyProperties.ENCRYPTION_PADDING_PKCS7);
            }
        } catch (NoSuchAlgorithmException | NoSuchPaddingException exc) {
            throw new RuntimeException("Failed to get an instance of Cipher", exc);
        }
        return mCipher;
    }

}
