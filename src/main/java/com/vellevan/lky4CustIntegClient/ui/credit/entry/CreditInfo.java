/*
 * Credit balance summary returned by the info request: current credit, total granted, total used
 * and most recent use.
 */
package com.vellevan.lky4CustIntegClient.ui.credit.entry;

public class CreditInfo {

    /**
     * credit : 191.0
     * total_credit : 200.0
     * total_used_credit : 9.0
     * latest_used_credit : 9.0
     */

    public double credit;
    public double total_credit;
    public double total_used_credit;
    public double latest_used_credit;
}
