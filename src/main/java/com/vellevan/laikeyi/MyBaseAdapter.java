/*
 * Abstract BaseAdapter whose constructor accepts a Context but keeps nothing from it.
 */
package com.vellevan.laikeyi;

import android.content.Context;
import android.widget.BaseAdapter;

public abstract class MyBaseAdapter extends BaseAdapter{

	public MyBaseAdapter(Context context)
	{
		
	}
	
	

}
