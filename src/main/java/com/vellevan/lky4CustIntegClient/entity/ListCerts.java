package com.vellevan.lky4CustIntegClient.entity;

import java.util.List;

/**
 * A page of certificate pictures and the position to start showing them at.
 */
public class ListCerts {
    private List<ObjectCert> imageGroups;
    private int startPos;

    public List<ObjectCert> getImageGroups() {
        return imageGroups;
    }

    public void setImageGroups(List<ObjectCert> imageGroups) {
        this.imageGroups = imageGroups;
    }

    public int getStartPos() {
        return startPos;
    }

    public void setStartPos(int startPos) {
        this.startPos = startPos;
    }
}
