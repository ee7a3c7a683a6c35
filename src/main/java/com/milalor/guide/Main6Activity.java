/*
 * Shows the images of a list passed in the "data" extra as swipeable pages, one per list entry,
 * with a banner ad and, when MainActivity.Ads is set, an interstitial. onCreate copies each
 * entry's image id into the static drawable array before attaching the adapter. The adapter's page
 * count and every page fragment read that array and the static mPager directly. Each page carries
 * previous and next buttons that move the pager. A spinner stays up until an ad callback dismisses
 * it.
 */
package com.milalor.guide;

import android.app.Fragment;
import android.app.FragmentManager;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.v13.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;

public class Main6Activity extends AppCompatActivity {

    private AdView mAdView;
    ProgressDialog progressDialog;
     public static ViewPager mPager;
    private PageAdapter mAdapter;
    public static int[] drawable;
    public InterstitialAd mInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main6);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Loading data...");
        progressDialog.setTitle("JUST WAIT..");
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.show();
        progressDialog.setCancelable(false);
        //we are getting our data from the intent
         DataWrapper dw = (DataWrapper) getIntent().getSerializableExtra("data");

        //and extracting our  data
         ArrayList<contentbutton> datas =dw.getdatas();

        // The array length fixes the page count; an empty list gives zero pages.
        drawable = new int[datas.size()];

        for(int i = 0; i < drawable.length; i++){

            drawable[i] = datas.get(i).getImage();
        }
        // The adapter is created only after drawable is filled, since getCount reads its length.
        mAdapter = new PageAdapter(getFragmentManager());

        mPager = findViewById(R.id.container);
        mPager.setAdapter(mAdapter);
        MobileAds.initialize(getApplicationContext(), "YOUR_ADMOB_APP_ID");
        mAdView = findViewById(R.id.adView);
        mAdView.loadAd(new AdRequest.Builder().build());

        // With MainActivity.Ads true the spinner is dismissed by the interstitial's callbacks,
        // otherwise by the banner's, so in each case one ad result closes it.
        if(MainActivity.Ads) {

            mInterstitialAd = new InterstitialAd(this);
            mInterstitialAd.setAdUnitId("YOUR_INTERSTITIAL_AD_UNIT_ID");
            mInterstitialAd.loadAd(new AdRequest.Builder().build());
            mInterstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {

                    progressDialog.dismiss();
                    // The interstitial is shown over the pager as soon as it loads.
                    mInterstitialAd.show();
                }

                @Override
                public void onAdFailedToLoad(int i) {
                    progressDialog.dismiss();


                }
            });
        }
        else
        {
            mAdView.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    progressDialog.dismiss();

                }
                @Override
                public void onAdFailedToLoad(int i) {
                    progressDialog.dismiss();

                }
            });
        }

    }



    private static final class PageAdapter extends FragmentStatePagerAdapter {
        public PageAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);
        }


        /**
         * Pager indices start at 0 but the stored position starts at 1, so page 0 gets
         * EXTRA_POSITION 1.
         */
        @Override
        public Fragment getItem(int i) {
           Bundle bundle = new Bundle();
            bundle.putInt(PlaceholderFragment.EXTRA_POSITION, i + 1);
            PlaceholderFragment fragment = new PlaceholderFragment();
            fragment.setArguments(bundle);
            return fragment;
        }

            @Override
        public int getCount() {
            return drawable.length;
        }
    }


    /**
     * Builds one page: the image for its position plus previous and next buttons wired to the
     * shared static pager.
     */
    public static class PlaceholderFragment extends Fragment {

        private static final String EXTRA_POSITION = "EXTRA_POSITION";

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            final int position = getArguments().getInt(EXTRA_POSITION);
            View itemView = inflater.inflate(R.layout.fragment_main, container, false);
            ImageView imageView = itemView.findViewById(R.id.img);
            // position-1 converts back to the array index, so position 1 shows drawable[0].
            imageView.setImageResource(drawable[position-1]);
            final ImageButton b2 = itemView.findViewById(R.id.button2);
            // Moved to the top of its parent's drawing order so the image does not cover it.
            b2.bringToFront();
             b2.setOnClickListener(new View.OnClickListener() {
                 @Override
                 public void onClick(View view) {

                     // Because position is one ahead of the page index, setCurrentItem(position)
                     // goes to the next page: on index 2 (position 3) it selects index 3.
                     Main6Activity.mPager.setCurrentItem(position);

                 }
             });
            final  ImageButton b1 =itemView.findViewById(R.id.button1);
            b1.bringToFront();
            b1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // position-2 is the previous page index: position 3 (index 2) selects index 1.
                    Main6Activity.mPager.setCurrentItem(position-2);
                }
            });
            // The last page hides next and the first hides previous; with a single image both are
            // hidden. With 3 images: position 3 hides b2, position 1 hides b1, and position 2
            // shows both.
            if(position == drawable.length && drawable.length != 1){
                b2.setVisibility(View.INVISIBLE);
                b1.setVisibility(View.VISIBLE);
            }
            else if(position == 1 && drawable.length != 1)
             {
                b1.setVisibility(View.INVISIBLE);
                b2.setVisibility(View.VISIBLE);

            }
            else if(drawable.length == 1)
              {
                  b2.setVisibility(View.INVISIBLE);
                b1.setVisibility(View.INVISIBLE);
            }
            else {
                b2.setVisibility(View.VISIBLE);
                b1.setVisibility(View.VISIBLE);
            }
            return itemView;
        }
    }
}
