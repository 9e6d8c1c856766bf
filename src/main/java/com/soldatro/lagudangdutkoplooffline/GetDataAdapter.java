/*
 * Plain data holder for three public strings (an image server URL, an image title name and a text
 * URL), each with a matching getter and setter that store or return the value unchecked.
 */
package com.soldatro.lagudangdutkoplooffline;

public class GetDataAdapter {

    public String ImageServerUrl;
    public String ImageTitleName;
    public String TextUrl;


    public String getTextUrl() {
        return TextUrl;
    }

    public void setTextUrl(String textUrl) {
        this.TextUrl = textUrl;
    }

    public String getImageServerUrl() { return ImageServerUrl; }
    public void setImageServerUrl(String imageServerUrl) { ImageServerUrl = imageServerUrl; }

    public String getImageTitleName() { return ImageTitleName; }
    public void setImageTitleName(String imagetitlename) { ImageTitleName = imagetitlename; }

}
