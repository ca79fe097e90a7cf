/*
 * Checks SmgNavi's quote splitting and breadcrumb joining against the test configuration's
 * navigation entries.
 */
package com.welranex.config;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class SmgNaviTest {

	@Test
	public void strSplitReturnsQuotedValuesOnly() {
		assertArrayEquals(new String[] { "a", "b" },
				SmgNavi.strSplit("'a' 'b'", "'"));
		assertArrayEquals(new String[] { "a", "b c" },
				SmgNavi.strSplit("\"a\",\"b c\"", "\""));
		// With no quote character present, the whole input comes back as the one element.
		assertArrayEquals(new String[] { "no quote" },
				SmgNavi.strSplit("no quote", "'"));
	}

	@Test
	public void getNavigateJoinsTheNamesFromTheTop() {
		assertEquals("Home > Orders > Pay", SmgNavi.getNavigate("/pay.jsp"));
		assertEquals("Home", SmgNavi.getNavigate("/index.jsp"));
		// An unlisted page yields an empty string.
		assertEquals("", SmgNavi.getNavigate("/unknown.jsp"));
	}
}
