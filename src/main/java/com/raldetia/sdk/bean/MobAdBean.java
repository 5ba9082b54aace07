/*
 * Holds the settings of an ad request as public fields with get and set pairs: user and slot ids,
 * extra data, render mode, size, position, banner id and orientation. It adds no logic to the
 * SDKBean it extends.
 */
package com.raldetia.sdk.bean;

public class MobAdBean extends SDKBean
{
    /**
     * String fields start as empty strings, so their getters return empty text rather than null
     * until they are set.
     */
    public String userID = "";
    public String slotID = "";
    public String extraData = "";
    /**
     * Numeric fields start at 0, and the setters store any int with no range check.
     */
    public int renderMode = 0;
    public int width = 0;
    public int height = 0;
    public int posx = 0;
    public int posy = 0;
    public int bannerID = 0;
    public int orientation = 0;

    public void setUserID(String id)
    {
        userID = id;
    }

    public String getUserID()
    {
        return userID;
    }

    public void setSlotID(String id)
    {
        slotID = id;
    }

    public String getSlotID()
    {
        return slotID;
    }

    public void setExtra(String extra)
    {
        extraData = extra;
    }

    public String getExtra()
    {
        return extraData;
    }

    public void setRenderMode(int mode)
    {
        renderMode = mode;
    }

    public int getRenderMode()
    {
        return renderMode;
    }

    public void setWidth(int w)
    {
        width = w;
    }

    public int getWidth()
    {
        return width;
    }

    public void setHeight(int h)
    {
        height = h;
    }

    public int getHeight()
    {
        return height;
    }

    public void setPosx(int x)
    {
        posx = x;
    }

    public int getPosx()
    {
        return posx;
    }

    public void setBannerID(int id)
    {
        bannerID = id;
    }

    public int getBannerID()
    {
        return bannerID;
    }

    public void setOrientation(int v)
    {
        orientation = v;
    }

    public int getOrientation()
    {
        return orientation;
    }
}
