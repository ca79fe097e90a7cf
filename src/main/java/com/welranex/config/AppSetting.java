/*
 * Wraps one configuration value, stored with surrounding whitespace trimmed.
 */
package com.welranex.config;

public class AppSetting {
	public String Value = "";

	public AppSetting(String _chName) {
		super();
		Value = _chName.trim();
	}

}
