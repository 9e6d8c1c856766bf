package com.soldatro.lagudangdutkoplooffline;

public class GetDataAdapter {

    public String ImageServerUrl;
    public String ImageTitleName;
    public String TextUrl;


    public String getTextUrl() {
        return TextUrl;
    }

    /**
     * The setter named for a package URL writes TextUrl, so getTextUrl returns whatever is passed
     * here.
     */
    public void setPackageUrl(String packageUrl) {
        this.TextUrl = packageUrl;
    }

    public String getImageServerUrl() { return ImageServerUrl; }
    public void setImageServerUrl(String imageServerUrl) { ImageServerUrl = imageServerUrl; }

    public String getImageTitleName() { return ImageTitleName; }
    public void setImageTitleNamee(String imagetitlename) { ImageTitleName = imagetitlename; }

}
