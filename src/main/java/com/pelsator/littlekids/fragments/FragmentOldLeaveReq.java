/*
 * Lists earlier leave requests. Each time its page becomes the visible one in the pager, it
 * fetches GetLeave_Result on a background thread. It turns each object of the returned JSON array
 * into one list row and sets the list adapter on the UI thread. A network or JSON failure gives a
 * toast and leaves the previous list alone.
 */
package com.pelsator.littlekids.fragments;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.Toast;

import com.pelsator.littlekids.Glob;
import com.pelsator.littlekids.R;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.util.ArrayList;

public class FragmentOldLeaveReq extends Fragment {

    ListView lvLeave;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_old_leave_req, container, false);
        lvLeave = (ListView) view.findViewById(R.id.lv_leave);
        return view;
    }

    // FragmentStatePagerAdapter makes the menu of the page in view visible
    @Override
    public void setMenuVisibility(boolean menuVisible) {
        super.setMenuVisibility(menuVisible);
        // This can be called before onCreateView, when lvLeave is still null. Loading then would
        // fail when the adapter is set. The list reloads every time the page comes back into view.
        if (menuVisible && lvLeave != null) {
            loadLeaves();
        }
    }

    private void loadLeaves() {
        final Activity activity = getActivity();
        if (!Glob.isOnline(activity)) {
            Glob.netNotAvail(activity);
            return;
        }
        new Thread(() -> {
            try {
                JSONArray leaves = new JSONArray(Glob.callService(Glob.GetLeave_Result, null));
                final ArrayList<String> rows = new ArrayList<>();
                for (int i = 0; i < leaves.length(); i++) {
                    JSONObject leave = leaves.getJSONObject(i);
                    // For example,
                    // {"FromDate":"01/03/2026","ToDate":"02/03/2026","Reason":"Fever"} becomes the
                    // row "01/03/2026 - 02/03/2026\nFever". A missing key throws JSONException, so
                    // no partial list is shown.
                    rows.add(leave.getString("FromDate") + " - " + leave.getString("ToDate") + "\n" + leave.getString("Reason"));
                }
                activity.runOnUiThread(() -> lvLeave.setAdapter(new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1, rows)));
            } catch (IOException | JSONException e) {
                activity.runOnUiThread(() -> Toast.makeText(activity, R.string.load_failed, Toast.LENGTH_SHORT).show());
            }
        }).start();
    }
}
