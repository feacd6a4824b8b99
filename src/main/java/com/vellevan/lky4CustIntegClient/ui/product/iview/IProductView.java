package com.vellevan.lky4CustIntegClient.ui.product.iview;

import com.vellevan.commonlib.base.IDataView;

/**
 * Marker view type for product list screens, adding nothing to IDataView.
 */
public interface IProductView extends IDataView {
}
