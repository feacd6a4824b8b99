/*
 * Keeps a single selection across a list of feedback types: checkType marks one position and
 * clears all others, and getCheckedType returns the first entry marked.
 */
package com.vellevan.lky4CustIntegClient.ui.setting.feedback;

import java.util.List;

public class FeedBackUtil {
    public static void checkType(List<FeedBackTypeBean.Type> types, int position) {
            if (types != null) {
                for (int i = 0; i < types.size(); i++) {
                    // A position outside the list, for example -1, leaves every entry unchecked.
                    if(i== position){
                        types.get(i).setChecked(true );
                    }else{
                        types.get(i).setChecked(false );
                    }
                }
            }
        }


    public static FeedBackTypeBean.Type getCheckedType(List<FeedBackTypeBean.Type> types) {
            if (types != null) {
                for (FeedBackTypeBean.Type type : types) {
                    if (type.isChecked()) {
                        return type;
                    }

                }
            }
            // Returned for a null list or when nothing is checked, so callers must handle null.
            return null;
        }
}
