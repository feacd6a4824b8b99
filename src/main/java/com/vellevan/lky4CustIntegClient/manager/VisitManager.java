package com.vellevan.lky4CustIntegClient.manager;

import com.vellevan.lky4CustIntegClient.EventBus.VisitCompanyMessageEvent;

import org.greenrobot.eventbus.EventBus;

import java.util.HashSet;
import java.util.Set;

/**
 * The companies visited in this session and the product visited last, so lists can show them
 * grayed.
 */
public class VisitManager {
    private static VisitManager instance;
    private final Set<String> visitedCompanies = new HashSet<>();
    private String visitProductId = "";

    public static synchronized VisitManager getInstance() {
        if (instance == null) {
            instance = new VisitManager();
        }
        return instance;
    }

    /**
     * Records a visit to company companyId; company lists redraw their marks.
     */
    public void setVisitMap(String companyId) {
        if (companyId != null && visitedCompanies.add(companyId)) {
            EventBus.getDefault().post(new VisitCompanyMessageEvent());
        }
    }

    /**
     * True when company companyId was visited in this session.
     */
    public boolean getVisitState(String companyId) {
        return visitedCompanies.contains(companyId);
    }

    public void setVisitProductId(String productId) {
        visitProductId = productId == null ? "" : productId;
    }

    /**
     * The product visited last, or "".
     */
    public String getVisitProductId() {
        return visitProductId;
    }
}
