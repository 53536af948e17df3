/*
 * Holds process-wide helpers and settings shared by the app's screens. It checks for a network,
 * shows a toast when none is found, reads the screen size in pixels, and runs one blocking HTTP
 * call that returns the whole reply body as a string. Most fields are web service addresses, built
 * by joining a base string with a method name, or folder prefixes to which a file name is
 * appended. The non-final static fields start empty, zero or false. Any class in the process may
 * read or overwrite them, and they return to those start values whenever the process is recreated.
 */
package com.pelsator.littlekids;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.DisplayMetrics;
import android.widget.Toast;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Scanner;

/**
 * Used only through its static members; it holds no instance state, so creating an instance would
 * serve no purpose.
 */
public class Glob {

    /**
     * Non-final, so any class can replace this value at runtime, and every later reader sees the
     * new string.
     */
    public static String TAG = "RRR";
    /**
     * Compile-time constants: the compiler copies these values into each class that uses them, so
     * changing one requires recompiling those classes too.
     */
    public static final String FROM_NOTICE = "FromNotice";
    public static final String FROM_ASSIGNMENT = "FromAssignment";
    public static final String FROM_QUESTIONPAPER = "FromQuestionPaper";
    /**
     * Starts empty and holds a value only after other code assigns one; it is a single slot shared
     * by every user of this class in the process.
     */
    public static String adapterDayChodhidiya = "";
    public static String nightChoghadiya = "";


    /**
     * Returns false when there is no active network, because getActiveNetworkInfo then gives null
     * and the && stops before the call on it. It also returns true while a network is still
     * connecting, so true does not promise that a request will succeed.
     */
    public static boolean isOnline(Context context) {
        NetworkInfo activeNetworkInfo = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting();
    }

    /**
     * The context must be able to show UI, and the call must run on a thread with a Looper,
     * normally the main thread, for the toast to appear.
     */
    public static void netNotAvail(Context c) {
        Toast.makeText(c,"Netwot not available",Toast.LENGTH_SHORT).show();
    }

    /**
     * Gives the width of the default display in physical pixels, not density-independent units.
     * The context must be an Activity, or the cast throws ClassCastException. The value follows
     * the current orientation, so width and height swap when the screen rotates.
     */
    public static int getDisplayWidth(Context context){

        // A fresh metrics object is filled in place by getMetrics, so each call reads the display
        // again and nothing is cached.
        DisplayMetrics metrics = new DisplayMetrics();

        ((Activity) context)
                .getWindowManager().getDefaultDisplay()
                .getMetrics(metrics);

        return metrics.widthPixels;
    }

    /**
     * Same steps as getDisplayWidth, but it returns the height, and the same Activity requirement
     * applies.
     */
    public static int getDisplayHeight(Context context){

        DisplayMetrics metrics = new DisplayMetrics();

        ((Activity) context)
                .getWindowManager().getDefaultDisplay()
                .getMetrics(metrics);

        return metrics.heightPixels;
    }

    // Calls a portal service: a GET when params is null, else a form-encoded POST; gives the answer's text.
    public static String callService(String url, String params) throws IOException {
        // openConnection does not contact the server yet; the request is sent when the output or
        // input stream is first requested.
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        // Only null selects GET. An empty but non-null string still switches to POST and sends a
        // zero-length body.
        if (params != null) {
            // Enabling output makes HttpURLConnection send a POST instead of its default GET.
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            OutputStream out = connection.getOutputStream();
            // The body is sent exactly as given, so params must already be URL-encoded pairs
            // joined by &. For example, a=1&b=x%20y goes out as those 11 bytes.
            out.write(params.getBytes("UTF-8"));
            out.close();
        }
        // The \\A delimiter matches only at the start of the input, so the whole body becomes one
        // token. An error status of 400 or above makes getInputStream throw an IOException, which
        // passes to the caller. The call blocks on network I/O, so on Android it must run off the
        // main thread.
        Scanner scanner = new Scanner(connection.getInputStream(), "UTF-8").useDelimiter("\\A");
        // An empty body yields no token, so hasNext is false and the empty string is returned
        // instead of next() throwing.
        return scanner.hasNext() ? scanner.next() : "";
    }

    /**
     * Base for most service addresses below; each endpoint is this value followed by a method
     * name. As a compile-time constant, it is folded into those concatenations at compile time, so
     * their values do not depend on field order.
     */
    public static final String MainOk = "http://schoolportal.example//webservice/WebServiceAndroid.asmx/";
    public static String Get_PanchagMainConstant = "";
    /**
     * Non-final, unlike most addresses here, so other code may point it elsewhere at runtime.
     */
    public static String Get_Thought = MainOk + "Get_Thought";
    public static String Get_ThoughtConstant = "";
    public static final String GetSchoolResult = MainOk + "GetSchoolResult";
    public static final String GetPdfData = MainOk + "GetPdfData";
    public static final String GetCelebration_detail = MainOk + "GetCelebration_detail";
    public static final String GetCalender_Events = MainOk + "GetCalender_Events";
    public static final String GetStudentMenu = MainOk + "GetStudentMenu";
    /**
     * Entries ending in ? expect the caller to append a query string of name=value pairs. Entries
     * without it end at the bare method name.
     */
    public static final String GetStudent_Profile1 = MainOk + "GetStudent_Profile1?";
    public static final String GetStudentFull_Profile = MainOk + "GetStudentFull_Profile";
    public static final String StudentWise_Homework = MainOk + "StudentWise_Homework?";
    public static final String Today_Homework = MainOk + "Today_Homework?";
    public static final String GetLeave_Result = MainOk + "GetLeave_Result";
    public static final String A_SchoolYears = MainOk + "A_SchoolYears?";
    public static final String GetHoliday_Master = MainOk + "GetHoliday_Master";
    public static final String GetBirthday_Detail = MainOk + "GetBirthday_Detail";
    public static final String LeaveRequest_Form = MainOk + "LeaveRequest_Form";
    public static final String LeaveRequest_update1 = MainOk + "LeaveRequest_update1";
    public static final String Display_Studentwise_Complaint = MainOk + "Display_Studentwise_Complaint?";
    public static final String Feedback_Form = MainOk + "Feedback_Form";
    public static final String Feedback_Form1 = MainOk + "Feedback_Form1";
    public static final String AutoGCM = MainOk + "AutoGCM";
    public static final String GetAcademic = MainOk + "GetAcademic";
    public static final String GetAdmission = MainOk + "GetAdmission";
    public static final String GetPrincipal = MainOk + "GetPrincipal";
    public static final String Career = MainOk + "Career?";
    public static final String AdmissionInquiry = MainOk + "AdmissionInquiry?";
    public static final String GetFounder_Detail = MainOk + "GetFounder_Detail";
    public static final String GetBanner_detail = MainOk + "GetBanner_detail";
    public static final String GetMgt_Detail = MainOk + "GetMgt_Detail";
    public static final String GetFinalhomework = MainOk + "GetHomeworkWithRate?";
    public static final String GetStaff_detail = MainOk + "GetStaff_detail";
    public static final String GetNotice_Detail = MainOk + "GetNotice_Detail";
    public static final String GetVideo_detail = MainOk + "GetVideo_detail";
    public static final String GetAttdancecard_url = MainOk + "AttendanceWithDetails?";
    public static final String Get_Result_MarksheetTypewise = MainOk + "Get_Result_MarksheetTypewise?";
    public static final String LoginAuthenticate = MainOk + "LoginAuthenticate?";
    public static final String LoginAuthenticateNew = MainOk + "LoginAuthenticate1?";
    public static final String LoginAuthenticateNew2 = MainOk + "LoginAuthenticate2?";
    public static final String Getfacilitydemo_detail = MainOk + "Getfacilitydemo_detail";
    /**
     * These two use a different host and service from MainOk, so changing MainOk does not move
     * them.
     */
    public static final String UserDisplay_HeaderImage = "http://headoffice.example/webservice/AdminWebService.asmx/UserDisplay_HeaderImage";
    public static final String UserDisplay_HeaderTodayImage = "http://headoffice.example/webservice/AdminWebService.asmx/UserDisplay_HeaderTodayImage";
    public static final String AdmissionInquiry1 = MainOk + "AdmissionInquiry1?";
    public static final String App_Logvisiter2 = MainOk + "App_Logvisiter2?";
    public static final String ParentsInquiry = MainOk + "ParentsInquiry?";
    public static final String UserDisplay_Studymaterial = MainOk + "UserDisplay_Studymaterial?";
    public static final String UserDisplay_StudentFee_Month = MainOk + "UserDisplay_StudentFee_Month?";
    public static final String UserDisplay_StudentFee_Amount = MainOk + "UserDisplay_StudentFee_Amount?";
    public static final String UserDisplay_Timetable = MainOk + "UserDisplay_Timetable?";
    public static final String UserDisplay_Medium = MainOk + "UserDisplay_Medium?";
    public static final String UserDisplay_StudentFee_PaymentSetup = MainOk + "UserDisplay_StudentFee_PaymentSetup?";
    public static final String GetFeeTotal= MainOk + "GetFeeTotal";
    public static final String Getfeedetail = MainOk + "Getfeedetail";
    public static final String GetstudentPdffile=MainOk + "GetSNotice?";
    public static final String GetSNoticeImage=MainOk + "GetSNoticeImage?";
    public static final String GetSNoticeDescription=MainOk + "GetSNoticeDescription?";

    public static final String userinsertupdate_StudentFee_PaymentRequest = MainOk + "userinsertupdate_StudentFee_PaymentRequest?";
    public static final String UserDisplay_Studymaterial_FolderIdwise = MainOk + "UserDisplay_Studymaterial_FolderIdwise?";
    public static final String UserDisplay_Studymaterial_Foldername_Sub = MainOk + "UserDisplay_Studymaterial_Foldername_Sub?";
    /**
     * Folder addresses ending in / are prefixes: the caller appends a file name to get that file's
     * full address.
     */
    public static final String GetBirthday_Detail_img = "http://schoolportal.example//Schools/schoolportal.example//Student/";
    public static final String UserDisplay_Banner_ParentsApp = MainOk + "UserDisplay_Banner_ParentsApp?";
    public static final String UserDisplay_Audio = MainOk + "UserDisplay_Audio?";
    public static final String UserDisplay_Dynamic_Notes_Menu = MainOk + "UserDisplay_Dynamic_Notes_Menu?";
    public static final String UserDisplay_Gallery_Celebration = MainOk + "UserDisplay_Gallery_Celebration?";
    public static final String UserDisplay_Gallery_Section = MainOk + "UserDisplay_Gallery_Section?";
    public static final String UserDisplay_Gallery_detail = MainOk + "UserDisplay_Gallery_detail?";
    public static final String UserDisplay_Homework_Reply = MainOk + "UserDisplay_Homework_Reply?";
    public static final String UserInsertUpdate_Homework_Reply = MainOk + "UserInsertUpdate_Homework_Reply?";
    public static final String UserDelete_Homework_Reply = MainOk + "UserDelete_Homework_Reply?";
    public static final String UserDisplay_FeebackReply = MainOk + "UserDisplay_FeebackReply?";
    public static final String setting_Result = MainOk + "setting_Result?";
    public static final String GetParents_Meeting = MainOk + "GetParents_Meeting";
    /**
     * Non-final and a separate literal, not derived from MainOk, so changing either one leaves the
     * other as it was.
     */
    public static String Base_url = "http://schoolportal.example//";
    public static final String Studnet_Photo = "http://schoolportal.example//Schools/schoolportal.example//Student/";
    public static final String Staff = "http://schoolportal.example//Schools/schoolportal.example//Staff/";
    public static final String pdf = "http://schoolportal.example//Schools/schoolportal.example//pdf/";
    public static final String imagepath = "http://schoolportal.example//Schools/schoolportal.example//Class_Room/";
    public static final String Get_notes_PDF = "http://schoolportal.example//Schools/schoolportal.example//S_Notice/";
    public static String Get_event_today = "";
    public static final String Get_Time_table_PDF = "http://schoolportal.example//Schools/schoolportal.example//S_Timetable/";
    /**
     * Written out in full rather than built from MainOk, so it keeps its address if MainOk
     * changes.
     */
    public static final String User_trekibg_url = "http://schoolportal.example//webservice/WebServiceAndroid.asmx/App_Logvisiter?";
    public static final String ActivityDescrtion = "http://schoolportal.example//Schools/schoolportal.example//Acti_Image/";
    public static final String MonthlyProgramDesction = "http://schoolportal.example//Schools/schoolportal.example//Dance_Image/";
    public static final String DayCelebrationimagepathDescritin = "http://schoolportal.example//Schools/schoolportal.example//Computer/";
    public static final String FestivalImageDescrition = "http://schoolportal.example//Schools/schoolportal.example//Fes_Image/";
    public static final String ImageNotice = "http://schoolportal.example//Schools/schoolportal.example//Notice/";
    public static final String Descritionin = "http://schoolportal.example//Schools/schoolportal.example//Noticedes/";
    public static final String contactUsUrl = "http://schoolportal.example//webservice/WebServiceAndroid.asmx/GetContactus";
    public static final String aboutUsUrl = "http://schoolportal.example//webservice/WebServiceAndroid.asmx/GetAboutus";
    public static final String holyDescrUrl = "http://schoolportal.example//webservice/WebServiceAndroid.asmx/GetNotice_Description";
    public static final String celibImagesUrl = "http://schoolportal.example//webservice/WebServiceAndroid.asmx/GetFinalimage";
    public static final String mgt_photo = "http://schoolportal.example//Schools/schoolportal.example//mgt_photo/";
    public static final String Founder = "http://schoolportal.example//Schools/schoolportal.example//Founder/";
    public static final String Principal = "http://schoolportal.example//Schools/schoolportal.example//Principal/";
    public static final String Banner = "http://schoolportal.example//Schools/schoolportal.example//Banner/";
    public static final String FestivalImage = "http://schoolportal.example//Schools/schoolportal.example//Festival/";
    public static final String DayCelebrationimagepath = "http://schoolportal.example//Schools/schoolportal.example//";
    public static final String MonthlyProgramImage = "http://schoolportal.example//Schools/schoolportal.example//A_Month/";
    public static final String Activityimagepth = "http://schoolportal.example//Schools/schoolportal.example//Activity/";
    public static final String Galaryimages = "http://schoolportal.example//Schools/schoolportal.example//Galaryimages/";
    public static final String Dmoo = "http://schoolportal.example//Schools/schoolportal.example//";
    public static final String mAttendanceUrl = "http://schoolportal.example//webservice/WebServiceAndroid.asmx/GetAttendance?";
    public static final String mPresentUrl = "http://schoolportal.example//webservice/WebServiceAndroid.asmx/GetPresentDates?";
    public static final String primaryurl = "schoolportal.example//Primary.aspx";
    public static final String preprimaryurl = "schoolportal.example//Resultpri.aspx";
    public static final String class9thurl = "schoolportal.example//Result9.aspx";
    public static final String class11thurl = "schoolportal.example//11Result.aspx";
    public static final String ResulFull = "http://schoolportal.example//webservice/WebServiceAndroid.asmx/Get_Result?";
    public static final String ResulExam = "http://schoolportal.example//webservice/WebServiceAndroid.asmx/Get_Exam?";
    public static final String ResulFullFASA = "http://schoolportal.example//webservice/WebServiceAndroid.asmx/Get_ResultFASA?";
    public static final String ResulExamFASA = "http://schoolportal.example//webservice/WebServiceAndroid.asmx/Get_ExamFASA?";
    public static final String Resultpri = "http://schoolportal.example//Resultpri.aspx?";
    public static final String Result11 = "http://schoolportal.example//11Result.aspx?";
    public static final String Result9 = "http://schoolportal.example//Result9.aspx?";
    public static final String ResultPrimary = "http://schoolportal.example//Primary.aspx?";
    public static String Get_Permitin = "";
    public static String Panchang = "";
    /**
     * These three addresses point to an outside host, separate from MainOk, and end in ? so
     * parameters can be appended as a query string.
     */
    public static final String GetPanchang = "http://astrologer9.com/WebServices/Astro9WebService.asmx/GetPanchang?";
    public static final String GetDayChoghadiya = "http://astrologer9.com/WebServices/Astro9WebService.asmx/GetDayChoghadiya?";
    public static final String GetNightChoghadiya = "http://astrologer9.com/WebServices/Astro9WebService.asmx/GetNightChoghadiya?";
    public static String StudentMenu = "";
    /**
     * Built from MainOk, unlike GetPanchang above, so it reaches the school service rather than
     * the outside host.
     */
    public static final String GetPanchangVisibilty = MainOk + "GetPanchang";
    public static final String CheckDonlodUrl = MainOk + "ImageDownloadPermission";
    public static final String GetsyllabusPdf = MainOk + "GetsyllabusPdf";
    /**
     * Non-final folder prefix; a file name is appended to it to form the full address.
     */
    public static String Assigmnet_Pdf = "http://schoolportal.example//Schools/schoolportal.example//assignment/";
    public static String GetAssigmnet_Pdf = MainOk + "GetAssigmnet_Pdf";
    public static String Question_Pdf = "http://schoolportal.example//Schools/schoolportal.example//Question/";
    public static String GetQuestion_Pdf = MainOk + "GetQuestion_Pdf";
    public static String Get_Location = MainOk + "Get_Location";
    /**
     * Shared flag, false until other code sets it. It keeps its value across screens until it is
     * reset or the process ends.
     */
    public static boolean isFromNotyfication = false;
    public static String GetPDFNotice="";
    public static String GetBrithdayToday="";
    public static String GetHomeWorktoay="";
    public static String GetDesNotice="";
    /**
     * Shared index starting at 0; as a plain static int, it carries across screens until
     * overwritten.
     */
    public static int img_pos =0;

}
