/*
 * Keeps the same four account identity fields as AccountIdentity, but as a Serializable bean with
 * no parcel code of its own. UserBean holds a list of these.
 */
package com.qualatix.measuring.domain.beans.userresultbean;

import java.io.Serializable;

// Serializable so that UserBean can write these entries into a Parcel
public  class  AccountIdentityList  implements Serializable {

    private int accountId;
    private String serverModule;
    private String identity;
    /**
     * Primitive int here, so it defaults to 0 and cannot be null, unlike the boxed Long dataId in
     * AccountIdentity.
     */
    private int dataId;
    public void setAccountId(int accountId) {
        this.accountId = accountId;
    }
    public int getAccountId() {
        return accountId;
    }

    public void setServerModule(String serverModule) {
        this.serverModule = serverModule;
    }
    public String getServerModule() {
        return serverModule;
    }

    public void setIdentity(String identity) {
        this.identity = identity;
    }
    public String getIdentity() {
        return identity;
    }

    public void setDataId(int dataId) {
        this.dataId = dataId;
    }
    public int getDataId() {
        return dataId;
    }


}
