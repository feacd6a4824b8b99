package com.vellevan.lky4CustIntegClient.manager;

import com.vellevan.lky4CustIntegClient.ui.OnCompanyChange;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Tells the screens about app-wide UI changes: a new industry was chosen (each registered screen
 * reloads), or a company page should open in the main screen.
 */
public class UIStateManager {
    private static UIStateManager instance;
    /**
     * One listener per registering place (keyed by the listener's class), so a screen that
     * registers again on every start replaces its old listener instead of adding one.
     */
    private final Map<Class<?>, OnIndustryChanged> industryListeners = new LinkedHashMap<>();
    private OnCompanyChange onCompanyChange;

    public interface OnIndustryChanged {
        void changeIndustry();
    }

    public static synchronized UIStateManager getInstance() {
        if (instance == null) {
            instance = new UIStateManager();
        }
        return instance;
    }

    public void setIndustryChanged(OnIndustryChanged listener) {
        if (listener != null) {
            industryListeners.put(listener.getClass(), listener);
        }
    }

    /**
     * The user chose another industry: every registered screen reloads.
     */
    public void onIndustryChanged() {
        for (OnIndustryChanged listener : industryListeners.values().toArray(new OnIndustryChanged[0])) {
            listener.changeIndustry();
        }
    }

    public void setOnCompanyChange(OnCompanyChange onCompanyChange) {
        this.onCompanyChange = onCompanyChange;
    }

    /**
     * Opens the page of company companyId in the main screen.
     */
    public void goToCompany(String companyId) {
        if (onCompanyChange != null) {
            onCompanyChange.changeToCompany(companyId);
        }
    }
}
