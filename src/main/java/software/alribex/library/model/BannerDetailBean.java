/*
 * Holds a banner's title and content as two strings with plain getters and setters; both are null
 * until set.
 */
package software.alribex.library.model;

public class BannerDetailBean {

    private String bannerTitle;
    private String bannerContent;

    public String getBannerTitle() {
        return bannerTitle;
    }

    public void setBannerTitle(String bannerTitle) {
        this.bannerTitle = bannerTitle;
    }

    public String getBannerContent() {
        return bannerContent;
    }

    public void setBannerContent(String bannerContent) {
        this.bannerContent = bannerContent;
    }
}
