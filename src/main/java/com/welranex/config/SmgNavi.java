/*
 * Builds breadcrumb titles from the Navigate list in Config, and splits a string on a quote mark,
 * keeping only the quoted pieces.
 */
package com.welranex.config;

import java.util.Vector;

public class SmgNavi {

	// /The page's chName after those of the pages above it, joined by " > "
	public static String getNavigate(String url) {
		for (int k = 0; k < Config.Navigates.size(); k++) {
			Navigate _navi = (Navigate) Config.Navigates.elementAt(k);
			if (_navi.Path.equals(url)) {
				// The recursion follows Parent links upward. For example, /a/b with parent /a,
				// where /a is named Home and /a/b is named Orders, gives "Home > Orders". Parent
				// links must not form a cycle.
				String _parents = getNavigate(_navi.Parent);
				return (_parents.length() == 0) ? _navi.chName : _parents
						+ " > " + _navi.chName;
			}
		}
		return "";
	}

	// ///<summary>
	// /// 根据字符串进行分割，分割适用于带单引号或者双引号的情况。
	// ///</summary>
	// ///<param name="_str">输入的字符串</param>
	// ///<param name="_x">分隔单引号或者双引号</param>
	// ///<returns>字符串列表</returns>
	public static String[] strSplit(String _str, String _x) {
		Vector _v = new Vector();
		int i = 0, j = 0, cnt = 0;
		// Odd occurrences of _x open a piece and even ones close it, so text outside the quotes is
		// dropped. For example, "'a' , 'b'" yields a and b. _x must be non-empty, or indexOf never
		// advances.
		while ((i = _str.indexOf(_x, i)) != -1) {
			cnt++;
			if (cnt % 2 == 1) {
				i = j = i + _x.length();
				continue;
			}
			_v.add(_str.substring(j, i));
			i = j = i + _x.length();
		}
		if (j < _str.length()) {
			_v.add(_str.substring(j, _str.length()));
		}
		String _array[] = new String[_v.size()];
		for (int k = 0; k < _array.length; k++) {
			_array[k] = ((String) _v.elementAt(k)).trim();
		}
		return _array;
	}

}
