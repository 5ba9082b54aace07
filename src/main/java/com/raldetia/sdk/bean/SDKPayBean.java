/*
 * Carries one payment order's data as public fields with plain get and set pairs. These cover
 * order numbers, amount, goods id, name and description, a link, free-form order info, and a name
 * value kept in m_raldetia_sdk_cp_name. No method validates or transforms the values.
 */
package com.raldetia.sdk.bean;

public class SDKPayBean extends SDKBean
{
    public final static String RALDETIA_SDK_CPNAME_Key = "inappid";
	/**
	 * These String fields start as null, unlike m_raldetia_sdk_cp_name, which starts as an empty
	 * string. Callers must therefore handle null from these getters until each field is set.
	 */
	public String orderno = null;
	public String cpOrderno = null;
	/**
	 * The amount is a plain int stored as given, with no sign or range check.
	 */
	public int money = 0;
    public String goodsID = null;
	public String goodsname = null;
	public String goodsDesc = null;
    public String cpGoodsID = null;
    public String orderLink = null;
    public String orderInfo  = null;
    public String m_raldetia_sdk_cp_name = "";

    public String getCpGoodsID() {
        return cpGoodsID;
    }

    public void setCpGoodsID(String cpGoodsID) {
        this.cpGoodsID = cpGoodsID;
    }

    public String getOrderno() {
        return orderno;
    }

    public void setOrderno(String orderno) {
        this.orderno = orderno;
    }

    public int getMoney() {
        return money;
    }

    public void setMoney(int money) {
        this.money = money;
    }

    public String getCpOrderno() {
        return cpOrderno;
    }

    public void setCpOrderno(String cpOrderno) {
        this.cpOrderno = cpOrderno;
    }

    public String getGoodsname() {
        return goodsname;
    }

    public void setGoodsname(String goodsname) {
        this.goodsname = goodsname;
    }

    public String getGoodsID() {
        return goodsID;
    }

    public void setGoodsID(String goodsID) {
        this.goodsID = goodsID;
    }

    public String getOrderLink()
    {
        return orderLink;
    }

    public void setOrderLink(String link)
    {
        orderLink = link;
    }

    public String getGoodsDesc()
    {
        return goodsDesc;
    }

    public void setGoodsDesc(String desc)
    {
        goodsDesc = desc;
    }

    public String getOrderInfo()
    {
        return orderInfo;
    }

    public void setOrderInfo(String orderInfo)
    {
        this.orderInfo = orderInfo;
    }

    /**
     * The accessor names differ from the field name, so a search for either should cover both.
     */
    public String getRaldetiaSDKCPName() {
        return m_raldetia_sdk_cp_name;
    }

    public void setRaldetiaSDKCPName(String cp_inappid) {
        m_raldetia_sdk_cp_name = cp_inappid;
    }

}
