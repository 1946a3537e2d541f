/*
 * Hashes the UTF-8 bytes of a string with MD5 and returns the digest as lowercase hexadecimal
 * text.
 */
package broker;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

//Gera o Md5 (32 digitos hexadecimais) da senha gravada em SenCrt
public class GeradorMd5 {

	public static String geraMd5(String senha) {
		try {
			byte[] hash = MessageDigest.getInstance("MD5").digest(senha.getBytes(StandardCharsets.UTF_8));
			// The sign argument 1 keeps the number non-negative, and %032x pads leading zeros so
			// the text is 32 digits.
			return String.format("%032x", new BigInteger(1, hash));
		} catch (NoSuchAlgorithmException e) {
			throw new RuntimeException(e);
		}
	}
}
