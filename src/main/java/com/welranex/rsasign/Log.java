/*
 * Appends timestamped messages to the file named by Config.LogFilePath, and reads a text file back
 * whole. writeLine echoes each message to standard error, then passes the timestamped line to
 * writeText. writeText creates the file if it is missing, checks that it is a writable file, and
 * appends the line. Errors are printed to standard error and are not thrown to writeLine's
 * callers.
 */
package com.welranex.rsasign;

import com.welranex.config.Config;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;
import java.util.Date;

public class Log {

	public static String read(File aFile) {
		StringBuffer contents = new StringBuffer();

		BufferedReader input = null;
		try {
			input = new BufferedReader(new FileReader(aFile));
			String line = null;
			while ((line = input.readLine()) != null) {
				contents.append(line);
				// Every line, including the last, gets the platform separator. On a read error the
				// text gathered so far is returned.
				contents.append(System.getProperty("line.separator"));
			}
		} catch (FileNotFoundException ex) {
			System.err.println(ex.getMessage());
			ex.printStackTrace();
		} catch (IOException ex) {
			System.err.println(ex.getMessage());
			ex.printStackTrace();
		} finally {
			try {
				if (input != null)
					input.close();
			} catch (IOException ex) {
				System.err.println(ex.getMessage());
				ex.printStackTrace();
			}
		}
		return contents.toString();
	}

	public static void writeLine(String message) {
		System.err.println(message);

		Date date = new Date();

		message = date.toLocaleString() + ", " + message;
		File file = null;
		try {
			// A null LogFilePath makes the File constructor throw. That exception, and writeText's
			// own checks, end in the catch below, so the entry is lost from the file but was
			// already echoed to stderr.
			file = new File(Config.LogFilePath);

			writeText(file, message);
		} catch (Exception e) {
			System.err.println(e.getMessage());
		}
	}

	protected static void writeText(File aFile, String aContents)
			throws FileNotFoundException, IOException {
		if (aFile == null) {
			throw new IllegalArgumentException("File should not be null.");
		}
		if (!aFile.exists()) {
			FileOutputStream fs = null;
			try {
				// Opening and closing a stream creates an empty file, so the isFile and canWrite
				// checks below can pass.
				fs = new FileOutputStream(aFile.getPath());
			} catch (Exception e) {
				System.err.println(e.getMessage());
			} finally {
				if (fs != null)
					try {
						fs.close();
					} catch (Exception e) {
					}
			}

			aFile = new File(aFile.getPath());
		}
		if (!aFile.isFile()) {
			throw new IllegalArgumentException(
					"Should not be a directory: " + aFile);
		}
		if (!aFile.canWrite()) {
			throw new IllegalArgumentException("File cannot be written: "
					+ aFile);
		}

		Writer output = null;
		try {
			// Append mode adds to the end of the file. Each entry ends with CRLF whatever the
			// platform.
			output = new BufferedWriter(new FileWriter(aFile, true));
			output.write(aContents);
			output.write(new char[] { '\r', '\n' });
		} finally {
			if (output != null)
				output.close();
		}
	}

}
