/*
 * Carries the detail of one course resource together with its purchase, comment and display state.
 * It implements Serializable so an instance can be written as a whole, and its own nested
 * CommentListBean and PayListBean types also implement Serializable. Getters follow three
 * patterns: some return the field as stored and may return null, some map null to an empty string,
 * and a few use TextUtils.isEmpty to replace null or empty text with a fixed default such as "0"
 * or "0.0". Several fields are reached through two accessor names that read and write the same
 * storage.
 */
package software.alribex.library.model;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.List;

public class CurriculumDetailBean implements Serializable {

    /**
     * curriculumId : 858591c55473475fb3b47c6706be9e82
     * resourceId : 858591c55473475fb3b47c6706be9e82
     * curriculumName : 毛泽东思想和中国特色社会主义理论体系概论全程视频网课-合格学子测试题PPT课件新单周版
     * curriculumIntroduction : “没有哪个国家的发展能够一帆风顺，没有哪个民族的历程可以一路平坦。实现中华民族伟大复兴是近代以来中国人民最伟大的梦想。历史充分证明，中国特色社会主义道路能够引领中国发展进步，中国特色社会主义理论体系完全能够指导和解决中国的实际问题，中国特色社会主义制度完全能够团结和凝聚全国各族人民。团结带来进步，团结才有力量。我们虽然取得了举世瞩目的成就，但任务的艰巨性依然不容低估。展望未来的征程，我们比以往任何时候都要清醒，比以往任何时候都要坚定。前进就要有知难而上、攻坚克难的勇气，就要有禁得起风浪的铮铮铁骨，就要有不畏强敌的胆略。未来的胜利等待着我们去获得，未来的梦想等待着我们去实现，未来的事业等待着我们去开创。期待着我们继续携手前行，在一个更高的起点上不停顿地开拓进取！”
     * resourceTitle : 毛泽东思想和中国特色社会主义理论体系概论全程视频网课-合格学子测试题PPT课件新单周版
     * resourceType : paper
     * sourcePath : /ccdata/resources/CourseResources/bd4b49acdecb4b72ab9fb20b1d543fac/
     * resourceSize : 194058
     * resourceTime :
     * content : 南洋理工武术练习
     * isComment : false 是否已评价
     * thumbUpNum : 0
     * isThumbUp : false 是否已点赞
     * isCollect : false 是否已收藏
     * localPathDir : 845fb6d5941c48b098d8a121358185e2/AlribexResources/CourseResources/bd4b49acdecb4b72ab9fb20b1d543fac/1474d8fe29fa46cf81b98ca2726eba6a.pdf
     * lastTime : 30
     * isTryResources : false 是否为试看
     * nextId : 858591c55473475fb3b47c6706be9e82
     */

    private String curriculumId;
    private String resourceId;
    private String curriculumName;
    private String curriculumIntroduction;
    private String resourceTitle;
    private String resourceType;
    private String sourcePath;
    private String resourceSize;
    private String resourceTime;
    /**
     * Stored apart from resourceType. getType and getResourceType each return "" only when their
     * own field is null, and nothing keeps the two in step.
     */
    private String type;//resourceType":"video
    private String content;
    private boolean isComment;
    private int thumbUpNum;
    private boolean isThumbUp;
    private boolean isCollect;
    private String localPathDir;
    /**
     * Boxed, and getLastTime hands back null unchanged, so a caller that unboxes it into an int
     * throws when the value was never set.
     */
    private Integer lastTime;
    private boolean isTryResources;
    private String nextId;
    private String orderID;
    private String resourceUrl;
    private String orderDeadlineDate;
    private String grade;
    private String subject;
    private String curriculumPrice;
    /**
     * The Boolean flags in this group are tri-state: true, false, or null when never set. Their
     * getters return null as is.
     */
    private Boolean isDiscount;//是否享受课程优惠 true享受优惠
    private Boolean isHaveExercise;//有无随堂练习
    private String coinDiscount;//享受优惠后课程原价
    private String endTime;//课程截止服务时长 0.0 永久
    private Boolean hasSecurityCode;//是否有教室 true 有教室
    private String curriculumImage; // 课程列表封面
    private String firstChapter;//第一章节id
    private String lastChapter;//最后章节id
    /**
     * Display state with a default of false that has no key in the sample record.
     * setOpenDetail(null) would still store null.
     */
    private Boolean openDetail = false;//是否展开


    private int commentNum;
    /**
     * commentNum and commentList are independent. getCommentNum returns the stored count, not the
     * list size, so the two can disagree if only one is set.
     */
    private List<CommentListBean> commentList;

    private Boolean isHaveFile;
    private Integer resourceCount;
    /**
     * List of ResourceListBean entries returned as stored. It may be null when never set, so check
     * it before iterating.
     */
    private List<ResourceListBean> resourceList;
    private Boolean isShowCategory;
    private Boolean isHaveOrder;
    /**
     * Three separate boxed flags, one per difficulty level. Nothing here stops all three from
     * being null, or all true, at once.
     */
    private Boolean haveEasy;
    private Boolean haveNormal;
    private Boolean haveDifficulty;//难

    private Boolean isAddPlan;
    /**
     * The element type is left open, so callers must cast each entry themselves.
     */
    private List<?> packageList; //套餐列表
    private String shareUrl;
    private String stockType;
    /**
     * Primitive booleans such as onsale, allFree, allPrivateFree and isPrivate read false when
     * never set.
     */
    private boolean onsale;
    private List<BooksBean> bookList;
    private boolean allFree;
    private boolean allPrivateFree;
    private boolean isPrivate;
    private String bookName;
    private int totalCount;
    private List<PayListBean> payList;
    private String teacherName;
    private String orgTitle;
    private List<String> orgLabelList;
    private String chapterDesc;
    private String resourceName;


    /**
     * Null maps to "" so the url can be used without a null check; an empty string stays empty.
     */
    public String getShareUrl() {
        return shareUrl == null ? "" : shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    /**
     * TextUtils.isEmpty covers both null and "", and "" is what would be returned anyway, so the
     * net effect is null to "". For example, null gives "" and an id is returned unchanged.
     * getLastChapter follows the same rule.
     */
    public String getFirstChapter() {
        if (TextUtils.isEmpty(firstChapter))return "";
        return firstChapter;
    }

    public void setFirstChapter(String firstChapter) {
        this.firstChapter = firstChapter;
    }

    public String getLastChapter() {
        if (TextUtils.isEmpty(lastChapter))return "";
        return lastChapter;
    }

    public void setLastChapter(String lastChapter) {
        this.lastChapter = lastChapter;
    }

    public Boolean getHaveExercise() {
        return isHaveExercise;
    }

    public void setHaveExercise(Boolean haveExercise) {
        isHaveExercise = haveExercise;
    }

    public Boolean getHaveEasy() {
        return haveEasy;
    }

    public void setHaveEasy(Boolean haveEasy) {
        this.haveEasy = haveEasy;
    }

    public Boolean getHaveNormal() {
        return haveNormal;
    }

    public void setHaveNormal(Boolean haveNormal) {
        this.haveNormal = haveNormal;
    }

    public Boolean getHaveDifficulty() {
        return haveDifficulty;
    }

    public void setHaveDifficulty(Boolean haveDifficulty) {
        this.haveDifficulty = haveDifficulty;
    }

    public String getSourcePath() {
        return sourcePath == null ? "" : sourcePath;
    }

    public void setSourcePath(String sourcePath) {
        this.sourcePath = sourcePath;
    }

    public String getContent() {
        return content == null ? "" : content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public Integer getLastTime() {
        return lastTime;
    }

    public void setLastTime(Integer lastTime) {
        this.lastTime = lastTime;
    }

    public boolean isTryResources() {
        return isTryResources;
    }

    public void setTryResources(boolean tryResources) {
        isTryResources = tryResources;
    }

    /**
     * Returned as stored, so it is null when no next id was set. Unlike the string getters above,
     * it is not mapped to "".
     */
    public String getNextId() {
        return nextId;
    }

    public void setNextId(String nextId) {
        this.nextId = nextId;
    }

    /**
     * Null gives "". The sample record shows this field blank, so "" is a normal result here and
     * is not replaced with a default.
     */
    public String getResourceTime() {
        return resourceTime == null ? "" : resourceTime;
    }

    public void setResourceTime(String resourceTime) {
        this.resourceTime = resourceTime;
    }

    public String getType() {
        return type == null ? "" : type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getResourceSize() {
        return resourceSize == null ? "" : resourceSize;
    }

    public void setResourceSize(String resourceSize) {
        this.resourceSize = resourceSize;
    }

    public String getResourceTitle() {
        return resourceTitle == null ? "" : resourceTitle;
    }

    public void setResourceTitle(String resourceTitle) {
        this.resourceTitle = resourceTitle;
    }

    public String getResourceType() {
        return resourceType == null ? "" : resourceType;
    }

    public void setResourceType(String resourceType) {
        this.resourceType = resourceType;
    }

    /**
     * Returns the stored relative path, or "" when null. The getter adds no prefix, so the caller
     * supplies any base directory.
     */
    public String getLocalPathDir() {
        return localPathDir == null ? "" : localPathDir;
    }

    public void setLocalPathDir(String localPathDir) {
        this.localPathDir = localPathDir;
    }

    /**
     * resourceId and curriculumId come back raw and may be null.
     */
    public String getResourceId() {
        return resourceId;
    }

    public void setResourceId(String resourceId) {
        this.resourceId = resourceId;
    }

    /**
     * Primitive, so an unset flag reads false. This getter, getIsThumbUp and getIsCollect never
     * return null.
     */
    public boolean isComment() {
        return isComment;
    }

    public void setComment(boolean comment) {
        isComment = comment;
    }

    /**
     * Same field as isComment; callers read it under both names.
     */
    public boolean getComment() {
        return isComment;
    }

    public int getThumbUpNum() {
        return thumbUpNum;
    }

    public void setThumbUpNum(int thumbUpNum) {
        this.thumbUpNum = thumbUpNum;
    }

    public boolean getIsThumbUp() {
        return isThumbUp;
    }

    public void setIsThumbUp(boolean thumbUp) {
        isThumbUp = thumbUp;
    }

    public boolean getIsCollect() {
        return isCollect;
    }

    public void setIsCollect(boolean collect) {
        isCollect = collect;
    }

    public String getResourceUrl() {
        return resourceUrl == null ? "" : resourceUrl;
    }

    public void setResourceUrl(String resourceUrl) {
        this.resourceUrl = resourceUrl;
    }

    /**
     * Returned as stored, so it is null when no order id was set, unlike getOrderDeadlineDate
     * below, which maps null to "".
     */
    public String getOrderID() {
        return orderID;
    }

    public void setOrderID(String orderID) {
        this.orderID = orderID;
    }

    public Boolean getHaveOrder() {
        return isHaveOrder;
    }

    public void setHaveOrder(Boolean haveOrder) {
        isHaveOrder = haveOrder;
    }

    /**
     * Null becomes "", and any other text is passed through unparsed.
     */
    public String getOrderDeadlineDate() {
        return orderDeadlineDate == null ? "" : orderDeadlineDate;
    }

    public void setOrderDeadlineDate(String orderDeadlineDate) {
        this.orderDeadlineDate = orderDeadlineDate;
    }

    public String getGrade() {
        return grade;
    }

    public void setGrade(String grade) {
        this.grade = grade;
    }

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public String getCurriculumId() {
        return curriculumId;
    }

    public void setCurriculumId(String curriculumId) {
        this.curriculumId = curriculumId;
    }

    public Boolean getAddPlan() {
        return isAddPlan;
    }

    public void setAddPlan(Boolean addPlan) {
        isAddPlan = addPlan;
    }

    /**
     * Same field as getAddPlan and setAddPlan; callers use both names.
     */
    public Boolean getIsAddPlan() {
        return isAddPlan;
    }

    public void setIsAddPlan(Boolean addPlan) {
        isAddPlan = addPlan;
    }

    public Boolean getOpenDetail() {
        return openDetail;
    }

    public void setOpenDetail(Boolean openDetail) {
        this.openDetail = openDetail;
    }

    public int getCommentNum() {
        return commentNum;
    }

    public void setCommentNum(int commentNum) {
        this.commentNum = commentNum;
    }

    public List<CommentListBean> getCommentList() {
        return commentList;
    }

    public void setCommentList(List<CommentListBean> commentList) {
        this.commentList = commentList;
    }

    /**
     * Null or "" becomes "0.0", the same text the field comment gives for a permanent service
     * period, so a missing endTime reads as permanent. Any other text, such as "30", is returned
     * unchanged.
     */
    public String getEndTime() {
        if (TextUtils.isEmpty(endTime))return "0.0";
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    /**
     * Null or "" gives "0", so callers that parse the result as a number never see empty text. A
     * non-empty value is returned without validation.
     */
    public String getCoinDiscount() {
        if (TextUtils.isEmpty(coinDiscount))return "0";
        return coinDiscount;
    }

    public void setCoinDiscount(String coinDiscount) {
        this.coinDiscount = coinDiscount;
    }

    public Boolean getHasSecurityCode() {
        return hasSecurityCode;
    }

    public void setHasSecurityCode(Boolean hasSecurityCode) {
        this.hasSecurityCode = hasSecurityCode;
    }

    /**
     * Returned raw, so it may be null, unlike getCurriculumName below, which maps null to "".
     */
    public String getCurriculumImage() {
        return curriculumImage;
    }

    public void setCurriculumImage(String curriculumImage) {
        this.curriculumImage = curriculumImage;
    }

    public String getCurriculumName() {
        return curriculumName == null ? "" : curriculumName;
    }

    public void setCurriculumName(String curriculumName) {
        this.curriculumName = curriculumName;
    }

    /**
     * Same rule as getCoinDiscount: an empty or null price reads "0", while a value such as "12.5"
     * is returned as is.
     */
    public String getCurriculumPrice() {
        if (TextUtils.isEmpty(curriculumPrice))return "0";
        return curriculumPrice;
    }

    public void setCurriculumPrice(String curriculumPrice) {
        this.curriculumPrice = curriculumPrice;
    }

    public String getCurriculumIntroduction() {
        return curriculumIntroduction;
    }

    public void setCurriculumIntroduction(String curriculumIntroduction) {
        this.curriculumIntroduction = curriculumIntroduction;
    }

    /**
     * Boxed and returned unchanged, so it may be null. It is stored apart from resourceList and is
     * not derived from that list's size.
     */
    public Integer getResourceCount() {
        return resourceCount;
    }

    public void setResourceCount(Integer resourceCount) {
        this.resourceCount = resourceCount;
    }

    public String getCurriculumDetail() {
        return curriculumDetail;
    }

    public void setCurriculumDetail(String curriculumDetail) {
        this.curriculumDetail = curriculumDetail;
    }

    /**
     * Declared after its accessors. Java field order does not affect access, so the getter and
     * setter above use this field.
     */
    private String curriculumDetail;

    public List<?> getPackageList() {
        return packageList;
    }

    public void setPackageList(List<?> packageList) {
        this.packageList = packageList;
    }

    public Boolean getShowCategory() {
        return isShowCategory;
    }

    public void setShowCategory(Boolean showCategory) {
        isShowCategory = showCategory;
    }

    public List<ResourceListBean> getResourceList() {
        return resourceList;
    }

    public void setResourceList(List<ResourceListBean> resourceList) {
        this.resourceList = resourceList;
    }

    /**
     * Backed by the primitive isBuy declared below, so an unset value reads false.
     */
    public boolean getBuy() {
        return isBuy;
    }

    public void setBuy(boolean buy) {
        isBuy = buy;
    }

    private boolean isBuy;

    public Boolean getHaveFile() {
        return isHaveFile;
    }

    public void setHaveFile(Boolean haveFile) {
        isHaveFile = haveFile;
    }

    /**
     * Returns null when never set. The field comment says true means the discount applies, so
     * Boolean.TRUE.equals avoids the unboxing failure on null.
     */
    public Boolean getDiscount() {
        return isDiscount;
    }

    public void setDiscount(Boolean discount) {
        isDiscount = discount;
    }

    /**
     * Same value as getOrderID; callers read it under both names.
     */
    public String getOrderId() {
        return orderID;
    }

    public String getStockType() {
        return stockType;
    }

    public void setStockType(String stockType) {
        this.stockType = stockType;
    }

    public boolean getOnsale() {
        return onsale;
    }

    public void setOnsale(boolean onsale) {
        this.onsale = onsale;
    }

    public List<BooksBean> getBookList() {
        return bookList;
    }

    public void setBookList(List<BooksBean> bookList) {
        this.bookList = bookList;
    }

    public boolean isAllFree() {
        return allFree;
    }

    public void setAllFree(boolean allFree) {
        this.allFree = allFree;
    }

    public boolean isAllPrivateFree() {
        return allPrivateFree;
    }

    public void setAllPrivateFree(boolean allPrivateFree) {
        this.allPrivateFree = allPrivateFree;
    }

    /**
     * The names isIsPrivate and setIsPrivate keep the field name's "is" prefix. The value is a
     * primitive that reads false when unset.
     */
    public boolean isIsPrivate() {
        return isPrivate;
    }

    public void setIsPrivate(boolean isPrivate) {
        this.isPrivate = isPrivate;
    }

    public String getBookName() {
        return bookName;
    }

    public void setBookName(String bookName) {
        this.bookName = bookName;
    }

    /**
     * A stored value, not computed from bookList or any other list here.
     */
    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    /**
     * Returned as stored and may be null; each entry is a PayListBean.
     */
    public List<PayListBean> getPayList() {
        return payList;
    }

    public void setPayList(List<PayListBean> payList) {
        this.payList = payList;
    }

    public String getTeacherName() {
        return teacherName;
    }

    public void setTeacherName(String teacherName) {
        this.teacherName = teacherName;
    }

    public String getOrgTitle() {
        return orgTitle;
    }

    public void setOrgTitle(String orgTitle) {
        this.orgTitle = orgTitle;
    }

    public List<String> getOrgLabelList() {
        return orgLabelList;
    }

    public void setOrgLabelList(List<String> orgLabelList) {
        this.orgLabelList = orgLabelList;
    }

    public String getChapterDesc() {
        return chapterDesc;
    }

    public void setChapterDesc(String chapterDesc) {
        this.chapterDesc = chapterDesc;
    }

    public String getResourceName() {
        return resourceName;
    }

    public void setResourceName(String resourceName) {
        this.resourceName = resourceName;
    }

    /**
     * One entry of commentList. All its getters return the stored strings, so any of them may be
     * null.
     */
    public static class CommentListBean implements Serializable{
        private String commentName;
        private String commentDate;
        private String commentContent;
        private String commentImage;//评论用户头像
        private String evaluate; //评价

        public String getCommentName() {
            return commentName;
        }

        public void setCommentName(String commentName) {
            this.commentName = commentName;
        }

        public String getCommentDate() {
            return commentDate;
        }

        public void setCommentDate(String commentDate) {
            this.commentDate = commentDate;
        }

        public String getCommentContent() {
            return commentContent;
        }

        public void setCommentContent(String commentContent) {
            this.commentContent = commentContent;
        }

        public String getEvaluate() {
            return evaluate;
        }

        public void setEvaluate(String evaluate) {
            this.evaluate = evaluate;
        }

        public String getCommentImage() {
            return commentImage;
        }

        public void setCommentImage(String commentImage) {
            this.commentImage = commentImage;
        }
    }

    /**
     * One pay option of payList.
     */
    public static class PayListBean implements Serializable {
        private String name;
        /**
         * payMoney and oriPayMoney are ints, so each reads 0 when unset. No relation between the
         * two is enforced in this class.
         */
        private int payMoney;
        private int oriPayMoney;
        /**
         * Boxed Integer entries, returned as the stored list, which may be null.
         */
        private List<Integer> payMethodList;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getPayMoney() {
            return payMoney;
        }

        public void setPayMoney(int payMoney) {
            this.payMoney = payMoney;
        }

        public int getOriPayMoney() {
            return oriPayMoney;
        }

        public void setOriPayMoney(int oriPayMoney) {
            this.oriPayMoney = oriPayMoney;
        }

        public List<Integer> getPayMethodList() {
            return payMethodList;
        }

        public void setPayMethodList(List<Integer> payMethodList) {
            this.payMethodList = payMethodList;
        }
    }
}
