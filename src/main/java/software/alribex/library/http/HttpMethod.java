/*
 * Wraps each backend call the app makes in a static method that builds a HashMap of request fields
 * from its arguments and passes it, with a relative endpoint path constant, to the ApiFunction
 * returned by RetrofitFactory.getInstance(). The method then binds the Observable to a screen
 * lifecycle, runs it through RxUtils.observableToMain(), and subscribes the caller's MyObserver,
 * which receives the result. Most methods take both an RxFragmentActivity and an RxFragment and
 * bind to the activity when it is non-null, otherwise to the fragment. The string constants hold
 * the endpoint paths and a few absolute page links, and some int constants list allowed codes for
 * certain fields. The class keeps no mutable state, since every call builds its own map, so the
 * methods can be called in any order.
 */
package software.alribex.library.http;

import android.text.TextUtils;

import cn.jpush.android.api.JPushInterface;

import com.trello.rxlifecycle4.components.support.RxFragment;
import com.trello.rxlifecycle4.components.support.RxFragmentActivity;

import io.reactivex.rxjava3.core.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import retrofit2.Response;

import software.alribex.library.app.App;
import software.alribex.library.http.retrofit.MyObserver;
import software.alribex.library.http.retrofit.RetrofitFactory;
import software.alribex.library.http.retrofit.RxUtils;
import software.alribex.library.model.BaseBean;
import software.alribex.library.model.MyDownloadBean;
import software.alribex.library.model.TestBean;
import software.alribex.library.utils.DESUtils;

/**
 * HttpMethod(所有api请求)
 * <p>
 */
public class HttpMethod {
    /**
     * The paging methods below do not read this constant; they put the literal 10 (or the string
     * "10") as pageNum. Changing MAX_SIZE alone therefore leaves their page size unchanged.
     */
    public static final int MAX_SIZE = 10;

    public static final String ROOT_URL = "https://api.example/";

    /**
     * Assigned from ROOT_URL, so both names hold the same base string, and code that reads either
     * one gets the same host prefix.
     */
    public static final String IP = ROOT_URL;

    /**
     * Unlike the endpoint constants further down, these agreement and privacy entries are complete
     * URLs rather than paths relative to a base, so they are used as given.
     */
    public static final String USER_ADREEMENT_URL = "http://api.example/userAgreement";
    public static final String MINOR_AGREEMENT_URL = "https://api.example/minorAgreement";
    public static final String AGREEMENT_URL = "";

    public static final String PRIVACY_POLICY_URL = "http://api.example/Privacy";

    public static final int CONNECT_TIMEOUT = 60;

    /**
     * ----------------------------------------------首页-----------------------------------
     **/

    /**
     * banner
     */
    public static final String GET_BANNER = "version3/classroom/getBroadcastList";

    /**
     * 正在学习
     */
    public static final String IN_PROGRESS = "version3/classroom/inProgress";

    /**
     * 我的背包
     */
    public static final String MY_BACKPACK = "version3/classroom/getUserBag";

    /**
     * 所有书籍
     */
    public static final String ALL_BOOK = "version3/classroom/getAllBook";

    /**
     * ----------------------------------------------搜索-----------------------------------
     **/

    /**
     * 历史和搜索热词
     */
    public static final String SEARCH_HOT_AND_HISTORY = "version3/classroom/historyAndHotSearch";

    /**
     * 搜索推荐列表
     */
    public static final String SEARCH_RECOMMEND = "version3/classroom/searchRecommendList";

    /**
     * 搜索（刚开始搜索和下拉加载更多）
     */
    public static final String SEARCH = "version3/classroom/search";

    /**
     * 搜索(搜索出来的资源)列表
     */
    public static final String SEARCH_RESOURCE_LIST = "version3/classroom/getRelation";

    /**
     * -----------------------------------------------课程中心----------------------------------
     **/

    /**
     * 1.获取课程一级类型
     */
    public static final String CLASS_PRIMARY_ONE_TYPE = "version3/curriculum/getPrimaryList";

    /**
     * 2.获取课程二级类型
     */
    public static final String CLASS_PRIMARY_TWO_TYPE = "version3/curriculum/getSecondaryList";

    /**
     * 3.获取所有课程
     */
    public static final String CURRICULUM_LIST = "version3/curriculum/getAllCurriculum";

    /**
     * 4.获取课程详情
     */
    public static final String CURRICULUM_DETAIL = "version3/curriculum/getCurriculumDetail";

    /**
     * 5.网课推荐列表
     */
    public static final String CURRICULUM_DETAIL_RECOMMEND = "version3/curriculum/curriculumRecommendList";

    /**
     * 5.网课评论列表
     */
    public static final String CURRICULUM_COMMENT = "version3/curriculum/getCommentList";

    /**
     * -----------------------------------------------学习中心----------------------------------
     **/

    /**
     * 1.获取已购课程
     */
    public static final String PURCHASED_CURRICULUM = "version3/curriculum/purchasedCurriculum";

    /**
     * Used only by studyCenterRecommend. Unlike the other curriculum paths it sits one level
     * deeper, under curriculum/recommend.
     */
    public static final String STUDY_CENTER_RECOMMEND = "version3/curriculum/recommend/getStudyRecommend";

    /**
     * 2.学习计划列表
     */
    public static final String STUDY_PLAN_LIST = "version3/study/plan/list";

    /**
     * 3.总学习时间
     */
    public static final String STUDY_TOTAL_TIME = "version3/study/statistics/totalTime";

    /**
     * 4.学习时间折线图
     */
    public static final String STUDY_TOTAL_TIME_LIST = "version3/study/statistics/time";

    /**
     * 5.学习时间记录
     */
    public static final String STUDY_TOTAL_TIME_RECORD = "version3/study/statistics/record";

    /**
     * 6.删除学习计划
     */
    public static final String PLAN_DELETE = "version3/study/plan/delete";

    /**
     * 7.添加学习计划
     */
    public static final String ADD_PLAN = "version3/study/plan/add";

    /**
     * 8.学习计划设置（没有计划的时候设置）
     */
    public static final String PLAN_SETTING = "version3/study/plan/reminder";

    /**
     * -----------------------------------------------排行榜----------------------------------
     **/

    /**
     * 排行榜(日榜、周榜、总榜)
     */
    public static final String RANKING_LIST_DAY = "version3/study/rank/date";

    /**
     * rankingList picks this path when rankType is 1.
     */
    public static final String RANKING_LIST_WEEK = "version3/study/rank/week";

    /**
     * rankingList falls back to this path for any rankType other than 0 or 1, so for example 2, 5
     * or -1 all request the overall ranking.
     */
    public static final String RANKING_LIST_ALL = "version3/study/rank/all";

    /**
     * -----------------------------------------------我的----------------------------------
     **/

    public static final String GET_MY = "version3/mine/getUserMyIndex";

    /**
     * 收支明细
     */
    public static final String ACCOUNT_DETAIL = "version3/mine/getAccountDetail";

    /**
     * 学币明细
     */
    public static final String USER_ACCOUNT_DETAIL = "version2/mine/userAccountDetail";

    /**
     * Paths used by makeOrder and pay. Both live under version3 but in different folders (order
     * and pay), so keep each one spelled exactly as it is.
     */
    public static final String MAKE_ORDER = "version3/order/generate";
    public static final String PAY = "version3/pay/myPay";

    /**
     * The order list, detail and delete calls all go to version3/order. Each takes the order key
     * their method sets, and orderList sends isPay instead of an id.
     */
    public static final String ORDER_LIST = "version3/order/orderList";
    public static final String ORDER_DETAIL = "version3/order/detail";
    public static final String ORDER_DELETE = "version3/order/delete";

    /**
     * Sent by translateList with an empty map. The name differs from the path, which points at the
     * order verify list.
     */
    public static final String TRANSLATE_LIST = "version3/order/verifyList";

    /**
     * -----------------------------------------------登录----------------------------------
     **/

    public static final String GET_LOGIN = "version1/userInfos/login";

    /**
     * The login method posts here. Its prefix is V3/version2, unlike GET_LOGIN above, which only
     * the getBase and getTest calls use. The capital V is part of the path string.
     */
    public static final String LOGIN = "V3/version2/userInfos/login";

    /**
     * Fetched by getCaptcha with no fields. login later sends a capToken and a captcha as separate
     * fields.
     */
    public static final String GETCAPTCHA = "version2/userInfos/getCaptcha";

    /**
     * Shares the V3/version2 prefix with LOGIN. Paths are case-sensitive strings, so this prefix
     * cannot be swapped with version3 or v3.
     */
    public static final String FORGET_PASSWORD = "V3/version2/userInfos/forgetPassword";

    /**
     * Used by checkPhone. That method sends the encrypted number under the key "phone", not
     * "phoneNumber".
     */
    public static final String CHECK_PHONE = "V3/version2/userInfos/checkPhone";

    /**
     * getCheckCode posts here. The type field it sends is an int, and GET_CHECK_CODE_TYPE_* below
     * lists the values 1, 2 and 3.
     */
    public static final String GET_CHECK_CODE = "version3/userInfos/getCheckCode";

    /**
     * thirdPartyLogin posts here, and THIRD_PARTY_LOGIN_WX and THIRD_PARTY_LOGIN_QQ give the
     * loginType ints 1 and 2.
     */
    public static final String THIRD_PARTY_LOGIN = "version2/userInfos/thirdPartyLogin";

    public static final String ONE_CLICK_LOGIN = "version3/userInfos/oneClickLogin";

    /**
     * getPhoneByUmengToken posts here with the caller's umToken and a fixed keyType string.
     */
    public static final String GET_PHONE_BY_UMENG_TOKEN = "version3/userInfos/getPhoneByUmengToken";

    /**
     * touristLogin posts here with an empty map, so the request carries no fields from this class.
     */
    public static final String TOURIST_LOGIN = "version3/userInfos/visitor/login";

    public static final String COMPLETE_USER_INFO = "version3/userInfos/completeUserInfo";

    /**
     * isNotBindThirdAccount posts here, sending the phone unencrypted under "phoneNumber" together
     * with an int type.
     */
    public static final String IS_NOT_BIND_THIRD_ACCOUNT = "version3/userInfos/IsNotBindThirdAccount";

    /**
     * This path has no userInfos segment, unlike the other login paths. checkSmsCode posts the
     * encrypted phone and the code here.
     */
    public static final String CHECK_SMS_CODE = "version3/checkSmsCode";

    public static final String REGISTER = "version3/userInfos/register";

    /**
     * bindPhoneOld posts to this version2 path, and bindPhone posts to the version3 path below.
     * The two methods send different field sets (see those methods), so keep each method paired
     * with its own constant.
     */
    public static final String BIND_PHONE_OLD = "version2/userInfos/bindPhone";

    public static final String BIND_PHONE = "version3/userInfos/bindPhone";

    /**
     * The loginType values used with thirdPartyLogin and bindPhone, and the type value used with
     * bindThirdAccount and unbindThirdAccount, come from these ints.
     */
    public static final int THIRD_PARTY_LOGIN_WX = 1;

    public static final int THIRD_PARTY_LOGIN_QQ = 2;

    /**
     * The three type values for getCheckCode. Each must be passed as one of these ints, because
     * the method forwards the int unchanged.
     */
    public static final int GET_CHECK_CODE_TYPE_REGISTER = 1;
    public static final int GET_CHECK_CODE_TYPE_FORGET_PASSWORD = 2;
    public static final int GET_CHECK_CODE_TYPE_BIND_PHONE = 3;

    public static final String BIND_THIRD_ACCOUNT = "version2/userInfos/bindThirdAccount";

    /**
     * Unlike its bind counterpart, this path carries no version prefix, so it resolves to a
     * different folder from BIND_THIRD_ACCOUNT.
     */
    public static final String UNBIND_THIRD_ACCOUNT = "userInfos/unbindThirdAccount";

    /**
     * zhuxiao posts here with an empty map.
     */
    public static final String ZHU_XIAO = "version2/userInfos/zhuxiao";

    /**
     * logout posts here with an empty map.
     */
    public static final String LOGOUT = "version2/userInfos/logout";

    /**
     * -----------------------------------------------买课流程----------------------------------
     **/

    public static final String BANNER_DETAIL = "version2/classroom/getBannerDetail";

    /**
     * bookRecommendList and getBookDetail both send the same single bookId field and differ only
     * in which of these two paths they use.
     */
    public static final String BOOK_RECOMMEND_LIST = "version3/classroom/bookRecommendList";

    public static final String GET_BOOK_DETAIL = "version3/classroom/getBookDetail";

    /**
     * addBag posts here. Unlike most methods, it is not bound to any screen lifecycle.
     */
    public static final String GET_ADD_BAG = "version3/classroom/addBag";

    /**
     * verifyDetail posts here. Like addBag, it takes no activity or fragment.
     */
    public static final String GET_VERIFY_DETAIL = "version3/order/verifyDetail";

    /**
     * createConversation posts here with no field map at all; the ApiFunction call receives only
     * this path.
     */
    public static final String CREATE_CONVERSATION = "rongcloud/message/createConversation";

    /**
     * -----------------------------------------------课本考点----------------------------------
     **/

    public static final String GET_SHARE_APP = "version2/mine/shareApp";

    /**
     * 获取温故知新列表
     */
    public static final String GET_CHAPTER_LIST = "version3/classroom/getChapterList";

    /**
     * 获取章节考点列表
     */
    public static final String GET_NEW_COLUMN_CHAPTER_LIST = "version3/classroom/getNewColumnChapterList";

    /**
     * ----------------------------------------------资源详情-----------------------------------
     **/
    public static final String GET_RESOURCE_DETAIL = "version3/classroom/getResourceDetail";

    /**
     * These exercise, collection and like paths still use version2, while resource detail and
     * comment use version3. Each method is tied to one constant, so changing a prefix affects only
     * that method.
     */
    public static final String SUBMIT_RESOURCE_COLLECTION = "version2/classroom/submitResourceCollection";

    public static final String SUBMIT_RESOURCE_THUMBUP = "version2/classroom/submitResourceThumbUp";

    public static final String GET_RESOURCE_EXERCISE = "version2/classroom/getResourceExercise";

    public static final String RESOURCE_EXERCISE_SUBMIT = "version2/classroom/resourceExerciseSubmit";

    public static final String SUBMIT_EXERCISE = "version2/classroom/submitExercise";

    public static final String SUBMIT_RESOURCE_COMMENT = "version3/classroom/submitResourceComment";

    /**
     * The advertising paths have no version prefix. They are used by advertising, clickAdvertising
     * and openingAd.
     */
    public static final String ADVERTISING = "advertising/patch";

    public static final String CLICK_ADVERTISING = "advertising/clickAdvertising";

    public static final String OPENING_AD = "advertising/opening";

    /**
     * updateUserInfo and updateLocation both post here. The modifyType field, "1", "2", "6" or
     * "3", tells the two apart.
     */
    public static final String UPDATE_USER_INFO = "version2/mine/updateUserInfo";

    public static final String GET_USER_INFO = "version2/mine/getUserInfo";

    /**
     * Ends with a slash because getOssToken appends the caller's tokenKey to it as the last path
     * segment instead of sending it as a field.
     */
    public static final String GET_OSS_TOKEN = "version2/ossToken/getOssToken/";

    public static final String GET_PROVINCE_CITYAREA = "version2/schools/getProvinceCityArea";

    /**
     * videoPlayDuration posts eight viewing fields here.
     */
    public static final String VIDEO_PLAY_DURATION = "version3/classroom/videoPlayDuration";

    public static final String GET_WALLET = "version3/mine/getWallet";

    /**
     * 兑换课时卡
     */
    public static final String INTEGRAL_EXCHANGE = "version2/redeemVoucher/exchange";

    /**
     * getIntegralDetail and userOverdueIntegral read these two version2 mine paths with empty
     * maps.
     */
    public static final String GET_INTEGRAL_DETAIL = "version2/mine/getIntegralDetail";

    public static final String USER_OVERDUE_INTEGRAL = "version2/mine/userOverdueIntegral";

    /**
     * The paths for the collection list and for removing collections. cancleCollection sends the
     * ids to be removed as one string.
     */
    public static final String MY_COLLECTION = "version3/mine/getUserCollection";

    public static final String CANCLE_COLLECTION = "version3/mine/removeCollection";

    /**
     * The exercise list is under version3/mine, while detail and delete are version2 paths in
     * different folders (classroom and mine).
     */
    public static final String QUESTION_SET = "version3/mine/getExerciseList";
    public static final String QUESTION_SET_DETAIL = "version2/classroom/showExercise";
    public static final String DELETE_QUESTION_SET = "version2/mine/deleteExercise";

    /**
     * Only the message list and batch-read use version3; detail and batch-delete remain version2.
     */
    public static final String MY_MESSAGE = "version3/mine/getMessageList";
    public static final String MESSAGE_DETAIL = "version2/mine/messageDetail";
    public static final String DELETE_MESSAGE = "version2/mine/batchDeleteMessage";
    public static final String READ_MESSAGE = "version3/mine/batchSetMessageRead";

    /**
     * The teacher resource paths. Thumb-up and collect use version2 and the shorter up and collect
     * segments.
     */
    public static final String TEACHER_SPACE_BANNER = "version3/teacherResource/getBroadcastList";
    public static final String TEACHER_SPACE_LIST = "version3/teacherResource/getList";
    public static final String TEACHER_RESOURCE_DETAIL = "version3/teacherResource/getPackageDetail";
    public static final String GET_TEACHER_RESOURCE_DETAIL_LOOK_RESOURCE = "version3/teacherResource/getResourceDetail";
    public static final String SUBMIT_TEACHER_RESOURCE_THUMBUP = "version2/teacherResource/up";
    public static final String SUBMIT_TEACHER_RESOURCE_COLLECTION = "version2/teacherResource/collect";

    /**
     * teacherQualificationCertification posts to the first path, and
     * teacherQualificationCertificationDetail reads the second with an empty map.
     */
    public static final String TEACHER_QUALIFICATION_CERTIFICATION = "version2/mine/qualityCertification";
    public static final String TEACHER_QUALIFICATION_CERTIFICATION_DETAIL = "version2/mine/teacherCheck";

    public static final String GET_SCHOOL = "version2/schools/getSchools";

    /**
     * The user comment list path is version3 and delete is version2. myComment pages through the
     * list with string-valued curpage and pageNum.
     */
    public static final String MY_COMMENT = "version3/mine/newGetUserComments";
    public static final String DELETE_COMMENT = "version2/mine/deleteUserComment";

    /**
     * The help and feedback paths. The two type dictionaries have no version prefix and sit under
     * dictionary.
     */
    public static final String HELP_QUESTION_LIST = "version3/mine/getFeedbackLists";
    public static final String HELP_QUESTION_TYPE = "dictionary/getQuestionType";
    public static final String FEEDBACK_QUESTION_TYPE = "dictionary/getFeedbackType";
    public static final String SUBMIT_FEEDBACK = "version3/mine/feedbackSubmit";
    public static final String HELP_QUESTION_DETAIL = "version3/mine/getFeedbackDetail";
    public static final String FEEDBACK_DETAIL = "version3/mine/feedbackDetail";

    /**
     * The composition contribution paths. Detail and units come from version2/activity, while the
     * user's own contributions are under version3/mine.
     */
    public static final String COMPOSITION_CONTRIBUTION = "version2/activity/getActivityDetail";
    public static final String MY_CONTRIBUTION = "version3/mine/myComposition";
    public static final String SUBMIT_CONTRIBUTION = "version3/mine/submitComposition";
    public static final String DELETE_MY_CONTRIBUTION = "version3/mine/deleteMyComposition";
    public static final String COMPOSITION_UNITS = "version2/activity/getCompositionUnits";

    /**
     * Two prefixes are mixed here: version3 for list, deleteById and category, and a lowercase v3
     * for delete and save. The strings must stay exactly as written.
     */
    public static final String MY_DOWNLOAD = "version3/myDownloads/list";
    public static final String DELETE_DOWNLOAD = "v3/myDownloads/delete";
    public static final String DELETE_MY_DOWNLOAD = "version3/myDownloads/deleteById";
    public static final String SAVE_DOWNLOAD_RECORD = "v3/myDownloads/save";
    public static final String DOWNLOAD_DETAIL = "version3/myDownloads/getCategory";

    /**
     * getCurriculumBookList posts a curriculumId here.
     */
    public static final String GET_CURRICULUM_BOOK_LIST = "version3/curriculum/getBookListByCurriculumId";

    /**
     * getQrcodeRealId posts here. It always adds isOldUrl=false.
     */
    public static final String GET_QRCODE_REAL_ID = "version3/classroom/getRealId";

    /**
     * checkNewSecurityCode and bookSecurityCode send identical field sets to these two paths.
     */
    public static final String CHECK_NEW_SECURITY_CODE = "version3/security/checkNewSecurityCode";
    public static final String BOOK_SECURITY_CODE = "version3/security/bindsecuritycode";

    /**
     * getResourceType posts here without any lifecycle binding.
     */
    public static final String GET_RESOURCE_TYPE = "version3/classroom/getResourceType";

    public static final String SIGN_IN_MESSAGE = "version3/mine/getSignInfo";
    public static final String SIGN_IN = "version3/mine/userSign";

    /**
     * getNewVersion posts here with a fixed type of 0 and no lifecycle binding.
     */
    public static final String GET_NEW_VERSION = "version2/versions/getNewVersionNoToken";

    /**
     * getLevelAndIntegral and shareClass read these paths, bound only to an activity.
     */
    public static final String GET_LEVEL_AND_INTEGRAL = "version2/mine/levelAndIntegral";
    public static final String GET_SHARE_CLASS = "version3/classroom/shareInfo";

    public static final String GET_COMPOSITION_DETAIL = "version3/mine/getCompositionDetail";

    /**
     * The path for getCurriculumCommentList, which is separate from CURRICULUM_COMMENT. This call
     * sends no paging fields.
     */
    public static final String GET_COMMENT_LIST = "version3/curriculum/getCurriculumCommentList";

    /**
     * resourceUse and broadcastUse post a single id to these statistics paths, with no lifecycle
     * binding.
     */
    public static final String GET_RESOURCE_USE = "version3/useStatistic/resourceUse";
    public static final String GET_BROADCAST_USE = "version3/useStatistic/broadcastUse";

    /**
     * getCelebritiesList posts the first path with no field map. getCelebritiesQuestion sends a
     * celebrityId to the second.
     */
    public static final String CELEBRITIES_LIST = "common/celebrityInformation/list";
    public static final String CELEBRITIES_QUESTION = "common/celebrity/question";

    /**
     * getAliToken posts here with no field map.
     */
    public static final String GET_ALI_TOKEN = "common/getAliToken";

    /**
     * Sends an empty map to GET_LOGIN through ApiFunction.test and delivers a typed TestBean
     * result to the observer. Like most methods here, it binds to the activity's lifecycle when
     * activity is non-null and otherwise calls fragment.bindToLifecycle(), so passing two nulls
     * throws a NullPointerException. RxLifecycle then ends the stream when the bound screen
     * reaches its matching teardown event, so a request still running when the screen closes stops
     * reaching the observer.
     */
    public static void getBase(RxFragmentActivity activity, RxFragment fragment, MyObserver<TestBean> subscriber) {
        Map<String, Object> params = new HashMap<>();

        RetrofitFactory.getInstance().getApiFunction().test(GET_LOGIN, params)
                .compose(activity != null ? activity.bindToLifecycle() : fragment.bindToLifecycle())
                .compose(RxUtils.observableToMain())
                .subscribe(subscriber);
    }

    /**
     * Builds the same chain as getBase but returns it without subscribing. The caller decides when
     * to subscribe and which observer receives the Response<BaseBean<TestBean>>. The lifecycle
     * binding and observableToMain transformer are already applied, so the caller should not add
     * them again.
     */
    public static Observable<Response<BaseBean<TestBean>>> getTest(RxFragmentActivity activity, RxFragment fragment) {
        Map<String, Object> params = new HashMap<>();

        return RetrofitFactory.getInstance().getApiFunction().test(GET_LOGIN, params)
                .compose(activity != null ? activity.bindToLifecycle() : fragment.bindToLifecycle())
                .compose(RxUtils.observableToMain());
    }

    /**
     * Sends an empty map, so the server has to identify the user without any field from this
     * class. The same null rule for activity and fragment applies.
     */
    public static void getUserInfo(RxFragmentActivity activity, RxFragment fragment, MyObserver subscriber) {
        Map<String, Object> params = new HashMap<>();

        RetrofitFactory.getInstance().getApiFunction().getUserInfo(GET_USER_INFO, params)
                .compose(activity != null ? activity.bindToLifecycle() : fragment.bindToLifecycle())
                .compose(RxUtils.observableToMain())
                .subscribe(subscriber);
    }

    /**
     * Sends an empty map to GET_MY. The result type depends on the raw MyObserver the caller
     * passes in.
     */
    public static void getMy(RxFragmentActivity activity, RxFragment fragment, MyObserver subscriber) {
        Map<String, Object> params = new HashMap<>();

        RetrofitFactory.getInstance().getApiFunction().getMy(GET_MY, params)
                .compose(activity != null ? activity.bindToLifecycle() : fragment.bindToLifecycle())
                .compose(RxUtils.observableToMain())
                .subscribe(subscriber);
    }

    /**
     * Sends an empty map to GET_BANNER. Any filtering happens on the server.
     */
    public static void getBanner(RxFragmentActivity activity, RxFragment fragment, MyObserver subscriber) {
        Map<String, Object> params = new HashMap<>();

        RetrofitFactory.getInstance().getApiFunction().getBanner(GET_BANNER, params)
                .compose(activity != null ? activity.bindToLifecycle() : fragment.bindToLifecycle())
                .compose(RxUtils.observableToMain())
                .subscribe(subscriber);
    }

    /**
     * Sends an empty map to IN_PROGRESS.
     */
    public static void inProgress(RxFragmentActivity activity, RxFragment fragment, MyObserver subscriber) {
        Map<String, Object> params = new HashMap<>();

        RetrofitFactory.getInstance().getApiFunction().inProgress(IN_PROGRESS, params)
                .compose(activity != null ? activity.bindToLifecycle() : fragment.bindToLifecycle())
                .compose(RxUtils.observableToMain())
                .subscribe(subscriber);
    }

    /**
     * The grade field is always present. The "全部" option becomes an empty string and any other
     * value, including null, is sent unchanged. For example, a grade of "全部" sends grade="", while
     * a grade of "七年级" sends that text as is.
     */
    public static void myBackpack(RxFragmentActivity activity, RxFragment fragment, String grade, MyObserver subscriber) {
        Map<String, Object> params = new HashMap<>();
        if (!"全部".equals(grade))
            params.put("grade", grade);
        else
            params.put("grade", "");

        RetrofitFactory.getInstance().getApiFunction().myBackpack(MY_BACKPACK, params)
                .compose(activity != null ? activity.bindToLifecycle() : fragment.bindToLifecycle())
                .compose(RxUtils.observableToMain())
                .subscribe(subscriber);
    }

    /**
     * Applies the same grade mapping as myBackpack but always puts subject, even when it is null
     * or empty. This differs from typeBook, which leaves subject out in that case.
     */
    public static void allBook(RxFragmentActivity activity, RxFragment fragment, String grade,
                               String subject, MyObserver subscriber) {
        Map<String, Object> params = new HashMap<>();
        if (!"全部".equals(grade))
            params.put("grade", grade);
        else
            params.put("grade", "");
        params.put("subject", subject);

        RetrofitFactory.getInstance().getApiFunction().allBook(ALL_BOOK, params)
                .compose(activity != null ? activity.bindToLifecycle() : fragment.bindToLifecycle())
                .compose(RxUtils.observableToMain())
                .subscribe(subscriber);
    }

    /**
     * Declared here rather than with the other path constants, but used only by typeBook just
     * below.
     */
    public static final String TYPE_BOOK = "version3/classroom/getbookList";

    /**
     * Normalizes grade as in myBackpack, adds subject only when TextUtils.isEmpty is false
     * (non-null and non-empty), and always sends page. For example, grade "全部", subject "" and
     * page 3 send grade="" and page=3 with no subject key.
     */
    public static void typeBook(RxFragmentActivity activity, RxFragment fragment, String grade,
                                String subject, int page, MyObserver subscriber) {
        Map<String, Object> params = new HashMap<>();
        if (!"全部".equals(grade))
            params.put("grade", grade);
        else
            params.put("grade", "");
        if (!TextUtils.isEmpty(subject))
            params.put("subject", subject);
        params.put("page", page);

        RetrofitFactory.getInstance().getApiFunction().typeBook(TYPE_BOOK, params)
                .compose(activity != null ? activity.bindToLifecycle() : fragment.bindToLifecycle())
                .compose(RxUtils.observableToMain())
                .subscribe(subscriber);
    }

    /**
     * Sends an empty map. Both the hot words and the user's history come back from this one call.
     */
    public static void searchHotAndHistory(RxFragmentActivity activity, RxFragment fragment, MyObserver subscriber) {
        Map<String, Object> params = new HashMap<>();

        RetrofitFactory.getInstance().getApiFunction().searchHotAndHistory(SEARCH_HOT_AND_HISTORY, params)
                .compose(activity != null ? activity.bindToLifecycle() : fragment.bindToLifecycle())
                .compose(RxUtils.observableToMain())
                .subscribe(subscriber);
    }

    /**
     * Sends only the grade field, mapped as in myBackpack, so "全部" becomes "".
     */
    public static void searchRecommend(RxFragmentActivity activity, RxFragment fragment, String grade, MyObserver subscriber) {
        Map<String, Object> params = new HashMap<>();
        if (!"全部".equals(grade))
            params.put("grade", grade);
        else
            params.put("grade", "");

        RetrofitFactory.getInstance().getApiFunction().searchRecommend(SEARCH_RECOMMEND, params)
                .compose(activity != null ? activity.bindToLifecycle() : fragment.bindToLifecycle())
                .compose(RxUtils.observableToMain())
                .subscribe(subscriber);
    }

    /**
     * Every field except grade and page is optional. keywords is added only when non-empty, id
     * only when it is not -1, and searchType only when it is not 0. For example, grade "全部",
     * keywords "", id -1, searchType 0 and page 1 send just grade="" and page=1. An id of 0 is
     * still sent, because only -1 means "none".
     */
    public static void search(RxFragmentActivity activity, RxFragment fragment, String grade,
                              String keywords, long id, int searchType, int page, MyObserver subscriber) {
        Map<String, Object> params = new HashMap<>();
        if (!"全部".equals(grade))
            params.put("grade", grade);
        else
            params.put("grade", "");
        if (!TextUtils.isEmpty(keywords))
            params.put("keywords", keywords);
        // -1 is the "no id" marker for this long parameter. Any other value, including 0 and
        // negative values other than -1, is sent.
        if (id != -1)
            params.put("id", id);
        if (!TextUtils.isEmpty(keywords))
            params.put("keywords", keywords);
        if (searchType != 0)
            params.put("searchType", searchType);
        params.put("page", page);

        RetrofitFactory.getInstance().getApiFunction().search(SEARCH, params)
                .compose(activity != null ? activity.bindToLifecycle() : fragment.bindToLifecycle())
                .compose(RxUtils.observableToMain())
                .subscribe(subscriber);
    }

    /**
     * Always sends both ints, including 0 or -1, with no sentinel checks, so callers must pass
     * real values.
     */
    public static void searchResourceList(RxFragmentActivity activity, RxFragment fragment,
                                          int id, int type, MyObserver subscriber) {
        Map<String, Object> params = new HashMap<>();
        params.put("id", id);
        params.put("type", type);

        RetrofitFactory.getInstance().getApiFunction().searchResourceList(SEARCH_RESOURCE_LIST, params)
                .compose(activity != null ? activity.bindToLifecycle() : fragment.bindToLifecycle())
                .compose(RxUtils.observableToMain())
                .subscribe(subscriber);
    }

    /**
     * Sends an empty map and fetches the top-level course types. A type's id can then be passed to
     * classPrimaryTwoType.
     */
    public static void classPrimaryOneType(RxFragmentActivity activity, RxFragment fragment,
                                           MyObserver subscriber) {
        Map<String, Object> params = new HashMap<>();

        RetrofitFactory.getInstance().getApiFunction().classPrimaryOneType(CLASS_PRIMARY_ONE_TYPE, params)
                .compose(activity != null ? activity.bindToLifecycle() : fragment.bindToLifecycle())
                .compose(RxUtils.observableToMain())
                .subscribe(subscriber);
    }

    /**
     * Always sends the int id, so a value of -1 or 0 is sent unchanged as well.
     */
    public static void classPrimaryTwoType(RxFragmentActivity activity, RxFragment fragment,
                                           int id, MyObserver subscriber) {
        Map<String, Object> params = new HashMap<>();
        params.put("id", id);

        RetrofitFactory.getInstance().getApiFunction().classPrimaryTwoType(CLASS_PRIMARY_TWO_TYPE, params)
                .compose(activity != null ? activity.bindToLifecycle() : fragment.bindToLifecycle())
                .compose(RxUtils.observableToMain())
                .subscribe(subscriber);
    }

    /**
     * Both category ids use -1 to mean "not filtered" and are then left out, while grade follows
     * the "全部"-to-empty rule and page is always sent. For example, primaryId 4, secondaryId -1,
     * grade "全部" and page 1 send primaryId=4, grade="" and page=1.
     */
    public static void curriculumList(RxFragmentActivity activity, RxFragment fragment,
                                      int primaryId, int secondaryId, String grade, int page,
                                      MyObserver subscriber) {
        Map<String, Object> params = new HashMap<>();
        if (primaryId != -1)
            params.put("primaryId", primaryId);
        if (secondaryId != -1)
            params.put("secondaryId", secondaryId);
        if (!"全部".equals(grade))
            params.put("grade", grade);
        else
            params.put("grade", "");
        params.put("page", page);

        RetrofitFactory.getInstance().getApiFunction().curriculumList(CURRICULUM_LIST, params)
                .compose(activity != null ? activity.bindToLifecycle() : fragment.bindToLifecycle())
                .compose(RxUtils.observableToMain())
                .subscribe(subscriber);
    }

    /**
     * Puts both ids unconditionally, so a null resourcesId becomes a null map value rather than a
     * missing key.
     */
    public static void curriculumDetail(RxFragmentActivity activity, RxFragment fragment,
                                        String curriculumId, String resourcesId, MyObserver subscriber) {
        Map<String, Object> params = new HashMap<>();
        params.put("curriculumId", curriculumId);
        params.put("resourcesId", resourcesId);

        RetrofitFactory.getInstance().getApiFunction().curriculumDetail(CURRICULUM_DETAIL, params)
                .compose(activity != null ? activity.bindToLifecycle() : fragment.bindToLifecycle())
                .compose(RxUtils.observableToMain())
                .subscribe(subscriber);
    }

    /**
     * Sends only curriculumId and fetches the recommendation list shown with a course.
     */
    public static void curriculumDetailRecommend(RxFragmentActivity activity, RxFragment fragment,
                                                 String curriculumId, MyObserver subscriber) {
        Map<String, Object> params = new HashMap<>();
        params.put("curriculumId", curriculumId);

        RetrofitFactory.getInstance().getApiFunction().curriculumDetailRecommend(CURRICULUM_DETAIL_RECOMMEND, params)
                .compose(activity != null ? activity.bindToLifecycle() : fragment.bindToLifecycle())
                .compose(RxUtils.observableToMain())
                .subscribe(subscriber);
    }

    /**
     * resourceId is optional and left out when null or empty. curpage is sent as the caller's int,
     * and pageNum is fixed at the Integer 10, so each page holds at most ten comments.
     */
    public static void curriculumComment(RxFragmentActivity activity, RxFragment fragment,
                                         String curriculumId, String resourceId, int curpage, MyObserver subscriber) {
        Map<String, Object> params = new HashMap<>();
        params.put("curriculumId", curriculumId);
        if (!TextUtils.isEmpty(resourceId))
            params.put("resourceId", resourceId);
        params.put("curpage", curpage);
        params.put("pageNum", 10);

        RetrofitFactory.getInstance().getApiFunction().curriculumComment(CURRICULUM_COMMENT, params)
                .compose(activity != null ? activity.bindToLifecycle() : fragment.bindToLifecycle())
                .compose(RxUtils.observableToMain())
                .subscribe(subscriber);
    }

    /**
     * Sends only grade, using the same "全部"-to-empty mapping as the home-page list calls.
     */
    public static void purchasedCurriculum(RxFragmentActivity activity, RxFragment fragment,
                                           String grade, MyObserver subscriber) {
        Map<String, Object> params = new HashMap<>();
        if (!"全部".equals(grade))
            params.put("grade", grade);
        else
            params.put("grade", "");

        RetrofitFactory.getInstance().getApiFunction().purchasedCurriculum(PURCHASED_CURRICULUM, params)
                .compose(activity != null ? activity.bindToLifecycle() : fragment.bindToLifecycle())
                .compose(RxUtils.observableToMain())
                .subscribe(subscriber);
    }

    /**
     * Sends an empty map to STUDY_CENTER_RECOMMEND.
     */
    public static void studyCenterRecommend(RxFragmentActivity activity, RxFragment fragment,
                                            MyObserver subscriber) {
        Map<String, Object> params = new HashMap<>();

        RetrofitFactory.getInstance().getApiFunction().studyCenterRecommend(STUDY_CENTER_RECOMMEND, params)
                .compose(activity != null ? activity.bindToLifecycle() : fragment.bindToLifecycle())
                .compose(RxUtils.observableToMain())
                .subscribe(subscriber);
    }

    /**
     * Pages study plans ten at a time. curpage and pageNum stay Integer values here, unlike
     * teacherSpaceList and myComment, which send them as strings.
     */
    public static void studyPlanList(RxFragmentActivity activity, RxFragment fragment,
                                     int curpage, MyObserver subscriber) {
        Map<String, Object> params = new HashMap<>();
        params.put("curpage", curpage);
        params.put("pageNum", 10);

        RetrofitFactory.getInstance().getApiFunction().studyPlanList(STUDY_PLAN_LIST, params)
                .compose(activity != null ? activity.bindToLifecycle() : fragment.bindToLifecycle())
                .compose(RxUtils.observableToMain())
                .subscribe(subscriber);
    }

    /**
     * Sends an empty map to STUDY_TOTAL_TIME.
     */
    public static void studyTotalTime(RxFragmentActivity activity, RxFragment fragment,
                                      MyObserver subscriber) {
        Map<String, Object> params = new HashMap<>();

        RetrofitFactory.getInstance().getApiFunction().studyTotalTime(STUDY_TOTAL_TIME, params)
                .compose(activity != null ? activity.bindToLifecycle() : fragment.bindToLifecycle())
                .compose(RxUtils.observableToMain())
                .subscribe(subscriber);
    }

    /**
     * Sends an empty map. The time series returned is chosen entirely by the server.
     */
    public static void studyTotalTimeList(RxFragmentActivity activity, RxFragment fragment,
                                          MyObserver subscriber) {
        Map<String, Object> params = new HashMap<>();

        RetrofitFactory.getInstance().getApiFunction().studyTotalTimeList(STUDY_TOTAL_TIME_LIST, params)
                .compose(activity != null ? activity.bindToLifecycle() : fragment.bindToLifecycle())
                .compose(RxUtils.observableToMain())
                .subscribe(subscriber);
    }

    /**
     * Sends an empty map to STUDY_TOTAL_TIME_RECORD.
     */
    public static void studyTotalTimeRecord(RxFragmentActivity activity, RxFragment fragment,
                                            MyObserver subscriber) {
        Map<String, Object> params = new HashMap<>();

        RetrofitFactory.getInstance().getApiFunction().studyTotalTimeRecord(STUDY_TOTAL_TIME_RECORD, params)
                .compose(activity != null ? activity.bindToLifecycle() : fragment.bindToLifecycle())
                .compose(RxUtils.observableToMain())
                .subscribe(subscriber);
    }

    /**
     * Sends the int planId unchanged, with no sentinel check.
     */
    public static void planDelete(RxFragmentActivity activity, RxFragment fragment,
                                  int planId, MyObserver subscriber) {
        Map<String, Object> params = new HashMap<>();
        params.put("planId", planId);

        RetrofitFactory.getInstance().getApiFunction().planDelete(PLAN_DELETE, params)
                .compose(activity != null ? activity.bindToLifecycle() : fragment.bindToLifecycle())
                .compose(RxUtils.observableToMain())
                .subscribe(subscriber);
    }

    /**
     * curriculumId is a String and openReminder an Integer, and both go into the map unchanged.
     * Compare planSetting, which receives ints and stores them as strings. reminderCycle and
     * reminderTime are forwarded as the caller formats them.
     */
    public static void addPlan(RxFragmentActivity activity, RxFragment fragment,
                               String curriculumId, int openReminder, String reminderCycle,
                               String reminderTime, MyObserver subscriber) {
        Map<String, Object> params = new HashMap<>();
        params.put("curriculumId", curriculumId);
        params.put("openReminder", openReminder);
        params.put("reminderCycle", reminderCycle);
        params.put("reminderTime", reminderTime);

        RetrofitFactory.getInstance().getApiFunction().addPlan(ADD_PLAN, params)
                .compose(activity != null ? activity.bindToLifecycle() : fragment.bindToLifecycle())
                .compose(RxUtils.observableToMain())
                .subscribe(subscriber);
    }

    /**
     * Takes both ids as ints but stores them as strings. For example, curriculumId 12 and
     * openReminder 1 become "12" and "1". If a caller switches between addPlan and planSetting,
     * the same fields reach the server typed differently.
     */
    public static void planSetting(RxFragmentActivity activity, RxFragment fragment,
                                   int curriculumId, int openReminder, String reminderCycle,
                                   String reminderTime, MyObserver subscriber) {
        Map<String, Object> params = new HashMap<>();
        // The + "" turns the int into its decimal string, so curriculumId 12 is stored as "12",
        // not the Integer 12.
        params.put("curriculumId", curriculumId + "");
        params.put("openReminder", openReminder + "");
        params.put("reminderCycle", reminderCycle);
        params.put("reminderTime", reminderTime);

        RetrofitFactory.getInstance().getApiFunction().planSetting(PLAN_SETTING, params)
                .compose(activity != null ? activity.bindToLifecycle() : fragment.bindToLifecycle())
                .compose(RxUtils.observableToMain())
                .subscribe(subscriber);
    }

    /**
     * The endpoint is chosen by rankType rather than sent as a field: 0 selects the day list, 1
     * the week list, and any other value the overall list. The map itself stays empty.
     */
    public static void rankingList(RxFragmentActivity activity, RxFragment fragment, int rankType,
                                   MyObserver subscriber) {
        Map<String, Object> params = new HashMap<>();

        RetrofitFactory.getInstance().getApiFunction().rankingList(
                rankType == 0 ? RANKING_LIST_DAY : (rankType == 1 ? RANKING_LIST_WEEK : RANKING_LIST_ALL),
                params)
                .compose(activity != null ? activity.bindToLifecycle() : fragment.bindToLifecycle())
                .compose(RxUtils.observableToMain())
                .subscribe(subscriber);
    }

    /**
     * Sends an empty map to ACCOUNT_DETAIL.
     */
    public static void accountDetail(RxFragmentActivity activity, RxFragment fragment, MyObserver subscriber) {
        Map<String, Object> params = new HashMap<>();

        RetrofitFactory.getInstance().getApiFunction().accountDetail(ACCOUNT_DETAIL, params)
                .compose(activity != null ? activity.bindToLifecycle() : fragment.bindToLifecycle())
                .compose(RxUtils.observableToMain())
                .subscribe(subscriber);
    }

    /**
     * Sends an empty map to the version2 USER_ACCOUNT_DETAIL path.
     */
    public static void userAccountDetail(RxFragmentActivity activity, RxFragment fragment,
                                         MyObserver subscriber) {
        Map<String, Object> params = new HashMap<>();

        RetrofitFactory.getInstance().getApiFunction().userAccountDetail(USER_ACCOUNT_DETAIL, params)
                .compose(activity != null ? activity.bindToLifecycle() : fragment.bindToLifecycle())
                .compose(RxUtils.observableToMain())
                .subscribe(subscriber);
    }

    /**
     * id is optional and left out when null or empty. Every other order and payment field is
     * always sent as given, with the is*Pay flags and amounts as Integer values. The method does
     * no arithmetic or consistency check between goodsAmount and the per-channel amounts, so
     * callers must compute them.
     */
    public static void makeOrder(RxFragmentActivity activity, RxFragment fragment,
                                 String id, int buyType, String buyContent, String buyId, String remark,
                                 int payWay, String otherPayMethods, int goodsAmount,
                                 int isWechartPay, int wechartPay, int isAliPay, int aliPay, int isPointPay,
                                 int pointPay, int isAccountPay, int accountPay, int isOldAccountPay,
                                 int oldAccountPay, int actualOrWaitingPay, MyObserver subscriber) {
        Map<String, Object> params = new HashMap<>();
        if (!TextUtils.isEmpty(id))
            params.put("id", id);
        params.put("buyType", buyType);
        params.put("buyContent", buyContent);
        params.put("buyId", buyId);
        params.put("remark", remark);
        params.put("payWay", payWay);
        params.put("otherPayMethods", otherPayMethods);
        params.put("goodsAmount", goodsAmount);
        params.put("isWechartPay", isWechartPay);
        params.put("wechartPay", wechartPay);
        params.put("isAliPay", isAliPay);
        params.put("aliPay", aliPay);
        params.put("isPointPay", isPointPay);
        params.put("pointPay", pointPay);
        params.put("isAccountPay", isAccountPay);
        params.put("accountPay", accountPay);
        params.put("isOldAccountPay", isOldAccountPay);
        params.put("oldAccountPay", oldAccountPay);
        params.put("actualOrWaitingPay", actualOrWaitingPay);

        RetrofitFactory.getInstance().getApiFunction().makeOrder(MAKE_ORDER, params)
                .compose(activity != null ? activity.bindToLifecycle() : fragment.bindToLifecycle())
                .compose(RxUtils.observableToMain())
                .subscribe(subscriber);
    }

    /**
     * isDiscount is a boxed Boolean, so a null argument is stored as a null value under
     * "isDiscount". All five fields are always sent.
     */
    public static void pay(RxFragmentActivity activity, RxFragment fragment,
                           String id, Boolean isDiscount, int buyType, String buyId,
                           int amount, MyObserver subscriber) {
        Map<String, Object> params = new HashMap<>();
        params.put("id", id);
        params.put("isDiscount", isDiscount);
        params.put("buyType", buyType);
        params.put("buyId", buyId);
        params.put("amount", amount);

        RetrofitFactory.getInstance().getApiFunction().pay(PAY, params)
                .compose(activity != null ? activity.bindToLifecycle() : fragment.bindToLifecycle())
                .compose(RxUtils.observableToMain())
                .subscribe(subscriber);
    }

    /**
     * Sends the int isPay, which filters the order list.
     */
    public static void orderList(RxFragmentActivity activity, RxFragment fragment,
                                 int isPay, MyObserver subscriber) {
        Map<String, Object> params = new HashMap<>();
        params.put("isPay", isPay);

        RetrofitFactory.getInstance().getApiFunction().orderList(ORDER_LIST, params)
                .compose(activity != null ? activity.bindToLifecycle() : fragment.bindToLifecycle())
                .compose(RxUtils.observableToMain())
                .subscribe(subscriber);
    }

    /**
     * Sends the caller's orderId string as is.
     */
    public static void orderDetail(RxFragmentActivity activity, RxFragment fragment,
                                   String orderId, MyObserver subscriber) {
        Map<String, Object> params = new HashMap<>();
        params.put("orderId", orderId);

        RetrofitFactory.getInstance().getApiFunction().orderDetail(ORDER_DETAIL, params)
                .compose(activity != null ? activity.bindToLifecycle() : fragment.bindToLifecycle())
                .compose(RxUtils.observableToMain())
                .subscribe(subscriber);
    }

    /**
     * Uses the same single orderId field as orderDetail but posts it to ORDER_DELETE.
     */
    public static void orderDelete(RxFragmentActivity activity, RxFragment fragment,
                                   String orderId, MyObserver subscriber) {
        Map<String, Object> params = new HashMap<>();
        params.put("orderId", orderId);

        RetrofitFactory.getInstance().getApiFunction().orderDelete(ORDER_DELETE, params)
                .compose(activity != null ? activity.bindToLifecycle() : fragment.bindToLifecycle())
                .compose(RxUtils.observableToMain())
                .subscribe(subscriber);
    }

    /**
     * Sends an empty map to TRANSLATE_LIST.
     */
    public static void translateList(RxFragmentActivity activity, RxFragment fragment,
                                     MyObserver subscriber) {
        Map<String, Object> params = new HashMap<>();

        RetrofitFactory.getInstance().getApiFunction().translateList(TRANSLATE_LIST, params)
                .compose(activity != null ? activity.bindToLifecycle() : fragment.bindToLifecycle())
                .compose(RxUtils.observableToMain())
                .subscribe(subscriber);
    }

    /**
     * The phone number and password go through DESUtils.encrypt before they are put. capToken and
     * captcha are forwarded as given. The JPush registration id is read with activity as its
     * context, and the JPush connection state uses the application's base context from
     * App.getAppInstance().
     */
    public static void login(RxFragmentActivity activity, RxFragment fragment, String phone, String pwd,
                             String capToken, String captcha, MyObserver subscriber) {
        Map<String, Object> params = new HashMap<>();
        // The phone number is stored as the value DESUtils.encrypt returns, not the raw text.
        // forgetPassword, checkPhone, getCheckCode and checkSmsCode do the same.
        params.put("phoneNumber", DESUtils.encrypt(phone));
        params.put("password", DESUtils.encrypt(pwd));
        params.put("capToken", capToken);
        params.put("captcha", captcha);
        params.put("registrationId", JPushInterface.getRegistrationID(activity));
        params.put("connectionState", JPushInterface.getConnectionState(App.getAppInstance().getBaseContext()));

        RetrofitFactory.getInstance().getApiFunction().login(LOGIN, params)
                .compose(activity != null ? activity.bindToLifecycle() : fragment.bindToLifecycle())
                .compose(RxUtils.observableToMain())
                .subscribe(subscriber);
    }

    /**
     * Sends an empty map. The captcha and its token come back in the response.
     */
    public static void getCaptcha(RxFragmentActivity activity, RxFragment fragment, MyObserver subscriber) {
        Map<String, Object> params = new HashMap<>();

        RetrofitFactory.getInstance().getApiFunction().getCaptcha(GETCAPTCHA, params)
                .compose(activity != null ? activity.bindToLifecycle() : fragment.bindToLifecycle())
                .compose(RxUtils.observableToMain())
                .subscribe(subscriber);
    }

    /**
     * Encrypts both the phone number and the new password with DESUtils.encrypt. The checkCode is
     * sent in plain form.
     */
    public static void forgetPassword(RxFragmentActivity activity, RxFragment fragment, String phone,
                                      String checkCode, String newPassword, MyObserver subscriber) {
        Map<String, Object> params = new HashMap<>();
        params.put("phoneNumber", DESUtils.encrypt(phone));
        params.put("checkCode", checkCode);
        params.put("newPassword", DESUtils.encrypt(newPassword));

        RetrofitFactory.getInstance().getApiFunction().forgetPassword(FORGET_PASSWORD, params)
                .compose(activity != null ? activity.bindToLifecycle() : fragment.bindToLifecycle())
                .compose(RxUtils.observableToMain())
                .subscribe(subscriber);
    }

    /**
     * Sends the encrypted number under "phone", while the other login calls use "phoneNumber". The
     * key has to match this endpoint.
     */
    public static void checkPhone(RxFragmentActivity activity, RxFragment fragment, String phone, MyObserver subscriber) {
        Map<String, Object> params = new HashMap<>();
        params.put("phone", DESUtils.encrypt(phone));

        RetrofitFactory.getInstance().getApiFunction().checkPhone(CHECK_PHONE, params)
                .compose(activity != null ? activity.bindToLifecycle() : fragment.bindToLifecycle())
                .compose(RxUtils.observableToMain())
                .subscribe(subscriber);
    }

    /**
     * Encrypts the phone number and forwards type unchanged. GET_CHECK_CODE_TYPE_REGISTER,
     * GET_CHECK_CODE_TYPE_FORGET_PASSWORD and GET_CHECK_CODE_TYPE_BIND_PHONE hold the values 1, 2
     * and 3.
     */
    public static void getCheckCode(RxFragmentActivity activity, RxFragment fragment, String phone,
                                    int type, MyObserver subscriber) {
        Map<String, Object> params = new HashMap<>();
        params.put("phoneNumber", DESUtils.encrypt(phone));
        params.put("type", type);

        RetrofitFactory.getInstance().getApiFunction().getCheckCode(GET_CHECK_CODE, params)
                .compose(activity != null ? activity.bindToLifecycle() : fragment.bindToLifecycle())
                .compose(RxUtils.observableToMain())
                .subscribe(subscriber);
    }

    /**
     * unionId is left out only when it is null, so an empty string is still sent. bindPhone uses
     * TextUtils.isEmpty instead. The other fields are always put, and registrationId is the JPush
     * id read with activity as its context.
     */
    public static void thirdPartyLogin(RxFragmentActivity activity, RxFragment fragment, String thirdPartyId, String unionId, String nickname,
                                       String headImage, int loginType, MyObserver subscriber) {
        Map<String, Object> params = new HashMap<>();
        params.put("thirdPartyId", thirdPartyId);
        if (unionId != null) {
            params.put("unionId", unionId);
        }
        params.put("nickname", nickname);
        params.put("loginType", loginType);
        params.put("headImage", headImage);
        params.put("registrationId", JPushInterface.getRegistrationID(activity));

        RetrofitFactory.getInstance().getApiFunction().thirdPartyLogin(THIRD_PARTY_LOGIN, params)
                .compose(activity != null ? activity.bindToLifecycle() : fragment.bindToLifecycle())
                .compose(RxUtils.observableToMain())
                .subscribe(subscriber);
    }

    /**
     * Sends an empty map. The caller receives the tourist session from the response.
     */
    public static void touristLogin(RxFragmentActivity activity, RxFragment fragment,
                                    MyObserver subscriber) {
        Map<String, Object> params = new HashMap<>();

        RetrofitFactory.getInstance().getApiFunction().touristLogin(TOURIST_LOGIN, params)
                .compose(activity != null ? activity.bindToLifecycle() : fragment.bindToLifecycle())
                .compose(RxUtils.observableToMain())
                .subscribe(subscriber);
    }

    /**
     * Forwards umToken as given, together with keyType, which is always the string "1" and not an
     * Integer.
     */
    public static void getPhoneByUmengToken(RxFragmentActivity activity, RxFragment fragment,
                                            String umToken, MyObserver subscriber) {
        Map<String, Object> params = new HashMap<>();
        params.put("umToken", umToken);
        params.put("keyType", "1");

        RetrofitFactory.getInstance().getApiFunction().getPhoneByUmengToken(GET_PHONE_BY_UMENG_TOKEN, params)
                .compose(activity != null ? activity.bindToLifecycle() : fragment.bindToLifecycle())
                .compose(RxUtils.observableToMain())
                .subscribe(subscriber);
    }

    /**
     * Sends mobile and requestId as the caller passes them, plus the JPush registrationId. Unlike
     * login, nothing here goes through DESUtils.
     */
    public static void oneClickLogin(RxFragmentActivity activity, RxFragment fragment, String mobile,
                                     String requestId, MyObserver subscriber) {
        Map<String, Object> params = new HashMap<>();
        params.put("mobile", mobile);
        params.put("requestId", requestId);
        params.put("registrationId", JPushInterface.getRegistrationID(activity));

        RetrofitFactory.getInstance().getApiFunction().oneClickLogin(ONE_CLICK_LOGIN, params)
                .compose(activity != null ? activity.bindToLifecycle() : fragment.bindToLifecycle())
                .compose(RxUtils.observableToMain())
                .subscribe(subscriber);
    }

    /**
     * Sends all four fields unconditionally. The password is forwarded exactly as the caller
     * passes it.
     */
    public static void completeUserInfo(RxFragmentActivity activity, RxFragment fragment, String password,
                                        String grade, int role, String nickName, MyObserver subscriber) {
        Map<String, Object> params = new HashMap<>();
        params.put("password", password);
        params.put("grade", grade);
        params.put("role", role);
        params.put("nickName", nickName);

        RetrofitFactory.getInstance().getApiFunction().completeUserInfo(COMPLETE_USER_INFO, params)
                .compose(activity != null ? activity.bindToLifecycle() : fragment.bindToLifecycle())
                .compose(RxUtils.observableToMain())
                .subscribe(subscriber);
    }

    /**
     * Sends the phone under "phoneNumber" unencrypted, along with the int type.
     */
    public static void isNotBindThirdAccount(RxFragmentActivity activity, RxFragment fragment,
                                             String phone, int type, MyObserver subscriber) {
        Map<String, Object> params = new HashMap<>();
        params.put("phoneNumber", phone);
        params.put("type", type);

        RetrofitFactory.getInstance().getApiFunction().isNotBindThirdAccount(IS_NOT_BIND_THIRD_ACCOUNT, params)
                .compose(activity != null ? activity.bindToLifecycle() : fragment.bindToLifecycle())
                .compose(RxUtils.observableToMain())
                .subscribe(subscriber);
    }

    /**
     * Encrypts the phone with DESUtils.encrypt and sends the SMS code as is.
     */
    public static void checkSmsCode(RxFragmentActivity activity, RxFragment fragment,
                                    String phone, String code, MyObserver subscriber) {
        Map<String, Object> params = new HashMap<>();
        params.put("phoneNumber", DESUtils.encrypt(phone));
        params.put("code", code);

        RetrofitFactory.getInstance().getApiFunction().checkSmsCode(CHECK_SMS_CODE, params)
                .compose(activity != null ? activity.bindToLifecycle() : fragment.bindToLifecycle())
                .compose(RxUtils.observableToMain())
                .subscribe(subscriber);
    }

    /**
     * The phone, checkCode and password are sent as given. nickname is added only when non-empty.
     * grade and role are always put, and registrationId comes from JPush.
     */
    public static void register(RxFragmentActivity activity, RxFragment fragment, String phone, String checkCode,
                                String password, String grade, int role, String nickname, MyObserver subscriber) {
        Map<String, Object> params = new HashMap<>();
        params.put("phoneNumber", phone);
        params.put("checkCode", checkCode);
        params.put("password", password);
        params.put("grade", grade);
        params.put("role", role);
        if (!TextUtils.isEmpty(nickname))
            params.put("nickname", nickname);
        params.put("registrationId", JPushInterface.getRegistrationID(activity));

        RetrofitFactory.getInstance().getApiFunction().register(REGISTER, params)
                .compose(activity != null ? activity.bindToLifecycle() : fragment.bindToLifecycle())
                .compose(RxUtils.observableToMain())
                .subscribe(subscriber);
    }

    /**
     * unionId is left out when null or empty, which differs from thirdPartyLogin's null-only
     * check. The phone goes under "phone", and the registration data (password, grade, role)
     * travels together with the third-party identity in one request.
     */
    public static void bindPhone(RxFragmentActivity activity, RxFragment fragment, String phone, String code, String password,
                                 String grade, int role, String nickname, String thirdPartyId, String unionId, int loginType,
                                 MyObserver subscriber) {
        Map<String, Object> params = new HashMap<>();
        params.put("thirdPartyId", thirdPartyId);
        if (!TextUtils.isEmpty(unionId)) {
            params.put("unionId", unionId);
        }
        params.put("nickname", nickname);
        params.put("loginType", loginType);
        params.put("phone", phone);

        params.put("code", code);
        params.put("grade", grade);
        params.put("role", role);
        params.put("password", password);
        params.put("registrationId", JPushInterface.getRegistrationID(activity));

        RetrofitFactory.getInstance().getApiFunction().bindPhone(BIND_PHONE, params)
                .compose(activity != null ? activity.bindToLifecycle() : fragment.bindToLifecycle())
                .compose(RxUtils.observableToMain())
                .subscribe(subscriber);
    }

    /**
     * The version2 variant of bindPhone. It sends headImage, does not send password, grade or
     * role, and uses the same unionId emptiness check and JPush registrationId.
     */
    public static void bindPhoneOld(RxFragmentActivity activity, RxFragment fragment, String phone, String code,
                                    String nickname, String thirdPartyId, String unionId, String headImageUrl,
                                    int loginType, MyObserver subscriber) {
        Map<String, Object> params = new HashMap<>();
        params.put("thirdPartyId", thirdPartyId);
        if (!TextUtils.isEmpty(unionId)) {
            params.put("unionId", unionId);
        }
        params.put("nickname", nickname);
        params.put("headImage", headImageUrl);
        params.put("loginType", loginType);
        params.put("phone", phone);

        params.put("code", code);
        params.put("registrationId", JPushInterface.getRegistrationID(activity));

        RetrofitFactory.getInstance().getApiFunction().bindPhoneOld(BIND_PHONE_OLD, params)
                .compose(activity != null ? activity.bindToLifecycle() : fragment.bindToLifecycle())
                .compose(RxUtils.observableToMain())
                .subscribe(subscriber);
    }

    /**
     * Sends only bookId to GET_BOOK_DETAIL.
     */
    public static void getBookDetail(RxFragmentActivity activity, RxFragment fragment, String bookId, MyObserver subscriber) {
        Map<String, Object> params = new HashMap<>();
        params.put("bookId", bookId);

        RetrofitFactory.getInstance().getApiFunction().getBookDetail(GET_BOOK_DETAIL, params)
                .compose(activity != null ? activity.bindToLifecycle() : fragment.bindToLifecycle())
                .compose(RxUtils.observableToMain())
                .subscribe(subscriber);
    }

    /**
     * Sends the same bookId field as getBookDetail, but to BOOK_RECOMMEND_LIST.
     */
    public static void bookRecommendList(RxFragmentActivity activity, RxFragment fragment, String bookId, MyObserver subscriber) {
        Map<String, Object> params = new HashMap<>();
        params.put("bookId", bookId);

        RetrofitFactory.getInstance().getApiFunction().bookRecommendList(BOOK_RECOMMEND_LIST, params)
                .compose(activity != null ? activity.bindToLifecycle() : fragment.bindToLifecycle())
                .compose(RxUtils.observableToMain())
                .subscribe(subscriber);
    }

    /**
     * Sends an empty map to ZHU_XIAO.
     */
    public static void zhuxiao(RxFragmentActivity activity, RxFragment fragment, MyObserver subscriber) {
        Map<String, Object> params = new HashMap<>();

        RetrofitFactory.getInstance().getApiFunction().zhuxiao(ZHU_XIAO, params)
                .compose(activity != null ? activity.bindToLifecycle() : fragment.bindToLifecycle())
                .compose(RxUtils.observableToMain())
                .subscribe(subscriber);
    }

    /**
     * Sends an empty map to LOGOUT. Any local session clearing is up to the caller's observer.
     */
    public static void logout(RxFragmentActivity activity, RxFragment fragment, MyObserver subscriber) {
        Map<String, Object> params = new HashMap<>();

        RetrofitFactory.getInstance().getApiFunction().logout(LOGOUT, params)
                .compose(activity != null ? activity.bindToLifecycle() : fragment.bindToLifecycle())
                .compose(RxUtils.observableToMain())
                .subscribe(subscriber);
    }

    /**
     * Sends only columnId.
     */
    public static void getNewColumnChapterList(RxFragmentActivity activity, RxFragment fragment,
                                               String columnId, MyObserver subscriber) {
        Map<String, Object> params = new HashMap<>();
        params.put("columnId", columnId);

        RetrofitFactory.getInstance().getApiFunction().getNewColumnChapterList(GET_NEW_COLUMN_CHAPTER_LIST, params)
                .compose(activity != null ? activity.bindToLifecycle() : fragment.bindToLifecycle())
                .compose(RxUtils.observableToMain())
                .subscribe(subscriber);
    }

    /**
     * resourceId is always sent, and columnId only when non-empty.
     */
    public static void getResourceDetail(RxFragmentActivity activity, RxFragment fragment,
                                         String resourceId, String columnId, MyObserver subscriber) {
        Map<String, Object> params = new HashMap<>();
        params.put("resourceId", resourceId);
        if (!TextUtils.isEmpty(columnId))
            params.put("columnId", columnId);

        RetrofitFactory.getInstance().getApiFunction().getResourceDetail(GET_RESOURCE_DETAIL, params)
                .compose(activity != null ? activity.bindToLifecycle() : fragment.bindToLifecycle())
                .compose(RxUtils.observableToMain())
                .subscribe(subscriber);
    }

    /**
     * Sends id and the int type to the version2 thumb-up path. submitResourceCollection below has
     * the same shape.
     */
    public static void submitResourceThumbUp(RxFragmentActivity activity, RxFragment fragment,
                                             String id, int type, MyObserver subscriber) {
        Map<String, Object> params = new HashMap<>();
        params.put("id", id);
        params.put("type", type);

        RetrofitFactory.getInstance().getApiFunction().submitResourceThumbUp(SUBMIT_RESOURCE_THUMBUP, params)
                .compose(activity != null ? activity.bindToLifecycle() : fragment.bindToLifecycle())
                .compose(RxUtils.observableToMain())
                .subscribe(subscriber);
    }

    /**
     * Sends the same id and type pair as submitResourceThumbUp, but to SUBMIT_RESOURCE_COLLECTION.
     */
    public static void submitResourceCollection(RxFragmentActivity activity, RxFragment fragment,
                                                String id, int type, MyObserver subscriber) {
        Map<String, Object> params = new HashMap<>();
        params.put("id", id);
        params.put("type", type);

        RetrofitFactory.getInstance().getApiFunction().submitResourceCollection(SUBMIT_RESOURCE_COLLECTION, params)
                .compose(activity != null ? activity.bindToLifecycle() : fragment.bindToLifecycle())
                .compose(RxUtils.observableToMain())
                .subscribe(subscriber);
    }

    /**
     * Sends chapterId to GET_CHAPTER_LIST.
     */
    public static void getChapterList(RxFragmentActivity activity, RxFragment fragment,
                                      String chapterId, MyObserver subscriber) {
        Map<String, Object> params = new HashMap<>();
        params.put("chapterId", chapterId);

        RetrofitFactory.getInstance().getApiFunction().getChapterList(GET_CHAPTER_LIST, params)
                .compose(activity != null ? activity.bindToLifecycle() : fragment.bindToLifecycle())
                .compose(RxUtils.observableToMain())
                .subscribe(subscriber);
    }

    /**
     * Sends resourceId and difficultyLevel, both as strings and both always present.
     */
    public static void getResourceExercise(RxFragmentActivity activity, RxFragment fragment,
                                           String resourceId, String difficultyLevel, MyObserver subscriber) {
        Map<String, Object> params = new HashMap<>();
        params.put("resourceId", resourceId);
        params.put("difficultyLevel", difficultyLevel);

        RetrofitFactory.getInstance().getApiFunction().getResourceExercise(GET_RESOURCE_EXERCISE, params)
                .compose(activity != null ? activity.bindToLifecycle() : fragment.bindToLifecycle())
                .compose(RxUtils.observableToMain())
                .subscribe(subscriber);
    }

    /**
     * answerList is already a String, so callers must serialize the answers before calling.
     * beginTime is a boxed Long and is stored as null if the caller passes null.
     */
    public static void resourceExerciseSubmit(RxFragmentActivity activity, RxFragment fragment,
                                              String resourceId, String difficultyLevel, String answerList,
                                              Long beginTime, MyObserver subscriber) {
        Map<String, Object> params = new HashMap<>();
        params.put("resourceId", resourceId);
        params.put("difficultyLevel", difficultyLevel);
        params.put("answerList", answerList);
        params.put("beginTime", beginTime);

        RetrofitFactory.getInstance().getApiFunction().resourceExerciseSubmit(RESOURCE_EXERCISE_SUBMIT, params)
                .compose(activity != null ? activity.bindToLifecycle() : fragment.bindToLifecycle())
                .compose(RxUtils.observableToMain())
                .subscribe(subscriber);
    }

    /**
     * Sends the exercise id, the answer text and the int type, all unconditionally.
     */
    public static void submitExercise(RxFragmentActivity activity, RxFragment fragment,
                                      String exerciseId, String yourAnswer, int type, MyObserver subscriber) {
        Map<String, Object> params = new HashMap<>();
        params.put("exerciseId", exerciseId);
        params.put("yourAnswer", yourAnswer);
        params.put("type", type);

        RetrofitFactory.getInstance().getApiFunction().submitExercise(SUBMIT_EXERCISE, params)
                .compose(activity != null ? activity.bindToLifecycle() : fragment.bindToLifecycle())
                .compose(RxUtils.observableToMain())
                .subscribe(subscriber);
    }

    /**
     * Sends resourceId, the comment text and the int evaluate, all always present.
     */
    public static void submitResourceComment(RxFragmentActivity activity, RxFragment fragment,
                                             String resourceId, String commentContent, int evaluate,
                                             MyObserver subscriber) {
        Map<String, Object> params = new HashMap<>();
        params.put("resourceId", resourceId);
        params.put("commentContent", commentContent);
        params.put("evaluate", evaluate);

        RetrofitFactory.getInstance().getApiFunction().submitResourceComment(SUBMIT_RESOURCE_COMMENT, params)
                .compose(activity != null ? activity.bindToLifecycle() : fragment.bindToLifecycle())
                .compose(RxUtils.observableToMain())
                .subscribe(subscriber);
    }

    /**
     * advertisingId is added only when non-empty. resourceId and tiepianType are always sent.
     */
    public static void advertising(RxFragmentActivity activity, RxFragment fragment,
                                   String resourceId, String advertisingId, String tiepianType,
                                   MyObserver subscriber) {
        Map<String, Object> params = new HashMap<>();
        if (!TextUtils.isEmpty(advertisingId))
            params.put("advertisingId", advertisingId);
        params.put("resourceId", resourceId);
        params.put("tiepianType", tiepianType);

        RetrofitFactory.getInstance().getApiFunction().advertising(ADVERTISING, params)
                .compose(activity != null ? activity.bindToLifecycle() : fragment.bindToLifecycle())
                .compose(RxUtils.observableToMain())
                .subscribe(subscriber);
    }

    /**
     * Sends both advertisingId and phone as given. The phone is not encrypted here.
     */
    public static void clickAdvertising(RxFragmentActivity activity, RxFragment fragment,
                                        String advertisingId, String phone, MyObserver subscriber) {
        Map<String, Object> params = new HashMap<>();
        params.put("advertisingId", advertisingId);
        params.put("phone", phone);

        RetrofitFactory.getInstance().getApiFunction().clickAdvertising(CLICK_ADVERTISING, params)
                .compose(activity != null ? activity.bindToLifecycle() : fragment.bindToLifecycle())
                .compose(RxUtils.observableToMain())
                .subscribe(subscriber);
    }

    /**
     * Both fields are optional. With an empty advertisingId and an empty grade the map goes out
     * empty. grade is sent raw, with no "全部" mapping.
     */
    public static void openingAd(RxFragmentActivity activity, RxFragment fragment,
                                 String advertisingId, String grade, MyObserver subscriber) {
        Map<String, Object> params = new HashMap<>();
        if (!TextUtils.isEmpty(advertisingId))
            params.put("advertisingId", advertisingId);
        if (!TextUtils.isEmpty(grade))
            params.put("grade", grade);

        RetrofitFactory.getInstance().getApiFunction().openingAd(OPENING_AD, params)
                .compose(activity != null ? activity.bindToLifecycle() : fragment.bindToLifecycle())
                .compose(RxUtils.observableToMain())
                .subscribe(subscriber);
    }

    /**
     * Puts modifyType, then copies value under a key chosen by modifyType: "1" uses nickname, "2"
     * grade and "6" headImageUrl. Any other modifyType sends only modifyType and drops value, and
     * a null modifyType throws a NullPointerException at the String switch.
     */
    public static void updateUserInfo(RxFragmentActivity activity, RxFragment fragment, String modifyType,
                                      String value, MyObserver subscriber) {
        Map<String, Object> params = new HashMap<>();
        params.put("modifyType", modifyType);
        switch (modifyType) {
            case "1":// nickname
                params.put("nickname", value);
                break;
            case "2":// grade
                params.put("grade", value);
                break;
            case "6":// headImageUrl
                params.put("headImageUrl", value);
                break;
        }

        RetrofitFactory.getInstance().getApiFunction().updateUserInfo(UPDATE_USER_INFO, params)
                .compose(activity != null ? activity.bindToLifecycle() : fragment.bindToLifecycle())
                .compose(RxUtils.observableToMain())
                .subscribe(subscriber);
    }

    /**
     * Posts to the same endpoint as updateUserInfo with modifyType fixed to "3", sending the three
     * region ids at once. The region ids therefore never pass through updateUserInfo's switch.
     */
    public static void updateLocation(RxFragmentActivity activity, RxFragment fragment,
                                      String provinceId, String cityId, String areaId, MyObserver subscriber) {
        Map<String, Object> params = new HashMap<>();
        params.put("modifyType", "3");
        params.put("provinceId", provinceId);
        params.put("cityId", cityId);
        params.put("areaId", areaId);

        RetrofitFactory.getInstance().getApiFunction().updateUserInfo(UPDATE_USER_INFO, params)
                .compose(activity != null ? activity.bindToLifecycle() : fragment.bindToLifecycle())
                .compose(RxUtils.observableToMain())
                .subscribe(subscriber);
    }

    /**
     * Sends an empty map. The key travels in the path instead: for example, tokenKey "img"
     * requests "version2/ossToken/getOssToken/img". A null tokenKey becomes the text "null"
     * through string concatenation.
     */
    public static void getOssToken(RxFragmentActivity activity, RxFragment fragment,
                                   String tokenKey, MyObserver subscriber) {
        Map<String, Object> params = new HashMap<>();

        RetrofitFactory.getInstance().getApiFunction().getOssToken(
                GET_OSS_TOKEN + tokenKey, params)
                .compose(activity != null ? activity.bindToLifecycle() : fragment.bindToLifecycle())
                .compose(RxUtils.observableToMain())
                .subscribe(subscriber);
    }

    /**
     * unionId is left out only when null, as in thirdPartyLogin. The provider code goes under
     * "type", not "loginType".
     */
    public static void bindThirdAccount(RxFragmentActivity activity, RxFragment fragment, String thirdPartyId,
                                        String unionId, String nickname,
                                        String headImage, int type, MyObserver subscriber) {
        Map<String, Object> params = new HashMap<>();
        params.put("thirdPartyId", thirdPartyId);
        if (unionId != null) {
            params.put("unionId", unionId);
        }
        params.put("nickname", nickname);
        params.put("headImage", headImage);
        params.put("type", type);

        RetrofitFactory.getInstance().getApiFunction().bindThirdAccount(BIND_THIRD_ACCOUNT, params)
                .compose(activity != null ? activity.bindToLifecycle() : fragment.bindToLifecycle())
                .compose(RxUtils.observableToMain())
                .subscribe(subscriber);
    }

    /**
     * Sends only the int type, which selects the third-party account to unbind.
     */
    public static void unbindThirdAccount(RxFragmentActivity activity, RxFragment fragment,
                                          int type, MyObserver subscriber) {
        Map<String, Object> params = new HashMap<>();
        params.put("type", type);

        RetrofitFactory.getInstance().getApiFunction().unbindThirdAccount(UNBIND_THIRD_ACCOUNT, params)
                .compose(activity != null ? activity.bindToLifecycle() : fragment.bindToLifecycle())
                .compose(RxUtils.observableToMain())
                .subscribe(subscriber);
    }

    /**
     * Sends an empty map. The ids from the returned region data are what updateLocation sends
     * back.
     */
    public static void getProvinceCityArea(RxFragmentActivity activity, RxFragment fragment,
                                           MyObserver subscriber) {
        Map<String, Object> params = new HashMap<>();

        RetrofitFactory.getInstance().getApiFunction().getProvinceCityArea(GET_PROVINCE_CITYAREA, params)
                .compose(activity != null ? activity.bindToLifecycle() : fragment.bindToLifecycle())
                .compose(RxUtils.observableToMain())
                .subscribe(subscriber);
    }

    /**
     * All eight viewing fields are always sent. viewDeadline and viewTime are Integer values,
     * while the resource time and viewCalendar are strings the caller formats.
     */
    public static void videoPlayDuration(RxFragmentActivity activity, RxFragment fragment,
                                         String relationId, int type, String resourcesId,
                                         int viewDeadline, String resourcesTime, String resourcesName,
                                         int viewTime, String viewCalendar, MyObserver subscriber) {
        Map<String, Object> params = new HashMap<>();
        params.put("relationId", relationId);
        params.put("type", type);
        params.put("resourcesId", resourcesId);
        params.put("viewDeadline", viewDeadline);
        params.put("resourcesTime", resourcesTime);
        params.put("resourcesName", resourcesName);
        params.put("viewTime", viewTime);
        params.put("viewCalendar", viewCalendar);

        RetrofitFactory.getInstance().getApiFunction().videoPlayDuration(VIDEO_PLAY_DURATION, params)
                .compose(activity != null ? activity.bindToLifecycle() : fragment.bindToLifecycle())
                .compose(RxUtils.observableToMain())
                .subscribe(subscriber);
    }

    /**
     * Sends an empty map to GET_WALLET.
     */
    public static void getWallet(RxFragmentActivity activity, RxFragment fragment,
                                 MyObserver subscriber) {
        Map<String, Object> params = new HashMap<>();

        RetrofitFactory.getInstance().getApiFunction().getWallet(GET_WALLET, params)
                .compose(activity != null ? activity.bindToLifecycle() : fragment.bindToLifecycle())
                .compose(RxUtils.observableToMain())
                .subscribe(subscriber);
    }

    /**
     * Sends the redeem code as typed. Validation happens on the server.
     */
    public static void integralExchange(RxFragmentActivity activity, RxFragment fragment,
                                        String redeemCode, MyObserver subscriber) {
        Map<String, Object> params = new HashMap<>();
        params.put("redeemCode", redeemCode);

        RetrofitFactory.getInstance().getApiFunction().integralExchange(INTEGRAL_EXCHANGE, params)
                .compose(activity != null ? activity.bindToLifecycle() : fragment.bindToLifecycle())
                .compose(RxUtils.observableToMain())
                .subscribe(subscriber);
    }

    /**
     * Sends an empty map to GET_INTEGRAL_DETAIL.
     */
    public static void getIntegralDetail(RxFragmentActivity activity, RxFragment fragment,
                                         MyObserver subscriber) {
        Map<String, Object> params = new HashMap<>();

        RetrofitFactory.getInstance().getApiFunction().getIntegralDetail(GET_INTEGRAL_DETAIL, params)
                .compose(activity != null ? activity.bindToLifecycle() : fragment.bindToLifecycle())
                .compose(RxUtils.observableToMain())
                .subscribe(subscriber);
    }

    /**
     * Sends an empty map to USER_OVERDUE_INTEGRAL.
     */
    public static void userOverdueIntegral(RxFragmentActivity activity, RxFragment fragment,
                                           MyObserver subscriber) {
        Map<String, Object> params = new HashMap<>();

        RetrofitFactory.getInstance().getApiFunction().userOverdueIntegral(USER_OVERDUE_INTEGRAL, params)
                .compose(activity != null ? activity.bindToLifecycle() : fragment.bindToLifecycle())
                .compose(RxUtils.observableToMain())
                .subscribe(subscriber);
    }

    /**
     * Sends an empty map to MY_COLLECTION.
     */
    public static void myCollection(RxFragmentActivity activity, RxFragment fragment,
                                    MyObserver subscriber) {
        Map<String, Object> params = new HashMap<>();

        RetrofitFactory.getInstance().getApiFunction().myCollection(MY_COLLECTION, params)
                .compose(activity != null ? activity.bindToLifecycle() : fragment.bindToLifecycle())
                .compose(RxUtils.observableToMain())
                .subscribe(subscriber);
    }

    /**
     * Several ids travel in one String under "ids", in whatever joined format the caller builds.
     */
    public static void cancleCollection(RxFragmentActivity activity, RxFragment fragment,
                                        String ids, MyObserver subscriber) {
        Map<String, Object> params = new HashMap<>();
        params.put("ids", ids);

        RetrofitFactory.getInstance().getApiFunction().cancleCollection(CANCLE_COLLECTION, params)
                .compose(activity != null ? activity.bindToLifecycle() : fragment.bindToLifecycle())
                .compose(RxUtils.observableToMain())
                .subscribe(subscriber);
    }

    /**
     * Sends only the int exerciseType.
     */
    public static void questionSet(RxFragmentActivity activity, RxFragment fragment,
                                   int exerciseType, MyObserver subscriber) {
        Map<String, Object> params = new HashMap<>();
        params.put("exerciseType", exerciseType);

        RetrofitFactory.getInstance().getApiFunction().questionSet(QUESTION_SET, params)
                .compose(activity != null ? activity.bindToLifecycle() : fragment.bindToLifecycle())
                .compose(RxUtils.observableToMain())
                .subscribe(subscriber);
    }

    /**
     * Like cancleCollection, it packs several ids into one String. exerciseType goes along so that
     * the server deletes from the matching list.
     */
    public static void deleteQuestionSet(RxFragmentActivity activity, RxFragment fragment,
                                         String exerciseIds, int exerciseType, MyObserver subscriber) {
        Map<String, Object> params = new HashMap<>();
        params.put("exerciseIds", exerciseIds);
        params.put("exerciseType", exerciseType);

        RetrofitFactory.getInstance().getApiFunction().deleteQuestionSet(DELETE_QUESTION_SET, params)
                .compose(activity != null ? activity.bindToLifecycle() : fragment.bindToLifecycle())
                .compose(RxUtils.observableToMain())
                .subscribe(subscriber);
    }

    /**
     * Sends an empty map to MY_MESSAGE.
     */
    public static void myMessage(RxFragmentActivity activity, RxFragment fragment,
                                 MyObserver subscriber) {
        Map<String, Object> params = new HashMap<>();

        RetrofitFactory.getInstance().getApiFunction().myMessage(MY_MESSAGE, params)
                .compose(activity != null ? activity.bindToLifecycle() : fragment.bindToLifecycle())
                .compose(RxUtils.observableToMain())
                .subscribe(subscriber);
    }

    /**
     * messageId and isBatch are boxed, so nulls are stored as null values rather than omitted.
     */
    public static void messageDetail(RxFragmentActivity activity, RxFragment fragment,
                                     Long messageId, Boolean isBatch, MyObserver subscriber) {
        Map<String, Object> params = new HashMap<>();
        params.put("messageId", messageId);
        params.put("isBatch", isBatch);

        RetrofitFactory.getInstance().getApiFunction().messageDetail(MESSAGE_DETAIL, params)
                .compose(activity != null ? activity.bindToLifecycle() : fragment.bindToLifecycle())
                .compose(RxUtils.observableToMain())
                .subscribe(subscriber);
    }

    /**
     * Sends the joined messageIds string to the batch-delete path.
     */
    public static void deleteMessage(RxFragmentActivity activity, RxFragment fragment,
                                     String messageIds, MyObserver subscriber) {
        Map<String, Object> params = new HashMap<>();
        params.put("messageIds", messageIds);

        RetrofitFactory.getInstance().getApiFunction().deleteMessage(DELETE_MESSAGE, params)
                .compose(activity != null ? activity.bindToLifecycle() : fragment.bindToLifecycle())
                .compose(RxUtils.observableToMain())
                .subscribe(subscriber);
    }

    /**
     * Uses the same messageIds field as deleteMessage, but marks the messages read through
     * READ_MESSAGE.
     */
    public static void readMessage(RxFragmentActivity activity, RxFragment fragment,
                                   String messageIds, MyObserver subscriber) {
        Map<String, Object> params = new HashMap<>();
        params.put("messageIds", messageIds);

        RetrofitFactory.getInstance().getApiFunction().readMessage(READ_MESSAGE, params)
                .compose(activity != null ? activity.bindToLifecycle() : fragment.bindToLifecycle())
                .compose(RxUtils.observableToMain())
                .subscribe(subscriber);
    }

    /**
     * Sends an empty map to TEACHER_SPACE_BANNER.
     */
    public static void teacherSpaceBanner(RxFragmentActivity activity, RxFragment fragment,
                                          MyObserver subscriber) {
        Map<String, Object> params = new HashMap<>();

        RetrofitFactory.getInstance().getApiFunction().teacherSpaceBanner(TEACHER_SPACE_BANNER, params)
                .compose(activity != null ? activity.bindToLifecycle() : fragment.bindToLifecycle())
                .compose(RxUtils.observableToMain())
                .subscribe(subscriber);
    }

    /**
     * subject is always sent and grade follows the "全部"-to-empty rule. curpage and pageNum are
     * strings here, so curpage 2 is sent as "2" and pageNum as "10".
     */
    public static void teacherSpaceList(RxFragmentActivity activity, RxFragment fragment,
                                        String subject, String grade, int curpage, MyObserver subscriber) {
        Map<String, Object> params = new HashMap<>();
        params.put("subject", subject);
        if (!"全部".equals(grade))
            params.put("grade", grade);
        else
            params.put("grade", "");
        params.put("curpage", curpage + "");
        params.put("pageNum", "10");

        RetrofitFactory.getInstance().getApiFunction().teacherSpaceList(TEACHER_SPACE_LIST, params)
                .compose(activity != null ? activity.bindToLifecycle() : fragment.bindToLifecycle())
                .compose(RxUtils.observableToMain())
                .subscribe(subscriber);
    }

    /**
     * Every field except id is always sent. id is added only when non-empty, which lets the same
     * method send a certification either with or without an existing record id.
     */
    public static void teacherQualificationCertification(RxFragmentActivity activity, RxFragment fragment,
                                                         String province, String city, String area,
                                                         String subject, String school, String title,
                                                         String seniority, String qualityPicturesUrl,
                                                         String id, String schoolId, MyObserver subscriber) {
        Map<String, Object> params = new HashMap<>();
        params.put("province", province);
        params.put("city", city);
        params.put("area", area);
        params.put("subject", subject);
        params.put("school", school);
        params.put("title", title);
        params.put("seniority", seniority);
        params.put("qualityPicturesUrl", qualityPicturesUrl);
        if (!TextUtils.isEmpty(id))
            params.put("id", id);
        params.put("schoolId", schoolId);

        RetrofitFactory.getInstance().getApiFunction().teacherQualificationCertification(TEACHER_QUALIFICATION_CERTIFICATION, params)
                .compose(activity != null ? activity.bindToLifecycle() : fragment.bindToLifecycle())
                .compose(RxUtils.observableToMain())
                .subscribe(subscriber);
    }

    /**
     * Sends an empty map to read back the certification state.
     */
    public static void teacherQualificationCertificationDetail(RxFragmentActivity activity, RxFragment fragment,
                                                               MyObserver subscriber) {
        Map<String, Object> params = new HashMap<>();

        RetrofitFactory.getInstance().getApiFunction().teacherQualificationCertificationDetail(TEACHER_QUALIFICATION_CERTIFICATION_DETAIL, params)
                .compose(activity != null ? activity.bindToLifecycle() : fragment.bindToLifecycle())
                .compose(RxUtils.observableToMain())
                .subscribe(subscriber);
    }

    /**
     * Pages the user's comments ten at a time, sending curpage and pageNum as strings.
     */
    public static void myComment(RxFragmentActivity activity, RxFragment fragment, int curpage, MyObserver subscriber) {
        Map<String, Object> params = new HashMap<>();
        params.put("curpage", curpage + "");
        params.put("pageNum", "10");

        RetrofitFactory.getInstance().getApiFunction().myComment(MY_COMMENT, params)
                .compose(activity != null ? activity.bindToLifecycle() : fragment.bindToLifecycle())
                .compose(RxUtils.observableToMain())
                .subscribe(subscriber);
    }

    /**
     * Sends id and name unconditionally, so null values stay in the map as nulls.
     */
    public static void getSchool(RxFragmentActivity activity, RxFragment fragment,
                                 String id, String name, MyObserver subscriber) {
        Map<String, Object> params = new HashMap<>();
        params.put("id", id);
        params.put("name", name);

        RetrofitFactory.getInstance().getApiFunction().getSchool(GET_SCHOOL, params)
                .compose(activity != null ? activity.bindToLifecycle() : fragment.bindToLifecycle())
                .compose(RxUtils.observableToMain())
                .subscribe(subscriber);
    }

    /**
     * Sends the joined commentIds string to the version2 delete path.
     */
    public static void deleteComment(RxFragmentActivity activity, RxFragment fragment,
                                     String commentIds, MyObserver subscriber) {
        Map<String, Object> params = new HashMap<>();
        params.put("commentIds", commentIds);

        RetrofitFactory.getInstance().getApiFunction().deleteComment(DELETE_COMMENT, params)
                .compose(activity != null ? activity.bindToLifecycle() : fragment.bindToLifecycle())
                .compose(RxUtils.observableToMain())
                .subscribe(subscriber);
    }

    /**
     * Takes the package id as an int, while getTeacherResourceDetailLookResource takes its id as a
     * String.
     */
    public static void teacherResourceDetail(RxFragmentActivity activity, RxFragment fragment,
                                             int id, MyObserver subscriber) {
        Map<String, Object> params = new HashMap<>();
        params.put("id", id);

        RetrofitFactory.getInstance().getApiFunction().teacherResourceDetail(TEACHER_RESOURCE_DETAIL, params)
                .compose(activity != null ? activity.bindToLifecycle() : fragment.bindToLifecycle())
                .compose(RxUtils.observableToMain())
                .subscribe(subscriber);
    }

    /**
     * Sends the int exerciseId to the version2 showExercise path.
     */
    public static void questionSetDetail(RxFragmentActivity activity, RxFragment fragment,
                                         int exerciseId, MyObserver subscriber) {
        Map<String, Object> params = new HashMap<>();
        params.put("exerciseId", exerciseId);

        RetrofitFactory.getInstance().getApiFunction().questionSetDetail(QUESTION_SET_DETAIL, params)
                .compose(activity != null ? activity.bindToLifecycle() : fragment.bindToLifecycle())
                .compose(RxUtils.observableToMain())
                .subscribe(subscriber);
    }

    /**
     * Always sends typeId: -1 becomes the empty string, and any other value is sent as its
     * Integer. For example, typeId -1 with curpage 1 sends typeId="", curpage="1" and
     * pageNum="10".
     */
    public static void helpQuestionList(RxFragmentActivity activity, RxFragment fragment,
                                        int curpage, int typeId, MyObserver subscriber) {
        Map<String, Object> params = new HashMap<>();
        params.put("curpage", curpage + "");
        params.put("pageNum", "10");
        // The conditional expression yields either an Integer or a String, so the map value for
        // typeId changes type depending on the sentinel.
        params.put("typeId", typeId != -1 ? typeId : "");

        RetrofitFactory.getInstance().getApiFunction().helpQuestionList(HELP_QUESTION_LIST, params)
                .compose(activity != null ? activity.bindToLifecycle() : fragment.bindToLifecycle())
                .compose(RxUtils.observableToMain())
                .subscribe(subscriber);
    }

    /**
     * Sends an empty map to read the current sign-in state.
     */
    public static void signInMessage(RxFragmentActivity activity, RxFragment fragment,
                                     MyObserver subscriber) {
        Map<String, Object> params = new HashMap<>();

        RetrofitFactory.getInstance().getApiFunction().signInMessage(SIGN_IN_MESSAGE, params)
                .compose(activity != null ? activity.bindToLifecycle() : fragment.bindToLifecycle())
                .compose(RxUtils.observableToMain())
                .subscribe(subscriber);
    }

    /**
     * Sends an empty map to record today's sign-in. Calling it more than once simply sends the
     * same request again.
     */
    public static void signIn(RxFragmentActivity activity, RxFragment fragment,
                              MyObserver subscriber) {
        Map<String, Object> params = new HashMap<>();

        RetrofitFactory.getInstance().getApiFunction().signIn(SIGN_IN, params)
                .compose(activity != null ? activity.bindToLifecycle() : fragment.bindToLifecycle())
                .compose(RxUtils.observableToMain())
                .subscribe(subscriber);
    }

    /**
     * Sends the String id to the version3 teacher resource detail path.
     */
    public static void getTeacherResourceDetailLookResource(RxFragmentActivity activity, RxFragment fragment,
                                                            String id, MyObserver subscriber) {
        Map<String, Object> params = new HashMap<>();
        params.put("id", id);

        RetrofitFactory.getInstance().getApiFunction().getTeacherResourceDetailLookResource(GET_TEACHER_RESOURCE_DETAIL_LOOK_RESOURCE, params)
                .compose(activity != null ? activity.bindToLifecycle() : fragment.bindToLifecycle())
                .compose(RxUtils.observableToMain())
                .subscribe(subscriber);
    }

    /**
     * Sends the same id and type pair as the classroom thumb-up, but to the teacher resource path.
     */
    public static void submitTeacherResourceThumbUp(RxFragmentActivity activity, RxFragment fragment,
                                                    String id, int type, MyObserver subscriber) {
        Map<String, Object> params = new HashMap<>();
        params.put("id", id);
        params.put("type", type);

        RetrofitFactory.getInstance().getApiFunction().submitTeacherResourceThumbUp(SUBMIT_TEACHER_RESOURCE_THUMBUP, params)
                .compose(activity != null ? activity.bindToLifecycle() : fragment.bindToLifecycle())
                .compose(RxUtils.observableToMain())
                .subscribe(subscriber);
    }

    /**
     * Like submitTeacherResourceThumbUp, but sent to the collect path.
     */
    public static void submitTeacherResourceCollection(RxFragmentActivity activity, RxFragment fragment,
                                                       String id, int type, MyObserver subscriber) {
        Map<String, Object> params = new HashMap<>();
        params.put("id", id);
        params.put("type", type);

        RetrofitFactory.getInstance().getApiFunction().submitTeacherResourceCollection(SUBMIT_TEACHER_RESOURCE_COLLECTION, params)
                .compose(activity != null ? activity.bindToLifecycle() : fragment.bindToLifecycle())
                .compose(RxUtils.observableToMain())
                .subscribe(subscriber);
    }

    /**
     * Sends an empty map to the dictionary path for help question types.
     */
    public static void helpQuestionType(RxFragmentActivity activity, RxFragment fragment,
                                        MyObserver subscriber) {
        Map<String, Object> params = new HashMap<>();

        RetrofitFactory.getInstance().getApiFunction().helpQuestionType(HELP_QUESTION_TYPE, params)
                .compose(activity != null ? activity.bindToLifecycle() : fragment.bindToLifecycle())
                .compose(RxUtils.observableToMain())
                .subscribe(subscriber);
    }

    /**
     * Sends an empty map to the dictionary path for feedback types. The ids returned are what
     * submitFeedback expects in feedbackType.
     */
    public static void feedbackQuestionType(RxFragmentActivity activity, RxFragment fragment,
                                            MyObserver subscriber) {
        Map<String, Object> params = new HashMap<>();

        RetrofitFactory.getInstance().getApiFunction().feedbackQuestionType(FEEDBACK_QUESTION_TYPE, params)
                .compose(activity != null ? activity.bindToLifecycle() : fragment.bindToLifecycle())
                .compose(RxUtils.observableToMain())
                .subscribe(subscriber);
    }

    /**
     * Sends the long id unchanged.
     */
    public static void helpQuestionDetail(RxFragmentActivity activity, RxFragment fragment,
                                          long id, MyObserver subscriber) {
        Map<String, Object> params = new HashMap<>();
        params.put("id", id);

        RetrofitFactory.getInstance().getApiFunction().helpQuestionDetail(HELP_QUESTION_DETAIL, params)
                .compose(activity != null ? activity.bindToLifecycle() : fragment.bindToLifecycle())
                .compose(RxUtils.observableToMain())
                .subscribe(subscriber);
    }

    /**
     * feedbackType and sourceType use -1 for "none", which is sent as an empty string rather than
     * omitted. For example, feedbackType 3 with sourceType -1 sends feedbackType=3 and
     * sourceType="". The text, image URL and resourceId are always put as given.
     */
    public static void submitFeedback(RxFragmentActivity activity, RxFragment fragment,
                                      String feedbackContext, String feedbackImageUrl, int feedbackType,
                                      int sourceType, String resourceId, MyObserver subscriber) {
        Map<String, Object> params = new HashMap<>();
        params.put("feedbackContext", feedbackContext);
        params.put("feedbackImageUrl", feedbackImageUrl);
        params.put("feedbackType", feedbackType == -1 ? "" : feedbackType);
        params.put("sourceType", sourceType != -1 ? sourceType : "");
        params.put("resourceId", resourceId);

        RetrofitFactory.getInstance().getApiFunction().submitFeedback(SUBMIT_FEEDBACK, params)
                .compose(activity != null ? activity.bindToLifecycle() : fragment.bindToLifecycle())
                .compose(RxUtils.observableToMain())
                .subscribe(subscriber);
    }

    /**
     * Sends the int id to FEEDBACK_DETAIL.
     */
    public static void feedbackDetail(RxFragmentActivity activity, RxFragment fragment,
                                      int id, MyObserver subscriber) {
        Map<String, Object> params = new HashMap<>();
        params.put("id", id);

        RetrofitFactory.getInstance().getApiFunction().feedbackDetail(FEEDBACK_DETAIL, params)
                .compose(activity != null ? activity.bindToLifecycle() : fragment.bindToLifecycle())
                .compose(RxUtils.observableToMain())
                .subscribe(subscriber);
    }

    /**
     * Sends the int activityId to read the activity's details.
     */
    public static void compositionContribution(RxFragmentActivity activity, RxFragment fragment,
                                               int activityId, MyObserver subscriber) {
        Map<String, Object> params = new HashMap<>();
        params.put("activityId", activityId);

        RetrofitFactory.getInstance().getApiFunction().compositionContribution(COMPOSITION_CONTRIBUTION, params)
                .compose(activity != null ? activity.bindToLifecycle() : fragment.bindToLifecycle())
                .compose(RxUtils.observableToMain())
                .subscribe(subscriber);
    }

    /**
     * Sends bannerId to the version2 banner detail path.
     */
    public static void bannerDetail(RxFragmentActivity activity, RxFragment fragment,
                                    String bannerId, MyObserver subscriber) {
        Map<String, Object> params = new HashMap<>();
        params.put("bannerId", bannerId);

        RetrofitFactory.getInstance().getApiFunction().bannerDetail(BANNER_DETAIL, params)
                .compose(activity != null ? activity.bindToLifecycle() : fragment.bindToLifecycle())
                .compose(RxUtils.observableToMain())
                .subscribe(subscriber);
    }

    /**
     * Sends an empty map to MY_CONTRIBUTION.
     */
    public static void myContribution(RxFragmentActivity activity, RxFragment fragment,
                                      MyObserver subscriber) {
        Map<String, Object> params = new HashMap<>();

        RetrofitFactory.getInstance().getApiFunction().myContribution(MY_CONTRIBUTION, params)
                .compose(activity != null ? activity.bindToLifecycle() : fragment.bindToLifecycle())
                .compose(RxUtils.observableToMain())
                .subscribe(subscriber);
    }

    /**
     * No field map is built here. The list of Integer ids is handed to ApiFunction directly as the
     * request argument.
     */
    public static void deleteMyContribution(RxFragmentActivity activity, RxFragment fragment,
                                            ArrayList<Integer> ids, MyObserver subscriber) {
        RetrofitFactory.getInstance().getApiFunction().deleteMyContribution(DELETE_MY_CONTRIBUTION, ids)
                .compose(activity != null ? activity.bindToLifecycle() : fragment.bindToLifecycle())
                .compose(RxUtils.observableToMain())
                .subscribe(subscriber);
    }

    /**
     * All fields are always put. imgList goes into the map as an ArrayList value, not a joined
     * string, so its serialization depends on ApiFunction.
     */
    public static void submitContribution(RxFragmentActivity activity, RxFragment fragment,
                                          String province, String city, String area, String school,
                                          String grade, String compositionUnitId, String studentName,
                                          String teacherName, String telephone, String address,
                                          String content, String activityId, String title,
                                          ArrayList<String> imgList, MyObserver subscriber) {
        Map<String, Object> params = new HashMap<>();
        params.put("province", province);
        params.put("city", city);
        params.put("area", area);
        params.put("school", school);
        params.put("grade", grade);
        params.put("compositionUnitId", compositionUnitId);
        params.put("studentName", studentName);
        params.put("teacherName", teacherName);
        params.put("telephone", telephone);
        params.put("address", address);
        params.put("content", content);
        params.put("imgList", imgList);
        params.put("activityId", activityId);
        params.put("title", title);

        RetrofitFactory.getInstance().getApiFunction().submitContribution(SUBMIT_CONTRIBUTION, params)
                .compose(activity != null ? activity.bindToLifecycle() : fragment.bindToLifecycle())
                .compose(RxUtils.observableToMain())
                .subscribe(subscriber);
    }

    /**
     * Sends only grade, with "全部" mapped to an empty string.
     */
    public static void compositionUnits(RxFragmentActivity activity, RxFragment fragment,
                                        String grade, MyObserver subscriber) {
        Map<String, Object> params = new HashMap<>();
        if (!"全部".equals(grade))
            params.put("grade", grade);
        else
            params.put("grade", "");

        RetrofitFactory.getInstance().getApiFunction().compositionUnits(COMPOSITION_UNITS, params)
                .compose(activity != null ? activity.bindToLifecycle() : fragment.bindToLifecycle())
                .compose(RxUtils.observableToMain())
                .subscribe(subscriber);
    }

    /**
     * Sends an empty map to MY_DOWNLOAD.
     */
    public static void myDownload(RxFragmentActivity activity, RxFragment fragment, MyObserver subscriber) {
        Map<String, Object> params = new HashMap<>();

        RetrofitFactory.getInstance().getApiFunction().myDownload(MY_DOWNLOAD, params)
                .compose(activity != null ? activity.bindToLifecycle() : fragment.bindToLifecycle())
                .compose(RxUtils.observableToMain())
                .subscribe(subscriber);
    }

    /**
     * Like deleteMyContribution, it hands the list of MyDownloadBean objects to ApiFunction
     * directly, with no map, and posts it to the deleteById path.
     */
    public static void deleteMyDownload(RxFragmentActivity activity, RxFragment fragment,
                                        ArrayList<MyDownloadBean> downloads, MyObserver subscriber) {
        RetrofitFactory.getInstance().getApiFunction().deleteMyDownload(DELETE_MY_DOWNLOAD, downloads)
                .compose(activity != null ? activity.bindToLifecycle() : fragment.bindToLifecycle())
                .compose(RxUtils.observableToMain())
                .subscribe(subscriber);
    }

    /**
     * Deletes by a joined resourceIds string through the v3 delete path. deleteMyDownload instead
     * takes whole download objects.
     */
    public static void deleteDownload(RxFragmentActivity activity, RxFragment fragment, String resourceIds,
                                      MyObserver subscriber) {
        Map<String, Object> params = new HashMap<>();
        params.put("resourceIds", resourceIds);

        RetrofitFactory.getInstance().getApiFunction().deleteDownload(DELETE_DOWNLOAD, params)
                .compose(activity != null ? activity.bindToLifecycle() : fragment.bindToLifecycle())
                .compose(RxUtils.observableToMain())
                .subscribe(subscriber);
    }

    /**
     * duration is added only when non-empty. resourceId, resourceName and size are always sent as
     * strings.
     */
    public static void saveDownloadRecord(RxFragmentActivity activity, RxFragment fragment,
                                          String resourceId, String resourceName, String duration,
                                          String size, MyObserver subscriber) {
        Map<String, Object> params = new HashMap<>();
        params.put("resourceId", resourceId);
        params.put("resourceName", resourceName);
        if (!TextUtils.isEmpty(duration))
            params.put("duration", duration);
        params.put("size", size);

        RetrofitFactory.getInstance().getApiFunction().saveDownloadRecord(SAVE_DOWNLOAD_RECORD, params)
                .compose(activity != null ? activity.bindToLifecycle() : fragment.bindToLifecycle())
                .compose(RxUtils.observableToMain())
                .subscribe(subscriber);
    }

    /**
     * Sends the int id and type to DOWNLOAD_DETAIL.
     */
    public static void downloadDetail(RxFragmentActivity activity, RxFragment fragment,
                                      int id, int type, MyObserver subscriber) {
        Map<String, Object> params = new HashMap<>();
        params.put("id", id);
        params.put("type", type);

        RetrofitFactory.getInstance().getApiFunction().downloadDetail(DOWNLOAD_DETAIL, params)
                .compose(activity != null ? activity.bindToLifecycle() : fragment.bindToLifecycle())
                .compose(RxUtils.observableToMain())
                .subscribe(subscriber);
    }

    /**
     * Sends curriculumId to GET_CURRICULUM_BOOK_LIST.
     */
    public static void getCurriculumBookList(RxFragmentActivity activity, RxFragment fragment,
                                             String curriculumId, MyObserver subscriber) {
        Map<String, Object> params = new HashMap<>();
        params.put("curriculumId", curriculumId);

        RetrofitFactory.getInstance().getApiFunction().getCurriculumBookList(GET_CURRICULUM_BOOK_LIST, params)
                .compose(activity != null ? activity.bindToLifecycle() : fragment.bindToLifecycle())
                .compose(RxUtils.observableToMain())
                .subscribe(subscriber);
    }

    /**
     * isOldUrl is always false. resourceType is added only when non-empty, while type and rid are
     * always sent.
     */
    public static void getQrcodeRealId(RxFragmentActivity activity, RxFragment fragment,
                                       int type, String rid, String resourceType, MyObserver subscriber) {
        Map<String, Object> params = new HashMap<>();
        params.put("type", type);
        params.put("rid", rid);
        params.put("isOldUrl", false);
        if (!TextUtils.isEmpty(resourceType))
            params.put("resourceType", resourceType);

        RetrofitFactory.getInstance().getApiFunction().getQrcodeRealId(GET_QRCODE_REAL_ID, params)
                .compose(activity != null ? activity.bindToLifecycle() : fragment.bindToLifecycle())
                .compose(RxUtils.observableToMain())
                .subscribe(subscriber);
    }

    /**
     * isInput is always false here. The code and the two book ids are forwarded as given.
     */
    public static void checkNewSecurityCode(RxFragmentActivity activity, RxFragment fragment,
                                            String code, int type, int codetype, String currentBookId,
                                            String pageBookId, MyObserver subscriber) {
        Map<String, Object> params = new HashMap<>();
        params.put("code", code);
        params.put("type", type);
        params.put("isInput", false);
        params.put("codetype", codetype);
        params.put("currentBookId", currentBookId);
        params.put("pageBookId", pageBookId);

        RetrofitFactory.getInstance().getApiFunction().checkNewSecurityCode(CHECK_NEW_SECURITY_CODE, params)
                .compose(activity != null ? activity.bindToLifecycle() : fragment.bindToLifecycle())
                .compose(RxUtils.observableToMain())
                .subscribe(subscriber);
    }

    /**
     * Sends exactly the same fields as checkNewSecurityCode, with isInput forced to false, but
     * posts them to BOOK_SECURITY_CODE.
     */
    public static void bookSecurityCode(RxFragmentActivity activity, RxFragment fragment,
                                        String code, int type, int codetype, String currentBookId,
                                        String pageBookId, MyObserver subscriber) {
        Map<String, Object> params = new HashMap<>();
        params.put("code", code);
        params.put("type", type);
        params.put("isInput", false);
        params.put("codetype", codetype);
        params.put("currentBookId", currentBookId);
        params.put("pageBookId", pageBookId);

        RetrofitFactory.getInstance().getApiFunction().bookSecurityCode(BOOK_SECURITY_CODE, params)
                .compose(activity != null ? activity.bindToLifecycle() : fragment.bindToLifecycle())
                .compose(RxUtils.observableToMain())
                .subscribe(subscriber);
    }

    /**
     * Has no lifecycle binding, so the request keeps running until it completes or the observer
     * disposes it, even after the screen that started it is gone.
     */
    public static void getResourceType(String resourceId, MyObserver subscriber) {
        Map<String, Object> params = new HashMap<>();
        params.put("resourceId", resourceId);

        RetrofitFactory.getInstance().getApiFunction().getResourceType(GET_RESOURCE_TYPE, params)
                .compose(RxUtils.observableToMain())
                .subscribe(subscriber);
    }

    /**
     * Always sends type 0 through the ApiFunction method upDataVewsion. Like getResourceType, it
     * is not bound to any lifecycle.
     */
    public static void getNewVersion(MyObserver subscriber) {
        Map<String, Object> params = new HashMap<>();
        params.put("type", 0);

        RetrofitFactory.getInstance().getApiFunction().upDataVewsion(GET_NEW_VERSION, params)
                .compose(RxUtils.observableToMain())
                .subscribe(subscriber);
    }

    /**
     * Sends bookId with no lifecycle binding, so the request runs to completion or until the
     * subscriber disposes it.
     */
    public static void addBag(String bookId, MyObserver subscriber) {
        Map<String, Object> params = new HashMap<>();
        params.put("bookId", bookId);

        RetrofitFactory.getInstance().getApiFunction().addBag(GET_ADD_BAG, params)
                .compose(RxUtils.observableToMain())
                .subscribe(subscriber);
    }

    /**
     * Sends id with no lifecycle binding, the same as addBag.
     */
    public static void verifyDetail(String id, MyObserver subscriber) {
        Map<String, Object> params = new HashMap<>();
        params.put("id", id);

        RetrofitFactory.getInstance().getApiFunction().verifyDetail(GET_VERIFY_DETAIL, params)
                .compose(RxUtils.observableToMain())
                .subscribe(subscriber);
    }

    /**
     * Binds only to the activity, so activity must be non-null or bindToLifecycle throws a
     * NullPointerException.
     */
    public static void getCompositionDetail(RxFragmentActivity activity, String id, MyObserver subscriber) {
        Map<String, Object> params = new HashMap<>();
        params.put("id", id);

        RetrofitFactory.getInstance().getApiFunction().getCompositionDetail(GET_COMPOSITION_DETAIL, params)
                .compose(activity.bindToLifecycle())
                .compose(RxUtils.observableToMain())
                .subscribe(subscriber);
    }

    /**
     * Sends an empty map and binds to the activity, which therefore must not be null.
     */
    public static void getLevelAndIntegral(RxFragmentActivity activity, String id, MyObserver subscriber) {
        Map<String, Object> params = new HashMap<>();

        RetrofitFactory.getInstance().getApiFunction().getLevelAndIntegral(GET_LEVEL_AND_INTEGRAL, params)
                .compose(activity.bindToLifecycle())
                .compose(RxUtils.observableToMain())
                .subscribe(subscriber);
    }

    /**
     * Sends an empty map, bound to the non-null activity.
     */
    public static void shareApp(RxFragmentActivity activity, MyObserver subscriber) {
        Map<String, Object> params = new HashMap<>();

        RetrofitFactory.getInstance().getApiFunction().shareApp(GET_SHARE_APP, params)
                .compose(activity.bindToLifecycle())
                .compose(RxUtils.observableToMain())
                .subscribe(subscriber);
    }

    /**
     * Always puts both ids, null included, and sends no curpage or pageNum. This differs from
     * curriculumComment, which pages and leaves out an empty resourceId.
     */
    public static void getCurriculumCommentList(RxFragmentActivity activity, String curriculumId,
                                                String resourceId, MyObserver subscriber) {
        Map<String, Object> params = new HashMap<>();
        params.put("curriculumId", curriculumId);
        params.put("resourceId", resourceId);

        RetrofitFactory.getInstance().getApiFunction().getCurriculumCommentList(GET_COMMENT_LIST, params)
                .compose(activity.bindToLifecycle())
                .compose(RxUtils.observableToMain())
                .subscribe(subscriber);
    }

    /**
     * Sends curriculumId and binds to the non-null activity.
     */
    public static void shareClass(RxFragmentActivity activity, String curriculumId, MyObserver subscriber) {
        Map<String, Object> params = new HashMap<>();
        params.put("curriculumId", curriculumId);

        RetrofitFactory.getInstance().getApiFunction().shareClass(GET_SHARE_CLASS, params)
                .compose(activity.bindToLifecycle())
                .compose(RxUtils.observableToMain())
                .subscribe(subscriber);
    }

    /**
     * Sends resourceId without any lifecycle binding, so the statistics call finishes even if the
     * screen closes first.
     */
    public static void resourceUse(RxFragmentActivity activity, String resourceId, MyObserver subscriber) {
        Map<String, Object> params = new HashMap<>();
        params.put("resourceId", resourceId);

        RetrofitFactory.getInstance().getApiFunction().resourceUse(GET_RESOURCE_USE, params)
                .compose(RxUtils.observableToMain())
                .subscribe(subscriber);
    }

    /**
     * Sends broadcastId with no lifecycle binding, the same as resourceUse.
     */
    public static void broadcastUse(String broadcastId, MyObserver subscriber) {
        Map<String, Object> params = new HashMap<>();
        params.put("broadcastId", broadcastId);

        RetrofitFactory.getInstance().getApiFunction().broadcastUse(GET_BROADCAST_USE, params)
                .compose(RxUtils.observableToMain())
                .subscribe(subscriber);
    }

    /**
     * Builds no field map. ApiFunction receives only the path, and the stream is bound to the
     * non-null activity.
     */
    public static void getCelebritiesList(RxFragmentActivity activity, MyObserver subscriber) {
        RetrofitFactory.getInstance().getApiFunction().getCelebritiesList(CELEBRITIES_LIST)
                .compose(activity.bindToLifecycle())
                .compose(RxUtils.observableToMain())
                .subscribe(subscriber);
    }

    /**
     * The id comes before the activity in the parameter list, the reverse of the other methods, so
     * callers must watch the argument order.
     */
    public static void getCelebritiesQuestion(String celebrityId, RxFragmentActivity activity, MyObserver subscriber) {
        Map<String, Object> params = new HashMap<>();
        params.put("celebrityId", celebrityId);

        RetrofitFactory.getInstance().getApiFunction().getCelebritiesQuestion(CELEBRITIES_QUESTION, params)
                .compose(activity.bindToLifecycle())
                .compose(RxUtils.observableToMain())
                .subscribe(subscriber);
    }

    /**
     * Sends no field map and binds to the non-null activity. The token arrives in the response.
     */
    public static void getAliToken(RxFragmentActivity activity, MyObserver subscriber) {
        RetrofitFactory.getInstance().getApiFunction().getAliToken(GET_ALI_TOKEN)
                .compose(activity.bindToLifecycle())
                .compose(RxUtils.observableToMain())
                .subscribe(subscriber);
    }

    /**
     * Builds no field map and sends only the path, bound to the non-null activity.
     */
    public static void createConversation(RxFragmentActivity activity, MyObserver subscriber) {
        RetrofitFactory.getInstance().getApiFunction().createConversation(CREATE_CONVERSATION)
                .compose(activity.bindToLifecycle())
                .compose(RxUtils.observableToMain())
                .subscribe(subscriber);
    }
}
