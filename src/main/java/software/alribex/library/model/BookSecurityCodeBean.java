/*
 * Carries a set of flags, a message, a book id and name, and two lists of nested entries, and can
 * be written to and rebuilt from an Android Parcel. writeToParcel, the Parcel constructor and
 * readFromParcel walk the fields in one fixed order, and all three must stay in step because the
 * parcel holds no field names. The nested RelateListDTO and BookListDTO types follow the same
 * pattern and travel inside the outer parcel through their own CREATORs. Plain getters and setters
 * cover every field, and describeContents reports no special content.
 */
package software.alribex.library.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class BookSecurityCodeBean implements Parcelable  {

    /**
     * createFromParcel delegates to the protected Parcel constructor, and newArray only allocates
     * an empty array of the requested size.
     */
    public static final Creator<BookSecurityCodeBean> CREATOR = new Creator<BookSecurityCodeBean>() {
        @Override
        public BookSecurityCodeBean createFromParcel(Parcel in) {
            return new BookSecurityCodeBean(in);
        }

        @Override
        public BookSecurityCodeBean[] newArray(int size) {
            return new BookSecurityCodeBean[size];
        }
    };

    public String getBookName() {
        return bookName;
    }

    public void setBookName(String bookName) {
        this.bookName = bookName;
    }

    /**
     * Primitive flags start false; writeValue boxes them when parcelled and the readers unbox them
     * again.
     */
    private boolean isCorrect;
    private boolean isCanBind;

    private String msg;
    private String bookName;
    /**
     * Nullable Long; writeValue records a null and readValue returns it, so an unset id survives a
     * round trip as null.
     */
    private Long bookId;
    private boolean isList;
    private boolean isPopup;
    private boolean isUserBuy;
    private List<RelateListDTO> relateList;
    private List<BookListDTO> bookList;

    public boolean getIsCorrect() {
        return isCorrect;
    }

    public void setIsCorrect(boolean correct) {
        isCorrect = correct;
    }

    public boolean getIsCanBind() {
        return isCanBind;
    }

    public void setIsCanBind(boolean canBind) {
        isCanBind = canBind;
    }

    public boolean getIsPopup() {
        return isPopup;
    }

    public void setIsPopup(boolean popup) {
        isPopup = popup;
    }

    public boolean getIsList() {
        return isList;
    }

    public void setIsList(boolean list) {
        isList = list;
    }


    public boolean getIsUserBuy() {
        return isUserBuy;
    }

    public void setIsUserBuy(boolean userBuy) {
        isUserBuy = userBuy;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String errMsg) {
        this.msg = errMsg;
    }

    public Long getBookId() {
        return bookId;
    }

    public void setBookId(Long bookId) {
        this.bookId = bookId;
    }

    public List<RelateListDTO> getRelateList() {
        return relateList;
    }

    public void setRelateList(List<RelateListDTO> relateList) {
        this.relateList = relateList;
    }

    public List<BookListDTO> getBookList() {
        return bookList;
    }

    public void setBookList(List<BookListDTO> bookList) {
        this.bookList = bookList;
    }

    /**
     * Nested entry written into the outer parcel by writeTypedList, with field order id, name,
     * imgUrl.
     */
    public static class RelateListDTO implements Parcelable {

        public static final Creator<RelateListDTO> CREATOR = new Creator<RelateListDTO>() {
            @Override
            public RelateListDTO createFromParcel(Parcel in) {
                return new RelateListDTO(in);
            }

            @Override
            public RelateListDTO[] newArray(int size) {
                return new RelateListDTO[size];
            }
        };

        private String id;
        private String name;
        private String imgUrl;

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

        /**
         * This is the only nested getter that maps null to ""; the others return raw values.
         */
        public String getImgUrl() {
            return imgUrl == null ? "" : imgUrl;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }


        /**
         * Writes id, name, imgUrl; both readFromParcel and the Parcel constructor read in this
         * exact order, so adding a field means changing all three methods.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.id);
            dest.writeString(this.name);
            dest.writeString(this.imgUrl);
        }

        /**
         * Overwrites this existing instance's fields starting at the parcel's current position,
         * repeating the constructor's reads.
         */
        public void readFromParcel(Parcel source) {
            this.id = source.readString();
            this.name = source.readString();
            this.imgUrl = source.readString();
        }

        public RelateListDTO() {
        }

        protected RelateListDTO(Parcel in) {
            this.id = in.readString();
            this.name = in.readString();
            this.imgUrl = in.readString();
        }

        /**
         * Returns 0 because only strings are written and no file descriptors are involved.
         */
        @Override
        public int describeContents() {
            return 0;
        }
    }

    /**
     * No file descriptors are written by this class or its nested entries, so no content flags are
     * reported.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Second nested entry type; its order id, imgUrl, name, grade, subject differs from
     * RelateListDTO, so each class only has to agree with itself.
     */
    public static class BookListDTO implements Parcelable {

        public static final Creator<BookListDTO> CREATOR = new Creator<BookListDTO>() {
            @Override
            public BookListDTO createFromParcel(Parcel in) {
                return new BookListDTO(in);
            }

            @Override
            public BookListDTO[] newArray(int size) {
                return new BookListDTO[size];
            }
        };

        private String id;
        private String imgUrl;
        private String name;
        private String grade;
        private String subject;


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

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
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


        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.id);
            dest.writeString(this.imgUrl);
            dest.writeString(this.name);
            dest.writeString(this.grade);
            dest.writeString(this.subject);
        }

        public void readFromParcel(Parcel source) {
            this.id = source.readString();
            this.imgUrl = source.readString();
            this.name = source.readString();
            this.grade = source.readString();
            this.subject = source.readString();
        }

        public BookListDTO() {
        }

        /**
         * Reads the five strings in writeToParcel order; since all are strings, a reordering would
         * silently swap values instead of failing.
         */
        protected BookListDTO(Parcel in) {
            this.id = in.readString();
            this.imgUrl = in.readString();
            this.name = in.readString();
            this.grade = in.readString();
            this.subject = in.readString();
        }

        @Override
        public int describeContents() {
            return 0;
        }
    }

    /**
     * Writes isPopup before isList, the reverse of their declaration order; every reader follows
     * this write order, not the field order, and swapping two Boolean reads would mix the values
     * up without any error.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.isCorrect);
        dest.writeValue(this.isCanBind);
        dest.writeString(this.msg);
        dest.writeValue(this.bookId);
        dest.writeValue(this.isPopup);
        dest.writeValue(this.isList);
        dest.writeValue(this.isUserBuy);
        dest.writeString(this.bookName);
        // Each list is written as its size followed by each element's own writeToParcel output.
        dest.writeTypedList(this.relateList);
        dest.writeTypedList(this.bookList);
    }

    /**
     * Refills this existing instance from a parcel in the same order as the constructor below.
     */
    public void readFromParcel(Parcel source) {
        // readValue returns a Boolean that is cast and unboxed into the primitive field;
        // writeToParcel always stored a non-null boxed value for these flags.
        this.isCorrect = (Boolean) source.readValue(Boolean.class.getClassLoader());
        this.isCanBind = (Boolean) source.readValue(Boolean.class.getClassLoader());
        this.msg = source.readString();
        this.bookId = (Long) source.readValue(Long.class.getClassLoader());
        this.isPopup = (Boolean) source.readValue(Boolean.class.getClassLoader());
        this.isList = (Boolean) source.readValue(Boolean.class.getClassLoader());
        this.isUserBuy = (Boolean) source.readValue(Boolean.class.getClassLoader());
        this.bookName = source.readString();
        this.relateList = source.createTypedArrayList(RelateListDTO.CREATOR);
        this.bookList = source.createTypedArrayList(BookListDTO.CREATOR);
    }

    public BookSecurityCodeBean() {
    }

    /**
     * Invoked by CREATOR.createFromParcel and mirrors writeToParcel step by step.
     */
    protected BookSecurityCodeBean(Parcel in) {
        this.isCorrect = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.isCanBind = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.msg = in.readString();
        this.bookId = (Long) in.readValue(Long.class.getClassLoader());
        this.isPopup = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.isList = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.isUserBuy = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.bookName = in.readString();
        // createTypedArrayList rebuilds each element through the matching nested CREATOR, keeping
        // the order writeTypedList used.
        this.relateList = in.createTypedArrayList(RelateListDTO.CREATOR);
        this.bookList = in.createTypedArrayList(BookListDTO.CREATOR);
    }

}
