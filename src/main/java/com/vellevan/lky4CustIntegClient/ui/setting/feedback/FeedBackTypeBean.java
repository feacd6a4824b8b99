/*
 * Holds the parsed feedback types: items carries one Type per entry, each with its id, name and
 * the checked flag the picking code sets.
 */
package com.vellevan.lky4CustIntegClient.ui.setting.feedback;

import java.util.List;

/**
 * The feedback types of the app_feedback_settings config, e.g.
 * {"items":[{"id":1,"name":"..."}]}. checked is local state: the tag the user picked.
 */
public class FeedBackTypeBean {

    /**
     * Null until setItems runs, so a missing list reads as null, not as an empty list.
     */
    private List<Type> items;

    public List<Type> getItems() {
        return items;
    }

    public void setItems(List<Type> items) {
        this.items = items;
    }

    public static class Type {
        private int id;
        private String name;
        /**
         * Defaults to false, so every parsed type starts unpicked until setChecked(true) is
         * called.
         */
        private boolean checked;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public boolean isChecked() {
            return checked;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }
    }
}
