/*
 * Plain data holders for one credit change record and the order item attached to it, shaped after
 * the server's history JSON. The public fields are named like its keys so the JSON parser can fill
 * them by name.
 */
package com.vellevan.lky4CustIntegClient.ui.credit.entry;

import java.util.List;

public class CreditHistory {

    /**
     * id : 1
     * change_credit : 9.0
     * change_type : 1
     * change_data : null
     * remark : null
     * add_by : null
     * add_date : 1559018184000
     * item : {"order_id":"1558343131286290432","name":"测试","products":[{"id":7296,"queryOrderId":"1558343131286290432","productId":3140,"prodcutBrandName":"品牌3","productName":"图书","productLogisticsPrice":"9","productModelName":"编程使人快乐","productModelId":3128,"productTotalAmount":"9","prodcutQuantity":1,"prodcutUnitPrice":"9","createTime":1559018184000,"createBy":10712,"lastUpdateTime":1559018184000,"lastUpdateBy":10712}]}
     * before_change_credit : null
     * after_change_credit : null
     * source : null
     * userId : null
     * ip : null
     */

    public int id;
    /**
     * Signed amount of the change; the list adapter adds a plus sign and uses the highlight colour
     * only when it is greater than zero.
     */
    public double change_credit;
    public int change_type;
    /**
     * Fields typed Object accept whatever JSON value arrives, whether object, string or number.
     */
    public Object change_data;
    public Object remark;
    public Object add_by;
    /**
     * Passed unchanged to FirstDayUtils.getShowTime to build the row's time label.
     */
    public long add_date;
    /**
     * Can be null; the adapter sets the title only when both this and its name are present.
     */
    public ItemBean item;
    public Object before_change_credit;
    public Object after_change_credit;
    public Object source;
    public Object userId;
    public Object ip;

    /**
     * Order attached to a credit change: its id, a display name used as the row title, and the
     * purchased products.
     */
    public static class ItemBean {
        /**
         * order_id : 1558343131286290432
         * name : 测试
         * products : [{"id":7296,"queryOrderId":"1558343131286290432","productId":3140,"prodcutBrandName":"品牌3","productName":"图书","productLogisticsPrice":"9","productModelName":"编程使人快乐","productModelId":3128,"productTotalAmount":"9","prodcutQuantity":1,"prodcutUnitPrice":"9","createTime":1559018184000,"createBy":10712,"lastUpdateTime":1559018184000,"lastUpdateBy":10712}]
         */

        public String order_id;
        public String name;
        public List<ProductsBean> products;

        public static class ProductsBean {
            /**
             * id : 7296
             * queryOrderId : 1558343131286290432
             * productId : 3140
             * prodcutBrandName : 品牌3
             * productName : 图书
             * productLogisticsPrice : 9
             * productModelName : 编程使人快乐
             * productModelId : 3128
             * productTotalAmount : 9
             * prodcutQuantity : 1
             * prodcutUnitPrice : 9
             * createTime : 1559018184000
             * createBy : 10712
             * lastUpdateTime : 1559018184000
             * lastUpdateBy : 10712
             */

            public int id;
            public String queryOrderId;
            public int productId;
            public String prodcutBrandName;
            public String productName;
            /**
             * Amounts are kept as strings, as the sample delivers them quoted, so any arithmetic
             * needs parsing first.
             */
            public String productLogisticsPrice;
            public String productModelName;
            public long productModelId;
            /**
             * Not present in the sample record, so it stays null when the server omits it.
             */
            public String productImageUrl;
            public String productTotalAmount;
            public int prodcutQuantity;
            public String prodcutUnitPrice;
            public long createTime;
            public int createBy;
            public long lastUpdateTime;
            public int lastUpdateBy;
        }
    }
}
