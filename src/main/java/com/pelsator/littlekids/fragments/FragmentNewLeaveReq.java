/*
 * Runs the form for a new leave request. It has three text fields: from date, to date and reason.
 * On submit it checks the fields in that order and stops at the first blank one. It then checks
 * for a network connection and sends the form-encoded values through Glob.callService on a
 * background thread. On success the form is cleared and a toast is shown on the UI thread. On an
 * IOException only a failure toast appears, and the typed values stay in place.
 */
package com.pelsator.littlekids.fragments;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Toast;

import com.pelsator.littlekids.Glob;
import com.pelsator.littlekids.R;

import java.io.IOException;
import java.net.URLEncoder;

public class FragmentNewLeaveReq extends Fragment {

    EditText etFromDate, etToDate, etReason;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_new_leave_req, container, false);
        etFromDate = (EditText) view.findViewById(R.id.et_from_date);
        etToDate = (EditText) view.findViewById(R.id.et_to_date);
        etReason = (EditText) view.findViewById(R.id.et_reason);
        view.findViewById(R.id.btn_submit).setOnClickListener(v -> submit());
        return view;
    }

    private void submit() {
        final Activity activity = getActivity();
        // Text counts as blank after trimming, so " " is rejected. The toast names the field
        // through its hint, giving for example "Please enter Reason".
        for (EditText field : new EditText[]{etFromDate, etToDate, etReason}) {
            if (field.getText().toString().trim().isEmpty()) {
                Toast.makeText(activity, getString(R.string.enter_field, field.getHint()), Toast.LENGTH_SHORT).show();
                return;
            }
        }
        if (!Glob.isOnline(activity)) {
            Glob.netNotAvail(activity);
            return;
        }
        // The values are read on the UI thread before the thread starts, and they are sent
        // untrimmed.
        final String fromDate = etFromDate.getText().toString();
        final String toDate = etToDate.getText().toString();
        final String reason = etReason.getText().toString();
        new Thread(() -> {
            try {
                // Each value is encoded so that "Family & wedding" becomes "Family+%26+wedding"
                // and cannot split into an extra name=value pair.
                Glob.callService(Glob.LeaveRequest_Form, "FromDate=" + URLEncoder.encode(fromDate, "UTF-8")
                        + "&ToDate=" + URLEncoder.encode(toDate, "UTF-8") + "&Reason=" + URLEncoder.encode(reason, "UTF-8"));
                // The views may only be changed on the UI thread.
                activity.runOnUiThread(() -> {
                    Toast.makeText(activity, R.string.request_sent, Toast.LENGTH_SHORT).show();
                    etFromDate.setText("");
                    etToDate.setText("");
                    etReason.setText("");
                });
            } catch (IOException e) {
                activity.runOnUiThread(() -> Toast.makeText(activity, R.string.request_failed, Toast.LENGTH_SHORT).show());
            }
        }).start();
    }
}
