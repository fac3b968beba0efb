/*
 * Static helpers for the soft keyboard, connectivity checks, date reformatting and building URL
 * query strings from the filters stored in the database. Both filter methods read every stored
 * filter and turn those with a selected value into name=value pairs.
 */
package com.drareren.utils;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.drareren.app.SmartApplication;
import com.drareren.coreFile.CLFilter;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class Utils {



	public static void hideKeyboard(View view, Context context) {
		InputMethodManager inputMethodManager = (InputMethodManager) context.getSystemService(Activity.INPUT_METHOD_SERVICE);
		inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
	}

	public static void hideKeyboard(Activity activity) {
		InputMethodManager inputManager = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
		View view = activity.getCurrentFocus();
		// With no focused view, a throwaway View supplies the window token, so the call still runs
		// instead of failing on null.
		if (view == null) {
			view = new View(activity);
		}
		inputManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
	}



	public static void showKeyboard(Context context) {
		InputMethodManager inputManager = (InputMethodManager) context.getSystemService(Activity.INPUT_METHOD_SERVICE);
		inputManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
	}

	public static boolean isChecked(String value){
		if(value == null) return false;
		// Matches only the exact text CHECKED after trimming, case included; null gives false.
		if(value.trim().equals(Constant.CHECKED)) return true;
		else return false;
	}

	public static String getFilterUrlFromDB(String url){
		String filter = "";
		for(CLFilter clFilter : SmartApplication.getDatabaseHelper().getAllFilter()){
			if(clFilter.getSelectedValue() == null ||clFilter.getSelectedValue().equals("")) continue;

			// TEXT filters send the selected value URL-encoded, CHECK filters send their own fixed
			// value unencoded, and SELECT or any other type adds nothing; e.g. a TEXT filter q
			// holding "a b" adds "&q=a%20b".
			switch (clFilter.getType()){
				case "TEXT":{
					filter += "&"+clFilter.getParameterName() + "=" + Uri.encode(clFilter.getSelectedValue());
					break;
				}
				case "CHECK":{
					filter += "&"+clFilter.getParameterName() + "=" + clFilter.getValue();
					break;
				}
				case "SELECT":{
					break;
				}

			}
		}

		// When the url has no query yet, the leading '&' becomes '?', e.g. "&a=1&b=2" becomes
		// "?a=1&b=2"; otherwise the '&' form is returned for appending.
		if(!filter.equals("") && url != null && !url.equals("") && !url.contains("?")){
			filter = "?" + filter.substring(1);
		}

		// Stays '&'-prefixed when the url already has a query or is null or empty, and is empty
		// when no filter applies.
		return filter;
	}

	/**
	 * Builds the same pairs as the overload above, always in the '&'-prefixed form, or empty.
	 */
	public static String getFilterUrlFromDB(){
		String filter = "";
		for(CLFilter clFilter : SmartApplication.getDatabaseHelper().getAllFilter()){
			if(clFilter.getSelectedValue() == null ||clFilter.getSelectedValue().equals("")) continue;

			switch (clFilter.getType()){
				case "TEXT":{
					filter += "&"+clFilter.getParameterName() + "=" + Uri.encode(clFilter.getSelectedValue());
					break;
				}
				case "CHECK":{
					filter += "&"+clFilter.getParameterName() + "=" + clFilter.getValue();
					break;
				}
				case "SELECT":{
					break;
				}

			}
		}


		return filter;
	}

	public static boolean isConnectingToInternet(Context context){
		ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		if (connectivity != null)
		{
			NetworkInfo[] info = connectivity.getAllNetworkInfo();
			// Returns true as soon as any reported network is CONNECTED; a missing service or list
			// gives false.
			if (info != null)
				for (int i = 0; i < info.length; i++)
					if (info[i].getState() == NetworkInfo.State.CONNECTED)
					{
						return true;
					}

		}
		return false;
	}

	/**
	 * Parses time with inputPattern and formats it with outputPattern, so the result follows
	 * whatever output pattern the caller passes; a parse failure is printed and null is returned.
	 */
	public static String parseDateToddMMyyyy(String time,String inputPattern,String outputPattern) {

		SimpleDateFormat inputFormat = new SimpleDateFormat(inputPattern);
		SimpleDateFormat outputFormat = new SimpleDateFormat(outputPattern);

		Date date = null;
		String str = null;

		try {
			date = inputFormat.parse(time);
			str = outputFormat.format(date);
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return str;
	}



}
