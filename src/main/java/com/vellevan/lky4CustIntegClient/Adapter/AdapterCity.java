/*
 * Feeds an AdapterView one text row for each ObjectCity. It reuses the row views the list hands
 * back and takes each row id from the city's own id.
 */
package com.vellevan.lky4CustIntegClient.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.vellevan.lky4CustIntegClient.R;
import com.vellevan.model.ObjectCity;

import java.util.List;

/**
 * City or county rows of the address region picker: one name a row.
 */
public class AdapterCity extends BaseAdapter {
    private final LayoutInflater inflater;
    private final List<ObjectCity> data;

    public AdapterCity(Context context, List<ObjectCity> data) {
        this.inflater = LayoutInflater.from(context);
        this.data = data;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so no rows show; getItem and getItemId read the list
        // directly and are only reached for positions below this count.
        return data == null ? 0 : data.size();
    }

    @Override
    public ObjectCity getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return data.get(position).getId();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // Inflated with attachToRoot false because the AdapterView adds the row itself; a
            // recycled row skips inflation and only gets new text.
            convertView = inflater.inflate(R.layout.item_address_ssx, parent, false);
        }
        ((TextView) convertView.findViewById(R.id.tv_ssx_name)).setText(data.get(position).getName());
        return convertView;
    }
}
