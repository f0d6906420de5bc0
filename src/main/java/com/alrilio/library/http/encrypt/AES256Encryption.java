/*
 * Encrypts and decrypts byte arrays with AES in ECB mode with PKCS7 padding, using the static key
 * field that toKey converts. appDecrypt adds text handling on top: it repairs and unwraps a Base64
 * payload, decrypts it and turns the result into a JSON object string. main runs an
 * encrypt-then-decrypt round trip on sample text.
 */
package com.alrilio.library.http.encrypt;

import java.io.UnsupportedEncodingException;
import java.security.Key;
import java.security.Security;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import org.bouncycastle.jce.provider.BouncyCastleProvider;

public class AES256Encryption {

    /**
     * Public and mutable. Its bytes, taken in the platform default charset, must number 16, 24 or
     * 32, or cipher init rejects the key.
     */
    public static String key = "AES256_KEY_PLACEHOLDER_32_CHARS_";

    public static final String KEY_ALGORITHM = "AES";
    public static final String CIPHER_ALGORITHM = "AES/ECB/PKCS7Padding";

    public static Key toKey(byte[] key) throws Exception {
        Key secretKey = new SecretKeySpec(key, KEY_ALGORITHM);

        return secretKey;
    }

    public static byte[] encrypt(byte[] data) throws Exception {
        Key k = toKey(key.getBytes());

        // The provider must be registered before getInstance asks for it by the name BC, or that
        // lookup throws NoSuchProviderException; adding it again on later calls has no effect.
        Security.addProvider(new BouncyCastleProvider());
        Cipher cipher = Cipher.getInstance(CIPHER_ALGORITHM, "BC");
        cipher.init(Cipher.ENCRYPT_MODE, k);

        return cipher.doFinal(data);
    }

    public static byte[] decrypt(byte[] data) throws Exception {
        Key k = toKey(key.getBytes());
        //使用BouncyCastle
        Security.addProvider(new BouncyCastleProvider());
        // Without a named provider, lookup picks the first registered provider that supports
        // PKCS7Padding.
        Cipher cipher = Cipher.getInstance(CIPHER_ALGORITHM);
        cipher.init(Cipher.DECRYPT_MODE, k);

        return cipher.doFinal(data);
    }

    public static String appDecrypt(String data) throws Exception {
        // For input that contains a slash or is longer than three characters, spaces are turned
        // back into plus signs, the Base64 character that URL form decoding turns into a space.
        if ((data.contains("/") || data.length() > 3)) {
            if (data.contains(" ")) {
                data = data.replaceAll(" ", "+");
            }
        }
        // The first and last characters are dropped before Base64 decoding, so input shorter than
        // two characters throws. The plaintext, like main's sample without braces, is then wrapped
        // in braces.
        String decrypt = "{"+new String(decrypt(Base64Util.decode(data.substring(1,data.length()-1)))) + "}";
        // Single quotes become double quotes, so text such as 'method':'getCode' comes out as
        // valid JSON.
        if (decrypt.contains("'")) {
            decrypt = decrypt.replaceAll("'", "\"");
        }
        return decrypt;
    }

    public static void main(String[] args) throws UnsupportedEncodingException {
        String text = "'method':'getCode','userid':'','token':'','params':{'phone':'13000000000','type':'1'}";
        System.out.println("原文" + text);

        System.out.println(key.length());

        try {
            String data = Base64Util.encode(encrypt(text.getBytes()));
            System.out.println("加密后的String:"+data);

            byte[] encrypted = Base64Util.decode(data);
            try {
                String decryptText = new String(decrypt(encrypted));
                System.out.println("解密后" + decryptText);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
