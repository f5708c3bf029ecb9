/*
 * Groups books by edition. The outer list holds editions, each with its name and its own list of
 * books, and each book carries an id, an image address and the addBag flag. Any of the lists can
 * be null when never set, so readers iterating them need a null check.
 */
package software.alribex.library.model;

import java.util.List;

public class AllBookBean {

    private List<ResultListBean> resultList;

    public List<ResultListBean> getResultList() {
        return resultList;
    }

    public void setResultList(List<ResultListBean> resultList) {
        this.resultList = resultList;
    }

    /**
     * Static nested, so an edition can be built without an AllBookBean instance.
     */
    public static class ResultListBean {

        private String editionName;
        private List<BookListBean> bookList;

        public String getEditionName() {
            return editionName;
        }

        public void setEditionName(String editionName) {
            this.editionName = editionName;
        }

        public List<BookListBean> getBookList() {
            return bookList;
        }

        public void setBookList(List<BookListBean> bookList) {
            this.bookList = bookList;
        }

        public static class BookListBean {

            private String id;
            private String imgUrl;
            /**
             * A primitive boolean, so an unset value reads as false.
             */
            private boolean addBag;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getImgUrl() {
                return imgUrl;
            }

            public void setImgUrl(String imgUrl) {
                this.imgUrl = imgUrl;
            }

            public boolean getAddBag() {
                return addBag;
            }

            public void setAddBag(boolean addBag) {
                this.addBag = addBag;
            }
        }
    }
}
