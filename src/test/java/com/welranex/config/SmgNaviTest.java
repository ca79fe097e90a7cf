package com.welranex.config;

import static org.junit.Assert.assertArrayEquals;

import org.junit.Test;

public class SmgNaviTest {

	@Test
	public void strSplitReturnsQuotedValuesOnly() {
		assertArrayEquals(new String[] { "a", "b" },
				SmgNavi.strSplit("'a' 'b'", "'"));
		assertArrayEquals(new String[] { "a", "b c" },
				SmgNavi.strSplit("\"a\",\"b c\"", "\""));
		assertArrayEquals(new String[] { "no quote" },
				SmgNavi.strSplit("no quote", "'"));
	}
}
