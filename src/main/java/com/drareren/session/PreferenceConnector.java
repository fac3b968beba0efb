/*
 * Wraps one private SharedPreferences file, named by PREF_NAME and opened through the application
 * object, with typed read and write helpers keyed by string. Every write opens a fresh editor and
 * commits at once, so the value is stored when the call returns. Reads give back the supplied
 * default when the key is absent.
 */
package com.drareren.session;

import android.content.Context;
import android.content.SharedPreferences;

import com.drareren.app.SmartApplication;

public class PreferenceConnector {

	public static final String PREF_NAME = "smart_app";
	public static final int MODE = Context.MODE_PRIVATE;
	public static final String APP_OPEN_COUNT = "APP_OPEN_COUNT";

	public static final String UCG_DIALOG = "UCG_DIALOG";


	public static SharedPreferences getPreferences() {
		return SmartApplication.getInstance().getSharedPreferences(PREF_NAME, MODE);
	}

	public static SharedPreferences.Editor getEditor() {
		return getPreferences().edit();
	}

	public static void writeString(String key, String value) {
		getEditor().putString(key, value).commit();
	}

	public static String readString(String key, String defValue) {
		return getPreferences().getString(key, defValue);
	}

	public static void writeInt(String key, int value) {
		getEditor().putInt(key, value).commit();
	}

	public static int readInt(String key, int defValue) {
		return getPreferences().getInt(key, defValue);
	}

	public static void writeBoolean(String key, boolean value) {
		getEditor().putBoolean(key, value).commit();
	}

	/**
	 * Returns a boxed Boolean unboxed from getBoolean, so the result is never null.
	 */
	public static Boolean readBoolean(String key, boolean defValue) {
		return getPreferences().getBoolean(key, defValue);
	}
	

}
