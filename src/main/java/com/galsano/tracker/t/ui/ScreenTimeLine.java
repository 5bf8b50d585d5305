/*
 * Shows, as a scrolling list, the usage rows stored for one app between two times. onCreate reads
 * the package name and the start and end times from the launching intent and titles the toolbar
 * from the package name. It then loads the matching rows through the Room DAO and hands them to a
 * TimeLineAdapter on a vertical RecyclerView. The list is loaded only this once, in onCreate.
 */
package com.galsano.tracker.t.ui;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galsano.tracker.t.R;
import com.galsano.tracker.t.adapters.TimeLineAdapter;
import com.galsano.tracker.t.room.RoomDb;
import com.galsano.tracker.t.tables.UsageDataRoom;
import com.galsano.tracker.t.util.AppUtil;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

import java.util.ArrayList;
import java.util.List;

public class ScreenTimeLine extends AppCompatActivity {
    RecyclerView recyclerView;
    List<UsageDataRoom> listfromdb = new ArrayList<>();
    TimeLineAdapter timeLineAdapter;
    AppBarLayout appBarLayout;
    MaterialToolbar materialToolbar;
    String packageName;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_screen_time_line);
        recyclerView = findViewById(R.id.timeline_recyclerview);
        appBarLayout = findViewById(R.id.topAppBar);
        materialToolbar = findViewById(R.id.topToolBar);
        packageName = getIntent().getStringExtra("packagename");
        // A launch without these extras leaves both bounds at 0, and a missing package name stays
        // null.
        long starttime = getIntent().getLongExtra("starttime",0);
        long endtime = getIntent().getLongExtra("endtime",0);
        materialToolbar.setTitle(AppUtil.parsePackageName(getPackageManager(), packageName));
        materialToolbar.setNavigationIcon(R.drawable.ic_baseline_arrow_back_24);
        materialToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The toolbar's back arrow goes through the same back handling as the system back
                // key.
                onBackPressed();
            }
        });
        // The query runs once, before the adapter exists; its result is handed to the adapter only
        // after the RecyclerView is set up below.
        listfromdb = RoomDb.getRoomDb(this).usageDao().gettimeline_screentime(starttime,endtime,packageName);
        Log.d("TIMELINE<><>",""+listfromdb.size());
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setHasFixedSize(true);
        timeLineAdapter = new TimeLineAdapter(this);
        recyclerView.setAdapter(timeLineAdapter);
        timeLineAdapter.updatedata(listfromdb);

    }
}
