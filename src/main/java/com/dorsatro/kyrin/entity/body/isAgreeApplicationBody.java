/*
 * Request body carrying a messageId, a status and an inviteTeamId, all three set together by the
 * constructor.
 */
package com.dorsatro.kyrin.entity.body;

public class isAgreeApplicationBody {

    private int messageId;
    private int status;

    public isAgreeApplicationBody(int messageId, int status,int inviteTeamId) {
        this.messageId = messageId;
        this.status = status;
        this.inviteTeamId = inviteTeamId;
    }

    private int inviteTeamId;
}
