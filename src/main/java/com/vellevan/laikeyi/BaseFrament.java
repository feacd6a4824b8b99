/*
 * Fragment base that tracks whether it is between onResume and onPause, and carries an init flag
 * that only callers change.
 */
package com.vellevan.laikeyi;

import android.os.Bundle;
import android.support.v4.app.Fragment;

/**
 * 所有Fragment的基类
 * 
 * 提供isInitState变量表明该fragment是否初始化过，以及isFragOnResume表明fragment是否处于resume状态
 * 
 * **/
public class BaseFrament extends Fragment{

	/**
	 * True only after onResume, until the next onPause or onDestroyView.
	 */
	private boolean isFragOnResume=false;
	/**
	 * Starts false and changes only through setInitState; nothing here resets it.
	 */
	private boolean isInitState = false;
	
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}
	
	@Override
	public void onDestroyView() {	
		super.onDestroyView();
		// The flag is cleared on pause and again when the view is destroyed.
		isFragOnResume=false;
	}
	
	@Override
	public void onResume() {
		super.onResume();
		isFragOnResume=true;
	}
	
	@Override
	public void onPause() {
		super.onPause();
		isFragOnResume=false;
	}

	public boolean isInitState()
	{
		return isInitState;
	}
	public void setInitState(boolean init)
	{
		isInitState=init;
	}
	public boolean isFragOnResume()
	{
		return isFragOnResume;
	}
}
