package com.vellevan.lky4CustIntegClient.EventBus;

/**
 * EventBus event about the community profile: a refresh request (after login), an edited expert
 * profile (posted sticky) or a changed identity.
 */
public class CommunityInfoEvent {
    private boolean refresh;
    private boolean updateExpertInfo;
    private boolean identitifyChange;

    public CommunityInfoEvent() {
    }

    public CommunityInfoEvent(boolean refresh) {
        this.refresh = refresh;
    }

    public boolean isRefresh() {
        return refresh;
    }

    public boolean isUpdateExpertInfo() {
        return updateExpertInfo;
    }

    public void setUpdateExpertInfo(boolean updateExpertInfo) {
        this.updateExpertInfo = updateExpertInfo;
    }

    public boolean isIdentitifyChange() {
        return identitifyChange;
    }

    public void setIdentitifyChange(boolean identitifyChange) {
        this.identitifyChange = identitifyChange;
    }
}
