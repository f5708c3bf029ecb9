/*
 * Holds one picker row: an optional Integer id and position, a name, a header string, and two
 * flags for top and selected state.
 */
package software.alribex.library.model;

/**
 * One row of the address/school/unit pickers. top and select each have two getters, getX and isX,
 * over the same field, because callers read them under both names.
 */
public class SelectSchoolBean {

    private Integer id;
    private String name;
    /**
     * id and pos are boxed Integers, so they can be null; unboxing a null into an int throws
     * NullPointerException.
     */
    private Integer pos;
    /**
     * topStr is stored apart from top; setting one never updates the other.
     */
    private String topStr;
    private boolean top;
    private boolean select;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Integer getPos() {
        return pos;
    }

    public void setPos(Integer pos) {
        this.pos = pos;
    }

    public String getTopStr() {
        return topStr;
    }

    public void setTopStr(String topStr) {
        this.topStr = topStr;
    }

    public boolean getTop() {
        return top;
    }

    public boolean isTop() {
        return top;
    }

    public void setTop(boolean top) {
        this.top = top;
    }

    public boolean getSelect() {
        return select;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
