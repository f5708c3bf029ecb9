/*
 * Declares the HTTP calls the app makes to its backend as Retrofit methods; Retrofit builds an
 * implementation of the interface, and each call is sent when its returned Observable is
 * subscribed. Every method except download takes the endpoint as a String that fills the "{url}"
 * path template, so the caller picks the route on each call. The annotations fix the verb and how
 * the parameters travel: as form fields, as a converted request body, or as query parameters.
 * Replies arrive as a Response wrapping a BaseBean, whose type argument is the model the caller
 * reads; download alone returns a raw streamed body.
 */
package software.alribex.library.http.retrofit;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

import software.alribex.library.app.User;
import software.alribex.library.model.AccountDetailBean;
import software.alribex.library.model.AccountManagementDetaiBean;
import software.alribex.library.model.AdBean;
import software.alribex.library.model.AliTokenBean;
import software.alribex.library.model.AllBookBean;
import software.alribex.library.model.BannerBean;
import software.alribex.library.model.BannerDetailBean;
import software.alribex.library.model.BaseBean;
import software.alribex.library.model.BookDetailBean;
import software.alribex.library.model.BookListBean;
import software.alribex.library.model.BookRecommendBean;
import software.alribex.library.model.BookResourceBean;
import software.alribex.library.model.BookSecurityCodeBean;
import software.alribex.library.model.CaptchaBean;
import software.alribex.library.model.CelebritiesListBean;
import software.alribex.library.model.CelebritiesQuestionBean;
import software.alribex.library.model.ChapterBean;
import software.alribex.library.model.ClassLeftTabBean;
import software.alribex.library.model.ClassShareBean;
import software.alribex.library.model.ColumnBean;
import software.alribex.library.model.CompositionContributionBean;
import software.alribex.library.model.CompositionUnitsBean;
import software.alribex.library.model.ContributionDetailBean;
import software.alribex.library.model.ConversationBean;
import software.alribex.library.model.CurriculumCommentBean;
import software.alribex.library.model.CurriculumDetailBean;
import software.alribex.library.model.CurriculumDetailRecommendBean;
import software.alribex.library.model.CurriculumListBean;
import software.alribex.library.model.ExerciseDetailBean;
import software.alribex.library.model.FeedbackDetailBean;
import software.alribex.library.model.ForgetPasswordBean;
import software.alribex.library.model.GetCurriculumBookListBean;
import software.alribex.library.model.GetQrcodeRealIdBean;
import software.alribex.library.model.GetResourceTypeBean;
import software.alribex.library.model.HelpQuestionDetailBean;
import software.alribex.library.model.HelpQuestionListBean;
import software.alribex.library.model.InProgressBean;
import software.alribex.library.model.IntegralBean;
import software.alribex.library.model.IntegralTimeOutBean;
import software.alribex.library.model.LevelAndIntegeralBean;
import software.alribex.library.model.LocationBean;
import software.alribex.library.model.LoginBean;
import software.alribex.library.model.MakeOrderBean;
import software.alribex.library.model.MessageDetailBean;
import software.alribex.library.model.MyBackpackBean;
import software.alribex.library.model.MyBean;
import software.alribex.library.model.MyCollectionBean;
import software.alribex.library.model.MyCommentBean;
import software.alribex.library.model.MyContributionBean;
import software.alribex.library.model.MyDownloadBean;
import software.alribex.library.model.MyDownloadDetailBean;
import software.alribex.library.model.MyMessageBean;
import software.alribex.library.model.MyQuestionSetBean;
import software.alribex.library.model.OrderDetailBean;
import software.alribex.library.model.OrderListBean;
import software.alribex.library.model.OssTokenBean;
import software.alribex.library.model.QuestionTypeBean;
import software.alribex.library.model.RankingListBean;
import software.alribex.library.model.SchoolListBean;
import software.alribex.library.model.SearchBean;
import software.alribex.library.model.SearchHotAndHistoryBean;
import software.alribex.library.model.SearchRecommendBean;
import software.alribex.library.model.SearchResourceListBean;
import software.alribex.library.model.SignInMessageBean;
import software.alribex.library.model.SmsCheckBean;
import software.alribex.library.model.StudyCenterRecommendBean;
import software.alribex.library.model.StudyPlanBean;
import software.alribex.library.model.StudyTotalTimeBean;
import software.alribex.library.model.StudyTotalTimeListBean;
import software.alribex.library.model.StudyTotalTimeRecordBean;
import software.alribex.library.model.TeacherQualificationCertificationDetailBean;
import software.alribex.library.model.TeacherResourceDetailBean;
import software.alribex.library.model.TeacherResourceDetailLookResourceBean;
import software.alribex.library.model.TeacherSpaceBannerBean;
import software.alribex.library.model.TeacherSpaceListBean;
import software.alribex.library.model.TestBean;
import software.alribex.library.model.TransactionDetailBean;
import software.alribex.library.model.TranslateListBean;
import software.alribex.library.model.VerifyDetailBean;
import software.alribex.library.model.VerifyLoginBean;
import software.alribex.library.model.VersionBean;
import software.alribex.library.utils.pay.WeixinPayBean;

/**
 * Each method's "url" parameter uses encoded=true, so its slashes stay path separators instead of
 * being escaped to "%2F", and the value is resolved against the Retrofit base URL. Take a base URL
 * whose path is "/v1/": "user/login" ends up under "/v1/user/login", while "/user/login", with a
 * leading slash, replaces the base path and ends up at "/user/login". Because the return type
 * wraps the payload in Response, a non-2xx status is still emitted through onNext and must be
 * checked with isSuccessful(); only transport or conversion failures reach onError. Retrofit
 * rejects a FieldMap or QueryMap that holds a null key or value and fails the call.
 */
public interface ApiFunction {
    //检查更新
    @FormUrlEncoded
    @POST("{url}")
    Observable<Response<BaseBean<VersionBean>>> upDataVewsion(
            @Path(value = "url",encoded = true) String url,
            @FieldMap Map<String, Object> map);

    //获取负责人信息
      @GET("{url}")
    Observable<Response<BaseBean<AccountDetailBean>>> accountDetail(
             @Path(value = "url",encoded = true) String url,
             @QueryMap Map<String, Object> map
    );

    //注销
    @FormUrlEncoded
    @POST("{url}")
    Observable<Response<BaseBean<Object>>> zhuxiao(
            @Path(value = "url",encoded = true)String url,
            @FieldMap Map<String, Object> map
    );

    //添加购物车
    @GET("{url}")
    Observable<Response<BaseBean<Object>>> addBag(
            @Path(value = "url",encoded = true)String url,
            @QueryMap Map<String, Object> map
    );

    //添加学习计划
    @POST("{url}")
    Observable<Response<BaseBean<Object>>> addPlan(
            @Path(value = "url",encoded = true)String url,
            @Body Map<String, Object> map
    );
    //广告位
    @POST("{url}")
    Observable<Response<BaseBean<AdBean>>> advertising(
            @Path(value = "url",encoded = true)String url,
            @Body Map<String, Object> map
    );
    //全部图书
    @POST("{url}")
    Observable<Response<BaseBean<AllBookBean>>> allBook(
            @Path(value = "url",encoded = true)String url,
            @Body Map<String, Object> map
    );
    //首页精推的详情点击
    @FormUrlEncoded
    @POST("{url}")
    Observable<Response<BaseBean<BannerDetailBean>>> bannerDetail(
            @Path(value = "url",encoded = true)String url,
            @FieldMap Map<String, Object> map
    );
    //绑定手机号
    @POST("{url}")
    Observable<Response<BaseBean<LoginBean>>> bindPhone(
            @Path(value = "url",encoded = true)String url,
            @Body Map<String, Object> map
    );
    //第三方账号绑定绑定手机号码
    @POST("{url}")
    Observable<Response<BaseBean<LoginBean>>> bindPhoneOld(
            @Path(value = "url",encoded = true)String url,
            @Body Map<String, Object> map
    );
    //第三方账号绑定
    @POST("{url}")
    Observable<Response<BaseBean<Object>>> bindThirdAccount(
            @Path(value = "url",encoded = true)String url,
            @Body Map<String, Object> map
    );
    //推荐书籍列表
    @GET("{url}")
    Observable<Response<BaseBean<BookRecommendBean>>> bookRecommendList(
            @Path(value = "url",encoded = true)String url,
            @QueryMap Map<String, Object> map
    );
    //获取书籍密码
    @POST("{url}")
    Observable<Response<BaseBean<BookSecurityCodeBean>>> bookSecurityCode(
            @Path(value = "url",encoded = true)String url,
            @Body Map<String, Object> map
    );
    //广播
    @POST("{url}")
    Observable<Response<BaseBean<Object>>> broadcastUse(
            @Path(value = "url",encoded = true)String url,
            @QueryMap Map<String, Object> map
    );
    //取消收藏
    @FormUrlEncoded
    @POST("{url}")
    Observable<Response<BaseBean<Object>>> cancleCollection(
            @Path(value = "url",encoded = true)String url,
            @FieldMap Map<String, Object> map
    );
    //检查秘钥
    @POST("{url}")
    Observable<Response<BaseBean<BookSecurityCodeBean>>> checkNewSecurityCode(
            @Path(value = "url",encoded = true)String url,
            @Body Map<String, Object> map
    );
    //检验手机号
    @FormUrlEncoded
    @POST("{url}")
    Observable<Response<BaseBean<Object>>> checkPhone(
            @Path(value = "url",encoded = true)String url,
            @FieldMap Map<String, Object> map
    );
    //检查手机验证码是否有效
    @POST("{url}")
    Observable<Response<BaseBean<SmsCheckBean>>> checkSmsCode(
            @Path(value = "url",encoded = true)String url,
            @Body Map<String, Object> map
    );
    //课程左侧Tab
    @GET("{url}")
    Observable<Response<BaseBean<List<ClassLeftTabBean>>>> classPrimaryOneType(
            @Path(value = "url",encoded = true)String url,
            @QueryMap Map<String, Object> map
    );
    //课程caption
    @FormUrlEncoded
    @POST("{url}")
    Observable<Response<BaseBean<List<ClassLeftTabBean>>>> classPrimaryTwoType(
            @Path(value = "url",encoded = true)String url,
            @FieldMap Map<String, Object> map
    );
    //广告点击数统计
    @FormUrlEncoded
    @POST("{url}")
    Observable<Response<BaseBean<Object>>> clickAdvertising(
            @Path(value = "url",encoded = true)String url,
            @FieldMap Map<String, Object> map
    );
    //完善用户信息
    @POST("{url}")
    Observable<Response<BaseBean<Object>>> completeUserInfo(
            @Path(value = "url",encoded = true)String url,
            @Body Map<String, Object> map
    );
    //根据名称获取信息
    @FormUrlEncoded
    @POST("{url}")
    Observable<Response<BaseBean<CompositionContributionBean>>> compositionContribution(
            @Path(value = "url",encoded = true)String url,
            @FieldMap Map<String, Object> map
    );
    //获取相应单位
    @FormUrlEncoded
    @POST("{url}")
    Observable<Response<BaseBean<List<CompositionUnitsBean>>>> compositionUnits(
            @Path(value = "url",encoded = true)String url,
            @FieldMap Map<String, Object> map
    );
    //创建聊天信息
    @GET("{url}")
    Observable<Response<BaseBean<ConversationBean>>> createConversation(
            @Path(value = "url",encoded = true)String url
    );
    //发表评论
    @POST("{url}")
    Observable<Response<BaseBean<CurriculumCommentBean>>> curriculumComment(
            @Path(value = "url",encoded = true)String url,
            @Body Map<String, Object> map
    );
    //课程详情
    @FormUrlEncoded
    @POST("{url}")
    Observable<Response<BaseBean<CurriculumDetailBean>>> curriculumDetail(
            @Path(value = "url",encoded = true)String url,
            @FieldMap Map<String, Object> map
    );
    //课程详情里面的相关推荐
    @FormUrlEncoded
    @POST("{url}")
    Observable<Response<BaseBean<CurriculumDetailRecommendBean>>> curriculumDetailRecommend(
            @Path(value = "url",encoded = true)String url,
            @FieldMap Map<String, Object> map
    );
    //课程列表
    @POST("{url}")
    Observable<Response<BaseBean<List<CurriculumListBean>>>> curriculumList(
            @Path(value = "url",encoded = true)String url,
            @Body Map<String, Object> map
    );
    //删除评论
    @FormUrlEncoded
    @POST("{url}")
    Observable<Response<BaseBean<Object>>> deleteComment(
            @Path(value = "url",encoded = true)String url,
            @FieldMap Map<String, Object> map
    );
    //删除下载
    @FormUrlEncoded
    @POST("{url}")
    Observable<Response<BaseBean<Object>>> deleteDownload(
            @Path(value = "url",encoded = true)String url,
            @FieldMap Map<String, Object> map
    );
    /**
     * Posts its map as form fields, like deleteComment and deleteDownload just above it. Its
     * payload type is Object, so the caller learns the outcome only from the HTTP status on the
     * Response and from the BaseBean envelope, not from a typed result. An empty map is still
     * allowed and yields a form body with no fields, so any ids the server needs must be put in
     * the map by the caller before the call is made.
     */
    @FormUrlEncoded
    @POST("{url}")
    Observable<Response<BaseBean<Object>>> deleteMessage(
            @Path(value = "url",encoded = true)String url,
            @FieldMap Map<String, Object> map
    );
    //删除我的投稿
    @POST("{url}")
    Observable<Response<BaseBean<Object>>> deleteMyContribution(
            @Path(value = "url",encoded = true)String url,
            @Body List<Integer> list
    );
    //删除我的下载
    @POST("{url}")
    Observable<Response<BaseBean<Object>>> deleteMyDownload(
            @Path(value = "url",encoded = true)String url,
            @Body List<MyDownloadBean> list
    );
    //删除习题集
    @POST("{url}")
    Observable<Response<BaseBean<Object>>> deleteQuestionSet(
            @Path(value = "url",encoded = true)String url,
            @Body Map<String, Object> map
    );

    @GET
    @Streaming
    Observable<ResponseBody> download(@Header("RANGE") String start, @Url String
            url);

    /**
     * 我的下载详情
     */
    @FormUrlEncoded
    @POST("{url}")
    Observable<Response<BaseBean<MyDownloadDetailBean>>> downloadDetail(
            @Path(value = "url",encoded = true)String url,
            @FieldMap Map<String, Object> map
    );
    //反馈详情
    @GET("{url}")
    Observable<Response<BaseBean<FeedbackDetailBean>>> feedbackDetail(
            @Path(value = "url",encoded = true)String url,
            @QueryMap Map<String, Object> map
    );
    //问题反馈问题类型
    @POST("{url}")
    Observable<Response<BaseBean<List<QuestionTypeBean>>>> feedbackQuestionType(
            @Path(value = "url",encoded = true)String url,
            @Body Map<String, Object> map
    );
    //忘记密码
    @POST("{url}")
    Observable<Response<BaseBean<ForgetPasswordBean>>> forgetPassword(
            @Path(value = "url",encoded = true)String url,
            @Body Map<String, Object> map
    );
    //获取阿里上传文件的Token
    @GET("{url}")
    Observable<Response<BaseBean<AliTokenBean>>> getAliToken(
            @Path(value = "url",encoded = true)String url
    );
    //轮播图 类型
    @GET("{url}")
    Observable<Response<BaseBean<BannerBean>>> getBanner(
            @Path(value = "url",encoded = true)String url,
            @QueryMap Map<String, Object> map
    );
    //获取图书详情
    @FormUrlEncoded
    @POST("{url}")
    Observable<Response<BaseBean<BookDetailBean>>> getBookDetail(
            @Path(value = "url",encoded = true)String url,
            @FieldMap Map<String, Object> map
    );
    @POST("{url}")
    Observable<Response<BaseBean<CaptchaBean>>> getCaptcha(
            @Path(value = "url",encoded = true)String url,
            @Body Map<String, Object> map
    );
    //名师专栏人物列表
    @GET("{url}")
    Observable<Response<BaseBean<List<CelebritiesListBean>>>> getCelebritiesList(
            @Path(value = "url",encoded = true)String url
    );
    //名师专栏右侧问答
    @GET("{url}")
    Observable<Response<BaseBean<CelebritiesQuestionBean>>> getCelebritiesQuestion(
            @Path(value = "url",encoded = true)String url,
            @QueryMap Map<String, Object> map
    );
    //获取章节列表
    @FormUrlEncoded
    @POST("{url}")
    Observable<Response<BaseBean<ChapterBean>>> getChapterList(
            @Path(value = "url",encoded = true)String url,
            @FieldMap Map<String, Object> map
    );
    //获取验证码
    @POST("{url}")
    Observable<Response<BaseBean<Object>>> getCheckCode(
            @Path(value = "url",encoded = true)String url,
            @Body Map<String, Object> map
    );
    //作品详情
    @GET("{url}")
    Observable<Response<BaseBean<ContributionDetailBean>>> getCompositionDetail(
            @Path(value = "url",encoded = true)String url,
            @QueryMap Map<String, Object> map
    );
    //根据课程id 获取课本列表
    @FormUrlEncoded
    @POST("{url}")
    Observable<Response<BaseBean<GetCurriculumBookListBean>>> getCurriculumBookList(
            @Path(value = "url",encoded = true)String url,
            @FieldMap Map<String, Object> map
    );
    //课程评论分页查询
    @GET("{url}")
    Observable<Response<BaseBean<CurriculumDetailBean>>> getCurriculumCommentList(
            @Path(value = "url",encoded = true)String url,
            @QueryMap Map<String, Object> map
    );
    //获取积分详情
    @FormUrlEncoded
    @POST("{url}")
    Observable<Response<BaseBean<IntegralBean>>> getIntegralDetail(
            @Path(value = "url",encoded = true)String url,
            @FieldMap Map<String, Object> map
    );
    //获取等级与积分
    @POST("{url}")
    Observable<Response<BaseBean<LevelAndIntegeralBean>>> getLevelAndIntegral(
            @Path(value = "url",encoded = true)String url,
            @Body Map<String, Object> map
    );
    //我的界面下半部分
    @GET("{url}")
    Observable<Response<BaseBean<MyBean>>> getMy(
            @Path(value = "url",encoded = true)String url,
            @QueryMap Map<String, Object> map
    );
    //新获取章节列表
    @FormUrlEncoded
    @POST("{url}")
    Observable<Response<BaseBean<ColumnBean>>> getNewColumnChapterList(
            @Path(value = "url",encoded = true)String url,
            @FieldMap Map<String, Object> map
    );
    //获取OsstToken
    @POST("{url}")
    Observable<Response<BaseBean<OssTokenBean>>> getOssToken(
            @Path(value = "url",encoded = true)String url,
            @Body Map<String, Object> map
    );
    //通过Token获取手机号
    @FormUrlEncoded
    @POST("{url}")
    Observable<Response<BaseBean<VerifyLoginBean>>> getPhoneByUmengToken(
            @Path(value = "url",encoded = true)String url,
            @FieldMap Map<String, Object> map
    );
    //获取省份城市区域信息
     @POST("{url}")
    Observable<Response<BaseBean<List<LocationBean>>>> getProvinceCityArea(
            @Path(value = "url",encoded = true)String url,
            @Body Map<String, Object> map
    );
    //获取realId
    @POST("{url}")
    Observable<Response<BaseBean<GetQrcodeRealIdBean>>> getQrcodeRealId(
            @Path(value = "url",encoded = true)String url,
            @Body Map<String, Object> map
    );
    //根据ResourceId获取资源详情
    @POST("{url}")
    Observable<Response<BaseBean<BookResourceBean>>> getResourceDetail(
            @Path(value = "url",encoded = true)String url,
            @Body Map<String, Object> map
    );
    //获取习题详情
    @POST("{url}")
    Observable<Response<BaseBean<ExerciseDetailBean>>> getResourceExercise(
            @Path(value = "url",encoded = true)String url,
            @Body Map<String, Object> map
    );
    //根据父的子类型（老师还是学生）、资源类型、关键词获取资源类型
    @GET("{url}")
    Observable<Response<BaseBean<GetResourceTypeBean>>> getResourceType(
            @Path(value = "url",encoded = true)String url,
            @QueryMap Map<String, Object> map
    );
    //获取学校
     @POST("{url}")
    Observable<Response<BaseBean<List<SchoolListBean>>>> getSchool(
            @Path(value = "url",encoded = true)String url,
            @Body Map<String, Object> map
    );
    //老资源使用
    @POST("{url}")
    Observable<Response<BaseBean<TeacherResourceDetailLookResourceBean>>> getTeacherResourceDetailLookResource(
            @Path(value = "url",encoded = true)String url,
            @Body Map<String, Object> map
    );
    //通过userid 获取用户信息
    @POST("{url}")
    Observable<Response<BaseBean<User>>> getUserInfo(
            @Path(value = "url",encoded = true)String url,
            @Body Map<String, Object> map
    );
    //获取用户钱包信息
    @FormUrlEncoded
    @POST("{url}")
    Observable<Response<BaseBean<AccountManagementDetaiBean>>> getWallet(
            @Path(value = "url",encoded = true)String url,
            @FieldMap Map<String, Object> map
    );
    //帮助问题详情
    @GET("{url}")
    Observable<Response<BaseBean<HelpQuestionDetailBean>>> helpQuestionDetail(
            @Path(value = "url",encoded = true)String url,
            @QueryMap Map<String, Object> map
    );
    //帮助问题列表
    @POST("{url}")
    Observable<Response<BaseBean<HelpQuestionListBean>>> helpQuestionList(
            @Path(value = "url",encoded = true)String url,
            @Body Map<String, Object> map
    );
    //帮助问题类型
    @POST("{url}")
    Observable<Response<BaseBean<List<QuestionTypeBean>>>> helpQuestionType(
            @Path(value = "url",encoded = true)String url,
            @Body Map<String, Object> map
    );
    //进行中
     @GET("{url}")
    Observable<Response<BaseBean<InProgressBean>>> inProgress(
            @Path(value = "url",encoded = true)String url,
            @QueryMap Map<String, Object> map
    );
    //积分兑换
    @POST("{url}")
    Observable<Response<BaseBean<Object>>> integralExchange(
            @Path(value = "url",encoded = true)String url,
            @Body Map<String, Object> map
    );
    //检验第三方账号是否绑定手机号
    @POST("{url}")
    Observable<Response<BaseBean<Object>>> isNotBindThirdAccount(
            @Path(value = "url",encoded = true)String url,
            @Body Map<String, Object> map
    );
    //登陆
    @POST("{url}")
    Observable<Response<BaseBean<LoginBean>>> login(
            @Path(value = "url",encoded = true)String url,
            @Body Map<String, Object> map
    );
    //退出登录
    @POST("{url}")
    Observable<Response<BaseBean<Object>>> logout(
            @Path(value = "url",encoded = true)String url,
            @Body Map<String, Object> map
    );
    //订单提交
    @POST("{url}")
    Observable<Response<BaseBean<MakeOrderBean>>> makeOrder(
            @Path(value = "url",encoded = true)String url,
            @Body Map<String, Object> map
    );
    //消息详情
    @POST("{url}")
    Observable<Response<BaseBean<MessageDetailBean>>> messageDetail(
            @Path(value = "url",encoded = true)String url,
            @Body Map<String, Object> map
    );
    //我的背包
     @POST("{url}")
    Observable<Response<BaseBean<MyBackpackBean>>> myBackpack(
            @Path(value = "url",encoded = true)String url,
            @Body Map<String, Object> map
    );
    //我的收藏
    @FormUrlEncoded
    @POST("{url}")
    Observable<Response<BaseBean<MyCollectionBean>>> myCollection(
            @Path(value = "url",encoded = true)String url,
            @FieldMap Map<String, Object> map
    );
    //我的评论
    @POST("{url}")
    Observable<Response<BaseBean<MyCommentBean>>> myComment(
            @Path(value = "url",encoded = true)String url,
            @Body Map<String, Object> map
    );
    //我的投稿
    @GET("{url}")
    Observable<Response<BaseBean<List<MyContributionBean>>>> myContribution(
            @Path(value = "url",encoded = true)String url,
            @QueryMap Map<String, Object> map
    );
    //我的下载
    @GET("{url}")
    Observable<Response<BaseBean<List<MyDownloadBean>>>> myDownload(
            @Path(value = "url",encoded = true)String url,
            @QueryMap Map<String, Object> map
    );
    // 我的消息
    @FormUrlEncoded
    @POST("{url}")
    Observable<Response<BaseBean<MyMessageBean>>> myMessage(
            @Path(value = "url",encoded = true)String url,
            @FieldMap Map<String, Object> map
    );
    //一键登陆 根据验证码和aToken 登陆
    @FormUrlEncoded
    @POST("{url}")
    Observable<Response<BaseBean<LoginBean>>> oneClickLogin(
            @Path(value = "url",encoded = true)String url,
            @FieldMap Map<String, Object> map
    );
    //开屏广告/可跳过的广告
    @POST("{url}")
    Observable<Response<BaseBean<AdBean>>> openingAd(
            @Path(value = "url",encoded = true)String url,
            @Body Map<String, Object> map
    );
    //订单删除
    @DELETE("{url}")
    Observable<Response<BaseBean<Object>>> orderDelete(
            @Path(value = "url",encoded = true)String url,
            @QueryMap Map<String, Object> map
    );
    //订单详情
    @GET("{url}")
    Observable<Response<BaseBean<OrderDetailBean>>> orderDetail(
            @Path(value = "url",encoded = true)String url,
            @QueryMap Map<String, Object> map
    );
    //订单列表
    @GET("{url}")
    Observable<Response<BaseBean<List<OrderListBean>>>> orderList(
            @Path(value = "url",encoded = true)String url,
            @QueryMap Map<String, Object> map
    );
    //付款
    @POST("{url}")
    Observable<Response<BaseBean<WeixinPayBean>>> pay(
            @Path(value = "url",encoded = true)String url,
            @Body Map<String, Object> map
    );
    //学习计划删除
    @GET("{url}")
    Observable<Response<BaseBean<Object>>> planDelete(
            @Path(value = "url",encoded = true)String url,
            @QueryMap Map<String, Object> map
    );
    //学习计划设置
    @POST("{url}")
    Observable<Response<BaseBean<Object>>> planSetting(
            @Path(value = "url",encoded = true)String url,
            @Body Map<String, Object> map
    );
    //获取已购课程
    @FormUrlEncoded
    @POST("{url}")
    Observable<Response<BaseBean<List<CurriculumListBean>>>> purchasedCurriculum(
            @Path(value = "url",encoded = true)String url,
            @FieldMap Map<String, Object> map
    );
    //习题集
    @FormUrlEncoded
    @POST("{url}")
    Observable<Response<BaseBean<MyQuestionSetBean>>> questionSet(
            @Path(value = "url",encoded = true)String url,
            @FieldMap Map<String, Object> map
    );
    //习题详情
    @FormUrlEncoded
    @POST("{url}")
    Observable<Response<BaseBean<ExerciseDetailBean>>> questionSetDetail(
            @Path(value = "url",encoded = true)String url,
            @FieldMap Map<String, Object> map
    );
    //排行榜
    @GET("{url}")
    Observable<Response<BaseBean<RankingListBean>>> rankingList(
            @Path(value = "url",encoded = true)String url,
            @QueryMap Map<String, Object> map
    );
    //阅读信息
    @FormUrlEncoded
    @POST("{url}")
    Observable<Response<BaseBean<Object>>> readMessage(
            @Path(value = "url",encoded = true)String url,
            @FieldMap Map<String, Object> map
    );
    //注册
    @POST("{url}")
    Observable<Response<BaseBean<LoginBean>>> register(
            @Path(value = "url",encoded = true)String url,
            @Body Map<String, Object> map
    );
    //习题提交
    @POST("{url}")
    Observable<Response<BaseBean<ExerciseDetailBean>>> resourceExerciseSubmit(
            @Path(value = "url",encoded = true)String url,
            @Body Map<String, Object> map
    );
   //新资源使用
     @POST("{url}")
    Observable<Response<BaseBean<Object>>> resourceUse(
            @Path(value = "url",encoded = true)String url,
            @QueryMap Map<String, Object> map
    );
    //保存下载记录
    @POST("{url}")
    Observable<Response<BaseBean<Object>>> saveDownloadRecord(
            @Path(value = "url",encoded = true)String url,
            @Body Map<String, Object> map
    );
    //搜索
    @POST("{url}")
    Observable<Response<BaseBean<SearchBean>>> search(
            @Path(value = "url",encoded = true)String url,
            @Body Map<String, Object> map
    );
    //获取热门搜索和搜索历史
    @GET("{url}")
    Observable<Response<BaseBean<List<SearchHotAndHistoryBean>>>> searchHotAndHistory(
            @Path(value = "url",encoded = true)String url,
            @QueryMap Map<String, Object> map
    );
    //搜索推荐
    @FormUrlEncoded
    @POST("{url}")
    Observable<Response<BaseBean<SearchRecommendBean>>> searchRecommend(
            @Path(value = "url",encoded = true)String url,
            @FieldMap Map<String, Object> map
    );
    //搜索结果列表
    @POST("{url}")
    Observable<Response<BaseBean<SearchResourceListBean>>> searchResourceList(
            @Path(value = "url",encoded = true)String url,
            @Body Map<String, Object> map
    );
    //app分享提交接口
    @POST("{url}")
    Observable<Response<BaseBean<Object>>> shareApp(
            @Path(value = "url",encoded = true)String url,
            @Body Map<String, Object> map
    );
    //分享课程
    @GET("{url}")
    Observable<Response<BaseBean<ClassShareBean>>> shareClass(
            @Path(value = "url",encoded = true)String url,
            @QueryMap Map<String, Object> map
    );
    //签到
    @GET("{url}")
    Observable<Response<BaseBean<SignInMessageBean>>> signIn(
            @Path(value = "url",encoded = true)String url,
            @QueryMap Map<String, Object> map
    );
    //签到详情
    @GET("{url}")
    Observable<Response<BaseBean<SignInMessageBean>>> signInMessage(
            @Path(value = "url",encoded = true)String url,
            @QueryMap Map<String, Object> map
    );
    /**
     * Builds a GET whose map entries become query parameters after the resolved path. For example,
     * url "study/list" with a map holding page=1 and size=10 produces "study/list?page=1&size=10",
     * in the map's iteration order. Each value is turned into a string before it is appended, so
     * numbers and strings look the same on the wire. The payload is a List of
     * StudyCenterRecommendBean inside BaseBean, so callers iterate the list instead of reading a
     * single object.
     */
    @GET("{url}")
    Observable<Response<BaseBean<List<StudyCenterRecommendBean>>>> studyCenterRecommend(
            @Path(value = "url",encoded = true)String url,
            @QueryMap Map<String, Object> map
    );
    //学习计划列表
    @POST("{url}")
    Observable<Response<BaseBean<StudyPlanBean>>> studyPlanList(
            @Path(value = "url",encoded = true)String url,
            @Body Map<String, Object> map
    );
    //总学习时间
    @GET("{url}")
    Observable<Response<BaseBean<StudyTotalTimeBean>>> studyTotalTime(
            @Path(value = "url",encoded = true)String url,
            @QueryMap Map<String, Object> map
    );
    //每天的学习时长列表
    @GET("{url}")
    Observable<Response<BaseBean<List<StudyTotalTimeListBean>>>> studyTotalTimeList(
            @Path(value = "url",encoded = true)String url,
            @QueryMap Map<String, Object> map
    );
    //每日学习时长记录列表
    @GET("{url}")
    Observable<Response<BaseBean<List<StudyTotalTimeRecordBean>>>> studyTotalTimeRecord(
            @Path(value = "url",encoded = true)String url,
            @QueryMap Map<String, Object> map
    );
    //提交投稿
    @POST("{url}")
    Observable<Response<BaseBean<Object>>> submitContribution(
            @Path(value = "url",encoded = true)String url,
            @Body Map<String, Object> map
    );
    //习题提交
    @POST("{url}")
    Observable<Response<BaseBean<Object>>> submitExercise(
            @Path(value = "url",encoded = true)String url,
            @Body Map<String, Object> map
    );
    //提交反馈
    @POST("{url}")
    Observable<Response<BaseBean<Object>>> submitFeedback(
            @Path(value = "url",encoded = true)String url,
            @Body Map<String, Object> map
    );
    //资源收藏
    @POST("{url}")
    Observable<Response<BaseBean<Object>>> submitResourceCollection(
            @Path(value = "url",encoded = true)String url,
            @Body Map<String, Object> map
    );
    //新资源评论
    @POST("{url}")
    Observable<Response<BaseBean<String>>> submitResourceComment(
            @Path(value = "url",encoded = true)String url,
            @Body Map<String, Object> map
    );
    //资源点赞
    @POST("{url}")
    Observable<Response<BaseBean<Object>>> submitResourceThumbUp(
            @Path(value = "url",encoded = true)String url,
            @Body Map<String, Object> map
    );
   //提交老资源收藏
     @POST("{url}")
    Observable<Response<BaseBean<Object>>> submitTeacherResourceCollection(
            @Path(value = "url",encoded = true)String url,
            @Body Map<String, Object> map
    );
    //提交老资源点赞
   @POST("{url}")
    Observable<Response<BaseBean<Object>>> submitTeacherResourceThumbUp(
            @Path(value = "url",encoded = true)String url,
            @Body Map<String, Object> map
    );
    //老师认证
    @POST("{url}")
    Observable<Response<BaseBean<Object>>> teacherQualificationCertification(
            @Path(value = "url",encoded = true)String url,
            @Body Map<String, Object> map
    );
    //老师认证详情
    @POST("{url}")
    Observable<Response<BaseBean<TeacherQualificationCertificationDetailBean>>> teacherQualificationCertificationDetail(
            @Path(value = "url",encoded = true)String url,
            @Body Map<String, Object> map
    );
   //老师资源详情
   @GET("{url}")
   Observable<Response<BaseBean<TeacherResourceDetailBean>>> teacherResourceDetail(
           @Path(value = "url",encoded = true)String url,
           @QueryMap Map<String, Object> map
   );
    //老师空间轮播图
     @GET("{url}")
    Observable<Response<BaseBean<TeacherSpaceBannerBean>>> teacherSpaceBanner(
           @Path(value = "url",encoded = true)String url,
           @QueryMap Map<String, Object> map
   );
    //老师空间列表
      @POST("{url}")
    Observable<Response<BaseBean<TeacherSpaceListBean>>> teacherSpaceList(
           @Path(value = "url",encoded = true)String url,
           @Body Map<String, Object> map
   );
  //测试方法
   @GET("{url}")
    Observable<Response<BaseBean<TestBean>>> test(
           @Path(value = "url",encoded = true)String url,
           @QueryMap Map<String, Object> map
   );
    //第三方登陆
    @POST("{url}")
    Observable<Response<BaseBean<LoginBean>>> thirdPartyLogin(
           @Path(value = "url",encoded = true)String url,
           @Body Map<String, Object> map
   );
      /**
       * Uses GET with query parameters, whereas login, register and thirdPartyLogin post a body,
       * yet it decodes into the same LoginBean type. Code that reads a LoginBean after any of
       * these calls can therefore handle this result with the same model. Because the map goes
       * into the query string, every value it carries appears in the request URL rather than in a
       * body.
       */
      @GET("{url}")
    Observable<Response<BaseBean<LoginBean>>> touristLogin(
           @Path(value = "url",encoded = true)String url,
           @QueryMap Map<String, Object> map
   );
     //通过型号获取翻译书籍
    @GET("{url}")
    Observable<Response<BaseBean<List<TranslateListBean>>>> translateList(
            @Path(value = "url",encoded = true)String url,
            @QueryMap Map<String, Object> map
    );
    //获取对应系列书籍
    @POST("{url}")
    Observable<Response<BaseBean<BookListBean>>> typeBook(
            @Path(value = "url",encoded = true)String url,
            @Body Map<String, Object> map
    );
    //第三方账号解绑
    @POST("{url}")
    Observable<Response<BaseBean<Object>>> unbindThirdAccount(
            @Path(value = "url",encoded = true)String url,
            @Body Map<String, Object> map
    );
    //更新用户信息
    @POST("{url}")
    Observable<Response<BaseBean<Object>>> updateUserInfo(
            @Path(value = "url",encoded = true)String url,
            @Body Map<String, Object> map
    );
    //用户账户相关详情
    @FormUrlEncoded
    @POST("{url}")
    Observable<Response<BaseBean<TransactionDetailBean>>> userAccountDetail(
            @Path(value = "url",encoded = true)String url,
            @FieldMap Map<String, Object> map
    );
    /**
     * Posts its map as form fields and expects a List of IntegralTimeOutBean inside BaseBean. It
     * pairs with getIntegralDetail, which uses the same form style but returns a single
     * IntegralBean instead of a list. Callers should still check Response.isSuccessful() and the
     * envelope before using the list, since a failed status arrives through onNext like any other
     * result here.
     */
    @FormUrlEncoded
    @POST("{url}")
    Observable<Response<BaseBean<List<IntegralTimeOutBean>>>> userOverdueIntegral(
            @Path(value = "url",encoded = true)String url,
            @FieldMap Map<String, Object> map
    );
    //视频授权验证
    @GET("{url}")
    Observable<Response<BaseBean<VerifyDetailBean>>> verifyDetail(
            @Path(value = "url",encoded = true)String url,
            @QueryMap Map<String, Object> map
    );
    //视频播放时长上报
    @POST("{url}")
    Observable<Response<BaseBean<Object>>> videoPlayDuration(
            @Path(value = "url",encoded = true)String url,
            @Body Map<String, Object> map
    );

}
