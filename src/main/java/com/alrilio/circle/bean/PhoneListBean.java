/*
 * Holds one album photo record, the element type of the album list reply; implementing
 * Serializable lets it be put in Intent or Bundle extras.
 */
package com.alrilio.circle.bean;

import java.io.Serializable;

public class PhoneListBean implements Serializable {
    public String albumId;
    public int checkStatus;
    public Object createTime;
    public String deleteStatus;
    public String fileId;
    public boolean isShow;
    public String photoName;
    public int photoOrder;
    public String photoUrl;
    public Object updateTime;
    public String userId;
}
