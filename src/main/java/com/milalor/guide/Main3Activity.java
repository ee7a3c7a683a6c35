/*
 * Shows the guide's opening screen; a click on the open view turns every drawable in PAGES into
 * one page object, wraps the list and starts Main6Activity with it under the "data" extra.
 */
package com.milalor.guide;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import java.util.ArrayList;

public class Main3Activity extends AppCompatActivity {

    /**
     * Order here is the order Main6Activity pages through, and GuideTest expects page1, page2,
     * page3.
     */
    private static final int[] PAGES = {R.drawable.page1, R.drawable.page2, R.drawable.page3};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main3);
        findViewById(R.id.open).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Built anew on each click, so repeated clicks never share or grow one list.
                ArrayList<contentbutton> datas = new ArrayList<>();
                for (int page : PAGES) {
                    datas.add(new contentbutton(page));
                }
                Intent intent = new Intent(Main3Activity.this, Main6Activity.class);
                intent.putExtra("data", new DataWrapper(datas));
                startActivity(intent);
            }
        });
    }
}
