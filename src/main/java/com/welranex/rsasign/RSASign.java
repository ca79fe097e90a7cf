/*
 * Creates MD5withRSA signatures with the merchant private key from RSAKey, and verifies incoming
 * signatures against the Welranex public key; signatures travel as Base64. The string overloads
 * turn text into bytes, using either a named charset or the platform default, and pass them to the
 * byte-array methods that do the cryptography. Failures inside those methods are logged and become
 * an empty string or false. Null or empty string arguments throw IllegalArgumentException before
 * any work. getInstance hands out one shared instance.
 */
package com.welranex.rsasign;

import com.welranex.config.AppSetting;

import java.io.UnsupportedEncodingException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.Signature;

import java.util.Base64;

public class RSASign {
	private static RSASign instance = null;

	private RSASign() {
		super();

	}

	public String sign(String message, String encodingType) {
		if ((message == null) || (message.length() == 0))
			throw new IllegalArgumentException(
					"rsa sign: message should not be null.");
		byte[] toSign = null;
		try {
			toSign = message.getBytes(encodingType);
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		// An unsupported encoding name leaves toSign null, so the caller gets an empty string, the
		// same result as a signing failure.
		return (toSign == null) ? "" : sign(toSign);
	}

	public String sign(String message) {
		if ((message == null) || (message.length() == 0))
			throw new IllegalArgumentException(
					"rsa sign: message should not be null.");
		// getBytes() without a charset uses the platform default, so the signer and the verifier
		// must agree on it.
		return sign(message.getBytes());
	}

	public String sign(byte[] message) {
		try {
			// A null key is turned into an exception so it reaches the same catch and yields an
			// empty string.
			PrivateKey privateKey = RSAKey.GetMerchantPrvKey();
			if (privateKey == null) {
				throw new IllegalArgumentException("public key is null! ");
			}

			Signature sig = Signature.getInstance("MD5withRSA");

			sig.initSign(privateKey);

			sig.update(message);
			byte[] signdata = sig.sign();
			Log.writeLine("create signature  successfully");

			// The basic encoder produces a single line with no breaks.
			return Base64.getEncoder().encodeToString(signdata);
		} catch (Exception e) {

			Log.writeLine("create sign failed, " + e.getMessage());
			return "";
		}
	}

	public boolean verifySign(String orginMessage, String signature,
			String encoding) {
		// These checks sit outside the try, so empty arguments throw to the caller instead of
		// returning false.
		if ((signature == null) || (signature.length() == 0))
			throw new IllegalArgumentException(
					"signature should not be null or empty.");
		if ((orginMessage == null) || (orginMessage.length() == 0))
			throw new IllegalArgumentException(
					"orginMessage should not be null or empty.");
		try {
			// The MIME decoder skips line breaks and other non-Base64 characters, so wrapped
			// signatures still decode. An unknown encoding name is caught and gives false.
			return verifySign(orginMessage.getBytes(encoding),
					Base64.getMimeDecoder().decode(signature));

		} catch (Exception e) {
			Log.writeLine(e.getMessage());

			return false;
		}
	}

	public boolean verifySign(String orginMessage, String signature) {
		if ((signature == null) || (signature.length() == 0))
			throw new IllegalArgumentException(
					"signature should not be null or empty.");
		if ((orginMessage == null) || (orginMessage.length() == 0))
			throw new IllegalArgumentException(
					"orginMessage should not be null or empty.");
		try {
			return verifySign(orginMessage.getBytes(),
					Base64.getMimeDecoder().decode(signature));

		} catch (Exception e) {
			Log.writeLine(e.getMessage());

			return false;
		}
	}

	public boolean verifySign(byte[] orginMessage, byte[] signature) {
		try {
			PublicKey publicKey = RSAKey.GetWelranexPubKey();
			if (publicKey == null) {
				throw new IllegalArgumentException("public key is null! ");
			}

			Signature sig = Signature.getInstance("MD5withRSA");

			sig.initVerify(publicKey);

			sig.update(orginMessage);

			if (sig.verify(signature)) {
				Log.writeLine("verify signature: true");

				return true;
			}
			// A mismatch logs the message, decoded with the default charset, and the signature
			// re-encoded as one Base64 line.
			Log.writeLine("verify signature: false, origin string:"
					+ new String(orginMessage) + ", signature: "
					+ Base64.getEncoder().encodeToString(signature));

			return false;
		} catch (Exception e) {
			Log.writeLine("Verify signature failed, " + e.getMessage());
			return false;
		}
	}

	void getBase64Pubkey() {
		// 128-byte RSA public key modulus
		byte[] modulus = new byte[128];

		byte[] Exponent = { 0, 1, 0, 1 };
		String strModulus = Base64.getEncoder().encodeToString(modulus);
		String strExponent = Base64.getEncoder().encodeToString(Exponent);

		Log.writeLine("modulus----");
		Log.writeLine(strModulus);
		Log.writeLine("expoents------------");
		Log.writeLine(strExponent);
	}

	public static void main(String[] args) {
		// Shows AppSetting trimming: the tabs and newlines around iisldjo are removed.
		AppSetting as = new AppSetting("\n\t  iisldjo  \t\n");

		System.out.println(as.Value);
	}

	public static RSASign getInstance() {
		// Created on the first call and reused afterwards.
		if (instance == null) {
			instance = new RSASign();
		}
		return instance;
	}

}
