package com.vellevan.lky4CustIntegClient.EventBus;

/**
 * EventBus event: a company was unfollowed (true).
 */
public class CompanyFavEvent {
    private boolean cancaleCompanyFav;

    public CompanyFavEvent(boolean cancaleCompanyFav) {
        this.cancaleCompanyFav = cancaleCompanyFav;
    }

    public boolean isCancaleCompanyFav() {
        return cancaleCompanyFav;
    }
}
