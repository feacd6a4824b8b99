/*
 * Declares no methods beyond those of IDataView.
 */
package com.vellevan.lky4CustIntegClient.ui.mine.coupon.contract;

import com.vellevan.commonlib.base.IDataView;

public interface ProductSaleReduceView extends IDataView {
}
