/*
 * Keeps the app's shared keys, file-path fragments and screen route paths as static constants, and
 * in the nested APP class wraps each screen launch in a static method. Each jump method gets the
 * ARouter singleton, builds a request from one route constant, attaches extras under the key
 * constants declared at the top of the class (or under literal keys), and calls navigation. The
 * destination screen only sees a value if it reads the same key with a getter of the matching
 * type. ARouter must be initialised before any jump method runs, since getInstance refuses to work
 * before init. jumpWxMiniProgram skips the router and sends a launch request through the WeChat
 * OpenSDK instead.
 */
package software.alribex.library.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.List;

import software.alribex.library.model.BookSecurityCodeBean;
import software.alribex.library.model.CurriculumDetailBean;
import software.alribex.library.model.ExerciseDetailBean;
import software.alribex.library.model.ResourceListBean;

/**
 * Has only static members, so callers use it through the class name. Its static final String
 * fields are compile-time constants that the compiler copies into each class that reads them, so
 * changing a value means rebuilding those classes too.
 */
public class Constant {
    //应用包名
    public static final String PACKAGE_NAME = "software.alribex.study";
    public static final String BUGLY_APP_ID = "";
    public static final String J_PUSH_APP_KEY = "";
    public static final String UMENG_APP_KEY = "YOUR_UMENG_APP_KEY";
    public static final String UMENG_VERIFY_KEY = "YOUR_UMENG_VERIFY_KEY";
    public static final String RONG_APP_KEY = "YOUR_RONG_APP_KEY";
    public static final String ALI_SPEECH_TRANSCRIBER_KEY = "YOUR_ALI_SPEECH_TRANSCRIBER_KEY";
    public static final String QQ_APP_ID = "YOUR_QQ_APP_ID";
    public static final String QQ_APP_KEY = "YOUR_QQ_APP_KEY";
    public static final String WX_APP_KEY = "YOUR_WX_APP_KEY";
    public static final String WX_APP_SECRET = "YOUR_WX_APP_SECRET";
    public static final String WX_MINI_PROGRAM = "YOUR_WX_MINI_PROGRAM_ID";
    /**
     * Path fragments, not full paths, so callers must prefix them with a storage directory.
     * FILE_NAME_ERROR and FILE_IMG spell out the root folder themselves, so changing
     * FILE_NAME_ROOT moves only DOWNLOAD_FILE and PDF_FILE_PATH, which are built from it.
     */
    public static final String FILE_NAME_ROOT = "/golf/";
    public static final String FILE_NAME_ERROR = "/golf/error/";
    public static final String CAMERA_PATH = "/cameraPath/";
    public static final String CAMERA_COMPRESS_PATH = "/cameraCompressPath/";
    public static final String DOWNLOAD_FILE = FILE_NAME_ROOT + "/download/";
    public static final String FILE_IMG = "/golf/img/";
            public static final String ERROR_LOG = "/errorLog/";
    /**
     * Built by concatenation, this gives "/golf/pdf/" with the current root, and the compiler
     * still folds it into a constant.
     */
    public static final String PDF_FILE_PATH = FILE_NAME_ROOT + "pdf/";
            //拍照的文件名
    public static final String PHOTO_FILE_NAME = "icon.jpg";
    public static final String WEIXIN_PAY_ACTION = "COM_ZKY_STUDY_WEIXIN_PAY";
    /**
     * Extra keys are case-sensitive strings, so OBJ and TYPE are different keys from the literal
     * "obj" and "type" that jumpBookDetailActivity uses. A receiver must read whichever spelling
     * the sender used.
     */
    public static final String OBJ = "OBJ";
    public static final String TYPE = "TYPE";
    public static final String SUBJECT = "SUBJECT";


    /**
     * Upper-case values here and lower-case values for IMAGE_LIST and NAME are just the key
     * strings themselves. Only the exact text matters when sender and receiver match up.
     */
    public static final String LIST = "LIST";
    public static final String IMAGE = "IMAGE";

    public static final String IMAGE_LIST = "image_list";
    public static final String NAME = "name";
    public static final String GRADE = "GRADE";
    /**
     * INTO_TYPE is always written as an int in this class, by jumpScanActivity and by both
     * message-detail jumps, so receivers must read it with an int getter.
     */
    public static final String INTO_TYPE = "INTO_TYPE";
    public static final String SOURCE_TYPE = "SOURCE_TYPE";
    public static final String TKL = "TKL";
    /**
     * The same "id" key is written as an int, a long or a String depending on the jump method.
     * Each destination must therefore read it with the getter that matches its own sender, for
     * example a long for the message-detail screens and a String for the curriculum detail.
     */
    public static final String ID = "id";
    /**
     * 位置
     */
    public static final String POSITION = "position";
    /**
     * In this class these two keys are written only by jumpFeedbackActivity, as Strings.
     */
    public static final String FIRST_CHAPTER = "firstChapter";
    public static final String LAST_CHAPTER = "lastChapter";
    public static final String SELECT_ID = "SELECT_ID";
    /**
     * Written only by jumpMoreCommentActivity, as a boolean.
     */
    public static final String CAN_COMMENT = "CAN_COMMENT";
    public static final String BEAN = "BEAN";
    public static final String TITLE = "title";
    public static final String URL = "url";


    /**
     * Both jumpPdfShowActivity overloads write this key, so the PDF screen always receives a
     * share-URL extra. The three-argument form passes an empty string for it.
     */
    public static final String SHARE_URL = "share_url";
    /**小米的messageID，类型为long*/
    public static final String KEY_MSGID = "msg_id";
    /**华为小米魅族的标题，类型为String*/
    public static final String KEY_TITLE = "n_title";
    /**华为小米魅族的内容，类型为String*/
    public static final String KEY_CONTENT = "n_content";
    /**华为小米魅族的扩展字段，类型为String*/
    public static final String KEY_EXTRASS = "n_extras";
    public static final String KEY_WHICH_PUSH_SDK = "rom_type";
    /**
     * Holds the value "RESOURCE_Id". It is not the literal "resourceId" that the book-resource,
     * exercise and cast jumps use, so screens reached through those two groups of methods read
     * different keys.
     */
    public static final String RESOURCE_Id = "RESOURCE_Id";
    /**
     * Route paths used in @Route; the same paths as APP.ACTIVITY_FILE_DISPLAY,
     * APP.ACTIVITY_LOOK_BIG_IMAGE and APP.ACTIVITY_MESSAGE_DETAIL_WEB_RICH_TEXT.
     */
    public static final String FILE_DISPLAY_NEW = "/app/FileDisplayActivity";
    public static final String LOOK_BIG = "/app/LookBigActivity";
    public static final String MESSAGE_DETAIL_WEBVIEW_RICH_TEXT = "/app/MessageDetailWebViewRichTextActivity";

    public static class APP {

        /**
         * Request code for jumpScanActivity's start-for-result. The calling Activity gets 1 back
         * as requestCode in onActivityResult. Select-grade and select-school use the literals 2001
         * and 2003 instead, so a caller that checks these must compare against those numbers.
         */
        public static final int SCAN_REQUEST_CODE = 1;

        public static final String ACTIVITY_WEB = "/app/WebViewActivity";
        public static final String ACTIVITY_WEB_RICH_TEXT = "/app/WebViewRichTextActivity";
        public static final String ACTIVITY_PDF = "/app/PdfShowActivity";
        public static final String ACTIVITY_SCAN = "/app/ScanActivity";
        public static final String ACTIVITY_LOGIN = "/app/LoginActivity";
        public static final String ACTIVITY_REGISTER = "/app/RegisterActivity";
        public static final String ACTIVITY_REGISTER_INFO = "/app/RegisterInfoActivity";
        public static final String ACTIVITY_FORGET_PASSWORD = "/app/ForgetPasswordActivity";
        public static final String ACTIVITY_PERSONAL_INFORMATION = "/app/PersonalInformationActivity";
        public static final String ACTIVITY_LOOK_BIG_IMAGE = "/app/LookBigActivity";
        public static final String ACTIVITY_MAIN = "/app/MainActivity";
        public static final String ACTIVITY_LAUNCHER = "/app/LaunchActivity";
        public static final String ACTIVITY_SELECT_GRADE = "/app/SelectGradeActivity";
        public static final String ACTIVITY_SELECT_SCHOOL = "/app/SelectSchoolActivity";
        public static final String ACTIVITY_SEARCH = "/app/SearchActivity";
        public static final String ACTIVITY_CURRICULUM_DETAIL = "/app/CurriculumDetailActivity";
        public static final String ACTIVITY_MORE_COMMENT = "/app/MoreCommentActivity";
        public static final String ACTIVITY_EARLY_BUY_CURRICULUM = "/app/EarlyBuyCurriculumActivity";
        public static final String ACTIVITY_PAY = "/app/PayActivity";
        public static final String ACTIVITY_LEARNING_SITUATION = "/app/LearningSituationActivity";
        public static final String ACTIVITY_RANKING_LIST = "/app/RankingListActivity";
        public static final String ACTIVITY_MY_ORDER = "/app/MyOrderActivity";
        public static final String ACTIVITY_ORDER_DETAIL = "/app/OrderDetailActivity";
        public static final String ACTIVITY_ORDER_TRANSLATE_DETAIL = "/app/MyOrderTranslateDetailActivity";
        public static final String ACTIVITY_MESSAGE = "/app/MessageActivity";
        public static final String ACTIVITY_MY_COLLECTION = "/app/MyCollectionActivity";
        public static final String ACTIVITY_QUESTION_SET = "/app/QuestionSetActivity";
        public static final String ACTIVITY_SYSTEM_SETTING = "/app/SystemSettingActivity";
        public static final String ACTIVITY_ACCOUNT_SECURITY = "/app/AccountSecurityActivity";
        public static final String ACTIVITY_BOOK_CATALOGUE = "/app/BookCatalogueActivity";
        public static final String ACTIVITY_BOOK_DETAIL = "/app/BookDetailActivity";
        public static final String ACTIVITY_BOOK_COLUMN = "/app/BookColumnActivity";
        public static final String ACTIVITY_BOOK_RESOURCE = "/app/BookResourceActivity";
        public static final String ACTIVITY_EXERCISE = "/app/ExerciseActivity";
        public static final String ACTIVITY_EXERCISE_EX = "/app/ExerciseExActivity";
        public static final String ACTIVITY_CHANGE_NAME = "/app/ChangeNameActivity";
        public static final String ACTIVITY_CHANGE_PASSWORD = "/app/ChangePasswordActivity";
        public static final String ACTIVITY_MY_BALANCE = "/app/MyBalanceActivity";
        public static final String ACTIVITY_INTEGRAL = "/app/IntegralActivity";
        public static final String ACTIVITY_HELP_AND_FEEDBACK = "/app/HelpAndFeedbackActivity";
        public static final String ACTIVITY_INTEGRAL_RULE = "/app/IntegralRuleActivity";
        public static final String ACTIVITY_INTEGRAL_RECORD = "/app/IntegralRecordActivity";
        public static final String ACTIVITY_FILE_DISPLAY = "/app/FileDisplayActivity";

        public static final String ACTIVITY_MESSAGE_DETAIL_WEB_RICH_TEXT = "/app/MessageDetailWebViewRichTextActivity";
        public static final String ACTIVITY_MESSAGE_DETAIL_WEB_URL = "/app/MessageDetailWebViewUrlActivity";
        public static final String ACTIVITY_CAST = "/app/CastActivity";
        public static final String ACTIVITY_CAST_CONTROL = "/app/CastControlActivity";
        public static final String ACTIVITY_TEACHER_SPACE = "/app/TeacherSpaceActivity";
        public static final String ACTIVITY_TEACHER_QUALIFICATION_CERTIFICATION = "/app/TeacherQualificationCertificationActivity";
        public static final String ACTIVITY_MY_COMMENT = "/app/MyCommentActivity";
        public static final String ACTIVITY_TEACHER_RESOURCE_DETAIL = "/app/TeacherResourceDetailActivity";
        public static final String ACTIVITY_FEEDBACK = "/app/FeedbackActivity";
        public static final String ACTIVITY_QUESTION_SET_DETAIL = "/app/QuestionSetDetailActivity";
        public static final String ACTIVITY_HELP_QUESTION_LIST = "/app/HelpQuestionListActivity";
        public static final String ACTIVITY_SIGN_IN = "/app/SignInActivity";
        public static final String ACTIVITY_TEACHER_RESOURCE_DETAIL_LOOK_RESOURCE = "/app/TeacherResourceDetailLookResourceActivity";
        public static final String ACTIVITY_CUSTOMER_SERVICE_FEEDBACK = "/app/CustomerServiceFeedbackActivity";
        public static final String ACTIVITY_COMPOSITION_CONTRIBUTION = "/app/CompositionContributionActivity";
        public static final String ACTIVITY_MY_COMPOSITION_CONTRIBUTION = "/app/MyContributionActivity";
        public static final String ACTIVITY_DO_CONTRIBUTION = "/app/DoContributionActivity";
        public static final String ACTIVITY_MY_DOWNLOAD = "/app/MyDownloadActivity";
        public static final String ACTIVITY_MY_DOWNLOAD_DETAIL = "/app/MyDownloadDetailActivity";
        public static final String ACTIVITY_ALL_BOOK = "/app/AllBookActivity";
        public static final String ACTIVITY_LOGOUT = "/app/LogoutActivity";
        public static final String ACTIVITY_SAFETY_TIPS = "/app/SafetyTipsActivity";
        public static final String ACTIVITY_CONTRIBUTION_DETAIL = "/app/ContributionDetailActivity";
        public static final String ACTIVITY_APP_SHARE = "/app/AppShareActivity";
        public static final String ACTIVITY_CHAT = "/app/ChatActivity";




        public static final String ACTIVITY_CELEBRITIES_LIST = "/app/CelebritiesListActivity";


        /**
         * With no context passed, ARouter starts the screen from the application context it was
         * initialised with, so nothing is returned to the caller.
         */
        public static void jumpSafetyTipsActivity() {
            ARouter.getInstance().build(ACTIVITY_SAFETY_TIPS).navigation();
        }
        public static void jumpCelebritiesListActivity() {
            ARouter.getInstance().build(ACTIVITY_CELEBRITIES_LIST).navigation();
        }
        /**
         * Writes the literal keys "id" and "name", which hold the same text as ID and NAME.
         * withLong takes a primitive, so a null id is unboxed and throws NullPointerException
         * before navigation.
         */
        public static void jumpChatActivity(Long id,String name) {
            ARouter.getInstance().build(ACTIVITY_CHAT).withLong("id",id).withString("name",name).navigation();
        }

        /**
         * Writes the same TITLE and URL keys as jumpWebViewRichTextActivity, so both screens can
         * read their extras the same way.
         */
        public static void jumpWebViewActivity(String title, String url) {
            ARouter.getInstance().build(ACTIVITY_WEB).withString(TITLE, title).withString(URL, url).navigation();
        }

        public static void jumpWebViewRichTextActivity(String title, String url) {
            ARouter.getInstance().build(ACTIVITY_WEB_RICH_TEXT).withString(TITLE, title).withString(URL, url).navigation();
        }

        /**
         * Delegates nothing, but sets SHARE_URL to an empty string so the extra is present with
         * the same keys as the four-argument overload.
         */
        public static void jumpPdfShowActivity(String id, String title, String url) {
            ARouter.getInstance().build(ACTIVITY_PDF).withString(ID, id).withString(TITLE, title).withString(URL, url).withString(SHARE_URL,"").navigation();
        }

        public static void jumpPdfShowActivity(String id, String title, String url,String shareUrl) {
            ARouter.getInstance().build(ACTIVITY_PDF).withString(ID, id).withString(TITLE, title).withString(URL, url).withString(SHARE_URL,shareUrl).navigation();
        }

        /**
         * Starts the scan screen for a result: navigation(activity, SCAN_REQUEST_CODE) sends the
         * result to activity.onActivityResult with requestCode 1. The entry mode goes under
         * INTO_TYPE as an int and the other five values as Strings.
         */
        public static void jumpScanActivity(Activity activity, int type, String image, String name, String tkl, String id, String selectId) {
            ARouter.getInstance().build(APP.ACTIVITY_SCAN)
                    .withInt(INTO_TYPE, type)
                    .withString(IMAGE, image)
                    .withString(Constant.NAME, name)
                    .withString(TKL, tkl)
                    .withString(ID, id)
                    .withString(SELECT_ID, selectId).navigation(activity, SCAN_REQUEST_CODE);
        }

        public static void jumpLoginActivity() {
            ARouter.getInstance().build(ACTIVITY_LOGIN).navigation();
        }

        /**
         * Mode values kept next to jumpRegisterActivity. No method in this class writes them into
         * an extra, so the caller must put the chosen one into the Bundle under whatever key the
         * register screen reads.
         */
        public static final int BIND_PHONE = 1;
        public static final int REGISTER = 2;

        /**
         * with(bundle) passes the caller's Bundle as the extras, so the keys and types are
         * entirely the caller's choice.
         */
        public static void jumpRegisterActivity(Bundle bundle) {
            ARouter.getInstance().build(ACTIVITY_REGISTER).with(bundle).navigation();
        }

        /**
         * Register-info modes 1 to 3, used the same way as BIND_PHONE/REGISTER: the caller places
         * one in the Bundle given to jumpRegisterInfoActivity.
         */
        public static final int REGISTER_INFO_TYPE_PASSWORD = 1;
        public static final int REGISTER_INFO_TYPE_THIRD = 2;
        public static final int REGISTER_INFO_TYPE_VERIFY = 3;

        public static void jumpRegisterInfoActivity(Bundle bundle) {
            ARouter.getInstance().build(ACTIVITY_REGISTER_INFO).with(bundle).navigation();
        }

        public static void jumpForgetPasswordActivity() {
            ARouter.getInstance().build(ACTIVITY_FORGET_PASSWORD).navigation();
        }

        public static void jumpPersonalInformationActivity() {
            ARouter.getInstance().build(ACTIVITY_PERSONAL_INFORMATION).navigation();
        }

        /**
         * Passing the Activity makes it the starting context, so no new-task flag is needed.
         * position is sent as given and nothing here checks it against the list size. For three
         * images, 0 to 2 are the indexes inside the list.
         */
        public static void jumpLookBigActivity(Activity activity, ArrayList<String> imageList, int position) {
            ARouter.getInstance().build(ACTIVITY_LOOK_BIG_IMAGE).withStringArrayList(IMAGE_LIST, imageList).withInt(POSITION, position).navigation(activity);
        }

        public static void jumpMainActivity(int type, int position) {
            ARouter.getInstance().build(ACTIVITY_MAIN).withInt(ID, type).withInt(TYPE, position).navigation();
        }

        /**
         * FLAG_ACTIVITY_NEW_TASK allows starting from a non-Activity context, and
         * FLAG_ACTIVITY_CLEAR_TOP finishes the screens stacked above an existing MainActivity in
         * that task, bringing it back instead of stacking a second copy above them.
         */
        public static void jumpMainActivityNewTask(int type, int position) {
            ARouter.getInstance().build(ACTIVITY_MAIN).withInt(ID, type).withInt(TYPE, position).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK).navigation();
        }

        /**
         * Uses type 0 as the default, so jumpSelectGradeActivity(a, "3") is the same as
         * jumpSelectGradeActivity(a, "3", 0).
         */
        public static void jumpSelectGradeActivity(Activity activity, String grade) {
            jumpSelectGradeActivity(activity, grade, 0);
        }

        /**
         * Starts for a result with request code 2001, so the grade picked is returned to
         * activity.onActivityResult under that code.
         */
        public static void jumpSelectGradeActivity(Activity activity, String grade, int type) {
            ARouter.getInstance().build(APP.ACTIVITY_SELECT_GRADE).withString(GRADE, grade).withInt(TYPE, type).navigation(activity, 2001);
        }

        public static void jumpSearchActivity(String grade) {
            ARouter.getInstance().build(APP.ACTIVITY_SEARCH).withString(GRADE, grade).navigation();
        }

        /**
         * Sends both values as Strings, under ID and RESOURCE_Id.
         */
        public static void jumpCurriculumDetailActivity(String id, String resourceId) {
            ARouter.getInstance().build(APP.ACTIVITY_CURRICULUM_DETAIL).withString(ID, id).withString(RESOURCE_Id, resourceId).navigation();
        }

        /**
         * canComment is a boxed Boolean that withBoolean unboxes, so null throws
         * NullPointerException.
         */
        public static void jumpMoreCommentActivity(String id, String resourceId, Boolean canComment) {
            ARouter.getInstance().build(APP.ACTIVITY_MORE_COMMENT).withString(ID, id).withString(RESOURCE_Id, resourceId).withBoolean(CAN_COMMENT, canComment).navigation();
        }

        public static void jumpEarlyBuyCurriculumActivity() {
            ARouter.getInstance().build(APP.ACTIVITY_EARLY_BUY_CURRICULUM).navigation();
        }

        /**
         * withSerializable accepts only Serializable, so CurriculumDetailBean must implement it
         * for this to compile. The whole bean is serialized into the extras under OBJ.
         */
        public static void jumpPayActivity(CurriculumDetailBean bean) {
            ARouter.getInstance().build(APP.ACTIVITY_PAY).withSerializable(OBJ, bean).navigation();
        }

        public static void jumpLearningSituationActivity() {
            ARouter.getInstance().build(ACTIVITY_LEARNING_SITUATION).navigation();
        }

        public static void jumpRankingListActivity() {
            ARouter.getInstance().build(ACTIVITY_RANKING_LIST).navigation();
        }

        public static void jumpMyOrderActivity() {
            ARouter.getInstance().build(ACTIVITY_MY_ORDER).navigation();
        }

        /**
         * Order ids travel as ints under ID, so an id outside int range can't be passed here.
         */
        public static void jumpOrderDetailActivity(int id) {
            ARouter.getInstance().build(ACTIVITY_ORDER_DETAIL).withInt(ID, id).navigation();
        }

        public static void jumpMyOrderTranslateDetailActivity(int id) {
            ARouter.getInstance().build(ACTIVITY_ORDER_TRANSLATE_DETAIL).withInt(ID, id).navigation();
        }

        public static void jumpMessageActivity() {
            ARouter.getInstance().build(ACTIVITY_MESSAGE).navigation();
        }

        public static void jumpMyCollectionActivity() {
            ARouter.getInstance().build(ACTIVITY_MY_COLLECTION).navigation();
        }

        public static void jumpQuestionSetActivity() {
            ARouter.getInstance().build(ACTIVITY_QUESTION_SET).navigation();
        }

        public static void jumpSystemSettingActivity() {
            ARouter.getInstance().build(ACTIVITY_SYSTEM_SETTING).navigation();
        }

        public static void jumpAccountSecurityActivity() {
            ARouter.getInstance().build(ACTIVITY_ACCOUNT_SECURITY).navigation();
        }

        /**
         * Uses the literal key "chapterId", not ID, although the parameter is called id.
         */
        public static void jumpBookCatalogueActivity(String id) {
            ARouter.getInstance().build(ACTIVITY_BOOK_CATALOGUE).withString("chapterId", id).navigation();
        }

        public static void jumpBookDetailActivity(String id) {
            ARouter.getInstance().build(ACTIVITY_BOOK_DETAIL).withString("bookId", id).navigation();
        }
        /**
         * The extra "type" set to 1, plus the BookSecurityCodeBean under "obj", lets the detail
         * screen tell this entry apart from the one-argument overload, which sets neither. The
         * bean must be Parcelable for withParcelable to compile.
         */
        public static void jumpBookDetailActivity(String id, BookSecurityCodeBean bean) {
            ARouter.getInstance().build(ACTIVITY_BOOK_DETAIL).withString("bookId", id).withParcelable("obj",bean).withInt("type",1).navigation();
        }

        /**
         * Sends the column id under "columnId" and titleType as an int under "titleType".
         */
        public static void jumpBookColumnActivity(String id, int titleType) {
            ARouter.getInstance().build(ACTIVITY_BOOK_COLUMN).withString("columnId", id).withInt("titleType", titleType).navigation();

        }

        /**
         * Defaults columnId to an empty string, so the "columnId" extra is present either way.
         */
        public static void jumpBookResourceActivity(String id) {
            jumpBookResourceActivity(id, "");
        }

        public static void jumpBookResourceActivity(String id, String columnId) {
            ARouter.getInstance().build(ACTIVITY_BOOK_RESOURCE).withString("resourceId", id).withString("columnId", columnId).navigation();
        }

        /**
         * The difficulty level is sent as a String under "difficultyLevel", not as an int.
         */
        public static void jumpExerciseActivity(String id, String type) {
            ARouter.getInstance().build(ACTIVITY_EXERCISE).withString("resourceId", id).withString("difficultyLevel", type).navigation();
        }

        public static void jumpExerciseExActivity(ExerciseDetailBean bean) {
            ARouter.getInstance().build(ACTIVITY_EXERCISE_EX).withSerializable("exerciseDetailBean", bean).navigation();
        }

        /**
         * The cast to Serializable succeeds for lists such as ArrayList but throws
         * ClassCastException for a list type that isn't Serializable. The ResourceListBean
         * elements must be serializable too, or writing the extras fails. isBuy is unboxed, so
         * null throws.
         */
        public static void jumpCastActivity(Boolean isBuy, String id, List<ResourceListBean> resourceList) {
            ARouter.getInstance().build(ACTIVITY_CAST).withString("resourceId", id).withSerializable("resourceList", (java.io.Serializable) resourceList).withBoolean("isBuy", isBuy).navigation();
        }

        /**
         * Sends the same three extras under the same keys as jumpCastActivity, so either screen
         * reads the same data.
         */
        public static void jumpCastControlActivity(Boolean isBuy, String id, List<ResourceListBean> resourceList) {
            ARouter.getInstance().build(ACTIVITY_CAST_CONTROL).withString("resourceId", id).withSerializable("resourceList", (java.io.Serializable) resourceList).withBoolean("isBuy", isBuy).navigation();
        }

        /**
         * Uses the literal "title", which equals TITLE, and "path" for the file location. The
         * argument order is title then path, while the extras are written path first.
         */
        public static void jumpFileDisplayActivity(String title, String path) {
            ARouter.getInstance().build(ACTIVITY_FILE_DISPLAY).withString("path", path).withString("title", title).navigation();
        }

        public static void jumpChangeNameActivity() {
            ARouter.getInstance().build(ACTIVITY_CHANGE_NAME).navigation();
        }

        public static void jumpChangePasswordActivity() {
            ARouter.getInstance().build(ACTIVITY_CHANGE_PASSWORD).navigation();
        }

        public static void jumpIntegralActivity() {
            ARouter.getInstance().build(ACTIVITY_INTEGRAL).navigation();
        }

        public static void jumpMyBalanceActivity() {
            ARouter.getInstance().build(ACTIVITY_MY_BALANCE).navigation();
        }

        public static void jumpIntegralRuleActivity() {
            ARouter.getInstance().build(ACTIVITY_INTEGRAL_RULE).navigation();
        }

        public static void jumpIntegralRecordActivity() {
            ARouter.getInstance().build(ACTIVITY_INTEGRAL_RECORD).navigation();
        }

        public static void jumpHelpAndFeedbackActivity() {
            ARouter.getInstance().build(ACTIVITY_HELP_AND_FEEDBACK).navigation();
        }

        /**
         * Writes id as a long under ID, so the receiver must read it with a long getter, not an
         * int one.
         */
        public static void jumpMessageDetailWebViewRichTextActivity(long id, int type,int intoType) {
            ARouter.getInstance().build(ACTIVITY_MESSAGE_DETAIL_WEB_RICH_TEXT).withLong(ID, id).withInt(TYPE, type).withInt(INTO_TYPE,intoType).navigation();
        }

        public static void jumpMessageDetailWebViewUrlActivity(long id, int type,int intoType) {
            ARouter.getInstance().build(ACTIVITY_MESSAGE_DETAIL_WEB_URL).withLong(ID, id).withInt(TYPE, type).withInt(INTO_TYPE,intoType).navigation();
        }

        public static void jumpTeacherSpaceActivity() {
            ARouter.getInstance().build(ACTIVITY_TEACHER_SPACE).navigation();
        }

        public static void jumpTeacherQualificationCertificationActivity() {
            ARouter.getInstance().build(ACTIVITY_TEACHER_QUALIFICATION_CERTIFICATION).navigation();
        }

        public static void jumpMyCommentActivity() {
            ARouter.getInstance().build(ACTIVITY_MY_COMMENT).navigation();
        }

        /**
         * Starts for a result with request code 2003, the code the caller sees in
         * onActivityResult.
         */
        public static void jumpSelectSchoolActivity(Activity activity) {
            ARouter.getInstance().build(APP.ACTIVITY_SELECT_SCHOOL).navigation(activity, 2003);
        }

        public static void jumpTeacherResourceDetailActivity(int id) {
            ARouter.getInstance().build(ACTIVITY_TEACHER_RESOURCE_DETAIL).withInt(ID, id).navigation();
        }

        /**
         * Sends sourceType as an int under SOURCE_TYPE and the other five values as Strings. The
         * resource id goes under RESOURCE_Id and the image URL under IMAGE.
         */
        public static void jumpFeedbackActivity(int sourceType, String id, String name, String firstChapter, String lastChapter, String imageUrl) {
            ARouter.getInstance().build(ACTIVITY_FEEDBACK).withInt(SOURCE_TYPE, sourceType).withString(RESOURCE_Id, id).withString(NAME, name).withString(FIRST_CHAPTER, firstChapter).withString(LAST_CHAPTER, lastChapter).withString(IMAGE, imageUrl).navigation();
        }

        public static void jumpQuestionSetDetailActivity(int id) {
            ARouter.getInstance().build(ACTIVITY_QUESTION_SET_DETAIL).withInt(ID, id).navigation();
        }

        /**
         * Only the help category travels, as an int under TYPE.
         */
        public static void jumpHelpQuestionListActivity(int type) {
            ARouter.getInstance().build(ACTIVITY_HELP_QUESTION_LIST).withInt(TYPE, type).navigation();
        }

        public static void jumpSignInActivity() {
            ARouter.getInstance().build(ACTIVITY_SIGN_IN).navigation();
        }

        public static void jumpTeacherResourceDetailLookResourceActivity(String id) {
            ARouter.getInstance().build(ACTIVITY_TEACHER_RESOURCE_DETAIL_LOOK_RESOURCE).withString(RESOURCE_Id, id).navigation();
        }

        public static void jumpCustomerServiceFeedbackActivity(int id) {
            ARouter.getInstance().build(ACTIVITY_CUSTOMER_SERVICE_FEEDBACK).withInt(ID, id).navigation();
        }

        public static void jumpCompositionContributionActivity() {
            ARouter.getInstance().build(ACTIVITY_COMPOSITION_CONTRIBUTION).navigation();
        }

        public static void jumpMyContributionActivity() {
            ARouter.getInstance().build(ACTIVITY_MY_COMPOSITION_CONTRIBUTION).navigation();
        }

        public static void jumpDoContributionActivity(int id) {
            ARouter.getInstance().build(ACTIVITY_DO_CONTRIBUTION).withInt(ID, id).navigation();
        }

        public static void jumpMyDownloadActivity() {
            ARouter.getInstance().build(ACTIVITY_MY_DOWNLOAD).navigation();
        }

        /**
         * Sends both id and type as ints, under ID and TYPE.
         */
        public static void jumpMyDownloadDetailActivity(int id, int type) {
            ARouter.getInstance().build(ACTIVITY_MY_DOWNLOAD_DETAIL).withInt(ID, id).withInt(TYPE, type).navigation();
        }

        public static void jumpAllBookActivity() {
            ARouter.getInstance().build(ACTIVITY_ALL_BOOK).navigation();
        }

        public static void jumpLogoutActivity() {
            ARouter.getInstance().build(ACTIVITY_LOGOUT).navigation();
        }

        public static void jumpContributionDetailActivity(int id) {
            ARouter.getInstance().build(ACTIVITY_CONTRIBUTION_DETAIL).withInt(ID, id).navigation();
        }

        public static void jumpAppShareActivity() {
            ARouter.getInstance().build(ACTIVITY_APP_SHARE).navigation();
        }

        /**
         * Creates a new IWXAPI for WX_APP_KEY on each call, fills a mini-program launch request
         * and sends it. The context only serves that API object. sendReq's boolean result is
         * discarded, so the caller gets no sign if the request wasn't sent.
         */
        public static void jumpWxMiniProgram(Context context, String id, String url) {
            IWXAPI api = WXAPIFactory.createWXAPI(context, WX_APP_KEY);
            WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
            req.userName = id; // 填小程序原始id
            // TextUtils.isEmpty treats null and "" the same way, so either one leaves path unset.
            if (!TextUtils.isEmpty(url)) {
                req.path = url;//拉起小程序页面的可带参路径，不填默认拉起小程序首页
            }
            req.miniprogramType = 0;// 0 为正式版
            // The request goes to the WeChat client, not through the router, so none of the extra
            // keys above apply to it.
            api.sendReq(req);
        }
    }
}
