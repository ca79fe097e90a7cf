/*
 * Checks that Log.writeLine appends one line per call to the configured log file, holding the
 * current year, then a comma and the message.
 */
package com.welranex.rsasign;

import static org.junit.Assert.assertTrue;

import java.io.File;
import java.util.Calendar;

import org.junit.Test;

import com.welranex.config.Config;

public class LogTest {

	@Test
	public void writeLineAppendsDatedLineToLogFile() {
		File file = new File(Config.LogFilePath);
		// Deleted first so only this test's two lines are read.
		file.delete();
		Log.writeLine("first entry");
		Log.writeLine("second entry");
		String year = String.valueOf(Calendar.getInstance().get(Calendar.YEAR));
		String text = Log.read(file);
		assertTrue(text, text.matches("(?s)[^\\n]*" + year
				+ "[^\\n]*, first entry\\s+[^\\n]*" + year
				+ "[^\\n]*, second entry\\s+"));
	}
}
