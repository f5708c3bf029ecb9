/*
 * Registers the "app" route group: one call to loadInto fills a caller-owned map from route path
 * string to RouteMeta. Each entry binds a path to an activity class, plus an optional table of
 * named parameters with an int code for each name. The class keeps no state of its own; the
 * entries are rebuilt on each call and written into the map passed in. Every entry uses
 * RouteType.ACTIVITY and the group name "app", and every key starts with "/app/", so all paths
 * here belong to one group.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.HashMap;
import java.util.Map;

import software.alribex.study.activity.FileDisplayNewActivity;
import software.alribex.study.activity.LaunchActivity;
import software.alribex.study.activity.LookBigActivity;
import software.alribex.study.activity.MainActivity;
import software.alribex.study.activity.MessageDetailWebViewRichTextActivity;
import software.alribex.study.activity.MessageDetailWebViewUrlActivity;
import software.alribex.study.activity.PdfShowActivity;
import software.alribex.study.activity.WebViewActivity;
import software.alribex.study.activity.WebViewRichTextActivity;
import software.alribex.study.activity.ai.CelebritiesListActivity;
import software.alribex.study.activity.ai.ChatActivity;
import software.alribex.study.activity.book.AllBookActivity;
import software.alribex.study.activity.book.BookCatalogueActivity;
import software.alribex.study.activity.book.BookColumnActivity;
import software.alribex.study.activity.book.BookDetailActivity;
import software.alribex.study.activity.book.BookResourceActivity;
import software.alribex.study.activity.book.ExerciseActivity;
import software.alribex.study.activity.book.ExerciseExerciseActivity;
import software.alribex.study.activity.cast.CastActivity;
import software.alribex.study.activity.cast.CastControlActivity;
import software.alribex.study.activity.contribution.CompositionContributionActivity;
import software.alribex.study.activity.contribution.ContributionDetailActivity;
import software.alribex.study.activity.contribution.DoContributionActivity;
import software.alribex.study.activity.contribution.MyContributionActivity;
import software.alribex.study.activity.curriculum.CurriculumDetailNewActivity;
import software.alribex.study.activity.curriculum.EarlyBuyCurriculumActivity;
import software.alribex.study.activity.curriculum.MoreCommentActivity;
import software.alribex.study.activity.download.MyDownloadActivity;
import software.alribex.study.activity.download.MyDownloadDetailNewActivity;
import software.alribex.study.activity.grade.SelectGradeActivity;
import software.alribex.study.activity.help.CustomerServiceFeedbackActivity;
import software.alribex.study.activity.help.FeedbackActivity;
import software.alribex.study.activity.help.HelpAndFeedbackActivity;
import software.alribex.study.activity.help.HelpQuestionListActivity;
import software.alribex.study.activity.login.ForgetPasswordActivity;
import software.alribex.study.activity.login.LoginActivity;
import software.alribex.study.activity.login.RegisterActivity;
import software.alribex.study.activity.login.RegisterInfoActivity;
import software.alribex.study.activity.message.MessageActivity;
import software.alribex.study.activity.my.ChangeNameActivity;
import software.alribex.study.activity.my.ChangePasswordActivity;
import software.alribex.study.activity.my.IntegralActivity;
import software.alribex.study.activity.my.IntegralRecordActivity;
import software.alribex.study.activity.my.IntegralRuleActivity;
import software.alribex.study.activity.my.MyBalanceActivity;
import software.alribex.study.activity.my.MyCollectionActivity;
import software.alribex.study.activity.my.MyCommentActivity;
import software.alribex.study.activity.my.PersonalInformationActivity;
import software.alribex.study.activity.order.MyOrderActivity;
import software.alribex.study.activity.order.MyOrderTranslateDetailActivity;
import software.alribex.study.activity.order.OrderDetailActivity;
import software.alribex.study.activity.pay.PayActivity;
import software.alribex.study.activity.question.QuestionSetActivity;
import software.alribex.study.activity.question.QuestionSetDetailActivity;
import software.alribex.study.activity.scan.ScanActivity;
import software.alribex.study.activity.search.SearchActivity;
import software.alribex.study.activity.setting.AccountSecurityActivity;
import software.alribex.study.activity.setting.AppShareActivity;
import software.alribex.study.activity.setting.LogoutActivity;
import software.alribex.study.activity.setting.SafetyTipsActivity;
import software.alribex.study.activity.setting.SystemSettingActivity;
import software.alribex.study.activity.sign.SignInActivity;
import software.alribex.study.activity.study.LearningSituationActivity;
import software.alribex.study.activity.study.RankingListActivity;
import software.alribex.study.activity.teacher.SelectSchoolActivity;
import software.alribex.study.activity.teacher.TeacherQualificationCertificationActivity;
import software.alribex.study.activity.teacher.TeacherResourceDetailActivity;
import software.alribex.study.activity.teacher.TeacherResourceDetailLookResourceActivity;
import software.alribex.study.activity.teacher.TeacherSpaceActivity;

/**
 * Implements IRouteGroup, so loadInto is the only entry point; a router calls it with its own
 * table, and this class needs no constructor arguments or setup first.
 */
public class ARouter$$Group$$app implements IRouteGroup {
  /**
   * Writes 69 entries into atlas with put, one per route, and returns nothing, so its only result
   * is the change to the map. On an empty map one call leaves 69 keys; a second call on the same
   * map replaces each value with a fresh RouteMeta and the count stays at 69, while keys under
   * other names are left alone. A null atlas fails with a NullPointerException at the first put.
   * Because put overwrites, a duplicate key added later in this list would silently replace the
   * earlier route.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Arguments to RouteMeta.build come in a fixed order: route type, target class, a path string,
    // the group name, the parameter table, then two ints that are -1 and Integer.MIN_VALUE in
    // every entry here. The lookup key keeps mixed case, while the third argument is the same path
    // lowercased, e.g. "/app/AccountSecurityActivity" versus "/app/accountsecurityactivity", so
    // code comparing a stored path with a map key must not assume they match exactly. A null table
    // marks a route with no declared parameters.
    atlas.put("/app/AccountSecurityActivity", RouteMeta.build(RouteType.ACTIVITY, AccountSecurityActivity.class, "/app/accountsecurityactivity", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/AllBookActivity", RouteMeta.build(RouteType.ACTIVITY, AllBookActivity.class, "/app/allbookactivity", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/AppShareActivity", RouteMeta.build(RouteType.ACTIVITY, AppShareActivity.class, "/app/appshareactivity", "app", null, -1, Integer.MIN_VALUE));
    // A route with parameters gets an anonymous HashMap subclass whose instance initializer does
    // the puts, so the table is built in one expression. Each key is a parameter name and each
    // value an int code attached to that name for this route; here the single name "chapterId"
    // gets code 8.
    atlas.put("/app/BookCatalogueActivity", RouteMeta.build(RouteType.ACTIVITY, BookCatalogueActivity.class, "/app/bookcatalogueactivity", "app", new HashMap<String, Integer>() {{put("chapterId", 8); }}, -1, Integer.MIN_VALUE));
    // Codes belong to a name within one route, not to the route as a whole: titleType and showType
    // both carry 3 while columnId carries 8, so this table maps three names to two distinct codes.
    atlas.put("/app/BookColumnActivity", RouteMeta.build(RouteType.ACTIVITY, BookColumnActivity.class, "/app/bookcolumnactivity", "app", new HashMap<String, Integer>() {{put("titleType", 3); put("columnId", 8); put("showType", 3); }}, -1, Integer.MIN_VALUE));
    // The three names here carry three different codes, 10, 3 and 8; changing one parameter's code
    // leaves the others as they are.
    atlas.put("/app/BookDetailActivity", RouteMeta.build(RouteType.ACTIVITY, BookDetailActivity.class, "/app/bookdetailactivity", "app", new HashMap<String, Integer>() {{put("obj", 10); put("type", 3); put("bookId", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/app/BookResourceActivity", RouteMeta.build(RouteType.ACTIVITY, BookResourceActivity.class, "/app/bookresourceactivity", "app", new HashMap<String, Integer>() {{put("resourceId", 8); put("columnId", 8); }}, -1, Integer.MIN_VALUE));
    // CastActivity and the CastControlActivity entry below declare identical tables (isBuy 0,
    // resourceId 8, resourceList 9); if the two screens must keep the same parameters, any change
    // has to be made in both tables.
    atlas.put("/app/CastActivity", RouteMeta.build(RouteType.ACTIVITY, CastActivity.class, "/app/castactivity", "app", new HashMap<String, Integer>() {{put("isBuy", 0); put("resourceId", 8); put("resourceList", 9); }}, -1, Integer.MIN_VALUE));
    atlas.put("/app/CastControlActivity", RouteMeta.build(RouteType.ACTIVITY, CastControlActivity.class, "/app/castcontrolactivity", "app", new HashMap<String, Integer>() {{put("isBuy", 0); put("resourceId", 8); put("resourceList", 9); }}, -1, Integer.MIN_VALUE));
    atlas.put("/app/CelebritiesListActivity", RouteMeta.build(RouteType.ACTIVITY, CelebritiesListActivity.class, "/app/celebritieslistactivity", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/ChangeNameActivity", RouteMeta.build(RouteType.ACTIVITY, ChangeNameActivity.class, "/app/changenameactivity", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/ChangePasswordActivity", RouteMeta.build(RouteType.ACTIVITY, ChangePasswordActivity.class, "/app/changepasswordactivity", "app", null, -1, Integer.MIN_VALUE));
    // The same parameter name can carry different codes on different routes: "id" is 4 here, 3 on
    // ContributionDetailActivity and 8 on the curriculum route below, so a code must be read from
    // the route's own table and not assumed from the name.
    atlas.put("/app/ChatActivity", RouteMeta.build(RouteType.ACTIVITY, ChatActivity.class, "/app/chatactivity", "app", new HashMap<String, Integer>() {{put("name", 8); put("id", 4); }}, -1, Integer.MIN_VALUE));
    atlas.put("/app/CompositionContributionActivity", RouteMeta.build(RouteType.ACTIVITY, CompositionContributionActivity.class, "/app/compositioncontributionactivity", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/ContributionDetailActivity", RouteMeta.build(RouteType.ACTIVITY, ContributionDetailActivity.class, "/app/contributiondetailactivity", "app", new HashMap<String, Integer>() {{put("id", 3); }}, -1, Integer.MIN_VALUE));
    // The key and stored path say CurriculumDetailActivity while the target class is
    // CurriculumDetailNewActivity. Callers navigate by the path string, so the class behind it can
    // change without touching them, but renaming the key would break every caller using the old
    // path. Parameter names are matched exactly as written, including mixed forms such as
    // RESOURCE_Id.
    atlas.put("/app/CurriculumDetailActivity", RouteMeta.build(RouteType.ACTIVITY, CurriculumDetailNewActivity.class, "/app/curriculumdetailactivity", "app", new HashMap<String, Integer>() {{put("RESOURCE_Id", 8); put("id", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/app/CustomerServiceFeedbackActivity", RouteMeta.build(RouteType.ACTIVITY, CustomerServiceFeedbackActivity.class, "/app/customerservicefeedbackactivity", "app", new HashMap<String, Integer>() {{put("id", 3); }}, -1, Integer.MIN_VALUE));
    atlas.put("/app/DoContributionActivity", RouteMeta.build(RouteType.ACTIVITY, DoContributionActivity.class, "/app/docontributionactivity", "app", new HashMap<String, Integer>() {{put("id", 3); }}, -1, Integer.MIN_VALUE));
    atlas.put("/app/EarlyBuyCurriculumActivity", RouteMeta.build(RouteType.ACTIVITY, EarlyBuyCurriculumActivity.class, "/app/earlybuycurriculumactivity", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/ExerciseActivity", RouteMeta.build(RouteType.ACTIVITY, ExerciseActivity.class, "/app/exerciseactivity", "app", new HashMap<String, Integer>() {{put("resourceId", 8); put("difficultyLevel", 8); }}, -1, Integer.MIN_VALUE));
    // Here too the path segment ExerciseExActivity differs from the class name
    // ExerciseExerciseActivity; the entry still sorts by its key, between ExerciseActivity and
    // FeedbackActivity.
    atlas.put("/app/ExerciseExActivity", RouteMeta.build(RouteType.ACTIVITY, ExerciseExerciseActivity.class, "/app/exerciseexactivity", "app", new HashMap<String, Integer>() {{put("exerciseDetailBean", 9); }}, -1, Integer.MIN_VALUE));
    // Six parameters, the largest table size here, shared with RegisterActivity,
    // RegisterInfoActivity and ScanActivity; only SOURCE_TYPE has code 3 and the other five share
    // code 8. The order of puts inside the initializer has no effect on lookup, since the result
    // is a HashMap.
    atlas.put("/app/FeedbackActivity", RouteMeta.build(RouteType.ACTIVITY, FeedbackActivity.class, "/app/feedbackactivity", "app", new HashMap<String, Integer>() {{put("IMAGE", 8); put("SOURCE_TYPE", 3); put("RESOURCE_Id", 8); put("name", 8); put("firstChapter", 8); put("lastChapter", 8); }}, -1, Integer.MIN_VALUE));
    // Another key that names a different class: /app/FileDisplayActivity resolves to
    // FileDisplayNewActivity, with two parameters, path and title, both code 8.
    atlas.put("/app/FileDisplayActivity", RouteMeta.build(RouteType.ACTIVITY, FileDisplayNewActivity.class, "/app/filedisplayactivity", "app", new HashMap<String, Integer>() {{put("path", 8); put("title", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/app/ForgetPasswordActivity", RouteMeta.build(RouteType.ACTIVITY, ForgetPasswordActivity.class, "/app/forgetpasswordactivity", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/HelpAndFeedbackActivity", RouteMeta.build(RouteType.ACTIVITY, HelpAndFeedbackActivity.class, "/app/helpandfeedbackactivity", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/HelpQuestionListActivity", RouteMeta.build(RouteType.ACTIVITY, HelpQuestionListActivity.class, "/app/helpquestionlistactivity", "app", new HashMap<String, Integer>() {{put("TYPE", 3); }}, -1, Integer.MIN_VALUE));
    atlas.put("/app/IntegralActivity", RouteMeta.build(RouteType.ACTIVITY, IntegralActivity.class, "/app/integralactivity", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/IntegralRecordActivity", RouteMeta.build(RouteType.ACTIVITY, IntegralRecordActivity.class, "/app/integralrecordactivity", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/IntegralRuleActivity", RouteMeta.build(RouteType.ACTIVITY, IntegralRuleActivity.class, "/app/integralruleactivity", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/LaunchActivity", RouteMeta.build(RouteType.ACTIVITY, LaunchActivity.class, "/app/launchactivity", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/LearningSituationActivity", RouteMeta.build(RouteType.ACTIVITY, LearningSituationActivity.class, "/app/learningsituationactivity", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/LoginActivity", RouteMeta.build(RouteType.ACTIVITY, LoginActivity.class, "/app/loginactivity", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/LogoutActivity", RouteMeta.build(RouteType.ACTIVITY, LogoutActivity.class, "/app/logoutactivity", "app", null, -1, Integer.MIN_VALUE));
    // LookBigActivity pairs position with code 3 and image_list with code 9; names are matched
    // exactly, so the underscore form must be used as written.
    atlas.put("/app/LookBigActivity", RouteMeta.build(RouteType.ACTIVITY, LookBigActivity.class, "/app/lookbigactivity", "app", new HashMap<String, Integer>() {{put("position", 3); put("image_list", 9); }}, -1, Integer.MIN_VALUE));
    // MainActivity also takes parameters, id and TYPE, both code 3, the same pair
    // MyDownloadDetailActivity declares further down.
    atlas.put("/app/MainActivity", RouteMeta.build(RouteType.ACTIVITY, MainActivity.class, "/app/mainactivity", "app", new HashMap<String, Integer>() {{put("id", 3); put("TYPE", 3); }}, -1, Integer.MIN_VALUE));
    atlas.put("/app/MessageActivity", RouteMeta.build(RouteType.ACTIVITY, MessageActivity.class, "/app/messageactivity", "app", null, -1, Integer.MIN_VALUE));
    // The two message-detail routes share one table (INTO_TYPE 3, id 4, TYPE 3) and differ only in
    // target class and path.
    atlas.put("/app/MessageDetailWebViewRichTextActivity", RouteMeta.build(RouteType.ACTIVITY, MessageDetailWebViewRichTextActivity.class, "/app/messagedetailwebviewrichtextactivity", "app", new HashMap<String, Integer>() {{put("INTO_TYPE", 3); put("id", 4); put("TYPE", 3); }}, -1, Integer.MIN_VALUE));
    atlas.put("/app/MessageDetailWebViewUrlActivity", RouteMeta.build(RouteType.ACTIVITY, MessageDetailWebViewUrlActivity.class, "/app/messagedetailwebviewurlactivity", "app", new HashMap<String, Integer>() {{put("INTO_TYPE", 3); put("id", 4); put("TYPE", 3); }}, -1, Integer.MIN_VALUE));
    // CAN_COMMENT takes code 0, the same code isBuy has on the cast routes, while RESOURCE_Id and
    // id both take 8 as on the curriculum route.
    atlas.put("/app/MoreCommentActivity", RouteMeta.build(RouteType.ACTIVITY, MoreCommentActivity.class, "/app/morecommentactivity", "app", new HashMap<String, Integer>() {{put("RESOURCE_Id", 8); put("id", 8); put("CAN_COMMENT", 0); }}, -1, Integer.MIN_VALUE));
    atlas.put("/app/MyBalanceActivity", RouteMeta.build(RouteType.ACTIVITY, MyBalanceActivity.class, "/app/mybalanceactivity", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/MyCollectionActivity", RouteMeta.build(RouteType.ACTIVITY, MyCollectionActivity.class, "/app/mycollectionactivity", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/MyCommentActivity", RouteMeta.build(RouteType.ACTIVITY, MyCommentActivity.class, "/app/mycommentactivity", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/MyContributionActivity", RouteMeta.build(RouteType.ACTIVITY, MyContributionActivity.class, "/app/mycontributionactivity", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/MyDownloadActivity", RouteMeta.build(RouteType.ACTIVITY, MyDownloadActivity.class, "/app/mydownloadactivity", "app", null, -1, Integer.MIN_VALUE));
    // The key MyDownloadDetailActivity maps to MyDownloadDetailNewActivity, the fourth entry whose
    // class name differs from its path segment, after CurriculumDetail, ExerciseEx and
    // FileDisplay.
    atlas.put("/app/MyDownloadDetailActivity", RouteMeta.build(RouteType.ACTIVITY, MyDownloadDetailNewActivity.class, "/app/mydownloaddetailactivity", "app", new HashMap<String, Integer>() {{put("id", 3); put("TYPE", 3); }}, -1, Integer.MIN_VALUE));
    atlas.put("/app/MyOrderActivity", RouteMeta.build(RouteType.ACTIVITY, MyOrderActivity.class, "/app/myorderactivity", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/MyOrderTranslateDetailActivity", RouteMeta.build(RouteType.ACTIVITY, MyOrderTranslateDetailActivity.class, "/app/myordertranslatedetailactivity", "app", new HashMap<String, Integer>() {{put("id", 3); }}, -1, Integer.MIN_VALUE));
    atlas.put("/app/OrderDetailActivity", RouteMeta.build(RouteType.ACTIVITY, OrderDetailActivity.class, "/app/orderdetailactivity", "app", new HashMap<String, Integer>() {{put("id", 3); }}, -1, Integer.MIN_VALUE));
    // PayActivity takes one parameter, OBJ with code 9; because names are case-sensitive, it is a
    // different name from the lowercase "obj" on BookDetailActivity, which carries 10.
    atlas.put("/app/PayActivity", RouteMeta.build(RouteType.ACTIVITY, PayActivity.class, "/app/payactivity", "app", new HashMap<String, Integer>() {{put("OBJ", 9); }}, -1, Integer.MIN_VALUE));
    // Four names, all with code 8; WebViewActivity and WebViewRichTextActivity at the end declare
    // the title and url pair from this set with the same code.
    atlas.put("/app/PdfShowActivity", RouteMeta.build(RouteType.ACTIVITY, PdfShowActivity.class, "/app/pdfshowactivity", "app", new HashMap<String, Integer>() {{put("share_url", 8); put("id", 8); put("title", 8); put("url", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/app/PersonalInformationActivity", RouteMeta.build(RouteType.ACTIVITY, PersonalInformationActivity.class, "/app/personalinformationactivity", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/QuestionSetActivity", RouteMeta.build(RouteType.ACTIVITY, QuestionSetActivity.class, "/app/questionsetactivity", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/QuestionSetDetailActivity", RouteMeta.build(RouteType.ACTIVITY, QuestionSetDetailActivity.class, "/app/questionsetdetailactivity", "app", new HashMap<String, Integer>() {{put("id", 3); }}, -1, Integer.MIN_VALUE));
    atlas.put("/app/RankingListActivity", RouteMeta.build(RouteType.ACTIVITY, RankingListActivity.class, "/app/rankinglistactivity", "app", null, -1, Integer.MIN_VALUE));
    // RegisterActivity and RegisterInfoActivity share thirdPartyId, unionId, loginType and type
    // with equal codes (8, 8, 3, 3), but each adds two names of its own: headImage and nickname
    // here, code and phone on the next entry.
    atlas.put("/app/RegisterActivity", RouteMeta.build(RouteType.ACTIVITY, RegisterActivity.class, "/app/registeractivity", "app", new HashMap<String, Integer>() {{put("thirdPartyId", 8); put("unionId", 8); put("loginType", 3); put("headImage", 8); put("nickname", 8); put("type", 3); }}, -1, Integer.MIN_VALUE));
    atlas.put("/app/RegisterInfoActivity", RouteMeta.build(RouteType.ACTIVITY, RegisterInfoActivity.class, "/app/registerinfoactivity", "app", new HashMap<String, Integer>() {{put("thirdPartyId", 8); put("code", 8); put("unionId", 8); put("phone", 8); put("loginType", 3); put("type", 3); }}, -1, Integer.MIN_VALUE));
    atlas.put("/app/SafetyTipsActivity", RouteMeta.build(RouteType.ACTIVITY, SafetyTipsActivity.class, "/app/safetytipsactivity", "app", null, -1, Integer.MIN_VALUE));
    // ScanActivity gives INTO_TYPE code 3, as on the message-detail routes, but gives id code 8
    // where those routes use 4.
    atlas.put("/app/ScanActivity", RouteMeta.build(RouteType.ACTIVITY, ScanActivity.class, "/app/scanactivity", "app", new HashMap<String, Integer>() {{put("INTO_TYPE", 3); put("IMAGE", 8); put("TKL", 8); put("name", 8); put("id", 8); put("SELECT_ID", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/app/SearchActivity", RouteMeta.build(RouteType.ACTIVITY, SearchActivity.class, "/app/searchactivity", "app", new HashMap<String, Integer>() {{put("GRADE", 8); }}, -1, Integer.MIN_VALUE));
    // SelectGradeActivity reuses GRADE with code 8, as SearchActivity does above, and adds TYPE at
    // 3.
    atlas.put("/app/SelectGradeActivity", RouteMeta.build(RouteType.ACTIVITY, SelectGradeActivity.class, "/app/selectgradeactivity", "app", new HashMap<String, Integer>() {{put("GRADE", 8); put("TYPE", 3); }}, -1, Integer.MIN_VALUE));
    atlas.put("/app/SelectSchoolActivity", RouteMeta.build(RouteType.ACTIVITY, SelectSchoolActivity.class, "/app/selectschoolactivity", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/SignInActivity", RouteMeta.build(RouteType.ACTIVITY, SignInActivity.class, "/app/signinactivity", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/SystemSettingActivity", RouteMeta.build(RouteType.ACTIVITY, SystemSettingActivity.class, "/app/systemsettingactivity", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/TeacherQualificationCertificationActivity", RouteMeta.build(RouteType.ACTIVITY, TeacherQualificationCertificationActivity.class, "/app/teacherqualificationcertificationactivity", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/TeacherResourceDetailActivity", RouteMeta.build(RouteType.ACTIVITY, TeacherResourceDetailActivity.class, "/app/teacherresourcedetailactivity", "app", new HashMap<String, Integer>() {{put("id", 3); }}, -1, Integer.MIN_VALUE));
    // Only RESOURCE_Id, with code 8, the same code it has on the feedback, curriculum and comment
    // routes.
    atlas.put("/app/TeacherResourceDetailLookResourceActivity", RouteMeta.build(RouteType.ACTIVITY, TeacherResourceDetailLookResourceActivity.class, "/app/teacherresourcedetaillookresourceactivity", "app", new HashMap<String, Integer>() {{put("RESOURCE_Id", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/app/TeacherSpaceActivity", RouteMeta.build(RouteType.ACTIVITY, TeacherSpaceActivity.class, "/app/teacherspaceactivity", "app", null, -1, Integer.MIN_VALUE));
    // The last two routes carry identical two-entry tables, title and url both code 8. The entries
    // are listed alphabetically by key, but that order has no effect on map lookups.
    atlas.put("/app/WebViewActivity", RouteMeta.build(RouteType.ACTIVITY, WebViewActivity.class, "/app/webviewactivity", "app", new HashMap<String, Integer>() {{put("title", 8); put("url", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/app/WebViewRichTextActivity", RouteMeta.build(RouteType.ACTIVITY, WebViewRichTextActivity.class, "/app/webviewrichtextactivity", "app", new HashMap<String, Integer>() {{put("title", 8); put("url", 8); }}, -1, Integer.MIN_VALUE));
  }
}
