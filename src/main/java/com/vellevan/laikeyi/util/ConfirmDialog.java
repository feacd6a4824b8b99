/*
 * A bare Dialog subclass that only forwards its Context to Dialog.
 */
package com.vellevan.laikeyi.util;

import android.app.Dialog;
import android.content.Context;

public class ConfirmDialog extends Dialog {

	public ConfirmDialog(Context context) {
		super(context);
	}
}
