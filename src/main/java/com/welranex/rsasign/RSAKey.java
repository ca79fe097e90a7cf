/*
 * Loads and caches the two RSA keys used by RSASign. The merchant private key is read from the
 * file at Config.PrvKeyPath. The Welranex public key is built from the Base64 modulus and exponent
 * strings in Config. Both getters are static and synchronized, share the cached fields, log
 * through Log, and return null when loading fails.
 */
package com.welranex.rsasign;

import com.welranex.config.Config;

import java.io.FileInputStream;
import java.io.IOException;
import java.math.BigInteger;
import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.RSAPublicKeySpec;

import java.util.Base64;

public class RSAKey {
	static PrivateKey privateKey = null;
	static PublicKey publicKey = null;

	private RSAKey() {
		super();

	}

	static synchronized PrivateKey GetMerchantPrvKey() {
		// Only a successful load is cached. After a failure the field stays null, so each later
		// call retries the read and logs again.
		if (privateKey != null)
			return privateKey;
		FileInputStream inputStream = null;
		try {
			inputStream = new FileInputStream(Config.PrvKeyPath);
			// The file's bytes go straight to PKCS8EncodedKeySpec, so the file must hold a
			// DER-encoded PKCS#8 key rather than PEM text.
			byte[] privateKeyBytes = inputStream.readAllBytes();
			privateKey = KeyFactory.getInstance("RSA").generatePrivate(
					new PKCS8EncodedKeySpec(privateKeyBytes));

			Log.writeLine("Get Merchant Privatekey successfully");

			return privateKey;
		} catch (Exception e) {
			Log.writeLine("Get Merchant private Key failed, " + e.getMessage());

			return null;
		} finally {
			if (inputStream != null)
				try {
					inputStream.close();
				} catch (IOException ex) {
					System.err.println(ex.getMessage());
				}
		}
	}

	static synchronized PublicKey GetWelranexPubKey() {
		if (publicKey != null)
			return publicKey;

		byte[] modulus = null;
		byte[] exponent = null;

		try {
			byte[] partialModulus = Base64.getMimeDecoder()
					.decode(Config.SDModulus);
			// leading zero keeps the modulus positive
			modulus = new byte[partialModulus.length + 1];
			modulus[0] = 0;
			System.arraycopy(partialModulus, 0, modulus, 1,
					partialModulus.length);
			exponent = Base64.getMimeDecoder().decode(Config.SDExponent);
		} catch (IllegalArgumentException e1) {
			e1.printStackTrace();
			return null;
		}

		// BigInteger reads big-endian two's complement bytes, so an exponent of bytes 01 00 01
		// becomes 65537.
		BigInteger modulus2int = new BigInteger(modulus);
		BigInteger exponent2int = new BigInteger(exponent);

		try {
			RSAPublicKeySpec pubKeySpec = new RSAPublicKeySpec(modulus2int,
					exponent2int);

			KeyFactory keyFactory = KeyFactory.getInstance("RSA");
			publicKey = keyFactory.generatePublic(pubKeySpec);

			Log.writeLine("Get Welranex publicKey successfully");

			return publicKey;
		} catch (Exception e) {
			Log.writeLine("Get Welranex public key faield, " + e.getMessage());

			return null;
		}
	}
}
