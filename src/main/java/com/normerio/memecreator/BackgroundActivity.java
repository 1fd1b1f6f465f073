/*
 * Shows a three-column grid of the backgrounds in Config.BKG_LIST under a banner ad and hands the
 * tapped one back to the starting activity. onCreate loads the layout and ad, then calls init to
 * set up the toolbar, grid and adapter. A tap puts the item's id under "image" and "default" under
 * "from" into a result Intent, then closes the screen.
 */
package com.normerio.memecreator;

import adapter.AdapterBackground;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import util.Config;
import util.GridSpacingItemDecoration;

public class BackgroundActivity extends AppCompatActivity
{

    private AdapterBackground adapter;

    private RecyclerView recyclrBg;
    private AdView mAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_background);

        MobileAds.initialize(this, getString(R.string.adunit));

        AdRequest adRequest = new AdRequest.Builder()
                .build();

        mAdView = findViewById(R.id.ad_view);
        mAdView.loadAd(adRequest);

        // Must run after setContentView, since init looks up the toolbar and grid in that layout.
        init();

    }

    private void init()
    {
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        setTitle("Select Background");

        recyclrBg = findViewById(R.id.recyclrBg);
        // Shared by the layout manager and the spacing decoration so both agree on the column
        // count.
        final int columns = 3;
        recyclrBg.setLayoutManager(new GridLayoutManager(this, columns));

        recyclrBg.addItemDecoration(new GridSpacingItemDecoration(columns, 2, true, 0));
        recyclrBg.setItemAnimator(new DefaultItemAnimator());

        adapter = new AdapterBackground(this, Config.BKG_LIST);
        recyclrBg.setAdapter(adapter);

        adapter.OnAdapterClick(new AdapterBackground.OnIconClickListener() {
            @Override
            public void onIconClick(int iconId) {

                Intent data = new Intent();
                data.putExtra("image", iconId);
                data.putExtra("from", "default");
                // Config.REQUEST_BK is passed as the result code rather than RESULT_OK, so the
                // caller must check for that value.
                setResult(Config.REQUEST_BK, data);
                finish();

            }
        });

    }


}
