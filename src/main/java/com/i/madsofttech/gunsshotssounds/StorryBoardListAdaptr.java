/*
 * Binds a list of StorryBoardHelper items to rows inflated from custom_cell, putting each item's
 * name in a TextView and its image in an ImageView. getView keeps a ViewHolder as each row's tag,
 * so findViewById runs only when a row is first inflated and recycled rows reuse the cached views.
 */
package com.i.madsofttech.gunsshotssounds;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.androidquery.AQuery;

import java.util.ArrayList;

public class StorryBoardListAdaptr extends ArrayAdapter<StorryBoardHelper> {
    ArrayList<StorryBoardHelper> images_list;
    Context context;

    public StorryBoardListAdaptr(Context context,ArrayList<StorryBoardHelper> storries) {
        // Resource id 0 is passed because getView inflates its own layout instead of using
        // ArrayAdapter's default row.
        super(context,0, storries);
        this.context = context;
        this.images_list = storries;
    }




    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // Get the data item for this position
        StorryBoardHelper item = getItem(position);
        // Check if an existing view is being reused, otherwise inflate the view
        final ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();

            // Initialize Layout
            LayoutInflater inflater = LayoutInflater.from(context);
            convertView = inflater.inflate(R.layout.custom_cell, parent, false);
            // Linking with layout file

            holder.tv_storryname = convertView.findViewById(R.id.tv_name);
            holder.iv_storyimag = convertView.findViewById(R.id.iv_gunsimage);


            // Reusing Row View
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();

        }
        AQuery aq = new AQuery(convertView);

        // Setting text in view
        holder.tv_storryname.setText(item.getStorry_Name());
        // getImage must hold a decimal drawable resource id, or parseInt throws
        // NumberFormatException. AQuery then sets that resource on the row's ImageView.
        aq.id(holder.iv_storyimag).image(Integer.parseInt(item.getImage()));


        return convertView;
    }

    /**
     * Caches the two child views of one row; one instance is attached to each newly inflated row
     * through setTag.
     */
    class ViewHolder {


        TextView tv_storryname;
        ImageView iv_storyimag;

    }
}
