/*
 * Holds an id and keyword pair that can be written into an Android Parcel and read back.
 * writeToParcel, the protected constructor and readFromParcel all handle the id first and the
 * keyword second. CREATOR builds new instances through that constructor.
 */
package software.alribex.library.model;

import android.os.Parcel;
import android.os.Parcelable;

public class SearchHotAndHistoryBean implements Parcelable {
    private long id;
    private String keyWord;
    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getKeyWord() {
        return keyWord;
    }

    public void setKeyWord(String keyWord) {
        this.keyWord = keyWord;
    }
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(android.os.Parcel dest, int flags) {
        dest.writeLong(this.id);
        dest.writeString(this.keyWord);
    }

    public void readFromParcel(android.os.Parcel source) {
        this.id = source.readLong();
        this.keyWord = source.readString();
    }

    public SearchHotAndHistoryBean() {
    }

    protected SearchHotAndHistoryBean(android.os.Parcel in) {
        this.id = in.readLong();
        this.keyWord = in.readString();
    }

    public static final Parcelable.Creator<SearchHotAndHistoryBean> CREATOR = new Parcelable.Creator<SearchHotAndHistoryBean>() {
        @Override
        public SearchHotAndHistoryBean createFromParcel(android.os.Parcel source) {
            return new SearchHotAndHistoryBean(source);
        }

        @Override
        public SearchHotAndHistoryBean[] newArray(int size) {
            return new SearchHotAndHistoryBean[size];
        }
    };
}
