/*
 * Base framework fragment whose subclasses can show a short toast message through their hosting
 * activity.
 */
package com.vellevan.lky4CustIntegClient.view.fragment;

import android.app.Fragment;
import android.widget.Toast;

public abstract class BaseFragment extends Fragment {


    protected void showToastMessage(String message){
        Toast.makeText(getActivity(),message,Toast.LENGTH_SHORT).show();
    }
}
