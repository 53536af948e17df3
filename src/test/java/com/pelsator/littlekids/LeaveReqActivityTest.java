/*
 * Drives the leave-request screen under Robolectric against a local HTTP stub of the portal. The
 * stub records each submitted form and returns them all as JSON. Tests fill and submit the form,
 * switch pages and check the toasts, the stub's records and the list rows. The fragments do their
 * work on plain threads and post results back with runOnUiThread, so waitFor polls by running the
 * main looper until a condition holds.
 */
package com.pelsator.littlekids;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.pm.PermissionInfo;
import android.net.ConnectivityManager;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.widget.EditText;
import android.widget.ListView;

import com.pelsator.littlekids.fragments.FragmentNewLeaveReq;
import com.pelsator.littlekids.fragments.FragmentOldLeaveReq;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

import portal.SchoolPortalStub;

@RunWith(RobolectricTestRunner.class)
public class LeaveReqActivityTest {

    SchoolPortalStub portal;
    LeaveReqActivity activity;
    ViewPager pager;

    @Before
    public void setUp() throws Exception {
        portal = new SchoolPortalStub();
        // The app's plain-HTTP calls go through this proxy, so they reach the stub, which routes
        // on the end of the request path.
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(portal.port()));
        activity = Robolectric.buildActivity(LeaveReqActivity.class).setup().get();
        pager = (ViewPager) activity.findViewById(R.id.pager);
    }

    @After
    public void tearDown() {
        portal.stop();
    }

    @Test
    public void opensWithNewRequestThenOldRequests() {
        // The fragment each page has already created is returned, so its view can be checked.
        Fragment page0 = (Fragment) pager.getAdapter().instantiateItem(pager, 0);
        Fragment page1 = (Fragment) pager.getAdapter().instantiateItem(pager, 1);
        assertTrue(page0 instanceof FragmentNewLeaveReq);
        assertTrue(page1 instanceof FragmentOldLeaveReq);
        assertNotNull(page0.getView());
        assertNotNull(page1.getView());
    }

    /**
     * xxhdpi is three pixels per dp, so 360x640 dp gives 1080x1920 pixels.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void displaySizeInPixels() {
        assertEquals(1080, Glob.getDisplayWidth(activity));
        assertEquals(1920, Glob.getDisplayHeight(activity));
    }

    @Test
    public void declaresItsSignaturePermission() throws Exception {
        // The manifest must declare the C2D_MESSAGE permission at signature protection level.
        PermissionInfo info = activity.getPackageManager().getPermissionInfo(Manifest.permission.C2D_MESSAGE, 0);
        assertEquals(PermissionInfo.PROTECTION_SIGNATURE, info.protectionLevel);
    }

    @Test
    public void sentRequestsReachThePortalAndShowOnTheOldPage() throws Exception {
        send("01/03/2026", "02/03/2026", "Fever");
        // The "&" in this reason checks that encoding survives the round trip to the stub and back
        // into the list.
        send("10/04/2026", "12/04/2026", "Family & wedding");
        assertEquals("Leave request sent", ShadowToast.getTextOfLatestToast());
        assertEquals(2, portal.requests.size());
        assertEquals("01/03/2026", portal.requests.get(0).get("FromDate"));
        assertEquals("02/03/2026", portal.requests.get(0).get("ToDate"));
        assertEquals("Fever", portal.requests.get(0).get("Reason"));
        assertEquals("Family & wedding", portal.requests.get(1).get("Reason"));

        // Showing page 1 makes its menu visible, which starts the load.
        pager.setCurrentItem(1, false);
        ListView list = (ListView) activity.findViewById(R.id.lv_leave);
        waitFor(() -> list.getAdapter() != null);
        assertEquals(2, list.getAdapter().getCount());
        assertEquals("01/03/2026 - 02/03/2026\nFever", list.getAdapter().getItem(0));
        assertEquals("10/04/2026 - 12/04/2026\nFamily & wedding", list.getAdapter().getItem(1));
    }

    @Test
    public void emptyFieldIsAskedForAndNothingSent() throws Exception {
        // A reason of only a space must count as blank.
        fill("01/03/2026", "02/03/2026", " ");
        activity.findViewById(R.id.btn_submit).performClick();
        assertEquals("Please enter Reason", ShadowToast.getTextOfLatestToast());
        // This gives any wrongly started thread time to reach the stub before the check that
        // nothing arrived.
        Thread.sleep(200);
        assertTrue(portal.requests.isEmpty());
    }

    @Test
    public void withoutNetworkNothingIsCalled() throws Exception {
        ConnectivityManager connectivity = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network, both pages are expected to stop at the network check.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        fill("01/03/2026", "02/03/2026", "Fever");
        activity.findViewById(R.id.btn_submit).performClick();
        assertEquals("Netwot not available", ShadowToast.getTextOfLatestToast());
        // After the reset, the next toast can only come from the list page.
        ShadowToast.reset();
        pager.setCurrentItem(1, false);
        assertEquals("Netwot not available", ShadowToast.getTextOfLatestToast());
        Thread.sleep(200);
        // This runs anything still queued for the UI thread before checking that no adapter was
        // set.
        shadowOf(getMainLooper()).idle();
        assertTrue(portal.requests.isEmpty());
        assertNull(((ListView) activity.findViewById(R.id.lv_leave)).getAdapter());
    }

    @Test
    public void failedCallsAreToldAndTheFormKept() throws Exception {
        // With the stub stopped, both calls fail at the network level.
        portal.stop();
        fill("01/03/2026", "02/03/2026", "Fever");
        activity.findViewById(R.id.btn_submit).performClick();
        waitFor(() -> "Leave request not sent".equals(ShadowToast.getTextOfLatestToast()));
        // A failed send must keep what was typed.
        assertEquals("Fever", ((EditText) activity.findViewById(R.id.et_reason)).getText().toString());
        pager.setCurrentItem(1, false);
        waitFor(() -> "Leave requests could not be loaded".equals(ShadowToast.getTextOfLatestToast()));
    }

    private void fill(String fromDate, String toDate, String reason) {
        ((EditText) activity.findViewById(R.id.et_from_date)).setText(fromDate);
        ((EditText) activity.findViewById(R.id.et_to_date)).setText(toDate);
        ((EditText) activity.findViewById(R.id.et_reason)).setText(reason);
    }

    // Sends a filled-in form and waits until the page has cleared it
    private void send(String fromDate, String toDate, String reason) throws InterruptedException {
        fill(fromDate, toDate, reason);
        activity.findViewById(R.id.btn_submit).performClick();
        EditText etReason = (EditText) activity.findViewById(R.id.et_reason);
        // The form is cleared only on success, so an empty reason means the stub has answered.
        waitFor(() -> etReason.getText().length() == 0);
    }

    private void waitFor(BooleanSupplier done) throws InterruptedException {
        // The loop tries at most 500 rounds of 10 ms, about 5 seconds. Each round runs the tasks
        // that background threads posted to the main looper.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(getMainLooper()).idle();
            Thread.sleep(10);
        }
        // This assertion fails the test if the condition was still false when time ran out.
        assertTrue(done.getAsBoolean());
    }
}
