/*
 * Models one node of a chapter tree whose fields match the keys of the sample record in the class
 * comment; child nodes of the same type sit in sonList, so a whole tree is built by nesting.
 * Alongside the record data, openDown, isSelect, viewType and isUpdate hold list display state and
 * start at fixed defaults. Most accessors store and return fields as they are. getType and
 * getResourceSize substitute defaults for missing values, and the Boolean getters can return null.
 */
package software.alribex.library.model;

import android.text.TextUtils;

import java.util.List;

public class ChapterListBean {
    /**
     * id : 001a4c59723f4dd6b7c362232b17e767
     * name : 第四单元 动物
     * parentId : 1
     * isExpand : 0
     * resourceCount : 0
     * path : /ccdata/resources/EnglishResources/17/001a4c59723f4dd6b7c362232b17e767.aes
     * isHaveFile : null
     * resourceSize :
     * resourceTime :
     * resourceType :
     * isHaveResourceFile : false
     * sourcePath :
     * isNeedBuy : null
     * isTryResources : null
     * sonList : [{"id":"001a4c59723f4dd6b7c362232b17e767","name":"单元测试","parentId":1,"isExpand":0,"resourceCount":0,"path":"/ccdata/resources/EnglishResources/17/001a4c59723f4dd6b7c362232b17e767.aes","isHaveFile":1,"resourceSize":"17982","resourceTime":"00:01","resourceType":"video","isHaveResourceFile":true,"sourcePath":"/ccdata/resources/EnglishResources/17/","isNeedBuy":false,"isTryResources":false,"sonList":null}]
     */

    private String id;
    private String name;
    private String parentId;
    /**
     * Primitive int fields such as isExpand, resourceCount and isHaveFile read 0 when never set,
     * so a stored 0 cannot be told apart from a missing value.
     */
    private int isExpand;
    private int resourceCount;
    private String path;
    private int isHaveFile;
    private String resourceSize;
    private String resourceTime;
    private String resourceType;
    private Boolean isHaveResourceFile;
    private String sourcePath;
    private Boolean isNeedBuy;
    private Boolean isTryResources;
    /**
     * Children of this node. A leaf may carry null here, as the child in the sample record does,
     * so a walk over the tree needs a null check rather than assuming an empty list.
     */
    private List<ChapterListBean> sonList;
    /**
     * Boxed so that an unset value stays null and getType can fall back to its default.
     */
    private Integer type;
    /**
     * Starts false, but the setter takes a Boolean, so setOpenDown(null) makes getOpenDown return
     * null, and unboxing that result would throw.
     */
    private Boolean openDown = false;//目录是否展开

    private boolean isSelect = false;//是否选中
    private int viewType = 0;//卡片类型 默认0
    private boolean isUpdate = false;//数据变化后是否需要更新

    public boolean isUpdate() {
        return isUpdate;
    }

    public void setUpdate(boolean update) {
        isUpdate = update;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public int getViewType() {
        return viewType;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }

    /**
     * Returns 1 while type is null. For example, a node never given a type reads 1, while
     * setType(0) makes it read 0.
     */
    public int getType() {
        if (type == null) return 1;
        return type;
    }

    /**
     * The int argument is boxed on store, so after any call the field is non-null and the fallback
     * in getType no longer applies.
     */
    public void setType(int type) {
        this.type = type;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getParentId() {
        return parentId;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public int getIsExpand() {
        return isExpand;
    }

    public void setIsExpand(int isExpand) {
        this.isExpand = isExpand;
    }

    public int getResourceCount() {
        return resourceCount;
    }

    public void setResourceCount(int resourceCount) {
        this.resourceCount = resourceCount;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public int getIsHaveFile() {
        return isHaveFile;
    }

    public void setIsHaveFile(int isHaveFile) {
        this.isHaveFile = isHaveFile;
    }

    /**
     * TextUtils.isEmpty is true for both null and an empty string, so both come back as "0". The
     * blank size in the sample record reads "0", while "17982" is returned unchanged.
     */
    public String getResourceSize() {
        return TextUtils.isEmpty(resourceSize) ? "0": resourceSize;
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

    public String getResourceType() {
        return resourceType;
    }

    public void setResourceType(String resourceType) {
        this.resourceType = resourceType;
    }

    /**
     * Returns the boxed value as stored, so this getter, getNeedBuy and getTryResources can all
     * return null; check before unboxing.
     */
    public Boolean getHaveResourceFile() {
        return isHaveResourceFile;
    }

    public void setHaveResourceFile(Boolean haveResourceFile) {
        isHaveResourceFile = haveResourceFile;
    }

    public String getSourcePath() {
        return sourcePath;
    }

    public void setSourcePath(String sourcePath) {
        this.sourcePath = sourcePath;
    }

    public Boolean getNeedBuy() {
        return isNeedBuy;
    }

    public void setNeedBuy(Boolean needBuy) {
        isNeedBuy = needBuy;
    }

    public Boolean getTryResources() {
        return isTryResources;
    }

    public void setTryResources(Boolean tryResources) {
        isTryResources = tryResources;
    }

    public List<ChapterListBean> getSonList() {
        return sonList;
    }

    public void setSonList(List<ChapterListBean> sonList) {
        this.sonList = sonList;
    }

    public Boolean getOpenDown() {
        return openDown;
    }

    public void setOpenDown(Boolean openDown) {
        this.openDown = openDown;
    }
}
