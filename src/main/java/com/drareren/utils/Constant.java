/*
 * Shared string keys, ad slot names and request codes used across the app; PREF_NAME equals the
 * preferences file name in PreferenceConnector.
 */
package com.drareren.utils;

public class  Constant {

	public static final String PREF_NAME = "smart_app";
	public static final String EMPTY = "";
	public static final String URL = "url";
	public static final String DETAIL_URL = "detailsUrl";
	public static final String TITLE = "title";
	public static final String SELECTED = "SELECTED";
	public static final String CHECKED = "CHECKED";

	public static final String FULL_SCREEN_AD = "FULL_SCREEN_AD";
	public static final String BANNER_AD = "banner_ad";
	public static final String MEDIUM_RECTANGLE_AD = "medium_rectangle_ad";

	public static final int REQUEST_CAMERA = 0;
	public static final int SELECT_FILE = 1;

	/**
	 * Both permission request codes here are 101, and the write-storage code and FILTER_REQ are
	 * both 102, so a handler matching on these numbers sees each pair as one code.
	 */
	public static final int MY_PERMISSIONS_REQUEST_CEMERA_OR_GALLERY = 101;
	public static final int MY_PERMISSIONS_REQUEST_CAMERA = 101;
	public static final int MY_PERMISSIONS_REQUEST_WRITE_EXTERNAL_STORAGE = 102;
	public static final int FILTER_REQ = 102;
}
