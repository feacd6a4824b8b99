/*
 * Makes the right compound drawable a clear button and can turn the field into a phone number
 * input. The widget registers itself as both focus listener and text watcher, so the icon shows
 * only while the field is focused and holds text. A tap in the icon area empties the field.
 * setPhoneNumberType adds a second watcher that strips non-digits, regroups the digits and reports
 * completion to InputStatus. removePhoneNumberType undoes this with the saved filters and input
 * type.
 */
package com.vellevan.lky4CustIntegClient.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatEditText;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.vellevan.laikeyi.view.ClearEditTextView;
import com.vellevan.lky4CustIntegClient.R;

/**
 * EditText with a clear icon at its right end, shown while it has the focus and holds text; a
 * tap on the icon empties it. In phone number mode it takes digits only and groups them 3-4-4
 * with spaces ("138 1234 5678"), telling the input status listener when 11 digits are in.
 */
public class ClearEditText extends AppCompatEditText implements View.OnFocusChangeListener, TextWatcher {
    private Drawable mClearDrawable;
    private boolean hasFoucs;
    private ClearEditTextView.InputStatus inputStatus;
    private TextWatcher phoneWatcher;
    private InputFilter[] normalFilters;
    private int normalInputType;

    public ClearEditText(Context context) {
        this(context, null);
    }

    public ClearEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public ClearEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Index 2 is the right drawable: one set in the layout becomes the icon, otherwise the
        // default resource is used.
        mClearDrawable = getCompoundDrawables()[2];
        if (mClearDrawable == null) {
            mClearDrawable = ContextCompat.getDrawable(context, R.drawable.icon_edit_clear);
        }
        // setCompoundDrawables draws with the drawable's own bounds, which start out empty, so
        // they are set once here.
        mClearDrawable.setBounds(0, 0, mClearDrawable.getIntrinsicWidth(), mClearDrawable.getIntrinsicHeight());
        setClearIconVisible(false);
        // Calls super so the widget stays the real focus listener; the override below only stores
        // an outside listener.
        super.setOnFocusChangeListener(this);
        addTextChangedListener(this);
    }

    /** Outside listeners are told of focus changes after the clear icon is updated. */
    private OnFocusChangeListener outerFocusListener;

    @Override
    public void setOnFocusChangeListener(OnFocusChangeListener l) {
        outerFocusListener = l;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The icon area runs from the start of the total right padding (icon plus drawable
        // padding) to the inner edge of the right padding. For example, width 300,
        // totalPaddingRight 50 and paddingRight 10 give 250 < x < 290. While the icon is hidden,
        // drawable [2] is null and taps there do nothing.
        if (event.getAction() == MotionEvent.ACTION_UP && getCompoundDrawables()[2] != null) {
            boolean touchable = event.getX() > (getWidth() - getTotalPaddingRight())
                    && event.getX() < (getWidth() - getPaddingRight());
            if (touchable) {
                setText("");
            }
        }
        return super.onTouchEvent(event);
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        this.hasFoucs = hasFocus;
        // Losing focus always hides the icon; gaining focus shows it only if there is text.
        setClearIconVisible(hasFocus && getText() != null && getText().length() > 0);
        if (outerFocusListener != null) {
            outerFocusListener.onFocusChange(v, hasFocus);
        }
    }

    protected void setClearIconVisible(boolean visible) {
        Drawable[] d = getCompoundDrawables();
        setCompoundDrawables(d[0], d[1], visible ? mClearDrawable : null, d[3]);
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int count, int after) {
        // While the field is unfocused, text set from code does not show the icon.
        if (hasFoucs) {
            setClearIconVisible(s.length() > 0);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void afterTextChanged(Editable s) {
    }

    public void setInputStatus(ClearEditTextView.InputStatus inputStatus) {
        this.inputStatus = inputStatus;
    }

    /** Digits only, at most 11 of them shown as "138 1234 5678". */
    public void setPhoneNumberType() {
        if (phoneWatcher != null) {
            return;
        }
        normalFilters = getFilters();
        normalInputType = getInputType();
        setInputType(InputType.TYPE_CLASS_PHONE);
        // 13 characters hold 11 digits plus the two group spaces.
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(13)});
        phoneWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Works on the digits alone, so pasted dashes and the spaces added earlier are
                // dropped before regrouping.
                String digits = s.toString().replaceAll("[^0-9]", "");
                if (inputStatus != null) {
                    // Exactly 11 digits means done; any other count counts as still editing.
                    if (digits.length() == 11) {
                        inputStatus.inputDone();
                    } else {
                        inputStatus.inputEdit();
                    }
                }
                StringBuilder sb = new StringBuilder();
                for (int i = 0; i < digits.length(); i++) {
                    // A space goes before the 4th and the 8th digit, so "13812345678" becomes "138
                    // 1234 5678".
                    if (i == 3 || i == 7) {
                        sb.append(' ');
                    }
                    sb.append(digits.charAt(i));
                }
                // The text is replaced only when it differs, and this watcher is detached
                // meanwhile so setText cannot call it again in a loop. The cursor then moves to
                // the end.
                if (!sb.toString().equals(s.toString())) {
                    removeTextChangedListener(this);
                    setText(sb);
                    setSelection(length());
                    addTextChangedListener(this);
                }
            }
        };
        addTextChangedListener(phoneWatcher);
        // format what is already there
        setText(getText());
    }

    /** Back to plain input: the spaces of the phone format go, the old input type and filters return. */
    public void removePhoneNumberType() {
        // normalFilters and normalInputType are set only by setPhoneNumberType, so without phone
        // mode there is nothing to restore.
        if (phoneWatcher == null) {
            return;
        }
        // The watcher is removed first, or stripping the spaces would be regrouped at once.
        removeTextChangedListener(phoneWatcher);
        phoneWatcher = null;
        setFilters(normalFilters);
        setInputType(normalInputType);
        if (getText() != null) {
            setText(getText().toString().replace(" ", ""));
        }
    }
}
