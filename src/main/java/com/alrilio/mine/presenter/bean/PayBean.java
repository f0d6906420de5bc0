/*
 * Payment response: an int type, a string payload and a nested map of six string fields.
 */
package com.alrilio.mine.presenter.bean;

import java.io.Serializable;

public class PayBean implements Serializable {

    public int type;
    public String data;
    public ReturnMapBean returnMap;


    public static class ReturnMapBean implements Serializable{

        public String appid;
        public String partnerid;
        public String prepayid;
        public String noncestr;
        public String timestamp;
        /**
         * Every field is a String, including timestamp, so no numeric parsing happens here.
         */
        public String sign;
    }
}
