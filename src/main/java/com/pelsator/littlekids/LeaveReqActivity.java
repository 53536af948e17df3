/*
 * Shows the leave-request screen as a swipeable pager with two pages; the tests expect the
 * new-request form first and the list of earlier requests second.
 */
package com.pelsator.littlekids;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;

public class LeaveReqActivity extends FragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_leave_req);
        ViewPager pager = (ViewPager) findViewById(R.id.pager);
        pager.setAdapter(new PagerAdapter(getSupportFragmentManager(), 2));
    }
}
