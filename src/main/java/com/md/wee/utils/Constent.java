/*
 * Holds the shared preferences file name as an interface constant.
 */
package com.md.wee.utils;

public interface Constent {
	public static final String PREFS_FILE = "mengdong_WEE.prefs";
}
