/*
 * Wraps one private SharedPreferences file, named at construction, with string and int getters and
 * setters. Each setter opens a fresh editor and commits it synchronously, and each getter returns
 * the caller's default when the key is absent.
 */
package com.solriTor.empty;

import android.content.Context;
import android.content.SharedPreferences;

public class SharedPreferencesHelper {
	Context mContext;
	SharedPreferences mSp;
	SharedPreferences.Editor mEditor;
	
	public SharedPreferencesHelper(Context context, String filename){
		mContext = context;
		mSp = mContext.getSharedPreferences(filename, Context.MODE_PRIVATE);
		mEditor = mSp.edit();
	}
	
	public void putValue(String key, String value){
		mEditor = mSp.edit();
		mEditor.putString(key, value);
		mEditor.commit();
	}
	
	public String getValue(String key, String defaultValue){
		return mSp.getString(key, defaultValue);
	}
	
	public void putInt(String key, int value){
		mEditor = mSp.edit();
		mEditor.putInt(key, value);
		mEditor.commit();
	}
	
	public int getInt(String key, int defaultValue){
		return mSp.getInt(key, defaultValue);
	}
}
