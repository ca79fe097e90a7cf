/*
 * Checks RSASign against the key file named in Config: signatures must match a JDK MD5withRSA
 * signature in Base64, verify only the signed text, and reject empty input with
 * IllegalArgumentException. One test swaps shared static state and restores it in finally.
 */
package com.welranex.rsasign;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.Signature;
import java.security.spec.PKCS8EncodedKeySpec;
import java.util.Base64;

import org.junit.Test;

import com.welranex.config.Config;

public class RSASignTest {
	private final RSASign rsaSign = RSASign.getInstance();

	@Test
	public void signsWithTheKeyAtPrivateKeyPath() throws Exception {
		// The expected value uses the JDK alone, reading the file as a DER PKCS#8 private key, so
		// it does not rest on RSASign's code.
		Signature sig = Signature.getInstance("MD5withRSA");
		sig.initSign(KeyFactory.getInstance("RSA").generatePrivate(
				new PKCS8EncodedKeySpec(Files.readAllBytes(Paths
						.get(Config.PrvKeyPath)))));
		sig.update("amount=100".getBytes("UTF-8"));
		String expected = Base64.getEncoder().encodeToString(sig.sign());

		assertEquals(expected, rsaSign.sign("amount=100", "UTF-8"));
		assertEquals(expected, rsaSign.sign("amount=100"));
		assertEquals(expected, rsaSign.sign("amount=100".getBytes("UTF-8")));
	}

	@Test
	public void signsWithAKeyFileLargerThan1024Bytes() throws Exception {
		KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
		// A 2048-bit key's PKCS#8 encoding runs past 1024 bytes, which is the point of this test.
		generator.initialize(2048);
		KeyPair pair = generator.generateKeyPair();
		File keyFile = File.createTempFile("merchant", ".key");
		keyFile.deleteOnExit();
		Files.write(keyFile.toPath(), pair.getPrivate().getEncoded());
		String keyPath = Config.PrvKeyPath;
		Config.PrvKeyPath = keyFile.getPath();
		// Cleared on both sides of the path swap, so no key held from the other path is used here
		// or in later tests.
		RSAKey.privateKey = null;
		try {
			Signature sig = Signature.getInstance("MD5withRSA");
			sig.initVerify(pair.getPublic());
			sig.update("amount=100".getBytes());
			assertTrue(sig.verify(Base64.getDecoder().decode(
					rsaSign.sign("amount=100"))));
		} finally {
			Config.PrvKeyPath = keyPath;
			RSAKey.privateKey = null;
		}
	}

	@Test
	public void signRejectsEmptyMessageAndUnknownEncoding() {
		// An unsupported charset name yields an empty string rather than an exception.
		assertEquals("", rsaSign.sign("amount=100", "no-such-encoding"));
		try {
			rsaSign.sign("");
			throw new AssertionError("empty message signed");
		} catch (IllegalArgumentException expected) {
		}
		try {
			rsaSign.sign("", "UTF-8");
			throw new AssertionError("empty message signed");
		} catch (IllegalArgumentException expected) {
		}
	}

	@Test
	public void verifiesWhatWasSigned() throws Exception {
		String signature = rsaSign.sign("amount=100");
		assertTrue(rsaSign.verifySign("amount=100", signature));
		assertFalse(rsaSign.verifySign("amount=101", signature));

		// Non-ASCII text checks that the charset argument reaches both sign and verify.
		String chinese = "订单号=20261216&金额=100";
		signature = rsaSign.sign(chinese, "UTF-8");
		assertTrue(rsaSign.verifySign(chinese, signature, "UTF-8"));
		assertFalse(rsaSign.verifySign(chinese + "0", signature, "UTF-8"));
		// The byte-array overload takes the raw signature, so the Base64 text is decoded first.
		assertTrue(rsaSign.verifySign(chinese.getBytes("UTF-8"), Base64
				.getDecoder().decode(signature)));
	}

	@Test
	public void verifyRejectsEmptySignatureOrMessage() {
		// Each row is a message and a signature; the second row's signature is non-empty, so only
		// the empty message is at fault.
		String[][] cases = { { "amount=100", "" }, { "", "c2ln" } };
		for (String[] c : cases) {
			try {
				rsaSign.verifySign(c[0], c[1]);
				throw new AssertionError("verified " + c[0] + "/" + c[1]);
			} catch (IllegalArgumentException expected) {
			}
			try {
				rsaSign.verifySign(c[0], c[1], "UTF-8");
				throw new AssertionError("verified " + c[0] + "/" + c[1]);
			} catch (IllegalArgumentException expected) {
			}
		}
	}

	@Test
	public void mainPrintsTrimmedSetting() {
		PrintStream out = System.out;
		ByteArrayOutputStream buffer = new ByteArrayOutputStream();
		System.setOut(new PrintStream(buffer));
		try {
			RSASign.main(new String[0]);
		} finally {
			System.setOut(out);
		}
		// trim removes surrounding whitespace, such as a line end.
		assertEquals("iisldjo", buffer.toString().trim());
	}
}
