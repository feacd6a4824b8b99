/*
 * A compound input made of an EditText and a clear icon, inflated from one layout. The icon shows
 * only while the field has focus and holds non-blank text, and tapping it empties the field. By
 * default a watcher strips every space as it is typed. setPhoneNumberType swaps it for a watcher
 * that reformats digits into 3-4-4 groups and reports to an InputStatus whether 11 digits are
 * present. Click and focus events from the inner EditText are forwarded to this class's own
 * listener interfaces.
 */
package com.vellevan.laikeyi.view;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.text.method.NumberKeyListener;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.vellevan.lky4CustIntegClient.R;

public class ClearEditTextView extends RelativeLayout {
	private String TAG = "ClearEditTextView";
	private EditText et;
	private ImageView iv;
	private IsOnClickListener onClickListener;
	private IsFocusChangeListener focusChangeListener;
	/**
	 * Last focus state of the inner EditText; the text watchers read it to decide the clear icon's
	 * visibility.
	 */
	boolean hasfoucus;
	private InputStatus inputStatus;

	public ClearEditTextView(Context context) {
		super(context);
		initView(context, null);
	}

	public ClearEditTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView(context, attrs);
	}

	public ClearEditTextView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initView(context, attrs);
	}
	
	private void initView(Context context,Object object) {
		LayoutInflater.from(context).inflate(R.layout.view_clearedittext, this, true);
		et = (EditText) findViewById(R.id.et);
		iv = (ImageView) findViewById(R.id.iv);
		
		et.setOnFocusChangeListener(new OnFocusChangeListener() {

			@Override
			public void onFocusChange(View v, boolean hasFocus) {
				hasfoucus = hasFocus;
				if (focusChangeListener != null) {
					focusChangeListener.onChange(hasFocus);
				}
				// Gaining focus shows the icon only for non-blank text; losing focus always hides
				// it.
				if (hasFocus == true) {
					// 此处为获得焦点时
					if (et.getText().toString().trim().length() > 0) {
						iv.setVisibility(View.VISIBLE);
					} else {
						iv.setVisibility(View.INVISIBLE);
					}
				} else {
					// 此处为失去焦点时
					iv.setVisibility(View.INVISIBLE);
				}
			}
		});

		et.addTextChangedListener(spaceWatcher);

		iv.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				// Emptying the text runs the active watcher, which then hides the icon.
				clearEdit();
			}
		});

		et.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				if (onClickListener != null) {
					onClickListener.onClick();
				}
			}
		});

	}

	/**
	 * 去除字符串所有空格
	 */

	TextWatcher spaceWatcher = new TextWatcher() {

		@Override
		public void onTextChanged(CharSequence s, int start, int before, int count) {
			// Calling setText inside this callback re-enters the watcher; the nested pass finds no
			// space and stops. The cursor is then moved to the end.
			if (s.toString().contains(" ")) {
				String string = s.toString().replace(" ", "");
				et.setText(string);
				et.setSelection(string.length());
			}
		}

		@Override
		public void beforeTextChanged(CharSequence s, int start, int count, int after) {
		}

		@Override
		public void afterTextChanged(Editable s) {
			String str;
			if (s.toString().contains(" ")) {
				str = s.toString().replace(" ", "");
			} else {
				str = s.toString().trim();
			}
			// Text that is empty once spaces are removed hides the icon; otherwise the icon
			// follows focus.
			if (str.length() == 0) {
				iv.setVisibility(View.GONE);
			} else {
				if (hasfoucus) {
					iv.setVisibility(View.VISIBLE);
				} else {
					iv.setVisibility(View.GONE);
				}
			}
		}
	};

	/**
	 * 设置提示信息
	 * 
	 */
	public void setHint(String str) {
		et.setHint(str);
		// The hint colour is always reset to the textcolor_999999 resource.
		et.setHintTextColor(getResources().getColor(R.color.textcolor_999999));

	}

	public void setText(String str) {
		et.setText(str);
	}

	/**
	 * Only sets the current state; the next focus change or text edit recomputes visibility.
	 */
	public void setDeleteImageVisible(Boolean b) {
		if (b) {
			iv.setVisibility(View.VISIBLE);
		} else {
			iv.setVisibility(View.GONE);
		}
	}

	/**
	 * 获取控件内容
	 */
	public String getEdit() {
		return et.getText().toString();
	}

	/**
	 * 清空内容
	 */
	public void clearEdit() {
		et.setText("");
	}

	/**
	 * 设置密码输入框属性
	 */
	public void setEditPasswordType() {
		et.setTransformationMethod(PasswordTransformationMethod.getInstance());
	}

	/**
	 * 设置输入类型
	 */
	public void setType(int type) {
		et.setInputType(type);
	}

	/**
	 * 设置输入框为数字型
	 */

	public void setNumberType() {
		et.setInputType(InputType.TYPE_CLASS_NUMBER);
	}

	/**
	 * 设置输入框为电话号码型
	 */
	public void setPhoneNumberType() {
		this.setNumberType();
		// 13 characters allows 11 digits plus the two separator spaces, e.g. "123 4567 8901".
		setMaxLength(13);
		// The space-stripping watcher would delete the separators this watcher inserts, so it is
		// removed first.
		et.removeTextChangedListener(spaceWatcher);
		et.addTextChangedListener(new TextWatcher() {
			public boolean add;

			@Override
			public void afterTextChanged(Editable s) {
				if (s.length() == 0) {
					iv.setVisibility(View.GONE);
				} else {
					if (hasfoucus) {
						iv.setVisibility(View.VISIBLE);
					} else {
						iv.setVisibility(View.GONE);
					}
				}
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
				// Records whether this edit inserts characters; after is the count of new
				// characters.
				add = after > 0;

			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				if (s != null) {
					String str = s.toString().replaceAll(" ", "");
					// Counts digits without spaces, so inputDone fires for exactly 11 digits and
					// inputEdit for any other length, on every change.
					if (str.length() == 11) {
						if (null != inputStatus) {
							inputStatus.inputDone();
						}
					} else if (null != inputStatus) {
						inputStatus.inputEdit();
					}
					StringBuilder sb = new StringBuilder();
					// When inserting, a space goes before the 4th and 8th digits, e.g. "12345678"
					// becomes "123 4567 8".
					if (add) {
						for (int i = 0; i < str.length(); i++) {
							char tempChar = str.charAt(i);
							if (i == 3 || i == 7) {
								sb.append(" ");
							}
							sb.append(tempChar);
						}
					} else {
						// When deleting, both separators are used above 7 digits, only the first
						// for 4 to 7 digits, and none below 4.
						for (int i = 0; i < str.length(); i++) {
							char tempChar = str.charAt(i);
							if (str.length() > 7 && (i == 3 || i == 7)) {
								sb.append(" ");
							}
							if (str.length() >= 3 && str.length() <= 7 && i == 3) {
								sb.append(" ");
							}
							sb.append(tempChar);
						}
					}
					// Detaching this watcher around setText keeps the formatted text from
					// re-entering it. The cursor is then placed at the end, even when the edit was
					// in the middle.
					et.removeTextChangedListener(this);
					et.setText(sb);
					et.setSelection(sb.length());
					et.addTextChangedListener(this);
				}
			}

		});

	}

	/**
	 * 设置数字字符的有效判断
	 */
	public void setDigits(final char[] digits) {
		// Only the given characters are accepted from key input. The field's input type becomes
		// text with the password variation, replacing any type set by setType or setNumberType.
		et.setKeyListener(new NumberKeyListener() {

			@Override
			protected char[] getAcceptedChars() {
				return digits;
			}

			@Override
			public int getInputType() {
				return InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD;
			}
		});

	}

	public static interface IsOnClickListener {
		public void onClick();
	}

	/**
	 * 单击事件
	 * 
	 * @param onClickListener
	 */
	public void setOnClickListener(IsOnClickListener onClickListener) {
		// Overloads View.setOnClickListener with a different parameter type; only taps on the
		// inner EditText are forwarded.
		this.onClickListener = onClickListener;
	}

	public static interface IsFocusChangeListener {
		public void onChange(boolean hasFoucus);
	}

	public void setFocusChangeListener(IsFocusChangeListener focusChangeListener) {
		this.focusChangeListener = focusChangeListener;
	}

	/**
	 * 设置指针位置
	 * 
	 * @param selection
	 */
	public void SetSelection(int selection) {
		if (null != et) {
			et.setSelection(selection);
		}
	}

	/**
	 * 设置最大的输入长度
	 * 
	 * @param length
	 */
	public void setMaxLength(int length) {
		// Replaces every existing input filter with a single length limit.
		et.setFilters(new InputFilter[] { new InputFilter.LengthFilter(length) });
	}

	public void requestEditFocus() {
		et.setFocusable(true);
		et.requestFocus();
	}

	public String getNumber() {

		// Removes the separator spaces, e.g. "123 4567 8901" gives "12345678901".
		return getEdit().replaceAll(" ", "");
	}

	public void setInputStatus(InputStatus inputStatus) {
		this.inputStatus = inputStatus;
	}

	public interface InputStatus {
		void inputDone();

		void inputEdit();
	}

	public void setEditable(boolean b) {
		// Disabling the EditText blocks editing, but the clear icon still responds to taps.
		et.setEnabled(b);
	}
}
