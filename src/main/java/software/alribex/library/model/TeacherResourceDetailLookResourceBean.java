/*
 * Mutable data holder for one resource's detail view: identity, links, counts, author data,
 * purchase and reaction flags, exercise availability flags and a list of nested ResourceListBean
 * entries. Every field is reached through a getter and setter. Most boolean fields have two
 * accessor pairs, getX/setX and getIsX/setIsX, that read and write the same field, so a value
 * written under one name is read back under the other. Only getShareUrl and getResourceUrl replace
 * a missing value with ""; every other getter returns the field as stored, null included.
 */
package software.alribex.library.model;

import android.text.TextUtils;

import java.util.List;

/**
 * No constructor is declared, so a new instance has null strings and list, zero counts and false
 * flags, except isBuy.
 */
public class  TeacherResourceDetailLookResourceBean {

    private String shareUrl;
    private String resourceId;
    private String resourceUrl;
    private String resourceName;
    private String resourceType;
    private int thumbUpNum;
    private int commentNum;
    private String bookId;
    private String headImage;
    private int role;
    private boolean isThumbUp;
    private boolean isCollection;
    private String type;
    private String resourceSize;
    private String resourceTime;
    private boolean isCheck;
    /**
     * Starts true, so a record whose purchase flag is never set reads as bought through getBuy and
     * getIsBuy.
     */
    private boolean isBuy = true;
    private boolean isHaveExercise;
    private String coinPrice;
    private String content;
    private String authorId;
    private String authorName;
    private String authorImg;
    private int sourceType;
    private long lastTime;
    private int resourceCount;
    private boolean isComment;
    private String localPathDir;
    private String commentContent;
    private String evaluate;
    /**
     * Held by reference: setResourceList stores the caller's list and getResourceList returns that
     * same object, so changes made through either side are shared.
     */
    private List<ResourceListBean> resourceList;
    private String sourcePath;
    private boolean isTryResources;
    private String nextId;
    /**
     * Six flags in one declaration; the first two each have a getX/setX and a getIsX/setIsX pair,
     * the other four only getX/setX.
     */
    private boolean isHaveKSExercises, isHaveAfterClassExercise, haveNormal, haveEasy, haveDifficulty, havePinduExercise;
    /**
     * Reached only through getIsLimitSeeResource and setIsLimitSeeResource.
     */
    private boolean isLimitSeeResource;


    /**
     * Maps null to "" so the result can be used without a null check; a stored empty string comes
     * back unchanged.
     */
    public String getShareUrl() {
        return shareUrl == null ? "" : shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    /**
     * Same field as getIsBuy/setIsBuy: setBuy(false) followed by getIsBuy() returns false.
     */
    public boolean getBuy() {
        return isBuy;
    }

    public void setBuy(boolean buy) {
        isBuy = buy;
    }

    /**
     * Returns null when no list was set; there is no empty-list default as there is for the two
     * URL getters.
     */
    public List<ResourceListBean> getResourceList() {
        return resourceList;
    }


    public void setResourceList(List<ResourceListBean> resourceList) {
        this.resourceList = resourceList;
    }

    /**
     * Alias of getIsThumbUp/setIsThumbUp over the same field.
     */
    public boolean getThumbUp() {
        return isThumbUp;
    }

    public void setThumbUp(boolean thumbUp) {
        isThumbUp = thumbUp;
    }

    /**
     * Alias of getIsCollection/setIsCollection over the same field.
     */
    public boolean getCollection() {
        return isCollection;
    }

    public void setCollection(boolean collection) {
        isCollection = collection;
    }


    /**
     * Alias of getIsCheck/setIsCheck over the same field.
     */
    public boolean getCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

    /**
     * Alias of getIsHaveExercise/setIsHaveExercise over the same field.
     */
    public boolean getHaveExercise() {
        return isHaveExercise;
    }

    public void setHaveExercise(boolean haveExercise) {
        isHaveExercise = haveExercise;
    }

    /**
     * Alias of getIsHaveKSExercises/setIsHaveKSExercises over the same field.
     */
    public boolean getHaveKSExercises() {
        return isHaveKSExercises;
    }

    public void setHaveKSExercises(boolean haveKSExercises) {
        isHaveKSExercises = haveKSExercises;
    }

    /**
     * Alias of getIsHaveAfterClassExercise/setIsHaveAfterClassExercise over the same field.
     */
    public boolean getHaveAfterClassExercise() {
        return isHaveAfterClassExercise;
    }

    public void setHaveAfterClassExercise(boolean haveAfterClassExercise) {
        isHaveAfterClassExercise = haveAfterClassExercise;
    }

    /**
     * Alias of getIsComment/setIsComment over the same field.
     */
    public boolean getComment() {
        return isComment;
    }

    public void setComment(boolean comment) {
        isComment = comment;
    }

    /**
     * Alias of getIsTryResources/setIsTryResources over the same field.
     */
    public boolean getTryResources() {
        return isTryResources;
    }

    public void setTryResources(boolean tryResources) {
        isTryResources = tryResources;
    }

    public boolean getIsBuy() {
        return isBuy;
    }

    public void setIsBuy(boolean buy) {
        isBuy = buy;
    }


    /**
     * Returned as stored, so it is null until setResourceId is called.
     */
    public String getResourceId() {
        return resourceId;
    }

    public void setResourceId(String resourceId) {
        this.resourceId = resourceId;
    }

    public String getResourceUrl() {
        // TextUtils.isEmpty is true for both null and "", so only a null field changes the result:
        // null gives "", while "x" gives "x".
        return TextUtils.isEmpty(resourceUrl) == true ? "" : resourceUrl;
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

    /**
     * Counters are plain ints; the setters store any value given, negatives included.
     */
    public int getThumbUpNum() {
        return thumbUpNum;
    }

    public void setThumbUpNum(int thumbUpNum) {
        this.thumbUpNum = thumbUpNum;
    }

    public int getCommentNum() {
        return commentNum;
    }

    public void setCommentNum(int commentNum) {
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

    public int getRole() {
        return role;
    }

    public void setRole(int role) {
        this.role = role;
    }

    public boolean getIsThumbUp() {
        return isThumbUp;
    }

    public void setIsThumbUp(boolean thumbUp) {
        isThumbUp = thumbUp;
    }

    public boolean getIsCollection() {
        return isCollection;
    }

    public void setIsCollection(boolean collection) {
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

    public String getResourceTime() {
        return resourceTime;
    }

    public void setResourceTime(String resourceTime) {
        this.resourceTime = resourceTime;
    }

    public boolean getIsCheck() {
        return isCheck;
    }

    public void setIsCheck(boolean check) {
        isCheck = check;
    }

    /**
     * The price is text, not a number, so any arithmetic on it needs a conversion first.
     */
    public String getCoinPrice() {
        return coinPrice;
    }

    public void setCoinPrice(String coinPrice) {
        this.coinPrice = coinPrice;
    }

    public boolean getIsHaveExercise() {
        return isHaveExercise;
    }

    public void setIsHaveExercise(boolean haveExercise) {
        isHaveExercise = haveExercise;
    }

    /**
     * haveEasy, haveNormal and haveDifficulty are separate flags; this class does not tie them to
     * each other or to isHaveExercise.
     */
    public boolean getHaveEasy() {
        return haveEasy;
    }

    public void setHaveEasy(boolean haveEasy) {
        this.haveEasy = haveEasy;
    }

    public boolean getHaveNormal() {
        return haveNormal;
    }

    public void setHaveNormal(boolean haveNormal) {
        this.haveNormal = haveNormal;
    }

    public boolean getHaveDifficulty() {
        return haveDifficulty;
    }

    public void setHaveDifficulty(boolean haveDifficulty) {
        this.haveDifficulty = haveDifficulty;
    }

    public boolean getHavePinduExercise() {
        return havePinduExercise;
    }

    public void setHavePinduExercise(boolean havePinduExercise) {
        this.havePinduExercise = havePinduExercise;
    }

    /**
     * The limit flag has only this getIs/setIs pair, with no getLimitSeeResource form.
     */
    public boolean getIsLimitSeeResource() {
        return isLimitSeeResource;
    }

    public void setIsLimitSeeResource(boolean isLimitSeeResource) {
        this.isLimitSeeResource = isLimitSeeResource;
    }

    public boolean getIsHaveKSExercises() {
        return isHaveKSExercises;
    }

    public void setIsHaveKSExercises(boolean haveKSExercises) {
        isHaveKSExercises = haveKSExercises;
    }

    public boolean getIsHaveAfterClassExercise() {
        return isHaveAfterClassExercise;
    }

    public void setIsHaveAfterClassExercise(boolean haveAfterClassExercise) {
        isHaveAfterClassExercise = haveAfterClassExercise;
    }

    /**
     * Author fields are independent strings, each null until set; nothing here keeps them
     * consistent with one another.
     */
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

    public int getSourceType() {
        return sourceType;
    }

    public void setSourceType(int sourceType) {
        this.sourceType = sourceType;
    }

    /**
     * Stored as a long exactly as given; no unit or conversion is applied here.
     */
    public long getLastTime() {
        return lastTime;
    }

    public void setLastTime(long lastTime) {
        this.lastTime = lastTime;
    }

    /**
     * resourceCount is stored separately and is not derived from the size of resourceList, so the
     * two can differ.
     */
    public int getResourceCount() {
        return resourceCount;
    }

    public void setResourceCount(int resourceCount) {
        this.resourceCount = resourceCount;
    }

    public boolean getIsComment() {
        return isComment;
    }

    public void setIsComment(boolean comment) {
        isComment = comment;
    }

    /**
     * Plain string with no path handling; it is returned exactly as set.
     */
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


    public String getEvaluate() {
        return evaluate;
    }

    public void setEvaluate(String evaluate) {
        this.evaluate = evaluate;
    }

    /**
     * The getter and setter for sourcePath sit apart in the class but use the same field.
     */
    public String getSourcePath() {
        return sourcePath;
    }

    /**
     * Returned as stored; null means no value was set.
     */
    public String getNextId() {
        return nextId;
    }

    public void setNextId(String nextId) {
        this.nextId = nextId;
    }


    /**
     * Same field as getTryResources/setTryResources.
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
