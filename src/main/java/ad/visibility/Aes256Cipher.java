/*
 * Encrypts and decrypts strings with AES in CBC mode with PKCS5 padding, using the key and IV held
 * in static fields. AES_Encode appends the "&end=" delimiter, encrypts through aesEncryptCbc,
 * records the ciphertext length in len, then Base64-encodes and optionally URL-encodes. AES_Decode
 * reverses that path through decryptCbc. Both helpers pad or cut the key to 32 bytes and the IV to
 * 16 bytes, and log a cipher failure and return null instead of throwing.
 */
package ad.visibility;

import android.annotation.TargetApi;
import android.util.Base64;
import android.util.Log;

import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

@TargetApi(9)
public class Aes256Cipher {
	/**
	 * Copied to exactly 16 bytes before use, since CBC needs an IV of one AES block; being
	 * non-final, a reassignment affects both directions, so encoder and decoder must see the same
	 * value.
	 */
	public static String IV = "IV_PLACEHOLDER00"; // 16bytes IV
	public static final String MASTERPASSWORD = "YOUR_MASTER_PASSWORD_PLACEHOLDER";
	/**
	 * Byte length of the last ciphertext from AES_Encode, before Base64; PKCS5 pads to the next
	 * multiple of 16, e.g. a 10-byte input plus the 5-byte delimiter is 15 bytes and gives 16,
	 * while 16 bytes gives 32.
	 */
	public static int len;

	public static String AES_Decode(String str, boolean isUrlDecode)
			throws java.io.UnsupportedEncodingException {
		if (isUrlDecode)
			str = java.net.URLDecoder.decode(str, "UTF-8");

		// Flag 0 is Base64.DEFAULT; the decrypted text still ends with the "&end=" delimiter that
		// AES_Encode appended, as nothing here strips it.
		byte[] byteStr = Base64.decode(str, 0);

		return new String(decryptCbc(MASTERPASSWORD, byteStr, IV), "UTF-8");
	}

	public static String AES_Encode(String str, boolean isUrlEncode)
			throws java.io.UnsupportedEncodingException {
		len = 0; // 초기화
		/* add delimiter "&end=" */
		byte[] encrypt = aesEncryptCbc(MASTERPASSWORD, str + "&end=", IV);
		len = encrypt.length;
		// DEFAULT Base64 output wraps lines, so newlines are removed to keep the token on one line
		// before URL encoding.
		String encodeBase64String = Base64
				.encodeToString(encrypt, 0).replace("\n", "");
		return isUrlEncode ? java.net.URLEncoder.encode(encodeBase64String,
				"UTF-8") : encodeBase64String;
	}

	private static byte[] decryptCbc(String key, byte[] encrypted, String iv) {
		byte[] original = null;
		byte[] keyBytes = null;
		byte[] ivBytes = null;
		try {
			// copyOf truncates or pads with zero bytes to 32, so any password length yields an
			// AES-256 key; e.g. a 10-byte password becomes those 10 bytes followed by 22 zero
			// bytes.
			keyBytes = Arrays.copyOf(key.getBytes("UTF-8"), 32);//KEY 16,24,32 이외에는 오류
			if (iv != null) {
				ivBytes = Arrays.copyOf(iv.getBytes("UTF-8"), 16);
				System.out.println(ivBytes.length);
				Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
				IvParameterSpec ivSpec = new IvParameterSpec(ivBytes);
				cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(keyBytes, "AES"), ivSpec);
				original = cipher.doFinal(encrypted);
			} else {
				Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
				cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(keyBytes, "AES"));
				original = cipher.doFinal(encrypted);
			}
		} catch (Exception e) {
			// Any failure, such as bad padding from a wrong key or IV, is logged and collapses to
			// a null result.
			Logger.error("AES256Cipher aesDecryptCbc : " + Log.getStackTraceString(e));
			original = null;
		}
		return original;
	}

	public static byte[] aesEncryptCbc(String key, String clear, String iv) {
		byte[] key_arr = null;
		byte[] ivBytes = null;
		byte[] encrypted = null;
		try {
		key_arr = Arrays.copyOf(key.getBytes("UTF-8"), 32);
		byte[] cleard_arr = clear.getBytes("UTF-8");
		if (iv != null) {
			ivBytes = Arrays.copyOf(iv.getBytes("UTF-8"), 16);
			Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
			IvParameterSpec ivSpec = new IvParameterSpec(ivBytes);
			SecretKeySpec keyspec = new SecretKeySpec(key_arr, "AES");
			cipher.init(Cipher.ENCRYPT_MODE, keyspec, ivSpec);
			encrypted = cipher.doFinal(cleard_arr);
		} else {
			Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
			SecretKeySpec keyspec = new SecretKeySpec(key_arr, "AES");
			cipher.init(Cipher.ENCRYPT_MODE, keyspec);
			encrypted = cipher.doFinal(cleard_arr);
		}
		} catch (Exception e) {
			Logger.error("AES256Cipher aesEncryptCbc: " + Log.getStackTraceString(e));
			encrypted = null;
		}
		return encrypted;
	}

}
