/*
 * Holds one navigation entry linking a page Path to its Parent path and chName.
 */
package com.welranex.config;

public class Navigate {
	public String Parent = "";
	public String Path = "";
	public String chName = "";
	public Navigate(String _parent, String _path, String _chName) {
		super();
		Parent = _parent;
		Path = _path;
		chName = _chName;
	}

}
