/*
 * Flat mutable holder for many values named after a book, its author, engagement counts, one
 * resource file and exercise availability, with no logic beyond accessors. Several fields have two
 * accessor pairs, such as getThumbUp and getIsThumbUp, that read and write the same field, so
 * either pair sees the other's changes. A few getters replace null or empty text with a default,
 * and the rest return raw values. Primitive boolean fields start false, while the Boolean, Integer
 * and String fields start null.
 */
package software.alribex.library.model;

import android.text.TextUtils;

import java.util.List;

public class BookResourceBean {

    private String bookId;
    private String headImage;
    private Integer role;
    private String authorName;
    private String authorImg;
    private Boolean isThumbUp;
    private Integer thumbUpNum;
    private Boolean isCollection;
    private Integer commentNum;
    private String content;
    private List<ResourceListBean> resourceList;
    private String shareUrl;
    private String commentContent;
    private String localPathDir;
    private String resourceId;

    /**
     * Primitive, so it starts false; it is exposed both boxed through getComment and setComment
     * and unboxed through getIsComment and setIsComment.
     */
    private boolean isComment;
    private Boolean isCheck;

    private String type;

    private String commentTime;
    private String evaluate;

    private String bookName;
    private String bookImageUrl;
    private String paperBookCode;
    private String authorId;

    private Integer sourceType;


    private Integer lastTime;
    private Integer resourceCount;
    private String coinPrice;
    private String resourceSize;
    private String resourceTime;
    private String resourceUrl;
    private String resourceType;
    private String resourceName;
    private String sourcePath;


    private String nextId;

    private String firstChapter;

    private String lastChapter;
    private Boolean isHaveExercise;
    private Boolean isHaveKSExercises;
    private Boolean isHaveAfterClassExercise;



    private Boolean haveEasy;
    private Boolean haveNormal;
    private Boolean haveDifficulty;
    private Boolean havePinduExercise;

    /**
     * These three primitives all start false; isBuy is also set to false explicitly, which equals
     * the default.
     */
    private boolean isFreeBook;
    private boolean isTryResources;
    private boolean isBuy = false;


    /**
     * This getter and getCommentTime turn only null into ""; a stored empty string is returned as
     * is.
     */
    public String getShareUrl() {
        return shareUrl == null ? "" : shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public String getCommentTime() {
        return commentTime == null ? "" : commentTime;
    }

    public void setCommentTime(String commentTime) {
        this.commentTime = commentTime;
    }

    /**
     * TextUtils.isEmpty treats null and "" alike, so both chapter getters return "" when the value
     * is unset or blank.
     */
    public String getFirstChapter() {
        return TextUtils.isEmpty(firstChapter) ? "" : firstChapter;
    }

    public void setFirstChapter(String firstChapter) {
        this.firstChapter = firstChapter;
    }

    public String getLastChapter() {
        return TextUtils.isEmpty(lastChapter) ? "" : lastChapter;
    }

    public void setLastChapter(String lastChapter) {
        this.lastChapter = lastChapter;
    }

    public boolean isFreeBook() {
        return isFreeBook;
    }

    public void setFreeBook(boolean freeBook) {
        isFreeBook = freeBook;
    }

    public String getBookName() {
        return bookName;
    }

    public void setBookName(String bookName) {
        this.bookName = bookName;
    }

    public String getBookImageUrl() {
        return bookImageUrl;
    }

    public void setBookImageUrl(String bookImageUrl) {
        this.bookImageUrl = bookImageUrl;
    }

    public String getPaperBookCode() {
        return paperBookCode;
    }

    public void setPaperBookCode(String paperBookCode) {
        this.paperBookCode = paperBookCode;
    }

    /**
     * Returns the stored list reference without copying; it is null until a list is set.
     */
    public List<ResourceListBean> getResourceList() {
        return resourceList;
    }

    public void setResourceList(List<ResourceListBean> resourceList) {
        this.resourceList = resourceList;
    }

    /**
     * Reads the same field as getIsThumbUp; the collection and check getters below likewise share
     * their fields with the getIsCollection and getIsCheck forms, and all of them may return null.
     */
    public Boolean getThumbUp() {
        return isThumbUp;
    }

    public void setThumbUp(Boolean thumbUp) {
        isThumbUp = thumbUp;
    }

    public Boolean getCollection() {
        return isCollection;
    }

    public void setCollection(Boolean collection) {
        isCollection = collection;
    }

    public Boolean getCheck() {
        return isCheck;
    }

    public void setCheck(Boolean check) {
        isCheck = check;
    }

    /**
     * Only this one accessor pair exists for isHaveExercise, while the KS and after-class flags
     * also have getIs and setIs forms.
     */
    public Boolean getHaveExercise() {
        return isHaveExercise;
    }

    public void setHaveExercise(Boolean haveExercise) {
        isHaveExercise = haveExercise;
    }

    public Boolean getHaveKSExercises() {
        return isHaveKSExercises;
    }

    public void setHaveKSExercises(Boolean haveKSExercises) {
        isHaveKSExercises = haveKSExercises;
    }

    public Boolean getHaveAfterClassExercise() {
        return isHaveAfterClassExercise;
    }

    public void setHaveAfterClassExercise(Boolean haveAfterClassExercise) {
        isHaveAfterClassExercise = haveAfterClassExercise;
    }

    /**
     * Boxes the primitive field, so this never returns null.
     */
    public Boolean getComment() {
        return isComment;
    }

    /**
     * The Boolean argument is unboxed into a primitive, so callers must pass true or false; a null
     * argument throws NullPointerException.
     */
    public void setComment(Boolean comment) {
        isComment = comment;
    }

    /**
     * Boxes the primitive isTryResources, so this never returns null.
     */
    public Boolean getTryResources() {
        return isTryResources;
    }

    /**
     * Unboxes its argument like setComment, so a null Boolean throws NullPointerException.
     */
    public void setTryResources(Boolean tryResources) {
        isTryResources = tryResources;
    }

    /**
     * Reads the primitive isBuy field, so it returns false until setIsBuy stores true.
     */
    public boolean getIsBuy() {
        return isBuy;
    }

    public void setIsBuy( boolean isBuy) {
        this.isBuy = isBuy;
    }

    public String getResourceId() {
        return resourceId;
    }

    public void setResourceId(String resourceId) {
        this.resourceId = resourceId;
    }

    /**
     * Null and empty both map to "", so callers can test the result with isEmpty without a
     * separate null check.
     */
    public String getResourceUrl() {
        return TextUtils.isEmpty(resourceUrl) ? "" : resourceUrl;
    }

    public void setResourceUrl(String resourceUrl) {
        this.resourceUrl = resourceUrl;
    }

    public String getResourceName() {
        return resourceName;
    }

    public void setResourceName(String resourceName) {
        this.resourceName = resourceName;
    }

    public String getResourceType() {
        return resourceType;
    }

    public void setResourceType(String resourceType) {
        this.resourceType = resourceType;
    }

    public Integer getThumbUpNum() {
        return thumbUpNum;
    }

    public void setThumbUpNum(Integer thumbUpNum) {
        this.thumbUpNum = thumbUpNum;
    }

    public Integer getCommentNum() {
        return commentNum;
    }

    public void setCommentNum(Integer commentNum) {
        this.commentNum = commentNum;
    }

    public String getBookId() {
        return bookId;
    }

    public void setBookId(String bookId) {
        this.bookId = bookId;
    }

    public String getHeadImage() {
        return headImage;
    }

    public void setHeadImage(String headImage) {
        this.headImage = headImage;
    }

    public Integer getRole() {
        return role;
    }

    public void setRole(Integer role) {
        this.role = role;
    }

    public Boolean getIsThumbUp() {
        return isThumbUp;
    }

    public void setIsThumbUp(Boolean thumbUp) {
        isThumbUp = thumbUp;
    }

    public Boolean getIsCollection() {
        return isCollection;
    }

    public void setIsCollection(Boolean collection) {
        isCollection = collection;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getResourceSize() {
        return resourceSize;
    }

    public void setResourceSize(String resourceSize) {
        this.resourceSize = resourceSize;
    }

    /**
     * Only null becomes "0"; a stored empty string is returned unchanged, unlike getEvaluate,
     * which maps "" to "0" as well.
     */
    public String getResourceTime() {
        return resourceTime == null ? "0" : resourceTime;
    }

    public void setResourceTime(String resourceTime) {
        this.resourceTime = resourceTime;
    }


    /**
     * Same field as getCheck and setCheck, so a value written through either pair is read back by
     * both.
     */
    public Boolean getIsCheck() {
        return isCheck;
    }

    public void setIsCheck(Boolean check) {
        isCheck = check;
    }

    public String getCoinPrice() {
        return coinPrice;
    }

    public void setCoinPrice(String coinPrice) {
        this.coinPrice = coinPrice;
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

    public Boolean getHavePinduExercise() {
        return havePinduExercise;
    }

    public void setHavePinduExercise(Boolean havePinduExercise) {
        this.havePinduExercise = havePinduExercise;
    }

    /**
     * These two pairs duplicate getHaveKSExercises and getHaveAfterClassExercise and act on the
     * same two fields.
     */
    public Boolean getIsHaveKSExercises() {
        return isHaveKSExercises;
    }

    public void setIsHaveKSExercises(Boolean haveKSExercises) {
        isHaveKSExercises = haveKSExercises;
    }

    public Boolean getIsHaveAfterClassExercise() {
        return isHaveAfterClassExercise;
    }

    public void setIsHaveAfterClassExercise(Boolean haveAfterClassExercise) {
        isHaveAfterClassExercise = haveAfterClassExercise;
    }

    public String getAuthorId() {
        return authorId;
    }

    public void setAuthorId(String authorId) {
        this.authorId = authorId;
    }

    public String getAuthorName() {
        return authorName;
    }

    public void setAuthorName(String authorName) {
        this.authorName = authorName;
    }

    public String getAuthorImg() {
        return authorImg;
    }

    public void setAuthorImg(String authorImg) {
        this.authorImg = authorImg;
    }

    public Integer getSourceType() {
        return sourceType;
    }

    public void setSourceType(Integer sourceType) {
        this.sourceType = sourceType;
    }

    public Integer getLastTime() {
        return lastTime;
    }

    public void setLastTime(Integer lastTime) {
        this.lastTime = lastTime;
    }

    public Integer getResourceCount() {
        return resourceCount;
    }

    public void setResourceCount(Integer resourceCount) {
        this.resourceCount = resourceCount;
    }

    /**
     * Returns the primitive directly; getComment gives the same value boxed.
     */
    public boolean getIsComment() {
        return isComment;
    }

    public void setIsComment(boolean comment) {
        isComment = comment;
    }

    public String getLocalPathDir() {
        return localPathDir;
    }

    public void setLocalPathDir(String localPathDir) {
        this.localPathDir = localPathDir;
    }

    public String getCommentContent() {
        return commentContent;
    }

    public void setCommentContent(String commentContent) {
        this.commentContent = commentContent;
    }

    /**
     * Null or empty become "0": an unset evaluate reads "0", an empty one also reads "0", and "4"
     * reads "4".
     */
    public String getEvaluate() {
        return TextUtils.isEmpty(evaluate) ? "0" : evaluate;
    }

    public void setEvaluate(String evaluate) {
        this.evaluate = evaluate;
    }

    /**
     * Its setter sits further down the class, after setIsTryResources, and writes the same field.
     */
    public String getSourcePath() {
        return sourcePath;
    }

    public String getNextId() {
        return nextId;
    }

    public void setNextId(String nextId) {
        this.nextId = nextId;
    }

    /**
     * Same field as getTryResources; setIsTryResources takes a primitive, so unlike
     * setTryResources it cannot be handed null.
     */
    public boolean getIsTryResources() {
        return isTryResources;
    }

    public void setIsTryResources(boolean tryResources) {
        isTryResources = tryResources;
    }

    public void setSourcePath(String sourcePath) {
        this.sourcePath = sourcePath;
    }
}
