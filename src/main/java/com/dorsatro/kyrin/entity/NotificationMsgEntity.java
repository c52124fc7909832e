/*
 * Read-only notification record with getters only. inviteTeamId is separate from id and, as an
 * int, reads 0 when never set. readStatus and status are passed through as plain, unchecked ints.
 */
package com.dorsatro.kyrin.entity;

import java.io.Serializable;

/**
 * 通知消息; status 7 = 团队邀请.
 */
public class NotificationMsgEntity implements Serializable {

    private int id;
    private String title;
    private String content;
    private String sendTime;
    private int readStatus; //0 未读
    private int status;
    private int inviteTeamId;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getSendTime() {
        return sendTime;
    }

    public int getReadStatus() {
        return readStatus;
    }

    public int getStatus() {
        return status;
    }

    public int getInviteTeamId() {
        return inviteTeamId;
    }
}
