/*
 * Builds the launcher list from two parallel arrays, one title and one drawable per index, and
 * wraps each pair in a StorryBoardHelper that StorryBoardListAdaptr turns into a row. The click
 * listener reads the tapped position from that same list, so row order, array order and the "str"
 * extra sent to MainActivity stay aligned.
 */
package com.i.madsofttech.gunsshotssounds;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import java.util.ArrayList;

/**
 * The launcher screen: one row per title that MainActivity knows, in its order. A tap opens
 * MainActivity with that row's title as the "str" extra.
 */
public class GunsActivity extends Activity {

    /**
     * Must match imgid in length and order: onCreate reads both arrays with one index, so a
     * shorter imgid throws ArrayIndexOutOfBoundsException and a reordered one pairs titles with
     * the wrong pictures.
     */
    static final String[] itemname = {
            "9 mm Gunshot", "40 Smith Wesson", "ak47", "50 Sniper Shot", "380 Gunshot Single",
            "416 Barrett Sniper 3x", "416 Barrett Sniper Rifle", "600 Nitro Express",
            "AR 15 Gunfire", "Barreta m9", "Barrett m107 Sniper Rifle", "Depth Charge Shorter",
            "Gun Fire", "High Definition Machine Gun", "M1 Garand Gun", "M4A1 Single", "MP5 SMG",
            "Skorpion", "UMP45 Heckler", "Winchester12 RA"};

    static final Integer[] imgid = {
            R.drawable.pic1, R.drawable.pic2, R.drawable.pic3, R.drawable.pic4, R.drawable.pic5,
            R.drawable.pic6, R.drawable.pic7, R.drawable.pic8, R.drawable.pic9, R.drawable.pic10,
            R.drawable.pic11, R.drawable.pic12, R.drawable.pic13, R.drawable.pic14,
            R.drawable.pic15, R.drawable.pic16, R.drawable.pic17, R.drawable.pic18,
            R.drawable.pic19, R.drawable.pic20};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final ArrayList<StorryBoardHelper> storries = new ArrayList<StorryBoardHelper>();
        for (int i = 0; i < itemname.length; i++) {
            StorryBoardHelper storry = new StorryBoardHelper();
            storry.setStorry_Name(itemname[i]);
            // The drawable id is stored as its decimal text, not as an int.
            storry.setImage(String.valueOf(imgid[i]));
            storries.add(storry);
        }
        ListView list = new ListView(this);
        list.setAdapter(new StorryBoardListAdaptr(this, storries));
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(GunsActivity.this, MainActivity.class);
                // storries is final so the anonymous listener can read it; position 17 yields
                // "Skorpion", the eighteenth title.
                intent.putExtra("str", storries.get(position).getStorry_Name());
                startActivity(intent);
            }
        });
        setContentView(list);
    }
}
