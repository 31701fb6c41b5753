/*
 * Holds two double fee bounds with plain get/set access. Nothing checks that utminprice stays at
 * or below utmaxprice, and both read 0.0 until set.
 */
package com.cyreto.hdcdAndroid.ui.goods_owner.bean;

/*
*utminprice  utmaxprice 最小最大费用
* */
public class CHY_FreightBean {
    private double utminprice; //最小费用

    public double getUtminprice() {
        return utminprice;
    }

    public void setUtminprice(double utminprice) {
        this.utminprice = utminprice;
    }

    public double getUtmaxprice() {
        return utmaxprice;
    }

    public void setUtmaxprice(double utmaxprice) {
        this.utmaxprice = utmaxprice;
    }

    private double utmaxprice; //最大费用

}
