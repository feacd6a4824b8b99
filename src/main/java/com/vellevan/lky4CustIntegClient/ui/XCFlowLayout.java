package com.vellevan.lky4CustIntegClient.ui;

import android.content.Context;
import android.util.AttributeSet;

import com.vellevan.commonlib.view.flowlayout.FlowLayout;

/**
 * The flow layout of the search history keywords: children left to right, wrapping to a new line
 * when one no longer fits (see FlowLayout).
 */
public class XCFlowLayout extends FlowLayout {

    public XCFlowLayout(Context context) {
        super(context);
    }

    public XCFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public XCFlowLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
