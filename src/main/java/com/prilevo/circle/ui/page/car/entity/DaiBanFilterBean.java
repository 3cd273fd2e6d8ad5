package com.prilevo.circle.ui.page.car.entity;

import com.prilevo.circle.data.bean.SearchFilterBean;

import java.io.Serializable;

/**
 * Search filter for the transfer-agency listings: one listing by transId, or the listings of an
 * area.
 */
public class DaiBanFilterBean extends SearchFilterBean implements Serializable {
    String transId;
    String cid;

    public String getTransId() {
        return transId;
    }

    public void setTransId(String transId) {
        this.transId = transId;
    }

    public String getCid() {
        return cid;
    }

    public void setCid(String cid) {
        this.cid = cid;
    }
}
