/*
 * Static helpers that build the fixed entries shown on the "mine" screen: order-status shortcuts
 * and tool shortcuts. initMyOrder returns four order entries in a fixed order, and rebuildMyOrder
 * later fills in their counts by position. initTools assembles the tool list, and which entries
 * appear and where depends on channel checks.
 */
package com.vellevan.lky4CustIntegClient.ui.home.mine.util;

import com.vellevan.lky4CustIntegClient.R;
import com.vellevan.lky4CustIntegClient.channel.ChannelUtil;
import com.vellevan.lky4CustIntegClient.ui.home.mine.model.MeOrderBean;
import com.vellevan.lky4CustIntegClient.ui.home.mine.model.MeToolBean;

import java.util.ArrayList;
import java.util.List;

public class MeParamsUtil {

    /**
     * 添加我的订单列表数据
     */
    public static List<MeOrderBean> initMyOrder(){
        // Position matters: 0 is awaiting payment, 1 awaiting receipt, 2 awaiting review and 3
        // refund or after-sales, and rebuildMyOrder writes counts by these indexes.
        List<MeOrderBean> orders = new ArrayList<>();
        MeOrderBean order1 = new MeOrderBean();
        order1.setRes(R.drawable.me_order_paying);
        order1.setName("待付款");

        MeOrderBean order2 = new MeOrderBean();
        order2.setRes(R.drawable.me_order_receive);
        order2.setName("待收货");

        MeOrderBean order3 = new MeOrderBean();
        order3.setRes(R.drawable.me_order_evaluation);
        order3.setName("待评价");

        MeOrderBean order4 = new MeOrderBean();
        order4.setRes(R.drawable.me_order_retreat);
        order4.setName("退款售后");

        orders.add(order1);orders.add(order2);orders.add(order3);orders.add(order4);

        return orders;
    }
    /**
     * destOrder needs at least four entries in the initMyOrder order. Status "10" maps to index 0,
     * "20" to 1, "100" to 2 and "50" to 3, in any case. Unknown statuses are skipped, and a
     * repeated status overwrites the earlier count.
     */
    public static void rebuildMyOrder(List<MeOrderBean> destOrder, List<MeOrderBean> originOrder){
        for (MeOrderBean order :
                originOrder) {
            if (order.getStatus().equalsIgnoreCase("100")){
                destOrder.get(2).setCount(order.getCount());
            }else if (order.getStatus().equalsIgnoreCase("10")){
                destOrder.get(0).setCount(order.getCount());
            }else if (order.getStatus().equalsIgnoreCase("20")){
                destOrder.get(1).setCount(order.getCount());
            }else if (order.getStatus().equalsIgnoreCase("50")){
                destOrder.get(3).setCount(order.getCount());
            }
        }
    }

    public static List<MeToolBean> initTools() {
        List<MeToolBean> tools = new ArrayList<>();
        // tool1 is created up front but added only for channel "1", where it becomes the first
        // entry.
        MeToolBean tool1 = new MeToolBean();

        // The farm entry (id 6) is built early but placed at the end after the channel checks
        // below.
        MeToolBean tool7 = new MeToolBean();
        tool7.setRes(R.mipmap.ic_farm);
        tool7.setName("我的养殖场");
        tool7.setId(6);

        if (ChannelUtil.getAppChannelId().equals("1")) {
            tool1.setRes(R.drawable.industry_switch);
            tool1.setName("切换行业");
            tool1.setId(0);
            tools.add(tool1);
        }


        MeToolBean tool2 = new MeToolBean();
        tool2.setRes(R.drawable.sh02);
        tool2.setName("收货地址");
        tool2.setId(1);

        MeToolBean tool3 = new MeToolBean();
        tool3.setRes(R.drawable.evaluation_icon);
        tool3.setName("我的评价");
        tool3.setId(2);

        MeToolBean tool4 = new MeToolBean();
        tool4.setRes(R.drawable.me_tool_interaction);
        tool4.setName("我的互动");
        tool4.setId(3);

        MeToolBean tool6 = new MeToolBean();
        tool6.setRes(R.drawable.me_tool_hotline);
        tool6.setName("客户服务");
        tool6.setId(4);

        MeToolBean tool5 = new MeToolBean();
        tool5.setRes(R.drawable.icon_my_inquiry);
        tool5.setName("我的询价");
        tool5.setId(5);

        // Ids 1 to 5 are appended in id order, so tool6 (id 4) comes before tool5 (id 5).
        tools.add(tool2);tools.add(tool3);tools.add(tool4);tools.add(tool6);tools.add(tool5);

        // The farm entry goes last for one channel check or first for the other, and is left out
        // when neither passes. With channel "1" and checkIsXmq true, it comes before the
        // industry-switch entry.
        if(ChannelUtil.checkWxtInXumu()){
            tools.add(tool7);
        }else if (ChannelUtil.checkIsXmq())
            tools.add(0, tool7);

        return tools;
    }
}
