/*
 * Carries what a share call needs in public fields that callers set directly, as the start test
 * does with shareType; each getter returns its field unchanged.
 */
package com.raldetia.sdk.bean;

public class SDKShareBean extends SDKBean
{
    /**
     * Numbers default to 0 and strings to empty text until a caller sets them.
     */
    public int shareType = 0;
    public int whatmsg = 0;
    public String picPath = "";
    public int imgType = 0;
    public String title = "";
    public String contents = "";
    public String link = "";

    public int getShareType()
    {
        return shareType;
    }

    public int getWhatmsg()
    {
        return whatmsg;
    }

    public String getPicPath()
    {
        return picPath;
    }

    public int getImgType()
    {
        return imgType;
    }

    public String getTitle()
    {
        return title;
    }

    public String getContents()
    {
        return contents;
    }

    public String getLink()
    {
        return link;
    }
}
