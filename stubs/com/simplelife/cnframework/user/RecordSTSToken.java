// Stand-in for the maker's framework class RecordSTSToken: temporary object-store credentials and the user's object name ("*" = file name).
package com.simplelife.cnframework.user;

public class RecordSTSToken {
    public final String accessKeyId;
    public final String secretKeyId;
    public final String securityToken;
    public final String objectName;

    public RecordSTSToken(String accessKeyId, String secretKeyId, String securityToken, String objectName) {
        this.accessKeyId = accessKeyId;
        this.secretKeyId = secretKeyId;
        this.securityToken = securityToken;
        this.objectName = objectName;
    }
}
