/*
 * Holds the data for the confirm-and-make-order step: the list of ordered products plus the amount
 * actually paid and the total logistics cost. The two amounts are kept as strings and are set and
 * read through plain getters and setters.
 */
package com.vellevan.lky4CustIntegClient.ui.business.makeorder.bean;

import com.vellevan.lky4CustIntegClient.entity.OrderProduct;

import java.util.List;

/*
* @描述       确认信息-生成订单
* 
*/
public class MakeOrderBean {

    /**
     * setOrders stores the passed list itself, so later changes to that list show through
     * getOrders.
     */
    private List<OrderProduct> orders;
    private String payable; //实付款
    private String totalLogCost; //总物流

    public List<OrderProduct> getOrders() {
        return orders;
    }

    public void setOrders(List<OrderProduct> orders) {
        this.orders = orders;
    }

    public String getPayable() {
        return payable;
    }

    public void setPayable(String payable) {
        this.payable = payable;
    }

    public String getTotalLogCost() {
        return totalLogCost;
    }

    public void setTotalLogCost(String totalLogCost) {
        this.totalLogCost = totalLogCost;
    }

}
