/*
 * Checks the values Config exposes from the classpath configuration and the error ParseXML gives
 * for an absent file.
 */
package com.welranex.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import org.junit.Test;

public class ConfigTest {

	@Test
	public void settingsHoldTrimmedValuesOfConfigXml() {
		assertEquals("100001", Config.MerchantID);
		assertEquals("stubs/merchant.key", Config.PrvKeyPath);
		assertEquals("AQAB", Config.SDExponent);
		assertEquals("target/security.log", Config.LogFilePath);
		assertEquals("1", Config.NotifyUrlType);
	}

	@Test
	public void missingFileIsNamedInTheError() {
		try {
			new ParseXML().parse("missing.xml");
			// fail throws an AssertionError, an Error rather than an Exception, so the catch below
			// cannot swallow it.
			fail("no error for a missing file");
		} catch (Exception ex) {
			assertTrue(ex.getMessage().contains("missing.xml"));
		}
	}
}
