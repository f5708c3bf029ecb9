/*
 * Pairs a boxed Integer id with a classify name. The no-argument constructor leaves both null, and
 * the two-argument one fills them in a single step.
 */
package software.alribex.library.model;

public class ClassLeftTabBean {

    private Integer id;
    private String classifyName;

    public ClassLeftTabBean() {
    }

    public ClassLeftTabBean(Integer id, String classifyName) {
        this.id = id;
        this.classifyName = classifyName;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getClassifyName() {
        return classifyName;
    }

    public void setClassifyName(String classifyName) {
        this.classifyName = classifyName;
    }
}
