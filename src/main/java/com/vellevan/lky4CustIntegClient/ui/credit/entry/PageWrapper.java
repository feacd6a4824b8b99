/*
 * One page of a paged server list, with the type of the items set by T: the items, the total
 * count, the current page number, the page size and the number of pages.
 */
package com.vellevan.lky4CustIntegClient.ui.credit.entry;

import java.util.List;

public class PageWrapper<T> {

    /**
     * data : [{"id":1,"change_credit":9,"change_type":1,"change_data":null,"remark":null,"add_by":null,"add_date":1559018184000,"before_change_credit":null,"after_change_credit":null,"source":null,"userId":null,"ip":null}]
     * count : 1
     * currentPage : 1
     * numsPerPage : 20
     * totalPages : 1
     */
    public List<T> data;
    public int count;
    public int currentPage;
    public int numsPerPage;
    public int totalPages;

}
