/*
 * Builds a tree of locations in which each node has an int value, a label, a first string and a
 * list of child nodes of the same type.
 */
package software.alribex.library.model;

import java.util.List;

public class LocationBean {

    private int value;
    private String label;
    private String first;
    /**
     * Null until set, so a recursive walk must stop on null as well as on an empty list.
     */
    private List<LocationBean> children;

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getFirst() {
        return first;
    }

    public void setFirst(String first) {
        this.first = first;
    }

    public List<LocationBean> getChildren() {
        return children;
    }

    public void setChildren(List<LocationBean> children) {
        this.children = children;
    }
}
