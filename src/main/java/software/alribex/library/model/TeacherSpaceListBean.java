/*
 * One page of teacher space entries: hasNextPage says whether another page follows, and list holds
 * entries with an int id, a name, an image URL and a subject.
 */
package software.alribex.library.model;

import java.util.List;

public class TeacherSpaceListBean {

    /**
     * A primitive, so it reads false when never set, the same as an explicit last page.
     */
    private boolean hasNextPage;
    /**
     * list is null until setList runs; callers share the stored list with the bean.
     */
    private List<ListBean> list;

    public boolean getHasNextPage() {
        return hasNextPage;
    }

    public void setHasNextPage(boolean hasNextPage) {
        this.hasNextPage = hasNextPage;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean {

        /**
         * id is an int, unlike the String ids in the other teacher beans, so it defaults to 0 when
         * never set.
         */
        private int id;
        private String name;
        private String imgUrl;
        private String subject;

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

        public String getImgUrl() {
            return imgUrl;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }

        public String getSubject() {
            return subject;
        }

        public void setSubject(String subject) {
            this.subject = subject;
        }
    }
}
