/*
 * Abstract fragment base that can act as a scrollable-layout container and leaves starting and
 * finishing a pull-to-refresh to subclasses.
 */
package com.vellevan.lky4CustIntegClient.view.activity.base;

import com.scrollablelayout.ScrollableHelper;
import com.vellevan.lky4CustIntegClient.base.BaseMainFragment;

public abstract class BaseScrollFragment extends BaseMainFragment implements ScrollableHelper
        .ScrollableContainer {

    public abstract void pullToRefresh();

    public abstract void refreshComplete();
}
