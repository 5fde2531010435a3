// Stand-in for the cloud-game SDK's user bean (com.haima.hmcp.beans.UserInfo, not served).
package com.haima.hmcp.beans;

public class UserInfo {
    public String userId;
    public String userToken;
}
