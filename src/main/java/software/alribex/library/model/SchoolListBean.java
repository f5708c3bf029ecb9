/*
 * A serializable school entry with an int id, a name and its pinyin text. With no
 * serialVersionUID, changing its fields changes the id the JVM computes for serialized forms.
 */
package software.alribex.library.model;

import java.io.Serializable;

public class SchoolListBean implements Serializable {

    private int id;
    private String name;
    private String pinyin;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPinyin() {
        return pinyin;
    }

    public void setPinyin(String pinyin) {
        this.pinyin = pinyin;
    }
}
