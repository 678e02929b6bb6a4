/*
 * Carries one message record as a mutable bean of thirteen fields, each with a getter and setter
 * that store and return the value unchanged, plus a toString that prints them all. The String and
 * Object fields start as null and messageDelFlag as false, so callers reading a partly filled
 * instance must handle null.
 */
package com.solbeza.solbeza_android.mvp.model.entity;

public class MessageDetailEntity {

    private String messageId;
    private String messageUserId;
    private String messageType;
    private String messageParentType;
    private String messageTitle;
    private String messageContents;
    /**
     * Typed as Object rather than String, so any value assigned is kept as is; a caller that needs
     * text must check the runtime type or call toString itself.
     */
    private Object messageSmallPicUrl;
    private String messageTargetId;
    /**
     * Typed as Object like messageSmallPicUrl, and messageRealtionTableName below follows the same
     * rule; its getter and setter repeat that spelling, so any code using them depends on it.
     */
    private Object messageRelationId;
    private Object messageRealtionTableName;
    /**
     * A primitive boolean, so it reads false when never set rather than null.
     */
    private boolean messageDelFlag;
    /**
     * Kept as a String with no parsing here, so its format is whatever the setter was given.
     */
    private String messageCreateDate;
    private String messageCreateBy;

    public String getMessageId() {
        return messageId;
    }

    public void setMessageId(String messageId) {
        this.messageId = messageId;
    }

    public String getMessageUserId() {
        return messageUserId;
    }

    public void setMessageUserId(String messageUserId) {
        this.messageUserId = messageUserId;
    }

    public String getMessageType() {
        return messageType;
    }

    public void setMessageType(String messageType) {
        this.messageType = messageType;
    }

    public String getMessageParentType() {
        return messageParentType;
    }

    public void setMessageParentType(String messageParentType) {
        this.messageParentType = messageParentType;
    }

    public String getMessageTitle() {
        return messageTitle;
    }

    public void setMessageTitle(String messageTitle) {
        this.messageTitle = messageTitle;
    }

    public String getMessageContents() {
        return messageContents;
    }

    public void setMessageContents(String messageContents) {
        this.messageContents = messageContents;
    }

    public Object getMessageSmallPicUrl() {
        return messageSmallPicUrl;
    }

    public void setMessageSmallPicUrl(Object messageSmallPicUrl) {
        this.messageSmallPicUrl = messageSmallPicUrl;
    }

    public String getMessageTargetId() {
        return messageTargetId;
    }

    public void setMessageTargetId(String messageTargetId) {
        this.messageTargetId = messageTargetId;
    }

    public Object getMessageRelationId() {
        return messageRelationId;
    }

    public void setMessageRelationId(Object messageRelationId) {
        this.messageRelationId = messageRelationId;
    }

    public Object getMessageRealtionTableName() {
        return messageRealtionTableName;
    }

    public void setMessageRealtionTableName(Object messageRealtionTableName) {
        this.messageRealtionTableName = messageRealtionTableName;
    }

    public boolean isMessageDelFlag() {
        return messageDelFlag;
    }

    public void setMessageDelFlag(boolean messageDelFlag) {
        this.messageDelFlag = messageDelFlag;
    }

    public String getMessageCreateDate() {
        return messageCreateDate;
    }

    public void setMessageCreateDate(String messageCreateDate) {
        this.messageCreateDate = messageCreateDate;
    }

    public String getMessageCreateBy() {
        return messageCreateBy;
    }

    public void setMessageCreateBy(String messageCreateBy) {
        this.messageCreateBy = messageCreateBy;
    }

    @Override
    public String toString() {
        // String fields are wrapped in single quotes while the three Object fields and the flag
        // are printed bare, so a null string shows as 'null' and a null Object as null.
        return "MessageDetailEntity{" +
                "messageId='" + messageId + '\'' +
                ", messageUserId='" + messageUserId + '\'' +
                ", messageType='" + messageType + '\'' +
                ", messageParentType='" + messageParentType + '\'' +
                ", messageTitle='" + messageTitle + '\'' +
                ", messageContents='" + messageContents + '\'' +
                ", messageSmallPicUrl=" + messageSmallPicUrl +
                ", messageTargetId='" + messageTargetId + '\'' +
                ", messageRelationId=" + messageRelationId +
                ", messageRealtionTableName=" + messageRealtionTableName +
                ", messageDelFlag=" + messageDelFlag +
                ", messageCreateDate='" + messageCreateDate + '\'' +
                ", messageCreateBy='" + messageCreateBy + '\'' +
                '}';
    }
}
